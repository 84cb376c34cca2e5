/*
 * Shows one category's articles in a RecyclerView inside a SmartRefreshLayout, and reloads, pages
 * and reshapes that list on user and app events. After the view stub inflates, the fragment reads
 * its arguments, builds the list and popup, then calls getData. For category id 666666 outside
 * newspaper mode, data comes from the home-tab-v2 loader; otherwise it comes from loadData. First
 * loads and refreshes go through showDataOnUI, which replaces mArticles, and load-more goes
 * through showDataLoadMoreOnUI, which appends; both move the mLast paging cursor. EventBus events
 * and a scroll listener post scroll events, send tracking, and insert or update rows, each
 * followed by the matching adapter notify call.
 */
package com.fenrilor.docbao24h.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrilor.docbao24h.ad.AdManager;
import com.fenrilor.docbao24h.MyApplication;
import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.adapter.RecyclerViewAdapter;
import com.fenrilor.docbao24h.adapter.TinTaiTroViewHolder;
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl;
import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.data.DataManager;
import com.fenrilor.docbao24h.data.OnArticleDataLoadedListener;
import com.fenrilor.docbao24h.data.OnTinTaiTroLoadedListener;
import com.fenrilor.docbao24h.data.event.ScrollEvent;
import com.fenrilor.docbao24h.data.event.SubcateClickEvent;
import com.fenrilor.docbao24h.exts.ViewExtsKt;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.ArticleData;
import com.fenrilor.docbao24h.model.Category;
import com.fenrilor.docbao24h.model.Data;
import com.fenrilor.docbao24h.model.EngineInfo;
import com.fenrilor.docbao24h.model.HomeSegments;
import com.fenrilor.docbao24h.model.OnArticleChangeEvent;
import com.fenrilor.docbao24h.model.OnChangeLayoutEvent;
import com.fenrilor.docbao24h.model.OnFirstAdLoaded;
import com.fenrilor.docbao24h.model.OnHideWebsiteEvent;
import com.fenrilor.docbao24h.model.OnScrollTopEvent;
import com.fenrilor.docbao24h.model.TinTaiTro;
import com.fenrilor.docbao24h.model.Website;
import com.fenrilor.docbao24h.model.event.OnEngineArticleClick;
import com.fenrilor.docbao24h.pref.SharePref;
import com.fenrilor.docbao24h.share.ShareDialog;
import com.fenrilor.docbao24h.toast.AppToast;
import com.fenrilor.docbao24h.tracking.ImpressionTaiTroNewsTracking;
import com.fenrilor.docbao24h.ui.textsize.TextSizer;
import com.fenrilor.docbao24h.util.CustomRecyclerView;
import com.fenrilor.docbao24h.util.FloatingRelativeLayout;
import com.fenrilor.docbao24h.util.NoCrashLinearLayoutManager;
import com.fenrilor.docbao24h.util.ToastUtils;
import com.fenrilor.docbao24h.util.Util;
import com.fenrilor.docbao24h.util.apptheme.AppTheme;
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CateTinTucFragment extends BaseViewStubFragment implements SwipeRefreshLayout.OnRefreshListener, TextSizer.InAppTextSizeListener, OnThemeChangeListener {

    /**
     * Bound by ButterKnife in onCreateViewAfterViewStubInflated, so it is null before the stub
     * inflates, which is why onMessageEvent(OnScrollTopEvent) checks it.
     */
    @BindView(R.id.list)
    RecyclerView mRecyclerView;

    @BindView(R.id.text_empty)
    TextView mEmptyText;

    /**
     * Floating banner that checkNewData makes visible; it is hidden again by its own click, by
     * doShowDataOnUI, and it is attached to the recycler view in initRecyclerView.
     */
    @BindView(R.id.layout_cap_nhat_bai_moi)
    FloatingRelativeLayout mCapNhatBaiMoiView;

    private LinearLayoutManager mLayoutManager;

    /**
     * Read from the "is_video_fragment" argument and passed only to the adapter constructor.
     */
    private boolean mIsVideoFragment;

    private RecyclerViewAdapter mAdapter;

    private Website mWebsite;
    private Category mCategory;
    /**
     * True when the category has at least one subtype; it gates posting ScrollEvent(0) when the
     * list scrolls back up.
     */
    private boolean isShowSubcate = true;
    /**
     * Built once by setupPopup; bindDataPopup refills the same content view for each article
     * before showPopup displays it.
     */
    private PopupWindow popup;
    private View popupArticleView;
    /**
     * Paging cursor returned by the server as data.getData().getLast(). A value of -1 means no
     * cursor yet, and every load-more method returns early on -1, so load-more does nothing until
     * a first load has succeeded.
     */
    private long mLast = -1L;
    /**
     * Backing list for the adapter; every insert, clear or append below is followed by a notify
     * call with matching positions.
     */
    private List<Article> mArticles = new ArrayList<>();
    /**
     * startTimeScroll marks when a drag or fling began; pauseTime is set in onPause and, when
     * non-zero, its seconds are subtracted from the next between-idle gap, then reset to 0 once
     * that gap is sent.
     */
    long startTimeScroll = 0L;
    long pauseTime = 0L;

    /**
     * Time the last full or check request was sent, not answered. It stays 0 until the first load,
     * which makes checkAndLoadNewData skip the new-article check.
     */
    private long mLastLoadingTime;

    @BindView(R.id.swiperefresh)
    SmartRefreshLayout mRefreshLayout;

    /**
     * First visible position at the last idle state; onScrolled compares the current first visible
     * position with it to decide direction.
     */
    private int lastPosition = 0;
    /**
     * Subtype id passed to the article loaders. It starts from TinTucFragment.subcateMa for this
     * category and is replaced by a SubcateClickEvent.
     */
    private int sub_type = 0;
    boolean isNewspaper = false;

    /**
     * 1-based page for the home-tab-v2 loader; loadDataHomeTabV2 resets it to 1 and each
     * successful load-more increments it.
     */
    int page = 1;

    ImpressionTaiTroNewsTracking impressionTaiTroNewsTracking = new ImpressionTaiTroNewsTracking();
    /**
     * Article ids whose suggest or related impression was already sent; cleared in onResume, so
     * each id is sent at most once per resume.
     */
    private final List<String> trackedImpressIds = new ArrayList<>();

    /**
     * Returns the category that newInstance sets directly, so callers can read it before the view
     * stub inflates and the arguments are read.
     */
    public Category getCategory() {
        return mCategory;
    }

    /**
     * Stores the category both on the instance and in the arguments bundle; the bundle copy is the
     * one onCreateViewAfterViewStubInflated reads back. This overload always stores isNewspaper as
     * false.
     */
    public static CateTinTucFragment newInstance(Website website, Category category, final boolean isVideoFragment) {
        final CateTinTucFragment cateTinTucFragment = new CateTinTucFragment();
        cateTinTucFragment.mCategory = category;
        final Bundle arguments = new Bundle();
        arguments.putSerializable("website", website);
        arguments.putSerializable("category", category);
        arguments.putBoolean("is_video_fragment", isVideoFragment);
        arguments.putBoolean("isNewspaper", false);
        cateTinTucFragment.setArguments(arguments);
        return cateTinTucFragment;
    }

    /**
     * Same as the other factory, but lets the caller set isNewspaper, which switches category
     * 666666 away from the home-tab-v2 loader and suppresses the hot-news header row.
     */
    public static CateTinTucFragment newInstance(Website website, Category category, final boolean isVideoFragment
            , boolean isNewspaper) {
        final CateTinTucFragment cateTinTucFragment = new CateTinTucFragment();
        cateTinTucFragment.mCategory = category;
        final Bundle arguments = new Bundle();
        arguments.putSerializable("website", website);
        arguments.putSerializable("category", category);
        arguments.putBoolean("is_video_fragment", isVideoFragment);
        arguments.putBoolean("isNewspaper", isNewspaper);
        cateTinTucFragment.setArguments(arguments);
        return cateTinTucFragment;
    }


    /**
     * POSTING mode runs on the poster's thread. The row is located with contains and indexOf,
     * which depend on Article.equals, so only the first equal row is replaced. The article is also
     * passed as the notifyItemChanged payload so the adapter can do a partial bind. Articles not
     * in the dataset are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void updateArticle(OnArticleChangeEvent articleChangeEvent) {
        if (mAdapter != null) {
            Article updatedArticle = articleChangeEvent.getUpdatedArticle();
            if (updatedArticle == null) {
                return;
            }
            if (!mAdapter.getDataset().contains(updatedArticle)) {
                return;
            }

            int position = mAdapter.getDataset().indexOf(updatedArticle);
            mAdapter.getDataset().set(position, updatedArticle);
            mAdapter.notifyItemChanged(position ,updatedArticle);
        }
    }

    /**
     * Registers for theme changes; onDestroy removes the same listener, so the two calls must stay
     * paired.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppTheme.INSTANCE.addListener(this);
    }

    @Override
    protected int getViewStubLayoutResource() {
        return R.layout.fragment_tin_tuc_trong_cate;
    }

    /**
     * The order matters. ButterKnife binds views first, then the arguments are read,
     * initRecyclerView creates mAdapter, and only then does getData start loads whose callbacks
     * notify that adapter.
     */
    @Override
    protected void onCreateViewAfterViewStubInflated(View rootView, Bundle savedInstanceState) {
        mRootView = rootView;

        ButterKnife.bind(this, mRootView);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            mWebsite = (Website) arguments.getSerializable("website");
            mCategory = (Category) arguments.getSerializable("category");
            // If subcateMa has no entry for this category, get returns null and unboxing it into
            // the int throws; the catch then leaves sub_type at its previous value, 0 on first
            // creation.
            try {
                if (TinTucFragment.subcateMa != null) {
                    sub_type = TinTucFragment.subcateMa.get(mCategory.getId());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.d("cate_debug", "onCreateViewAfterViewStubInflated-" +
                    mCategory.getName() + "-" + sub_type);

            mIsVideoFragment = arguments.getBoolean("is_video_fragment");
            isNewspaper = arguments.getBoolean("isNewspaper");
            // A null or empty subtype list means scrolling up never posts ScrollEvent(0).
            if (mCategory.getSubType() != null && mCategory.getSubType().size() > 0) {
                isShowSubcate = true;
            } else {
                isShowSubcate = false;
            }

            initRecyclerView();

            // Header and footer setup is wrapped so a failure here still lets the listeners below
            // be attached and the data load.
            try {
                BallPulseFooter footer = new BallPulseFooter(requireContext());
                footer.setAnimatingColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                mRefreshLayout.setRefreshHeader(new MaterialHeader(requireContext()));
                mRefreshLayout.setRefreshFooter(footer);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // finishRefresh(2000) closes the pull-to-refresh spinner after 2 seconds whether or
            // not the reload has answered yet.
            mRefreshLayout.setOnRefreshListener(refreshLayout -> {
                onRefresh();
                mRefreshLayout.finishRefresh(2000);
            });
            // Load-more uses the same branch rule as getData: home-tab-v2 paging for category
            // 666666 outside newspaper mode, plain paging otherwise. The footer is closed after 2
            // seconds either way.
            mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                if (mCategory.getId() == 666666 && !isNewspaper) {
                    loadMoreHomeTabV2(true);
                } else {
                    loadMoreData();
                }
                mRefreshLayout.finishLoadMore(2000);

            });


        }

        if (mCategory == null) {
            return;
        }

        getData();
    }

    /**
     * Segments from the last home-tab-v2 response, sent back with the next page request;
     * onHomeSegmentReceive replaces the contents, and a fresh load clears them first.
     */
    private List<HomeSegments> homeSegments = new ArrayList<>();

    /**
     * Starts the home tab from page 1 with no cursor. The count grows by 2 for each excluded
     * website; for example, 3 excluded sites request 20 + 3 * 2 = 26 articles. On success the list
     * is replaced, engine infos are tracked, and page is advanced only when the callback reports a
     * non-refresh load.
     */
    private void loadDataHomeTabV2(boolean isRefresh) {
        if (mWebsite == null) {
            return;
        }
        mLast = -1;
        page = 1;
        int count = 20 + mApp.mExcludeWebsiteId.size() * 2;

        homeSegments.clear();

        DataLoader.loadArticlesByWebsiteAndCategoryHomeTabV2(mWebsite.getId(), mCategory.getId(), count, mLast, page
                , homeSegments, isRefresh, new OnArticleDataLoadedListener() {
                    @Override
                    public void onArticleDataLoaded(ArticleData data, boolean isRefresh) {
                        showDataOnUI(data, isRefresh);
                        trackingNewsRequest(data);
                        if (!isRefresh) {
                            page++;
                        }
                    }

                    @Override
                    public void onError() {
                        // With rows already shown, the error toast is given no empty-text view, so
                        // the list stays as it is; with an empty list, mEmptyText is passed along.
                        if (mArticles != null && mArticles.size() > 0) {
                            //khong hien thi text khi dang co du lieu
                            AppToast.showToastNetworkError(getContext(), null);
                        } else {
                            AppToast.showToastNetworkError(getContext(), mEmptyText);
                        }

                    }

                    @Override
                    public void onHomeSegmentReceive(List<HomeSegments> homeSegmentsList) {
                        homeSegments.clear();
                        homeSegments.addAll(homeSegmentsList);

                    }

                });

        // Stamped when the request is sent, so the 120-second check in checkAndLoadNewData counts
        // from the request, not the response.
        mLastLoadingTime = System.currentTimeMillis();


    }

    /**
     * Sends one tracking call per EngineInfo in the response; a missing or empty list sends
     * nothing, and any exception is only logged.
     */
    private void trackingNewsRequest(ArticleData data) {
        try {
            Data data1 = data.getData();
            if (data1 != null && data1.getEngineInfos() != null && !data1.getEngineInfos().isEmpty()) {
                List<EngineInfo> engineInfos = data1.getEngineInfos();
                for (EngineInfo engineInfo : engineInfos) {
                    TrackingEventImpl.getInstance().trackingNewsRequest(engineInfo.getName(), engineInfo.getValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Any exception from the base scroll is caught and logged, so a scroll request on a torn-down
     * view does not propagate.
     */
    @Override
    public void scrollToTop() {

        try {
            super.scrollToTop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Article ids whose same-tag request has already answered. getData and onRefresh clear it, so
     * after a reload a clicked article can get a related row inserted again.
     */
    private final List<String> articlesLoadedSameTag = new ArrayList<>();

    /**
     * Holds the same-tag requests; it is disposed in onDestroy, so pending ones are dropped with
     * the fragment.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Reacts only to clicks in this category with a non-empty id not handled since the last load.
     * The first same-tag article returned is inserted directly below the clicked one; for example,
     * a click on index 4 inserts at 5 and notifies 5. The id is marked as handled even when the
     * clicked article is no longer in mArticles and nothing is inserted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OnEngineArticleClick event) {
        String articleId = event.getArticleId();
        if (articlesLoadedSameTag.contains(articleId)) {
            return;
        }
        if (articleId.isEmpty()) {
            return;
        }
        if (event.getCategoryId() != mCategory.getId()) {
            return;
        }
        compositeDisposable.add(
                DataLoader.loadSameTagArticles(event.getArticleId(), new DataLoader.OnSameTagLoadedListener() {
                    @Override
                    public void onLoaded(List<Article> list) {
                        articlesLoadedSameTag.add(articleId);
                        try {
                            if (!list.isEmpty()) {
                                Article sameArticle = list.get(0);
                                int position = -1;

                                // Find the clicked article's position
                                for (int i = 0; i < mArticles.size(); i++) {

                                    Article article = mArticles.get(i);
                                    if (Objects.equals(article.getArticleId(), event.getArticleId())) {
                                        position = i;
                                        break;
                                    }
                                }
                                if (position != -1) {
                                    mArticles.add(position + 1, sameArticle);
                                    mAdapter.notifyItemInserted(position + 1);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                })
        );
    }


    /**
     * Acts only when this fragment's view exists, it is visible, and its title matches the event.
     * If the list is further down than position 1, the first tap only jumps to the top. Once at
     * the top, a tap shows the refresh header for 1 second and reloads.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OnScrollTopEvent onScrollTopEvent) {
        if (mRecyclerView == null) {
            return;
        }
        if (!isVisible()) {
            return;
        }
        if (!getTitle().equals(onScrollTopEvent.getFragmentTitle())) {
            return;
        }
        if (mLayoutManager.findFirstVisibleItemPosition() > 1) {
            mRecyclerView.scrollToPosition(0);
            return;
        }
        // A visible new-articles banner means newer data is known, so a tap at the top reloads.
        if (mCapNhatBaiMoiView.getVisibility() == View.VISIBLE) {
            onRefresh();
        }

        // Positions above 1 returned earlier, so this branch runs on every call that reaches it.
        if (mLayoutManager.findFirstVisibleItemPosition() <= 1) {
            mRefreshLayout.autoRefresh();
            mRefreshLayout.finishRefresh(1000);
            onRefresh();
        }

    }

    /**
     * Clearing the impression ids here lets impressions be sent again for each resume before the
     * data freshness check runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        trackedImpressIds.clear();
        checkAndLoadNewData();
    }

    /**
     * Rows still marked AD_TYPE_SYSTEM get the type that Util.getTypeAd now returns. The full
     * rebind is posted to the recycler view's queue instead of being run inline, so it does not
     * happen inside the current call, and any exception is logged. It also runs when the first ad
     * loads.
     */
    private void checkAndUpdateAdType() {
        for (int i = 0; i < mArticles.size(); i++) {
            Article article = mArticles.get(i);
            if (article != null && article.getAdType() == AdManager.AD_TYPE_SYSTEM) {
                article.setAdType(Util.getTypeAd(mActivity, false));
            }
        }
        if (mAdapter != null) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        mAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * Checks for new articles only after a first load and at least 121 whole seconds after the
     * last request. For example, 150000 ms gives delta 150, which triggers the check, while 120000
     * ms gives 120, which does not.
     */
    @Override
    public void checkAndLoadNewData() {
        checkAndUpdateAdType();
        if (mRefreshLayout == null) {
            return;
        }

        if (mLastLoadingTime == 0) {
            return;
        }

        long t = System.currentTimeMillis();
        int delta = (int) ((t - mLastLoadingTime) / 1000L);
        if (delta > 120) {
            checkNewData();
        }
    }

    /**
     * Runs with the current sub_type and restamps mLastLoadingTime, so the next check needs
     * another 120 seconds.
     */
    private void checkNewData() {
        // Asks for only 2 articles, to compare the newest id with the first article shown. A different
        // id shows the new-articles banner instead of reloading the list.
        DataLoader.loadArticlesByWebsiteAndCategory(mWebsite.getId(),
                mCategory.getId(), 2, -1, false, new OnArticleDataLoadedListener() {
                    @Override
                    public void onArticleDataLoaded(ArticleData data, boolean isRefresh) {
                        try {
                            String firArticUUID = "";
                            // Takes the first shown row whose id is non-empty and skips null rows,
                            // so rows without an article id are not compared.
                            for (Article shown : mArticles) {
                                if (shown != null && !shown.getArticleId().isEmpty()) { firArticUUID = shown.getArticleId(); break; }
                            }
                            if (data == null || data.getData().getArticles() == null || data.getData().getArticles().size() <= 0 || data.getData().getArticles().get(0).getArticleId().equals(firArticUUID)) {
                                return;
                            }

                            mCapNhatBaiMoiView.setVisibility(View.VISIBLE);
                            mCapNhatBaiMoiView.doShow();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError() {
                        if (mArticles != null && mArticles.size() > 0) {
                            //khong hien thi text khi dang co du lieu
                            AppToast.showToastNetworkError(getContext(), null);
                        } else {
                            AppToast.showToastNetworkError(getContext(), mEmptyText);
                        }

                    }
                }, sub_type);
        mLastLoadingTime = System.currentTimeMillis();
    }

    /**
     * Rebinds every row after the base class handles the layout change.
     */
    @Override
    public void notifyLayoutChanged() {
        super.notifyLayoutChanged();
        if (mAdapter != null) {
            try {
                mAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebinds all rows when any layout change event is posted; failures in the rebind are only
     * logged.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OnChangeLayoutEvent event) {
        if (mAdapter != null) {
            try {
                mAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Releases the impression tracker, the theme listener and any pending same-tag requests.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (impressionTaiTroNewsTracking != null) {
            impressionTaiTroNewsTracking.dispose();
        }
        AppTheme.INSTANCE.removeListener(this);
        compositeDisposable.dispose();

    }

    /**
     * Appends to a list, so callers check isTracked first to keep ids unique.
     */
    private void addTrackedIds(String articleId) {
        try {
            trackedImpressIds.add(articleId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a linear contains over the list; any failure is treated as "not tracked".
     */
    private boolean isTracked(String articleId) {
        try {
            return trackedImpressIds.contains(articleId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * isScrollDown starts true so the first downward scroll past item 0 posts ScrollEvent(1) once.
     * isScrollUp is re-armed after each idle, and isTrackingStopToRead records whether the last
     * scroll was not downward, which gates the scroll-back event.
     */
    boolean isScroll;
    boolean isScrollUp;
    boolean isScrollDown = true;
    boolean sendEvent;
    private Boolean isTrackingStopToRead;
    int timeStopScroll = 0;
    /**
     * First visible position of the last impression and stop-read pass; the pass is skipped while
     * this position stays the same.
     */
    int posShowCurrent = -1;
    /**
     * History of last-visible positions at each idle; the last two entries give how many items the
     * user advanced.
     */
    private List<Integer> arrItemAriticle;

    /**
     * Timestamps of each idle state; the last two give the time between scrolls.
     */
    List<Long> listTimeScroll = new ArrayList<>();

    /**
     * The list starts with the empty text shown until a load hides it. Item animations are turned
     * off.
     */
    private void initRecyclerView() {
        mEmptyText.setVisibility(View.VISIBLE);
        mLayoutManager = new NoCrashLinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(null);
        arrItemAriticle = new ArrayList<>();
        // Seeded before any layout, when both calls return RecyclerView.NO_POSITION. The history
        // therefore always has two entries when the idle runnable reads size - 2.
        arrItemAriticle.add(mLayoutManager.findFirstVisibleItemPosition());
        arrItemAriticle.add(mLayoutManager.findLastVisibleItemPosition());

        CustomRecyclerView.OnScrollListener onScrollListener = new CustomRecyclerView.OnScrollListener() {
            @Override
            protected void onGoUp() {
                if (isShowSubcate) {
                    EventBus.getDefault().post(new ScrollEvent(0));
                }

            }

            @Override
            protected void onGoDown() {
                EventBus.getDefault().post(new ScrollEvent(1));
            }
        };

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, final int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Direction comes from comparing the first visible position with the one saved at
                // the last idle, not from dy. An equal position counts as the upward case.
                int currentFirstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                if (currentFirstVisibleItem > lastPosition) {
                    // The downward event is sent once, then held until an upward scroll after an
                    // idle sets isScrollDown back to true.
                    if (currentFirstVisibleItem >= 1) {
                        isTrackingStopToRead = false;
                        if (isScrollDown) {
                            EventBus.getDefault().post(new ScrollEvent(1));
                            isScrollDown = false;
                        }

                    }

                } else {
                    isTrackingStopToRead = true;
                    // The upward event needs a preceding idle, which sets isScrollUp, and a
                    // category with subtypes.
                    if (isScrollUp) {
                        if (isShowSubcate) {
                            EventBus.getDefault().post(new ScrollEvent(0));
                            isScrollUp = false;
                            isScrollDown = true;
                        }
                    }
                }




            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
                Log.d("onScrollStateChanged", "state" + newState);

                // The midpoint between the first and last visible rows bounds the stop-read scan;
                // for example, rows 3 to 8 give state 5, so rows 3 and 4 are examined.
                // lastPosition is saved here for the next onScrolled comparison.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    timeStopScroll++;
                    int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                    int state = (firstVisibleItem + lastVisibleItem) / 2;
                    lastPosition = firstVisibleItem;

                    // After 200 ms the idle time and last visible row are recorded. currentScroll
                    // is the advance since the previous idle; for example, last visible 12 after 7
                    // sends 5. The between-scroll time is the gap in seconds minus the seconds
                    // since onPause, if one happened. On the first idle only one timestamp exists,
                    // so get(size - 2) throws and the catch skips both events.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                long start = System.currentTimeMillis();
                                listTimeScroll.add(start);
                                arrItemAriticle.add(lastVisibleItem);
                                isScrollUp = true;
                                int currentScroll = arrItemAriticle.get(arrItemAriticle.size() - 1) - arrItemAriticle.get(arrItemAriticle.size() - 2);
                                if (timeStopScroll > 0) {
                                    long time =(listTimeScroll.get(listTimeScroll.size() - 1)-listTimeScroll.get(listTimeScroll.size() - 2))/ 1000 -
                                            (pauseTime>0?((listTimeScroll.get(listTimeScroll.size() - 1)-pauseTime) / 1000) : 0);
                                    // The mean-time event needs a positive gap and a recorded
                                    // scroll start; sending it clears the pause adjustment.
                                    if (time > 0 && startTimeScroll > 0) {
                                        TrackingEventImpl.getInstance().sendEventMeanTimeBetweenScroll((int) time, mCategory.getId());
                                        isScroll = false;
                                        pauseTime = 0;
                                    }
                                }

                                if (currentScroll > 1) {
                                    TrackingEventImpl.getInstance().sendEventCountNewPerScroll(currentScroll, mCategory.getId());

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 200);

                    // This second delayed pass runs only when the first visible row has changed
                    // since the last pass, so resting at the same place sends nothing twice.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (posShowCurrent != firstVisibleItem) {
                                posShowCurrent = firstVisibleItem;

                                try {
                                    // Suggest and related impressions are sent one id at a time,
                                    // and only for ids not yet tracked since the last resume.
                                    for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                                        Article article = mArticles.get(i);
                                        if (article != null) {
                                            try {
                                                if (Util.isPersonalizeArticle(article) && !isTracked(article.getArticleId())) {
                                                    addTrackedIds(article.getArticleId());
                                                    TrackingEventImpl.getInstance().sendEventSuggestNewsImpression(Collections.singletonList(article.getArticleId()));
                                                }
                                                if (Util.isRelatedArticle(article) && !isTracked(article.getArticleId())) {
                                                    addTrackedIds(article.getArticleId());
                                                    TrackingEventImpl.getInstance().sendEventRelatedNewsImpression(Collections.singletonList(article.getArticleId()));
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                                try {
                                    if (mAdapter == null || mArticles == null) {
                                        return;
                                    }
                                    // Stop-read tracking is skipped when the top row (position 0
                                    // or NO_POSITION) is first visible, or when the position lies
                                    // beyond the list.
                                    if (posShowCurrent <= 0 || posShowCurrent >= mArticles.size()) {
                                        return;
                                    }

                                    sendEvent = true;
                                    Log.d("onScrollStateChanged", "state" + state);
                                    int[] locViewToShow = new int[2];
                                    int[] locView = new int[2];
                                    recyclerView.getLocationOnScreen(locView);
                                    Log.d("onScrollStateChanged", "rcv position" + locView[1]);
                                    if (!sendEvent) {
                                        return;
                                    }
                                    List<String> articleIdList = new ArrayList<>();
                                    // Each row from the first visible row up to the midpoint
                                    // counts if its top is no more than 30% of its height above
                                    // the list's top; otherwise the next row is counted. For
                                    // example, with the list top at y=200 and a 300 px row, the
                                    // threshold is 110: a top at 150 counts the row, while a top
                                    // at 50 counts the next one.
                                    for (int i = firstVisibleItem; i < state; i++) {
                                        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                                        if (viewHolder != null) {
                                            double height = viewHolder.itemView.getHeight();
                                            viewHolder.itemView.getLocationOnScreen(locViewToShow);

                                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.itemView.getLayoutParams();

                                            Log.d("onScrollStateChanged", "position" + locViewToShow[1]);

                                            if (locViewToShow[1] >= locView[1] - (int) (0.3 * height)) {
                                                if (!mArticles.get(i).getArticleId().isEmpty()) {
                                                    articleIdList.add(mArticles.get(i).getArticleId());
                                                    Log.d("logEvent", "sendEventStopReadNews" + mArticles.get(i).getTitle());

                                                }
                                            } else {
                                                if (!mArticles.get(i + 1).getArticleId().isEmpty()) {
                                                    articleIdList.add(mArticles.get(i + 1).getArticleId());
                                                    Log.d("logEvent", "sendEventStopReadNews" + mArticles.get(i + 1).getTitle());
                                                }
                                            }

                                        }
                                    }

                                    TrackingEventImpl.getInstance().sendEventStopReadNews(articleIdList);
                                    // The scroll-back event is added only for category 666666 and
                                    // only when the last scroll was not downward.
                                    if (mCategory.getId() == 666666 && isTrackingStopToRead) {
                                        TrackingEventImpl.getInstance().sendEventScrollBack(articleIdList);
                                    }
                                    sendEvent = false;

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }

                        }
                    }, 200);

                } else {
                    // Any non-idle state starts timing only at the first state change of a
                    // gesture, and it blocks stop-read sending until the next idle.
                    if (!isScroll) {
                        startTimeScroll = System.currentTimeMillis();
                    }
                    isScroll = true;
                    sendEvent = false;
                }
                Log.d("onScrollStateChanged", "sendEvent" + sendEvent);
            }


        });

        // Tells the adapter whether this is category 666666 or the saved home tab.
        boolean isTinMoi = mCategory.getId() == 666666 ||mCategory.getId() ==SharePref.INSTANCE.getTabHomeId() ;

        // The popup must exist before the adapter can report a popup click.
        setupPopup();
        mAdapter = new RecyclerViewAdapter(mActivity, mArticles, mRecyclerView, mIsVideoFragment,
                mWebsite,
                isTinMoi,
                mCategory, isNewspaper);

        // Article clicks are handed to the parent only when it is a TinTucFragment; with any other
        // parent, a click does nothing here.
        mAdapter.setCallBackArticleView((article, isLongClick, website, position, from, categoryName) -> {
            try {
                Fragment parent = CateTinTucFragment.this.getParentFragment();
                if (parent instanceof TinTucFragment) {
                    TinTucFragment fragmentCate = (TinTucFragment) parent;
                    fragmentCate.onClickArticle(article, isLongClick, website, position, from, categoryName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mAdapter.setTrackingAdsTintaitro(new TinTaiTroViewHolder.TrackingAdsTintaitro() {
            @Override
            public void onTracking() {
                TrackingEventImpl.getInstance().sendImpressionTaiTroNews("Home", mCategory.getName());

            }
        });

        mAdapter.setLocation(0);
        // A popup click first rebinds the shared popup content to the clicked article, then
        // positions it at the anchor.
        mAdapter.setCallback(new RecyclerViewAdapter.ICallback() {
            @Override
            public void onPopupClick(View anchorView, Article article, Website website) {
                bindDataPopup(article, website);
                showPopup(anchorView);
            }
        });


        // RecyclerView.Adapter refuses setHasStableIds once it has observers, so this call must
        // come before setAdapter.
        mAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mAdapter);

        mCapNhatBaiMoiView.attachToRecyclerView(mRecyclerView);
        // Tapping the banner hides it and reloads the list from the top.
        mCapNhatBaiMoiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCapNhatBaiMoiView.setVisibility(View.GONE);
                mCapNhatBaiMoiView.hide();

                CateTinTucFragment.this.onRefresh();
            }
        });


    }

    /**
     * The pause moment is subtracted from the next between-scroll time measured after resuming.
     */
    @Override
    public void onPause() {
        super.onPause();
        pauseTime = System.currentTimeMillis();
    }

    /**
     * Reloads from the start with no cursor and the current sub_type. It is used for every
     * category not on the home-tab-v2 path, and for subcategory clicks. When the website id is
     * 666666, 2 extra articles are requested per excluded website.
     */
    @Override
    public void loadData() {
        if (mWebsite == null) {
            return;
        }

        mLast = -1;
        int count = 20;
        if (mWebsite.getId() == 666666) {
            count += mApp.mExcludeWebsiteId.size() * 2;
        }
        DataLoader.loadArticlesByWebsiteAndCategory(mWebsite.getId(),
                mCategory.getId(), count, mLast, false, new OnArticleDataLoadedListener() {
                    @Override
                    public void onArticleDataLoaded(ArticleData data, boolean isRefresh) {
                        showDataOnUI(data, isRefresh);

                    }

                    @Override
                    public void onError() {

                        if (mArticles != null && mArticles.size() > 0) {
                            AppToast.showToastNetworkError(getContext(), null);
                        } else {
                            AppToast.showToastNetworkError(getContext(), mEmptyText);
                        }

                    }
                }, sub_type);
        mLastLoadingTime = System.currentTimeMillis();
    }

    /**
     * Sponsored items are cached on the application object after the first successful fetch; a
     * null result is not cached, so the next load fetches again.
     */
    private void loadTinTaiTro() {

        if (mApp.mTinTaiTroList != null) {
            addTinTaiTroIntoList(mApp.mTinTaiTroList);
        } else {
            DataLoader.loadTinTaiTro(new OnTinTaiTroLoadedListener() {
                @Override
                public void onTinTaiTroLoaded(List<TinTaiTro> tinTaiTros) {
                    addTinTaiTroIntoList(tinTaiTros);
                    if (tinTaiTros != null) {
                        mApp.mTinTaiTroList = new ArrayList<>(tinTaiTros);
                    }
                }
            });
        }
    }

    /**
     * Works only for website 666666. For each item whose topics include this category, every
     * listed position that is below the current list size gets that item as a candidate, and one
     * random candidate per position is inserted as a row at that index. For example, with 12 rows,
     * items A and B at 5 and C at 9 give one of A or B at 5 and C at 9. A position of 12 would be
     * skipped. Entries are visited in HashMap order, and each insert shifts the rows after it.
     */
    private void addTinTaiTroIntoList(List<TinTaiTro> tinTaiTros) {

        if (tinTaiTros == null) {
            return;
        }

        try {
            if (mWebsite.getId() != 666666) {
                return;
            }

            Map<Integer, List<TinTaiTro>> mTinTaiTroPosition = new HashMap<>();
            for (TinTaiTro taiTro : tinTaiTros) {
                List<Integer> list = Util.convertToInteger(taiTro.getTopics());

                if (list.contains(mCategory.getId()) && taiTro.getPosition() != null && taiTro.getPosition().length()>0) {
                    List<Integer> positions = Util.convertToInteger(taiTro.getPosition());
                    for (int i = 0; i < positions.size(); i++) {
                        int position = positions.get(i);
                        if (mArticles.size() > position) {
                            List<TinTaiTro> tinTaiTroList;
                            if (!mTinTaiTroPosition.containsKey(position)) {
                                tinTaiTroList = new ArrayList<>();
                                tinTaiTroList.add(taiTro);
                                mTinTaiTroPosition.put(position, tinTaiTroList);
                            } else {
                                tinTaiTroList = mTinTaiTroPosition.get(position);
                                if (tinTaiTroList != null) {
                                    tinTaiTroList.add(taiTro);
                                }
                                mTinTaiTroPosition.put(position, tinTaiTroList);

                            }

                        }

                    }
                }

            }
            Set<Map.Entry<Integer, List<TinTaiTro>>> entryList = mTinTaiTroPosition.entrySet();
            for (Map.Entry<Integer, List<TinTaiTro>> entry : entryList) {
                List<TinTaiTro> tinTaiTroList = entry.getValue();
                Article tinTaiTroArticle = new Article();
                tinTaiTroArticle.setTinTaiTro(tinTaiTroList.get(new Random().nextInt(tinTaiTroList.size())));
                // The row is inserted into mArticles and the adapter is notified at once with the
                // same key.
                mArticles.add(entry.getKey(), tinTaiTroArticle);
                try {
                    mAdapter.notifyItemInserted(entry.getKey());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            mTinTaiTroPosition.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void loadMoreDataTabUser() {
        if (mLast == -1) {
            return;
        }
        Log.e("cate_debug2", "load more data tab home " + mLast);
        int count = 20;
        if (mWebsite.getId() == 666666) {
            count += mApp.mExcludeWebsiteId.size() * 2;
        }
        DataLoader.loadArticlesByWebsiteAndCategoryTabUser(mWebsite.getId(),
                mCategory.getId(), count, mLast, new OnArticleDataLoadedListener() {
                    @Override
                    public void onArticleDataLoaded(ArticleData data, boolean isRefresh) {
                        showDataLoadMoreOnUI(data);
                    }

                    @Override
                    public void onError() {

                        if (mArticles != null && mArticles.size() > 0) {
                            AppToast.showToastNetworkError(getContext(), null);
                        } else {
                            AppToast.showToastNetworkError(getContext(), mEmptyText);
                        }

                    }
                });
    }

    /**
     * Needs a cursor from a previous load. It sends the current page and segments, appends the
     * result, tracks engine infos, then advances page and saves it under this category's id.
     */
    private void loadMoreHomeTabV2(boolean isRefresh) {
        if (mLast == -1) {
            return;
        }
        Log.e("cate_debug2", "load more data tab home v2 " + mLast);
        int count = 20;
        if (mWebsite.getId() == 666666) {
            count += mApp.mExcludeWebsiteId.size() * 2;
        }
        DataLoader.loadArticlesByWebsiteAndCategoryHomeTabV2(mWebsite.getId(),
                mCategory.getId(), count, mLast, page, homeSegments, isRefresh, new OnArticleDataLoadedListener() {
                    @Override
                    public void onArticleDataLoaded(ArticleData data, boolean isRefresh) {
                        showDataLoadMoreOnUI(data);
                        trackingNewsRequest(data);
                        page++;
                        SharePref.INSTANCE.setPageNews(page, mCategory.getId().toString());
                    }

                    @Override
                    public void onError() {

                        if (mArticles != null && mArticles.size() > 0) {
                            AppToast.showToastNetworkError(getContext(), null);
                        } else {
                            AppToast.showToastNetworkError(getContext(), mEmptyText);
                        }

                    }

                    @Override
                    public void onHomeSegmentReceive(List<HomeSegments> homeSegmentsList) {
                        homeSegments.clear();
                        homeSegments.addAll(homeSegmentsList);
                    }
                });
    }

    /**
     * The true flag marks this request as a next-page load using the saved cursor. On success the
     * rows are appended and the page counter is advanced and saved, as in the home-tab-v2 path.
     */
    private void loadMoreData() {
        if (mLast == -1) {
            return;
        }
        Log.e("cate_debug2", "load more data " + mLast);
        int count = 20;
        if (mWebsite.getId() == 666666) {
            count += mApp.mExcludeWebsiteId.size() * 2;
        }

        DataLoader.loadArticlesByWebsiteAndCategory(mWebsite.getId(),
                mCategory.getId(), count, mLast, true, new OnArticleDataLoadedListener() {
                    @Override
                    public void onArticleDataLoaded(ArticleData data, boolean isRefresh) {
                        showDataLoadMoreOnUI(data);
                        page++;
                        SharePref.INSTANCE.setPageNews(page, mCategory.getId().toString());
                    }
                }, sub_type);
    }

    /**
     * The empty text follows the size of the returned page. Sponsored rows are added only when the
     * callback reports a non-refresh load. The cursor is updated after the list has been rebuilt.
     * A null response changes nothing.
     */
    private void showDataOnUI(ArticleData data, boolean isRefresh) {
        try {
            if (data != null && data.getData() != null && data.getData().getArticles() != null) {

                if (data.getData().getArticles().size() > 0) {
                    mEmptyText.setVisibility(View.GONE);
                } else {
                    mEmptyText.setVisibility(View.VISIBLE);
                }

                doShowDataOnUI(data, isRefresh);
                if (!isRefresh) {
                    try {
                        loadTinTaiTro();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                mLast = data.getData().getLast();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Rebuilds the whole list. Website 666666 filters through Util.filterArticles, ads are added,
     * and the saved home tab gets a hot-news header row at index 0 unless in newspaper mode. It
     * then rebinds everything, hides the banner and jumps to the top.
     */
    private void doShowDataOnUI(ArticleData data, boolean isRefresh) {
        Log.e("cate_debug2", "CateTinTucFragment doShowDataOnUI");
        if (data == null || data.getData().getArticles() == null) {
            mCapNhatBaiMoiView.setVisibility(View.GONE);
            mCapNhatBaiMoiView.hide();
            mRecyclerView.scrollToPosition(0);

            return;
        }
        mArticles.clear();
        if (mWebsite.getId() == 666666) {
            List<Article> articles = Util.filterArticles(mApp, data.getData().getArticles());
            mArticles.addAll(articles);
        } else {
            mArticles.addAll(data.getData().getArticles());
        }
        ViewExtsKt.addAds(mArticles, mActivity);

        try {
            if (mCategory.getId() == SharePref.INSTANCE.getTabHomeId()) {
                if (!isNewspaper) {
                    Article headerNWTab = new Article();
                    headerNWTab.setIsHotNews(true);
                    mArticles.add(0, headerNWTab);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            mAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        mCapNhatBaiMoiView.setVisibility(View.GONE);
        mCapNhatBaiMoiView.hide();
        mRecyclerView.scrollToPosition(0);

    }

    /**
     * The cursor moves even when the page is empty. An empty page marks no more data, which stops
     * further load-more on the layout. A trailing null row is removed before appending.
     */
    private void showDataLoadMoreOnUI(ArticleData data) {

        try {
            if (data != null && data.getData() != null && data.getData().getArticles() != null) {
                mLast = data.getData().getLast();

                if (mArticles.size() > 0 && mArticles.get(mArticles.size() - 1) == null) {
                    mArticles.remove(mArticles.size() - 1);
                }

                if (data.getData().getArticles() == null || data.getData().getArticles().isEmpty()) {
                    mRefreshLayout.setNoMoreData(true);
                    return;
                }
                // Index of the first appended row, used as the start of the insert notification.
                int count = mArticles.size();
                if (mWebsite.getId() == 666666) {
                    List<Article> articles = Util.filterArticles(mApp, data.getData().getArticles());
                    mArticles.addAll(articles);
                } else {
                    mArticles.addAll(data.getData().getArticles());
                }

                ViewExtsKt.addAdsLoadMore(mArticles, mActivity);

                try {

                    // The range starts at the old size and covers the filtered articles plus any
                    // ads added; for example, 40 rows plus 18 articles and 2 ads give
                    // notifyItemRangeInserted(40, 20).
                    mAdapter.notifyItemRangeInserted(count, mArticles.size() - count);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reloads so the list is fetched again after a website is hidden; the popup's hide action
     * posts this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OnHideWebsiteEvent onHideWebsiteEvent) {

        onRefresh();
    }

    /**
     * Only this fragment's category reacts. The new subtype is stored before loadData, which uses
     * it for the request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubcateClickEvent subcateClickEvent) {
        if (subcateClickEvent == null || subcateClickEvent.getCateId() != mCategory.getId()) {
            return;
        }
        Log.d("cate_debug", "SubcateClickEvent-" +
                mCategory.getName() + "-" + sub_type);
        sub_type = subcateClickEvent.getSubTypeModel().getId();
        loadData();
    }

    /**
     * Rows that were waiting for a system ad type are re-typed once the first ad has loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OnFirstAdLoaded onFirstAdLoaded) {
        checkAndUpdateAdType();
    }

    /**
     * Sets the personalize-refresh flag and forgets same-tag insertions before the first load. It
     * passes false to the home-tab-v2 loader, whereas onRefresh passes true.
     */
    private void getData() {
        SharePref.INSTANCE.setShouldRefreshPersonalize(true);

        articlesLoadedSameTag.clear();
        if (mCategory.getId() == 666666 && !isNewspaper) {
            loadDataHomeTabV2(false);
        } else {
            loadData();
        }
    }

    /**
     * Runs for pull-to-refresh, banner taps, top taps and website hiding; the home-tab-v2 path
     * passes true here.
     */
    @Override
    public void onRefresh() {
        SharePref.INSTANCE.setShouldRefreshPersonalize(true);

        articlesLoadedSameTag.clear();
        if (mCategory.getId() == 666666 && !isNewspaper) {
            loadDataHomeTabV2(true);
        } else {
            loadData();
        }

    }

    /**
     * A background drawable together with outside-touchable and focusable lets a touch outside the
     * popup close it. Any failure leaves popup unset and is only logged.
     */
    private void setupPopup() {
        try {
            popup = new PopupWindow(requireContext());
            popupArticleView = getLayoutInflater().inflate(R.layout.layout_popup_article, null);
            popup.setContentView(popupArticleView);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(true);
            popup.setFocusable(true);

            popup.setBackgroundDrawable(new BitmapDrawable());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The bookmark state is read once when the popup is bound, and it decides both the label and
     * which toast follows the toggle. Listeners on the reused popup views are replaced on every
     * bind.
     */
    public void bindDataPopup(Article article, Website website) {
        boolean isBookMark = DataManager.isArticleBookmarked(article);
        int drawableId;
        String tittle;
        if (isBookMark) {
            drawableId = R.drawable.ic_bookmarked;
            tittle = "Bỏ đánh dấu";
        } else {
            drawableId = R.drawable.ic_bookmark_24;
            tittle = "Đánh dấu đọc sau";
        }
        TextView btnBookmark = popupArticleView.findViewById(R.id.btnBookmark);
        TextView btnHideWebName = popupArticleView.findViewById(R.id.tvHideWebName);
        View btnHide = popupArticleView.findViewById(R.id.btnHide);
        TextView btnShare = popupArticleView.findViewById(R.id.btnShare);

        Website webInfo = DataLoader.getWebsiteMap().get(article.getSiteId());
        if (webInfo != null) {
            btnHideWebName.setText(webInfo.getName());
        }
        btnBookmark.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        btnBookmark.setText(tittle);
        btnBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    DataManager.bookmarkArticle(article);
                    if (!isBookMark) {
                        ToastUtils.Companion.showSuccessToast(requireContext(), "Đã thêm vào tin đánh dấu", Toast.LENGTH_SHORT);
                    } else {
                        ToastUtils.Companion.showSuccessToast(requireContext(), "Đã bỏ khỏi tin đánh dấu", Toast.LENGTH_SHORT);
                    }

                    popup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        btnHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Hiding adds the article's site to the application's exclusion set, tracks
                    // the whole set, and saves it. The hide event is posted only when some
                    // subscriber exists; this fragment subscribes and reloads on it.
                    MyApplication app = (MyApplication) getActivity().getApplication();
                    app.mExcludeWebsiteId.add(article.getSiteId());
                    TrackingEventImpl.getInstance().sendEventRemoveWebsite(new ArrayList<>(app.mExcludeWebsiteId));
                    app.saveData();
                    if (webInfo != null) {
                        ToastUtils.Companion.showSuccessToast(requireContext(), "Đã ẩn tin từ " + webInfo.getName(), Toast.LENGTH_SHORT);
                    }

                    if (EventBus.getDefault().hasSubscriberForEvent(OnHideWebsiteEvent.class)) {
                        EventBus.getDefault().post(new OnHideWebsiteEvent());
                    }
                    popup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (article != null) {
                        // A non-empty video URL opens the share dialog in video mode; otherwise it
                        // opens in article mode.
                        if (article.getVideo_url() != null && !article.getVideo_url().isEmpty()) {
                            new ShareDialog(article.getArticleId()).setArticle(article).setVideoTab(true).show(getChildFragmentManager(), "ShareDialog");
                        } else {
                            new ShareDialog(article.getArticleId()).setArticle(article).setVideoTab(false).show(getChildFragmentManager(), "ShareDialog");
                        }

                    }
                    popup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Drops the popup below the anchor when more than 200 dp of screen lies below the anchor's
     * top. For example, at density 2, a 2000 px screen and an anchor at y=1800 leave 200 px, less
     * than 400, so the popup is offset by anchorView.getBottom() minus 400 px.
     */
    public void showPopup(View anchorView) {
        try {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int deviceHeight = displaymetrics.heightPixels;
            final int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            boolean isMinus;
            if (deviceHeight - location[1] > dpToPx(requireContext(), 200)) {
                isMinus = false;
            } else {
                isMinus = true;
            }

            if (!isMinus) {

                popup.showAsDropDown(anchorView, 0, 0);
            } else {
                popup.showAsDropDown(anchorView, 0, anchorView.getBottom() - (int) dpToPx(requireContext(), 200));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Converts dp to pixels with the display density; for example, 200 dp at density 2.75 gives
     * 550 px.
     */
    public static float dpToPx(Context context, int valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    /**
     * A text size change rebinds every row; the new size itself is not used here.
     */
    @Override
    public void onChangeSize(int size) {
        try {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * A theme change rebinds every row so the rows are redrawn; the dark-mode flag itself is not
     * used here.
     */
    @Override
    public void onThemeChange(boolean isDarkMode) {
        try {
            if (mAdapter != null) {
                try {
                    mAdapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        } catch (
                Exception ex) {
            ex.printStackTrace();
        }

    }
}

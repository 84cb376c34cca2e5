/*
 * Shows one website's news categories as pages in a ViewPager, with a tab strip and a horizontal
 * strip of sub-category chips above the pages. showDataOnUI builds one CateTinTucFragment per
 * category, using either the website passed in the arguments or a sorted aggregate website, and
 * orders the categories by the favourites stored in Paper. When no website is available it calls
 * DataLoader instead, and rebuilds once an OnNewDataEvent for Websites arrives. Selecting a page
 * updates the static idCategory, the tab styling, tracking events and the chip strip; each page's
 * chosen chip is kept in mapSubcate. Chip choices are posted on EventBus as SubcateClickEvent
 * tagged with idCategory, and a two-step tooltip whose progress lives in SharePref guides first
 * use of the strip.
 */
package com.fenrilor.docbao24h.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrilor.docbao24h.MainActivity;
import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.SubCateToolTipListener;
import com.fenrilor.docbao24h.adapter.SubcateAdapter;
import com.fenrilor.docbao24h.adapter.ViewPagerAdapter;
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl;
import com.fenrilor.docbao24h.data.CacheManager;
import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.data.DataManager;
import com.fenrilor.docbao24h.data.event.ScrollEvent;
import com.fenrilor.docbao24h.data.event.SubcateClickEvent;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.Category;
import com.fenrilor.docbao24h.model.OnNewDataEvent;
import com.fenrilor.docbao24h.model.OnScrollTopEvent;
import com.fenrilor.docbao24h.model.SubTypeModel;
import com.fenrilor.docbao24h.model.Website;
import com.fenrilor.docbao24h.model.Websites;
import com.fenrilor.docbao24h.pref.SharePref;
import com.fenrilor.docbao24h.ui.chooseNews.ChooseCateActivity;
import com.fenrilor.docbao24h.ui.dialog.SelectTopicToolTip;
import com.fenrilor.docbao24h.ui.onboarding.TopicModel;
import com.fenrilor.docbao24h.ui.search.SearchActivity;
import com.fenrilor.docbao24h.util.NoAnimationViewPager;
import com.fenrilor.docbao24h.util.NoCrashLinearLayoutManager;
import com.fenrilor.docbao24h.util.OnSingleV2ClickListener;
import com.fenrilor.docbao24h.util.ThemeManager;
import com.fenrilor.docbao24h.util.Util;
import com.fenrilor.docbao24h.util.apptheme.AppTheme;
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import io.paperdb.Paper;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TinTucFragment extends BaseFragment implements OnThemeChangeListener {

    /**
     * Static, so every instance shares it; onPageSelected sets it to the selected category's id.
     * It tags each SubcateClickEvent, keys subcateMa, and is compared with its own starting
     * literal to start or stop time-on-feed tracking.
     */
    public static int idCategory = 666666;
    private CompositeDisposable compositeDisposable;
    @BindView(R.id.button_chon_bao)
    ImageView mChonBaoButton;
    /**
     * This same list object is handed to ViewPagerAdapter; showDataOnUI clears and refills it,
     * then notifies the adapter.
     */
    private List<BaseFragment> mCateTintucFragmentList = new ArrayList<>();
    /**
     * Page index i corresponds to index i of this website's category list. That list is reordered
     * in place by sortCategoryByFavourite before the pages are built.
     */
    private Website mWebsite;
    private ViewPagerAdapter mPagerAdapter;
    @BindView(R.id.viewpagertab)
    SmartTabLayout mPagerTab;
    @BindView(R.id.viewpager)
    NoAnimationViewPager mViewPager;
    private Typeface typefaceNormal;
    private Typeface typefaceMedium;
    private SubcateAdapter adapter;
    @BindView(R.id.rcv_subCate)
    RecyclerView rcvSubCate;
    @BindView(R.id.rlt_subcate)
    RelativeLayout rlt_subcate;
    /**
     * Maps a pager page index (not a category id) to the chosen chip position in that page's
     * sub-category list. A missing key means the page shows "all".
     */
    private HashMap<Integer, Integer> mapSubcate = new HashMap<>();
    @BindView(R.id.btnForward)
    ImageView btnForward;
    @BindView(R.id.rlt_all)
    RelativeLayout rlt_all;
    @BindView(R.id.blockTab)
    LinearLayout blockTab;
    @BindView(R.id.iv2)
    View navView;
    @BindView(R.id.tv_all_subcate)
    TextView tv_all_subcate;
    @BindView(R.id.search_box)
    View searchBox;

    /**
     * Static and replaced with a new map on each onCreateView. The chip click handler writes the
     * clicked sub-type id into it under the current idCategory.
     */
    public static HashMap<Integer, Integer> subcateMa;

    /**
     * Read from the arguments; it hides the search box and is passed to every CateTinTucFragment.
     */
    boolean isNewspaper = false;

    /**
     * Without arguments the instance shows the aggregate website, keeps the choose button, and
     * drops its website in onResume when the category order changes.
     */
    public static TinTucFragment newInstance() {
        return new TinTucFragment();
    }

    /**
     * Any arguments hide the choose button and stop onResume from clearing mWebsite.
     */
    public static TinTucFragment newInstance(Website website, boolean isNewspaper) {
        TinTucFragment f = new TinTucFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("website", website);
        bundle.putBoolean("isNewspaper", isNewspaper);
        f.setArguments(bundle);
        return f;
    }

    /**
     * isNewspaper stays false, because Bundle.getBoolean returns false for a missing key.
     */
    public static TinTucFragment newInstance(Website website) {
        TinTucFragment f = new TinTucFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("website", website);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Start of the current time-on-feed interval, reset whenever a page whose id equals the
     * literal checked in onPageSelected is selected.
     */
    public static long startTime = System.currentTimeMillis();
    /**
     * Static history of selected category ids, appended on every page selection and on each
     * showDataOnUI call; its second-to-last entry is treated as the tab just left.
     */
    public static List<Integer> listTabSelected = new ArrayList<>();
    /**
     * Page positions appended alongside listTabSelected, read the same way to find the previous
     * tab view.
     */
    public List<Integer> listTabPosition = new ArrayList<>();

    @OnClick(R.id.button_chon_bao)
    void showChonBao() {
        ChooseCateActivity.startActivityForResult(requireActivity());
    }

    /**
     * The flag is cleared before the other steps, so the tooltip shows at most once even if a
     * later step throws. Default favourites, when none are stored, are written before the tooltip appears.
     */
    private void checkAndShowToolTip() {
        if (SharePref.INSTANCE.isFirstTimeChooseCateTooltip()) {
            SharePref.INSTANCE.setFirstTimeChooseCateTooltip(false);
            // Clears the stored weather locations to an empty JSON array in the same first-run
            // step.
            SharePref.INSTANCE.setListLocationWeather("[]");
            // Defaults are written only when the favourites list is empty, so an existing choice
            // is kept.
            if (CacheManager.readFavList().isEmpty()) setDefaultTopic();
            showToolTip();
        }
    }

    private void showToolTip() {
        SelectTopicToolTip selectTopicToolTip = new SelectTopicToolTip(requireContext());
        selectTopicToolTip.initView();
        selectTopicToolTip.setOnClickListener(view -> ChooseCateActivity.startActivityForResult(requireActivity()));
        // The tooltip is anchored below the search box view.
        selectTopicToolTip.showAsDropDown(searchBox);
    }

    /**
     * Writes five topics with ids 1, 5, 8, 4 and 2, all flagged true, in exactly that order
     * through CacheManager.
     */
    private void setDefaultTopic() {
        List<TopicModel> defaultTopic = new ArrayList<>();
        TopicModel thoiSuModel = new TopicModel(1, "Thời sự", "https://cdn.example/icon_onboarding/thoisu.png", true);
        defaultTopic.add(thoiSuModel);

        TopicModel phapluat = new TopicModel(5, "Pháp luật", "https://cdn.example/icon_onboarding/phapluat.png", true);
        defaultTopic.add(phapluat);

        TopicModel giaoduc = new TopicModel(8, "Giáo dục", "https://cdn.example/icon_onboarding/giaoduc.png", true);
        defaultTopic.add(giaoduc);

        TopicModel kinhte = new TopicModel(4, "Kinh tế", "https://cdn.example/icon_onboarding/kinhte.png", true);
        defaultTopic.add(kinhte);

        TopicModel giaitri = new TopicModel(2, "Giải trí", "https://cdn.example/icon_onboarding/giaitri.png", true);
        defaultTopic.add(giaitri);

        CacheManager.writeFavList(defaultTopic);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound first, because every later step here touches bound views.
        mRootView = inflater.inflate(R.layout.fragment_tin_tuc, container, false);
        ButterKnife.bind(this, mRootView);
        // Paired with removeListener in onDestroy.
        AppTheme.INSTANCE.addListener(this);
        subcateMa = new HashMap<>();
        compositeDisposable = new CompositeDisposable();
        // Arguments are read before initViewPager and showDataOnUI, since both depend on mWebsite
        // and isNewspaper.
        if (getArguments() != null) {
            mWebsite = (Website) getArguments().getSerializable("website");
            mChonBaoButton.setVisibility(View.GONE);
            isNewspaper = getArguments().getBoolean("isNewspaper");
        }

        checkAndShowToolTip();
        // Must come before showDataOnUI, which uses the chip adapter and mPagerAdapter that are
        // created here.
        initViewPager();

        showDataOnUI();
        updateUI();
        return mRootView;
    }

    /**
     * Chip position last clicked on the current page, or -1. Together with isClick it decides
     * whether the next click selects a chip or resets to "all".
     */
    private int subClickPost = -1;
    private boolean isClick = false;

    /**
     * The sub-type list currently shown in the strip; onClickArticle reads it to name the active
     * sub-category.
     */
    private List<SubTypeModel> currentSubcategory = null;

    /**
     * Each step sits in its own try block, so a failure in the search or forward-button setup
     * still lets the theme colours apply.
     */
    private void updateUI() {
        if (isNewspaper) {
            try {
                // Hides the view with id search_box; the click listener below uses a different id,
                // searchBox.
                mRootView.findViewById(R.id.search_box).setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            mRootView.findViewById(R.id.searchBox).setOnClickListener(new OnSingleV2ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    SearchActivity.start(requireContext());
                }
            });

            // Each tap on the forward arrow scrolls the tab strip by half the display width, for
            // example 540 px on a 1080 px wide screen.
            DisplayMetrics metrics = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            width = width / 2;
            // The lambda can only capture an effectively final variable, so the halved width is
            // copied.
            int finalWidth = width;
            btnForward.setOnClickListener(v -> {
                try {
                    mPagerTab.smoothScrollBy(finalWidth, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            updateThemeColor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initViewPager() {
        // The click has three cases. A different chip is posted and marked active. The same chip
        // while inactive is posted again. The same chip while active posts a made-up sub-type with
        // id 0 and clears the page's entry. For example, clicking chip 2 posts chip 2 and stores
        // mapSubcate[page]=2; clicking it again posts "all" and removes the entry; a third click
        // posts chip 2 again.
        adapter = new SubcateAdapter((subTypeModel, position) -> {
            // Written before the branch, so the clicked chip's id is recorded even when the click
            // resets to "all".
            subcateMa.put(idCategory, subTypeModel.getId());
            if (position != subClickPost) {
                SubcateClickEvent subcateClickEvent = new SubcateClickEvent();
                subcateClickEvent.setSubTypeModel(subTypeModel);
                subcateClickEvent.setCateId(idCategory);
                EventBus.getDefault().post(subcateClickEvent);
                isClick = true;
                // Keyed by the pager page so the choice survives switching away and back.
                mapSubcate.put(mViewPager.getCurrentItem(), position);
            } else {
                if (!isClick) {
                    SubcateClickEvent subcateClickEvent = new SubcateClickEvent();
                    subcateClickEvent.setSubTypeModel(subTypeModel);
                    subcateClickEvent.setCateId(idCategory);
                    EventBus.getDefault().post(subcateClickEvent);
                    isClick = true;
                    mapSubcate.put(mViewPager.getCurrentItem(), position);
                } else {
                    // A second click on the selected sub-category switches back to "all"
                    SubcateClickEvent clickDefault = new SubcateClickEvent();
                    SubTypeModel model = new SubTypeModel();
                    model.setName("Tất cả");
                    model.setId(0);
                    clickDefault.setSubTypeModel(model);
                    clickDefault.setCateId(idCategory);
                    EventBus.getDefault().post(clickDefault);
                    adapter.resetSubcate(-1);
                    isClick = false;
                    mapSubcate.remove(mViewPager.getCurrentItem());
                }
            }

            // Set again from the page's own filter when the page changes.
            subClickPost = position;
            // Sends the current category id and the clicked chip's id.
            TrackingEventImpl.getInstance().sendClickSubcateEvent(idCategory, subTypeModel.getId());

            // Step 1 means the first tip is done. The second tip is anchored at the page's stored
            // chip, or at the clicked position when the entry was just removed. Outside step 1 the
            // strip only scrolls to the clicked chip.
            if (SharePref.INSTANCE.getSubCateTooltipStepValue() == 1) {
                Integer storedPosition = mapSubcate.get(mViewPager.getCurrentItem());
                showSubCateTip2(storedPosition != null ? storedPosition : position);
            } else {
                rcvSubCate.scrollToPosition(position);
            }
        });
        rcvSubCate.setLayoutManager(new NoCrashLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rcvSubCate.setHasFixedSize(true);
        // With no item animator, resetSubcate redraws without change animations.
        rcvSubCate.setItemAnimator(null);
        rcvSubCate.setAdapter(adapter);

        mPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), mCateTintucFragmentList);
        mViewPager.setAdapter(mPagerAdapter);
        mPagerTab.setViewPager(mViewPager);
        // Keeps up to three pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(3);

        // The selected tab uses the bold font at 18 sp; the other tabs use the regular font at 15
        // sp.
        typefaceNormal = ResourcesCompat.getFont(mActivity, R.font.sf_regular);
        typefaceMedium = ResourcesCompat.getFont(mActivity, R.font.sf_bold);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mPagerAdapter.getItem(position) != null) {
                    // The newly shown page is asked to refresh its data before any state here
                    // changes.
                    mPagerAdapter.getItem(position).checkAndLoadNewData();
                    try {
                        BaseFragment baseFragment = mPagerAdapter.getItem(position);

                        // Only CateTinTucFragment pages update the category state, the chip strip
                        // and the tab styling.
                        if (baseFragment instanceof CateTinTucFragment) {
                            CateTinTucFragment currentFragment = (CateTinTucFragment) baseFragment;
                            idCategory = currentFragment.getCategory().getId();

                            // Selecting the page with this id starts an interval. The first later
                            // selection of another id sends the elapsed milliseconds once and
                            // stops tracking until that page is selected again. For example, a
                            // start at 10,000 ms and a switch at 25,000 ms sends 15,000. Both
                            // fields start set, so the first switch measures from class load.
                            if (idCategory != 666666) {
                                if (isTrackingTimeOnNewFeed) {

                                    long timeDuration = System.currentTimeMillis() - startTime;
                                    TrackingEventImpl.getInstance().sendTimeOnNewFeedEvent(timeDuration);
                                    isTrackingTimeOnNewFeed = false;
                                }
                            } else {
                                isTrackingTimeOnNewFeed = true;
                                startTime = System.currentTimeMillis();
                            }

                            String catName = currentFragment.getCategory().getName();
                            TrackingEventImpl.getInstance().sendEventSelectTab(idCategory, catName);

                            listTabSelected.add(idCategory);
                            listTabPosition.add(position);

                            // Assumes pager position equals the index in mWebsite's category list.
                            // This holds while that list has no null entries, since nulls are
                            // skipped when the pages are built.
                            List<SubTypeModel> listSub = mWebsite.getCategories().get(position).getSubType();
                            showSubCate(listSub);

                            // Restores this page's chip, or -1 for none. isClick becomes true when
                            // a chip is restored, so the next click on that chip resets to "all".
                            int subPosition = mapSubcate.get(mViewPager.getCurrentItem()) == null ? -1 : mapSubcate.get(mViewPager.getCurrentItem());
                            adapter.resetSubcate(subPosition);
                            subClickPost = subPosition;
                            isClick = subPosition != -1;

                            try {
                                // The previous tab is the second-to-last history entry. With a
                                // single entry, get(-1) throws and the catch skips the restyling.
                                int oldCateId = listTabSelected.get(listTabSelected.size() - 2);
                                int oldPageSelected = listTabPosition.get(listTabPosition.size() - 2);
                                // The page count stored for the category just left is sent with
                                // the load-page event.
                                int page = SharePref.INSTANCE.getPageNews(String.valueOf(oldCateId));

                                View newTab = mPagerTab.getTabAt(position);
                                View oldTab = mPagerTab.getTabAt(oldPageSelected);

                                TrackingEventImpl.getInstance().sendEventLoadPageHome(page, oldCateId);

                                TextView titleTextSelected = newTab.findViewById(R.id.custom_text);
                                titleTextSelected.setTextColor(ContextCompat.getColor(titleTextSelected.getContext(), R.color.colorPrimary));
                                titleTextSelected.setTypeface(typefaceMedium);
                                titleTextSelected.setTextSize(18);

                                TextView oldCateTitle = oldTab.findViewById(R.id.custom_text);
                                ThemeManager.updateTextColorBlackWhite(oldCateTitle);
                                oldCateTitle.setTypeface(typefaceNormal);
                                oldCateTitle.setTextSize(15);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        try {
            // Runs after the current main-thread work. It highlights the first tab and gives every
            // other tab the normal style.
            mPagerTab.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        for (int i = 0; i < mCateTintucFragmentList.size(); i++) {
                            TextView title = mPagerTab.getTabAt(i).findViewById(R.id.custom_text);

                            ImageView hot = mPagerTab.getTabAt(i).findViewById(R.id.hot);
                            if (i == 0) {
                                title.setTextColor(ContextCompat.getColor(title.getContext(), R.color.colorPrimary));
                                title.setTypeface(typefaceMedium);
                                title.setTextSize(18);
                            } else {
                                ThemeManager.updateTextColorBlackWhite(title);
                                title.setTypeface(typefaceNormal);
                                title.setTextSize(15);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so the tracking on/off state is shared by all instances along with startTime.
     */
    public static boolean isTrackingTimeOnNewFeed = true;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ScrollEvent event) {
        // Ignored until the chip adapter holds items. Type 1 hides the strip; any other type shows
        // it.
        if (adapter.getItemCount() == 0) return;
        if (event.getType() == 1) {
            if (rlt_subcate.getVisibility() == View.VISIBLE) {
                rlt_subcate.setVisibility(View.GONE);
            }
        } else {
            if (rlt_subcate.getVisibility() != View.VISIBLE) {
                rlt_subcate.setVisibility(View.VISIBLE);
            }
        }
        Log.d("ScrollEvent", "type:_" + event.getType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(OnNewDataEvent event) {
        // Only website data triggers a rebuild; other data classes are ignored.
        if (event.getRefClazz().equals(Websites.class)) {
            showDataOnUI();
        }
    }

    /**
     * Highlights the current page's tab. Other tabs only get their colour reset; their font and
     * size are left as they are.
     */
    private void updateTabTextColor() {
        try {
            for (int i = 0; i < mCateTintucFragmentList.size(); i++) {
                TextView title = mPagerTab.getTabAt(i).findViewById(R.id.custom_text);
                if (i == mViewPager.getCurrentItem()) {
                    title.setTextColor(ContextCompat.getColor(title.getContext(), R.color.colorPrimary));
                    title.setTypeface(typefaceMedium);
                    title.setTextSize(18);
                } else {
                    ThemeManager.updateTextColorBlackWhite(title);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void scrollToTop() {
        try {
            super.scrollToTop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mPagerAdapter != null) {
            String currentTitle = mPagerAdapter.getItem(mViewPager.getCurrentItem()).getTitle();

            EventBus.getDefault().post(new OnScrollTopEvent(currentTitle));
        }
    }

    @Override
    public void onResume() {
        Log.e("lag", "TinTucFragment onResume");
        super.onResume();
        // The default instance drops its cached website so it is rebuilt; others rebuild only while
        // mWebsite is null. The flag is cleared either way, so each order change is handled once.
        if (mApp.mChangeCategoryOrder) {
            if (getArguments() == null) {
                mWebsite = null;
            }
            if (mWebsite == null) {
                showDataOnUI();
            }
            mApp.mChangeCategoryOrder = false;
        }

    }

    /**
     * Rebuilds all pages. It uses mWebsite, or else the sorted aggregate website, which it then
     * caches in mWebsite; with neither it triggers a load and waits for onMessageEvent.
     */
    public void showDataOnUI() {
        Log.e("lag", "TinTucFragment showDataOnUI");
        Website website = mWebsite;
        if (website == null) {
            website = Util.sortTongHopCategory(DataManager.findWebsiteTongHop());
            mWebsite = website;
        }

        if (website != null) {
            mCateTintucFragmentList.clear();
            List<Category> listCates = mWebsite.getCategories();
            try {
                // Seeds the tab history with the first category before the favourites reorder. An
                // empty category list just throws into the catch.
                listTabSelected.add(listCates.get(0).getId());
                listTabPosition.add(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Favourites come from the default Paper book under "fav_cate", with an empty list
                // when absent. The category list is reordered in place.
                List<TopicModel> topicModels = Paper.book().read("fav_cate", new ArrayList<TopicModel>());
                sortCategoryByFavourite(topicModels, listCates);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                for (Category category : listCates) {
                    if (category != null) {
                        // A fresh page fragment is created per category on every rebuild; null
                        // categories get no page.
                        CateTinTucFragment fragment = CateTinTucFragment.newInstance(mWebsite, category, false, isNewspaper);
                        fragment.setTitle(category.getName());
                        mCateTintucFragmentList.add(fragment);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The adapter is notified first and the tab layout re-attached afterwards, so tabs are
            // rebuilt for the new page set.
            mPagerAdapter.notifyDataSetChanged();

            mPagerTab.setViewPager(mViewPager);
            try {
                if (mCateTintucFragmentList.size() > 0) {
                    TextView title = mPagerTab.getTabAt(0).findViewById(R.id.custom_text);
                    title.setTypeface(typefaceMedium);
                    title.setTextSize(18);
                    title.setTextColor(ContextCompat.getColor(title.getContext(), R.color.colorPrimary));
                }
                // The chip strip starts with the first category's sub-types, matching the reset to
                // page 0 below.
                List<SubTypeModel> listSub = mWebsite.getCategories().get(0).getSubType();
                showSubCate(listSub);
            } catch (Exception e) {
                e.printStackTrace();
            }

            mViewPager.setCurrentItem(0);
            updateTabTextColor();
        } else {
            // onMessageEvent calls back here once website data is posted.
            DataLoader.loadAllWebsites(mActivity);
        }
    }

    /**
     * An empty list hides the strip but leaves the adapter's previous data in place.
     */
    private void showSubCate(List<SubTypeModel> listSub) {

        currentSubcategory = listSub;
        if (listSub.size() > 0) {
            adapter.setData(listSub);
            rlt_subcate.setVisibility(View.VISIBLE);
            // Step 0 means the first sub-category tip has not finished yet.
            if (SharePref.INSTANCE.getSubCateTooltipStepValue() == 0) {
                showSubCateTip1();
            }
        } else {
            rlt_subcate.setVisibility(View.GONE);
        }
    }

    /**
     * Anchored at chip 0. Dismissing advances to step 1; tapping also selects the first chip of
     * the current page and goes straight to the second tip.
     */
    private void showSubCateTip1() {
        showSubCateToolTip("Lọc các tin tức\ntheo chủ đề tại đây", 0, new SubCateToolTipListener() {
            @Override
            public void onDismiss() {
                SharePref.INSTANCE.setSubCateTooltipStepValue(1);
            }

            @Override
            public void onToolTipClick() {
                try {
                    SharePref.INSTANCE.setSubCateTooltipStepValue(1);
                    SubTypeModel subTypeModel = mWebsite.getCategories().get(mViewPager.getCurrentItem()).getSubType().get(0);
                    SubcateClickEvent subcateClickEvent = new SubcateClickEvent();
                    subcateClickEvent.setSubTypeModel(subTypeModel);
                    subcateClickEvent.setCateId(idCategory);
                    EventBus.getDefault().post(subcateClickEvent);

                    adapter.resetSubcate(0);
                    mapSubcate.put(mViewPager.getCurrentItem(), 0);

                    showSubCateTip2(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Both paths set step 2, so neither tip is shown again; tapping it also resets the current
     * page to "all".
     */
    private void showSubCateTip2(int position) {
        showSubCateToolTip("Chọn lại lần nữa để xem\ncác tin tức tổng hợp", position, new SubCateToolTipListener() {
            @Override
            public void onDismiss() {
                SharePref.INSTANCE.setSubCateTooltipStepValue(2);
            }

            @Override
            public void onToolTipClick() {
                SharePref.INSTANCE.setSubCateTooltipStepValue(2);
                SubTypeModel model = new SubTypeModel();
                model.setId(0);
                model.setName("Tất cả");
                SubcateClickEvent subcateClickEvent = new SubcateClickEvent();
                subcateClickEvent.setSubTypeModel(model);
                subcateClickEvent.setCateId(idCategory);
                EventBus.getDefault().post(subcateClickEvent);

                adapter.resetSubcate(-1);
                mapSubcate.remove(mViewPager.getCurrentItem());
            }
        });
    }

    private void showSubCateToolTip(String message, int position, SubCateToolTipListener listener) {
        FragmentActivity activity = requireActivity();
        // With another host activity nothing is shown and the step value stays unchanged, so the
        // tip is tried again next time.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showToolTipOnFirstItem(message, position, rcvSubCate, listener);
        }
    }

    // Moves favourite categories right after the first tab, then puts hot categories back at their original positions
    private void sortCategoryByFavourite(List<TopicModel> favourite, List<Category> sortedCategory) {
        // A snapshot of the original order, used for the favourite lookups and for the original
        // positions of hot categories. Reversing favourite also changes the caller's list. For
        // example, categories [A,B,C,D,E] with favourites [D,B] and C hot: reversed to [B,D], the
        // inserts give [A,D,B,C,E], then C goes back to index 2, giving [A,D,C,B,E].
        List<Category> tempList = new ArrayList<>(sortedCategory);
        Collections.reverse(favourite);

        for (TopicModel topic : favourite) {
            Category favourite_category = getFavTopic(tempList, topic);
            if (favourite_category != null) {
                try {
                    // Removal matches by equals, so an object found in the snapshot is moved, not
                    // duplicated.
                    sortedCategory.remove(favourite_category);
                    sortedCategory.add(1, favourite_category);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        for (int i = 0; i < tempList.size(); i++) {
            Category category = tempList.get(i);
            if (category.isHot()) {
                sortedCategory.remove(category);
                // The original index is always valid, because the list shrinks by one and then
                // grows back to its original size.
                sortedCategory.add(i, category);
            }
        }
    }

    /**
     * Returns the first category whose id equals the topic id, or null so that topic is skipped.
     */
    private Category getFavTopic(List<Category> list, TopicModel topic) {
        for (Category c : list) {
            if (c.getId().equals(topic.getId())) {
                return c;
            }
        }
        return null;
    }

    @Override
    public void onThemeChange(boolean isDark) {
        ThemeManager.updateNavigateBar(navView);
        ThemeManager.updateBackground(blockTab);
        ThemeManager.updateBackground(rlt_subcate);
        ThemeManager.updateImageViewTint(btnForward);

        updateTabTextColor();

        try {
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The listener is removed only here, matching the add in onCreateView.
        super.onDestroy();
        AppTheme.INSTANCE.removeListener(this);
    }

    /**
     * Resolves the current page's active sub-category name from mapSubcate and currentSubcategory,
     * with bounds checked. It is null when the page shows "all", and is passed on to the article
     * viewer.
     */
    public void onClickArticle(Article article, boolean isQuickMode, Website website, int position, String from, String categoryName) {
        String sub = null;
        Integer currentPosition = mapSubcate.get(mViewPager.getCurrentItem());
        if (currentPosition != null) {
            try {
                if (currentSubcategory != null && currentSubcategory.size() > currentPosition) {
                    sub = currentSubcategory.get(currentPosition).getName();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Util.viewArticleFromMain(requireContext(), article, isQuickMode, website, position, from, null, sub);
    }
}

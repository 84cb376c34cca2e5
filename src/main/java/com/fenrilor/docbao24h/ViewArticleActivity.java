/*
 * Shows one news article: its HTML body is split by jsoup into typed rows for the inner
 * HtmlContentAdapter, followed by a grid of relative articles, a two-item ads list and a paged
 * same-category list. onCreate reads the Article and origin flags from the Intent, builds the
 * adapters in setupBottomView, then starts the loaders; when the article has no content a
 * placeholder is parsed and loadArticleInfo later replaces mArticle and parses again. Scroll
 * listeners record reading percentages and set one-shot flags and scrollPosition, which feed
 * tracking sent on completion, relative clicks, back, pause and destroy. TinTaiTro items from the
 * application object are spliced into the relative and same-category lists at positions parsed
 * from their position strings. disposable owns the Rx subscriptions and is disposed in onDestroy.
 */
package com.fenrilor.docbao24h;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.fenrilor.docbao24h.ad.AdManager;
import com.fenrilor.docbao24h.adapter.AdmobAdHolder;
import com.fenrilor.docbao24h.adapter.AdsTrackingI;
import com.fenrilor.docbao24h.adapter.FacebookAdHolder;
import com.fenrilor.docbao24h.adapter.RecyclerViewAdapter;
import com.fenrilor.docbao24h.adapter.RelativeNewsAdapter;
import com.fenrilor.docbao24h.adapter.SystemAdHolder;
import com.fenrilor.docbao24h.adapter.TinTaiTroViewHolder;
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl;
import com.fenrilor.docbao24h.data.CacheManager;
import com.fenrilor.docbao24h.data.CommentDataCallBack;
import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.data.DataManager;
import com.fenrilor.docbao24h.data.HistoryManager;
import com.fenrilor.docbao24h.data.Listener;
import com.fenrilor.docbao24h.data.OnDetailArticleLoadedListener;
import com.fenrilor.docbao24h.data.OnRelativeArticlesLoadedListener;
import com.fenrilor.docbao24h.data.event.RelativeNewClickEvent;
import com.fenrilor.docbao24h.databinding.LayoutIframeBinding;
import com.fenrilor.docbao24h.databinding.PopupWindowBinding;
import com.fenrilor.docbao24h.databinding.SameCategoryArticlesBinding;
import com.fenrilor.docbao24h.exts.DetectHorizontalSwipe;
import com.fenrilor.docbao24h.exts.ViewExtsKt;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.ImageInArticle;
import com.fenrilor.docbao24h.model.OnHideWebsiteEvent;
import com.fenrilor.docbao24h.model.ReadLog;
import com.fenrilor.docbao24h.model.TinTaiTro;
import com.fenrilor.docbao24h.model.UserDetail;
import com.fenrilor.docbao24h.model.VideoArticle;
import com.fenrilor.docbao24h.model.VideoArticleKt;
import com.fenrilor.docbao24h.model.Website;
import com.fenrilor.docbao24h.pref.SharePref;
import com.fenrilor.docbao24h.response.CommentResponse;
import com.fenrilor.docbao24h.response.ProfileResponse;
import com.fenrilor.docbao24h.share.ShareDialog;
import com.fenrilor.docbao24h.tracking.ImpressionTaiTroNewsTracking;
import com.fenrilor.docbao24h.tracking.ReadingDailyTracking;
import com.fenrilor.docbao24h.tracking.ReadingTracking;
import com.fenrilor.docbao24h.tracking.ReadingTrackingManage;
import com.fenrilor.docbao24h.ui.articledetail.ArticleInformationBottomSheetFragment;
import com.fenrilor.docbao24h.ui.articledetail.ralative.BottomSheetRelativeFragment;
import com.fenrilor.docbao24h.ui.articledetail.ralative.RelativeNewsV2Adapter;
import com.fenrilor.docbao24h.ui.articledetail.viewholder.FooterViewHolder;
import com.fenrilor.docbao24h.ui.comment.CommentBottomSheetActivity;
import com.fenrilor.docbao24h.ui.dialog.RelativeArticleToolTip;
import com.fenrilor.docbao24h.ui.full_screen_image.FullScreenImageActivityV2;
import com.fenrilor.docbao24h.ui.siteinfo.InfoSiteActivity;
import com.fenrilor.docbao24h.ui.textsize.TextSizeSettingActivityKt;
import com.fenrilor.docbao24h.ui.textsize.TextSizer;
import com.fenrilor.docbao24h.ui.video.VideosPlayerActivity;
import com.fenrilor.docbao24h.util.HtmlContentElement;
import com.fenrilor.docbao24h.util.ImageLoader;
import com.fenrilor.docbao24h.util.OnSingleV2ClickListener;
import com.fenrilor.docbao24h.util.ThemeManager;
import com.fenrilor.docbao24h.util.ToastType;
import com.fenrilor.docbao24h.util.ToastUtils;
import com.fenrilor.docbao24h.util.Util;
import com.fenrilor.docbao24h.util.apptheme.AppTheme;
import com.fenrilor.docbao24h.util.loginmanager.AppLoginManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jaeger.library.StatusBarUtil;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrPosition;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;

import io.paperdb.Paper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.Elements;

public class ViewArticleActivity extends BaseActivity implements TextSizer.InAppTextSizeListener {
    /**
     * Paper key for the brightness chosen in the font-size popup; loadDefaultConfig reads it in
     * onCreate and saveDefaultConfig writes it on every change, with -1 meaning automatic
     * brightness.
     */
    private static final String KEY_BRIGHTNESS = "key_brightness";
    /**
     * Last scrollY of the main NestedScrollView, kept by its scroll listener; sendEventReadingNew
     * adds one screen height to it to estimate how far down the reader has seen.
     */
    private int positionScrollTo = 0;
    /**
     * Measured height of the article RecyclerView, sampled once a second after onCreate; it is the
     * divisor of the reading percent in sendEventReadingNew and stays 0 until that sample runs.
     */
    private int newsHeight = 0;
    /**
     * Wall-clock time of the last onPause; onResume turns the gap into whole seconds and adds them
     * to sleepTime.
     */
    private long pauseTime = 0;
    private Website currentSite;
    private Article mArticle;
    /**
     * Start of the reading clock, fixed when the activity object is built; sendEventReadingNew
     * measures elapsed seconds from here.
     */
    private final long startReadTime = System.currentTimeMillis();
    /**
     * Total seconds spent paused, accumulated by onResume and subtracted from the reading time
     * sent by sendEventReadingNew.
     */
    int sleepTime = 0;
    /**
     * fromCategory comes from the from_category extra; enginePost is taken from the first article
     * that provides one and is only refilled from a reloaded article while still null, so every
     * start-read event reports the same engine.
     */
    private String fromCategory, enginePost;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.txt_viewcomment)
    TextView txt_viewcomment;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_num_comment)
    TextView tv_num_comment;
    @BindView(R.id.tv_num_relate)
    TextView tv_num_relate;
    @BindView(R.id.blockNumCmt)
    View blockNumCmt;
    @BindView(R.id.button_font_size)
    ImageView mFontSizeButton;
    @BindView(R.id.button_back)
    ImageButton mBackButton;
    @BindView(R.id.layout_footer)
    LinearLayout mFooterLayout;
    @BindView(R.id.layout_tai_lai)
    View mTaiLaiButton;
    @BindView(R.id.layout_nav)
    View mNavLayout;
    @BindView(R.id.layout_root)
    View mRootLayout;
    @BindView(R.id.button_bookmark)
    ImageView mBookmarButton;
    @BindView(R.id.btnShowMore)
    CardView btnShowMore;
    @BindView(R.id.btnShowMoreRelative)
    View btnShowMoreRelative;
    /**
     * Created only by showToolTip, so it stays null unless this is the first run that shows the
     * tooltip; onDestroy dismisses it when set.
     */
    RelativeArticleToolTip toolTip;
    @BindView(R.id.tvCategoryName)
    TextView tvCategoryName;
    @BindView(R.id.text_label_tin_cung_muc)
    TextView text_label_tin_cung_muc;
    @BindView(R.id.relativeNews)
    RecyclerView relativeNews;
    /**
     * Shared by the grid in the bottom views and by RelativeArticleHolder; whichever runs first
     * creates it, so both show one adapter instance.
     */
    private RelativeNewsV2Adapter mRelativeAdapterV2;
    /**
     * Backed by sameCategory; loadMoreSameCategory appends pages to that list and notifies this
     * adapter.
     */
    RelativeNewsAdapter mSameCateAdapter;
    /**
     * Backed by the ads list that loadBottomAds rebuilds.
     */
    RecyclerViewAdapter adsAdapter;
    @BindView(R.id.relativeNewsWrapper)
    LinearLayout relativeNewsWrapper;
    @BindView(R.id.llSameCate)
    LinearLayout llSameCate;
    @BindView(R.id.rvAds)
    RecyclerView rvAds;
    @BindView(R.id.rvSameCategoryNews)
    RecyclerView rvSameCategoryNews;
    /**
     * Replaced on every parseNativeContent call, so a reloaded article gets a fresh adapter over a
     * fresh element list.
     */
    private HtmlContentAdapter mAdapter;
    /**
     * Last response from loadComment; null until the first load returns, so the comment-open
     * handlers call getData inside try and a tap before then only logs.
     */
    private CommentResponse mCommentResponse;
    @BindView(R.id.btnShare)
    ImageView btnShare;
    @BindView(R.id.relativeNewsRelate)
    RelativeLayout relativeNewsRelate;
    /**
     * Same view as relativeNewsRelate, looked up again in setupBottomView; its click listener is
     * only set once relative articles finish loading.
     */
    private View layoutOpenRelative;
    /**
     * Holds the articles of the last relative load; the bottom sheet receives this list or a
     * subList view of it, and addTinTaiTroIntoListRel inserts TinTaiTro rows into it each time the
     * sheet is opened.
     */
    private final List<Article> mRelativeArticles = new ArrayList<>();
    /**
     * Created on the thread that builds the activity; logReadCategory uses it for its five-second
     * delayed count.
     */
    private final Handler mHandler = new Handler();
    /**
     * Local mirror of the bookmark state, flipped by bookmark() alongside
     * DataManager.bookmarkArticle so the icon can change without asking DataManager again.
     */
    private boolean mIsBookmarked;
    /**
     * True while no completion event is pending; it starts true so placeholder content never fires
     * one, is set false after real content is parsed, and turns true again once the completion
     * marker or the relative row comes into view.
     */
    private boolean isSendComplete = true;
    /**
     * One-shot flags for the ads, relative and same-category sections; each lets its section set
     * scrollPosition only the first time it becomes visible.
     */
    private boolean isSendInterest;
    private boolean isSendRelate;
    private boolean isSendSameCate;
    /**
     * Screen height in pixels, set in onCreate and used to normalise the article height in the
     * scroll percentage.
     */
    double screenH;
    /**
     * Guards the read logging at the end of parseNativeContent so it runs once per activity,
     * although parsing repeats after each detail reload.
     */
    private boolean mLogged;
    @BindView(R.id.divider_1)
    View divider_1;
    private String TAG = MainActivity.class.getSimpleName();
    private String zoneId1 = "YOUR_ZONE_ID_1";
    private String zoneId2 = "YOUR_ZONE_ID_2";
    private String requestId = "1";
    /**
     * Holds the same-category page subscriptions and the font-size seek bar subscriptions;
     * disposing it in onDestroy stops their callbacks from touching views afterwards.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * The preference is cleared before showing, so the tooltip appears only on the first call
     * ever, even if the activity closes before the delayed show runs.
     */
    private void checkAndShowToolTip() {
        if (SharePref.INSTANCE.isFirstTimeRelativeArticleTooltip()) {
            SharePref.INSTANCE.setFirstTimeRelativeArticleTooltip(false);
            showToolTip();
        }
    }

    private void showToolTip() {
        toolTip = new RelativeArticleToolTip(this);
        toolTip.initView();

        // Shown a second later on the anchor view; the guard skips it when the activity has
        // finished or been destroyed during that second.
        findViewById(R.id.viewAnchor).postDelayed(() -> {
            if (!isFinishing() && !isDestroyed() && toolTip != null) {
                toolTip.showAboveView(findViewById(R.id.viewAnchor));
            }
        }, 1000);


    }

    /**
     * Delivered on the main thread when a DetectHorizontalSwipe event is posted; locking Slidr
     * keeps the horizontal gesture from dismissing the screen, and the main scroll listener
     * unlocks it on the next scroll.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void detectLockSwipeToDismissActivity(DetectHorizontalSwipe detectHorizontalswipe) {
        slidrInterface.lock();
    }

    /**
     * A tap on a relative article sends the reading-news event, which fires at most once per
     * activity through isCheckReadingNew, and the scroll-depth event with the current
     * scrollPosition.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickRelativeNews(RelativeNewClickEvent relativeNewClickEvent) {
        sendEventReadingNew();
        trackingScrollNews(scrollPosition);
    }

    /**
     * Puts the extras onCreate reads back; from_website is only added when non-null, so
     * getSerializableExtra returns null otherwise. onCreate also reads from_notification,
     * from_facebook, from_relative, from_personal_news and from_category, which this starter does
     * not set, so they default to false or null.
     */
    public static void startSelf(Context context, Article article, boolean fromEvent, Website fromWebsite, int eventId, String from_screen, String subcategoryName) {
        Intent intent = new Intent(context, ViewArticleActivity.class);
        intent.putExtra("subcategoryName", subcategoryName);
        intent.putExtra("article", article);

        intent.putExtra("from_event", fromEvent);
        if (fromWebsite != null)
            intent.putExtra("from_website", fromWebsite);
        intent.putExtra("event_id", eventId);
        intent.putExtra("from_screen", from_screen);
        context.startActivity(intent);
    }

    /**
     * Origin flags from the Intent: they choose fromScreen, and mFromNotification also changes
     * back navigation, mFromEvent the relative heading, mFromPersonalNews whether site-category
     * reads are counted.
     */
    private boolean mFromNotification, mFromFacebook, mFromEvent, mFromRelative, mFromPersonalNews;
    private Website mFromWebsite;
    /**
     * Handle from Slidr.attach, locked by the swipe event and unlocked by the main scroll
     * listener.
     */
    private SlidrInterface slidrInterface;
    private String fromScreen;

    /**
     * URLs taken from db24h_api video attributes in parse order; the number stored as content in a
     * script-resolved video row is its index here.
     */
    private List<String> scriptList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The portrait lock is only requested below Android O, before super.onCreate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_article);
        ButterKnife.bind(this);
        StatusBarUtil.setLightMode(this);
        // Registered here and removed in onDestroy; onChangeSize then rebinds every adapter with
        // the new size.
        TextSizer.INSTANCE.addListener(this);
        impressionTaiTroNewsTracking = new ImpressionTaiTroNewsTracking();
        // Swipe-to-dismiss from the left edge: a drag must start within 18 percent of the edge and
        // dismisses past 25 percent of the width or above the velocity threshold, with the scrim
        // fading from 0.8 to 0.
        slidrInterface = Slidr.attach(this, new SlidrConfig.Builder()
                .primaryColor(getResources().getColor(R.color.colorPrimary))
                .position(SlidrPosition.LEFT)
                .sensitivity(1f)
                .scrimColor(Color.BLACK)
                .scrimStartAlpha(0.8f)
                .scrimEndAlpha(0f)
                .velocityThreshold(2400)
                .distanceThreshold(0.25f)
                .edgeSize(0.18f)
                .build());
        // The article extra must be present: its id is read on the next lines outside any try
        // block.
        mArticle = (Article) getIntent().getSerializableExtra("article");
        mFromNotification = getIntent().getBooleanExtra("from_notification", false);
        mFromFacebook = getIntent().getBooleanExtra("from_facebook", false);
        mFromEvent = getIntent().getBooleanExtra("from_event", false);
        mFromWebsite = (Website) getIntent().getSerializableExtra("from_website");
        mEventId = getIntent().getIntExtra("event_id", -1);
        mFromRelative = getIntent().getBooleanExtra("from_relative", false);
        mFromPersonalNews = getIntent().getBooleanExtra("from_personal_news", false);
        fromScreen = getIntent().getStringExtra("from_screen");
        fromCategory = getIntent().getStringExtra("from_category");

        HistoryManager.INSTANCE.addHistoryIds(mArticle.getArticleId());

        // Any failure while labelling the category, such as an unknown site or a category missing
        // from the map, hides the label instead of aborting onCreate.
        try {
            last = mArticle.getPosttime();
            enginePost = mArticle.getEngine();

            currentSite = DataLoader.getWebsiteMap().get(mArticle.getSiteId());
            tvCategoryName.setVisibility(View.VISIBLE);

            // Scans the TongHop website's categories for one whose id equals the article type;
            // when several match, the last one wins.
            String catTongHopName = "";
            Website websiteTongHop = DataManager.findWebsiteTongHop();
            if (websiteTongHop != null) {
                try {
                    for (int i = 0; i < websiteTongHop.getCategories().size(); i++) {
                        if (websiteTongHop.getCategories().get(i).getId() == mArticle.getType()) {
                            catTongHopName = websiteTongHop.getCategories().get(i).getName();
                        }
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }


            // Label precedence: the subcategoryName extra, then the TongHop category name, then
            // the name from currentSite's category map; the last branch throws when the site or
            // category is missing and lands in the catch below.
            String subcatNAme = getIntent().getStringExtra("subcategoryName");
            if (subcatNAme != null && !subcatNAme.isEmpty()) {
                tvCategoryName.setText(subcatNAme);
            } else if (catTongHopName != null && catTongHopName.length() > 0) {
                tvCategoryName.setText(catTongHopName);
            } else {
                tvCategoryName.setText(currentSite.getCategoryMap().get(mArticle.getCatId()).getName());
            }
            // Tapping the category label behaves like back.
            tvCategoryName.setOnClickListener(new OnSingleV2ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ViewArticleActivity.this.onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            tvCategoryName.setVisibility(View.GONE);
        }

        // An explicit from_screen extra wins; otherwise the first true flag in the order Relative,
        // Event, PersonalNews, Notification, Facebook is used, e.g. from_relative and
        // from_notification both true give "Relative", and no flag at all gives "Home".
        if (fromScreen == null) {
            if (mFromRelative) {
                fromScreen = "Relative";
            } else if (mFromEvent) {
                fromScreen = "Event";
            } else if (mFromPersonalNews) {
                fromScreen = "PersonalNews";
            } else if (mFromNotification) {
                fromScreen = "Notification";
            } else if (mFromFacebook) {
                fromScreen = "Facebook";
            }
        }
        if (fromScreen == null) {
            fromScreen = "Home";
        }

        // Loaded once here and used by the adapter's text rows: the regular face for plain text,
        // the medium face for strong and b.
        typefaceNormal = Typeface.createFromAsset(getAssets(), "fonts/SF-UI-Text-Regular.ttf");
        typefaceMedium = Typeface.createFromAsset(getAssets(), "fonts/SF-UI-Text-Medium.ttf");

        // Only articles whose isLive is the string "1" show the reload button, which calls
        // loadArticleInfo.
        if ("1".equals(mArticle.getIsLive())) {
            mTaiLaiButton.setVisibility(View.VISIBLE);
        } else {
            mTaiLaiButton.setVisibility(View.GONE);
        }

        // Order matters: setupBottomView creates the adapters that loadRelativeArticles,
        // loadSameCategory and loadBottomAds notify, and setupPopup must run before bindDataPopup
        // fills the popup.
        setupPopup();
        setupBottomView();

        // Applies the saved brightness, or -1 when none is stored.
        loadDefaultConfig();

        setupBookmarkData();

        loadRelativeArticles();

        loadSameCategory();
        loadBottomAds();
        checkAndShowToolTip();
        initBannerAdmobView();

        // With no content a placeholder paragraph is parsed so the header renders at once; the
        // detail callback then replaces mArticle, sends the start-read events and parses again,
        // and isSendComplete stays true until then.
        if (TextUtils.isEmpty(mArticle.getContent())) {

            mArticle.setContent("<p>Đang tải dữ liệu bài báo...</p>");
            parseNativeContent();
            loadArticleInfo();

        } else {
            // Fills enginePost if the try block above failed before setting it.
            if (enginePost == null) {
                enginePost = mArticle.getEngine();
            }
            // Tracking failures are caught so parsing still runs.
            try {
                TrackingEventImpl.getInstance().sendEventStartRead(mArticle.getSiteId(), mArticle.getArticleId(), mArticle.getCatId(), fromScreen, fromCategory, enginePost, mArticle.getPos());
                ReadingDailyTracking.Companion.sendTrackingDailyReading(mArticle.getSiteId(), mArticle.getArticleId(), mArticle.getCatId(), fromScreen, fromCategory, enginePost, mArticle.getPos());
                ReadingDailyTracking.Companion.sendTrackingStartLevelRead(mArticle.getSiteId(), mArticle.getArticleId(), mArticle.getCatId(), fromScreen, fromCategory, enginePost, mArticle.getPos());


            } catch (Exception ex) {
                ex.printStackTrace();
            }

            parseNativeContent();
            // Arms completion tracking now that real content is shown.
            isSendComplete = false;
        }

        // Only for logged-in users: the profile prefills the comment name and email, null fields
        // become empty strings and a failed load is ignored.
        if (AppLoginManager.INSTANCE.isLogged()) {
            DataLoader.getProfile(new Listener<ProfileResponse>() {
                @Override
                public void loadSuccess(ProfileResponse profileResponse) {
                    UserDetail data = profileResponse.getData();
                    if (data != null) {
                        SharePref.INSTANCE.setNameComment(data.getName() != null ? data.getName() : "");
                        SharePref.INSTANCE.setEmailComment(data.getEmail() != null ? data.getEmail() : "");

                    }
                }

                @Override
                public void loadFalse(Object anything) {

                }
            });
        }

        BallPulseFooter ballPulseFooter = new BallPulseFooter(this);
        ballPulseFooter.setAnimatingColor(ContextCompat.getColor(this, R.color.colorPrimary));
        mRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        mRefreshLayout.setRefreshFooter(ballPulseFooter);
        // Pull-to-refresh reloads the detail, the relative list, the same-category list from its
        // first page, the ads and the comment count; the header closes after one second whatever
        // the loads do.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            try {

                loadArticleInfo();

                refreshLayout.finishRefresh(1000);

                loadRelativeArticles();

                loadSameCategory();

                loadBottomAds();

                loadComment();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        // Opens the comment sheet with the last loaded comments; before loadComment returns,
        // getData on the null response throws and is only logged.
        txt_viewcomment.setOnClickListener(new OnSingleV2ClickListener() {
            @Override
            public void onSingleClick(View view) {
                try {
                    CommentBottomSheetActivity.start(ViewArticleActivity.this, mArticle, mCommentResponse.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Same handler as the comment link, for the comment count block.
        blockNumCmt.setOnClickListener(new OnSingleV2ClickListener() {
            @Override
            public void onSingleClick(View view) {
                try {
                    CommentBottomSheetActivity.start(ViewArticleActivity.this, mArticle, mCommentResponse.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Sends a share event, then opens the share dialog for the current article.
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mArticle != null) {

                    TrackingEventImpl.getInstance().sendEventSharing(mArticle.getArticleId(), mArticle.getTitle(),mArticle.getUrl(), "","",0);
                }

                if (mArticle != null) {
                    ShareDialog dialog = new ShareDialog(mArticle.getArticleId());
                    dialog.setArticle(mArticle);
                    dialog.show(getSupportFragmentManager(), "ShareDialog");

                }
            }
        });

        // Counts every opened article on the application object.
        mApp.countingRead++;
        NestedScrollView scrollMain = findViewById(R.id.scrollMain);
        LinearLayout llMain = findViewById(R.id.llMain);
        //GET SCREEN HEIGHT (pixels)
        screenH = Util.getScreenHeight(this);

        // On every scroll: store scrollY, unlock Slidr, add a reading percentage, then check which
        // marker sections are visible.
        if (scrollMain != null) {
            Rect rectScrollMain = new Rect();
            scrollMain.getHitRect(rectScrollMain);
            scrollMain.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                try {
                    positionScrollTo = scrollY;

                    //UNLOCK SWIPE RIGHT TO LEFT
                    slidrInterface.unlock();

                    // With H the article height and S the screen height, the expression reduces to
                    // H - S whenever H > S: for H = 5000 and S = 2000, round(2.5) = 3, so 6000 -
                    // (2000 - (5000 - 6000)) = 3000. When getHeight gives 0 the division yields
                    // Infinity or NaN, both fail the percent <= 100 test, and nothing is recorded.
                    double tempRcH = 0;
                    try {
                        tempRcH = mRecyclerView.getHeight();
                        if (tempRcH - screenH > 0) {
                            tempRcH = (Math.round(tempRcH / screenH) * screenH) - (screenH - (tempRcH - (Math.round(tempRcH / screenH) * screenH)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //SEND PERCENT
                    double percent = (v.getScrollY() / tempRcH) * 100;

                    // Values from 99 up to 100 count as 100, values above 100 are dropped and 0 is
                    // not recorded.
                    if (percent <= 100) {
                        if (percent >= 99) {
                            percent = 100;
                        }
                        try {
                            if (percent > 0) {
                                readingTrackingBuilder.addPercentReading((int) percent);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    // getLocalVisibleRect writes into rectScrollMain and returns true when any
                    // part of the child is on screen, so each child is tested against the current
                    // viewport.
                    for (int i = 0; i < llMain.getChildCount(); i++) {
                        View viewI = llMain.getChildAt(i);
                        if (viewI != null && viewI.getLocalVisibleRect(rectScrollMain)) {
                            switch (viewI.getId()) {
                                // The first sight of the completion marker sends the complete-read
                                // and reading-news events, hides the marker views so they take no
                                // space, and resets scrollPosition to 0.
                                case R.id.viewCheckComplete:
                                    if (!isSendComplete) {
                                        TrackingEventImpl.getInstance().sendEventCompleteRead(mArticle);
                                        sendEventReadingNew();
                                        try {
                                            viewI.setVisibility(View.GONE);
                                            findViewById(R.id.viewCheck1).setVisibility(View.GONE);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        isSendComplete = true;
                                        scrollPosition = 0;
                                        Log.d("positionView", "positionviewCheckComplete");

                                    }
                                    break;
                                // Records section 1 the first time the relative block is visible.
                                case R.id.relativeNewsWrapper:
                                    if (!isSendRelate) {
                                        try {
                                            Log.d("positionView", "positionrelativeNewsWrapper");
                                            scrollPosition = 1;
                                            isSendRelate = true;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    break;
                                // Records section 2 only when a bound ads row has view type 2291;
                                // a null holder throws and is caught, leaving the flag unset so
                                // the next scroll tries again.
                                case R.id.rvAds:
                                    if (!isSendInterest) {
                                        try {
                                            for (int i1 = 0; i1 < rvAds.getChildCount(); i1++) {
                                                RecyclerView.ViewHolder vh = rvAds.findViewHolderForAdapterPosition(i1);
                                                if (vh.getItemViewType() == 2291) {
                                                    Log.d("positionView", "positionlnInterest");
                                                    scrollPosition = 2;
                                                    isSendInterest = true;

                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    break;
                                // Records section 3 the first time the same-category block is
                                // visible.
                                case R.id.llSameCate:
                                    if (!isSendSameCate) {
                                        try {
                                            Log.d("positionView", "positionllSameCate");
                                            scrollPosition = 3;
                                            isSendSameCate = true;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    break;
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }


        try {
            // Samples the article list height once, a second after creation and only while it is
            // visible; later content changes do not update it.
            scrollMain.postDelayed(() -> {
                if (mRecyclerView.getVisibility() == View.VISIBLE) newsHeight = mRecyclerView.getMeasuredHeight();
            }, 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Created last in onCreate; the scroll listener, onPause and onDestroy all use it.
        readingTrackingBuilder = new ReadingTracking.Builder();
        readingTrackingBuilder.addPostId(mArticle.getArticleId());
        readingTrackingBuilder.startReading();
    }

    /**
     * Offline the banner is hidden; online it is shown and loads the request built by
     * Util.getAdRequest.
     */
    private void initBannerAdmobView() {
        try {
            AdView adView = findViewById(R.id.adView);
            if (!Util.isConnect(this)) {
                adView.setVisibility(View.GONE);
            } else {
                adView.setVisibility(View.VISIBLE);
                if (adView != null) {
                    AdRequest adRequest = Util.getAdRequest();
                    adView.loadAd(adRequest);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private PopupWindow popup;
    private View popupArticleView;

    /**
     * Builds the reusable options popup once; bindDataPopup fills its views for the tapped article
     * before each showPopup. Outside-touchable, focusable and given a background drawable, it
     * closes when the user taps outside.
     */
    private void setupPopup() {
        try {
            popup = new PopupWindow(getBaseContext());
            popupArticleView = getLayoutInflater().inflate(R.layout.layout_popup_article, null);

            popup.setContentView(popupArticleView);
            // Set content width and height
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
     * Bookmark state is read when the popup is bound, so the button label, icon and toast all
     * follow that state; each bind replaces the three click listeners.
     */
    public void bindDataPopup(Article article, Website currentSite) {

        boolean isBookmarked = DataManager.isArticleBookmarked(article);

        String bookmarkTitle = isBookmarked ? "Bỏ đánh dấu" : "Đánh dấu đọc sau";
        int bookmarkIcon = isBookmarked ? R.drawable.ic_bookmarked : R.drawable.ic_bookmark_24;
        TextView btnBookmark = (TextView) popupArticleView.findViewById(R.id.btnBookmark);
        TextView tvHideWebName = (TextView) popupArticleView.findViewById(R.id.tvHideWebName);
        View btnHide = (View) popupArticleView.findViewById(R.id.btnHide);

        TextView btnShare = (TextView) popupArticleView.findViewById(R.id.btnShare);
        Website web = DataLoader.getWebsiteMap().get(article.getSiteId());
        if (web != null) {
            tvHideWebName.setText(web.getName());
        }


        btnBookmark.setCompoundDrawablesWithIntrinsicBounds(bookmarkIcon, 0, 0, 0);
        btnBookmark.setText(bookmarkTitle);

        btnBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Toggles the bookmark in DataManager; the toast picks its text from the state
                    // read when the popup was bound.
                    DataManager.bookmarkArticle(article);
                    if (!isBookmarked) {
                        ToastUtils.Companion.showSuccessToast(getBaseContext(), "Đã thêm vào tin đánh dấu", Toast.LENGTH_SHORT);
                    } else {
                        ToastUtils.Companion.showSuccessToast(getBaseContext(), "Đã bỏ khỏi tin đánh dấu", Toast.LENGTH_SHORT);
                    }
                    popup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Hiding adds the site id to the application's exclude set, reports the whole set, saves
        // it, and posts OnHideWebsiteEvent only when a subscriber exists.
        btnHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    MyApplication myApp = (MyApplication) getApplication();
                    myApp.mExcludeWebsiteId.add(article.getSiteId());
                    TrackingEventImpl.getInstance().sendEventRemoveWebsite(new ArrayList<>(myApp.mExcludeWebsiteId));
                    myApp.saveData();
                    if (web != null) {
                        ToastUtils.Companion.showSuccessToast(getBaseContext(), "Đã ẩn tin từ " + web.getName(), Toast.LENGTH_SHORT);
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
            public void onClick(View view) {
                try {
                    if (article != null) {
                        // A non-empty video URL opens the share dialog on its video tab; a null
                        // URL throws and is caught, which also skips dismissing the popup.
                        if (!article.getVideo_url().isEmpty()) {
                            ShareDialog dialog = new ShareDialog(article.getArticleId());
                            dialog.setArticle(article);
                            dialog.setVideoTab(true);
                            dialog.show(getSupportFragmentManager(), "ShareDialog");
                        } else {
                            ShareDialog dialog = new ShareDialog(article.getArticleId());
                            dialog.setArticle(article);
                            dialog.setVideoTab(false);
                            dialog.show(getSupportFragmentManager(), "ShareDialog");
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
     * Chooses where the popup drops below its anchor based on the space left under it.
     */
    public void showPopup(View anchorView) {

        try {
            DisplayMetrics metrics = new DisplayMetrics();

            this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int height = metrics.heightPixels;
            int[] location = new int[2];

            anchorView.getLocationOnScreen(location);


            // With 200 dp at density 3 = 600 px on a 2000 px screen, an anchor at y = 1500 leaves
            // 500 px, which is not more than 600, so the popup is shifted up instead of dropping
            // straight down.
            boolean swipeUp = height - location[1] <= dpToPx(getBaseContext(), 200) ? false : true;

            if (swipeUp) {
                popup.showAsDropDown(anchorView, 0, 0);
            } else {
                // The y offset is the anchor's bottom within its parent minus 200 dp.
                popup.showAsDropDown(anchorView, 0, anchorView.getBottom() - (int) dpToPx(getBaseContext(), 200));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Converts with the display density, e.g. 200 dp at density 2.0 gives 400 px.
     */
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Fetches comments for the article and updates the badge; called on every onResume and on
     * refresh.
     */
    private void loadComment() {
        DataLoader.loadComment(mArticle.getArticleId(), new CommentDataCallBack() {
                    @Override
                    public void loadSuccess(CommentResponse status) {
                        try {
                            mCommentResponse = status;
                            if (mCommentResponse.getData() == null) return;

                            // A null total leaves the badge unchanged; a count above 99 shows
                            // "99+", a count of 0 or less hides it.
                            if (mCommentResponse.getData().getTotal() != null) {
                                int numComment = mCommentResponse.getData().getTotal();
                                if (numComment > 99) {
                                    tv_num_comment.setText("99+");
                                } else {
                                    tv_num_comment.setText(numComment + "");
                                }
                                if (numComment <= 0) {
                                    tv_num_comment.setVisibility(View.GONE);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void loadFail(String error) {

                    }
                },
                false);
    }

    /**
     * Builds the adapters only when missing and attaches them to the bottom lists; the
     * same-category callback shows the options popup for the tapped row.
     */
    private void setupBottomView() {


        if (mRelativeAdapterV2 == null) {
            mRelativeAdapterV2 = new RelativeNewsV2Adapter(mArticle, mArticle.getSubVideo() > 0, currentSite);
        }
        relativeNews.setAdapter(mRelativeAdapterV2);
        // The relative articles are laid out in two columns.
        relativeNews.setLayoutManager(new GridLayoutManager(this, 2));

        if (mSameCateAdapter == null)
            mSameCateAdapter = new RelativeNewsAdapter(this, sameCategory, false, mArticle.getSubVideo() > 0, -1, "SameCate", mArticle, false, true, currentSite, false);
        mSameCateAdapter.setCallback(new RelativeNewsAdapter.ICallback() {
            @Override
            public void onPopupClick(View view, Article article, Website currentSite) {
                bindDataPopup(article, currentSite);
                showPopup(view);
            }
        });
        rvSameCategoryNews.setAdapter(mSameCateAdapter);
        rvSameCategoryNews.setLayoutManager(new LinearLayoutManager(this));

        // Nested scrolling is off so these lists scroll with the outer NestedScrollView instead of
        // on their own.
        relativeNews.setNestedScrollingEnabled(false);
        rvSameCategoryNews.setNestedScrollingEnabled(false);

        findViewById(R.id.btnHome).setOnClickListener(new OnSingleV2ClickListener() {
            @Override
            public void onSingleClick(View view) {
                ViewArticleActivity.this.goToMainActivity();
            }
        });


        layoutOpenRelative = findViewById(R.id.relativeNewsRelate);
        // The ads adapter is built once over the ads list and tagged with location 2 and the
        // current article.
        if (adsAdapter == null)
            adsAdapter = new RecyclerViewAdapter(this, ads, rvAds, false, null, false, null, false, mArticle.getArticleId());
        adsAdapter.setLocation(2);
        adsAdapter.setArticle(mArticle);
        rvAds.setAdapter(adsAdapter);
        rvAds.setNestedScrollingEnabled(false);

        // Load-more on the refresh layout fetches the next same-category page;
        // loadMoreSameCategory turns it off when a page comes back empty.
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreSameCategory();
        });
    }

    /**
     * After loadBottomAds it always holds two items: a personalize-news marker article and the ad
     * item from Util.getAdsItem.
     */
    List<Article> ads = new ArrayList<>();

    /**
     * Clears first so a refresh does not duplicate the two items.
     */
    private void loadBottomAds() {
        ads.clear();
        Article sameItem = new Article();
        sameItem.setPersonalizeNews(true);
        ads.add(sameItem);
        ads.add(Util.getAdsItem(ViewArticleActivity.this));
        adsAdapter.notifyDataSetChanged();
    }

    /**
     * The reload button for live articles fetches the detail again, which reparses and rearms
     * completion tracking.
     */
    @OnClick(R.id.layout_tai_lai)
    void taiLai() {
        loadArticleInfo();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Each pause sends an end-read event, notes the pause time for onResume, and closes the
     * current reading segment.
     */
    @Override
    protected void onPause() {
        super.onPause();
        TrackingEventImpl.getInstance().sendEventEndRead(mArticle);
        pauseTime = System.currentTimeMillis();
        readingTrackingBuilder.endReading();

    }

    /**
     * Teardown order: text size listener, end-read, reading-news event, impression tracking,
     * reading log, tooltip, Rx subscriptions. Everything sits in one try, so an exception skips
     * the later steps while super.onDestroy still runs.
     */
    @Override
    protected void onDestroy() {

        try {
            TextSizer.INSTANCE.removeListener(this);
            TrackingEventImpl.getInstance().sendEventEndRead(mArticle);
            sendEventReadingNew();

            impressionTaiTroNewsTracking.dispose();
            // The reading log is cached and sent only when some percentage above 0 was recorded.
            if (readingTrackingBuilder.getPercent() > 0) {
                ReadingTrackingManage.Companion.addToCache(readingTrackingBuilder.build());
                ReadingTrackingManage.Companion.sendLogReadingToAPI();
            }
            if (toolTip != null) {
                toolTip.dismiss();
            }
            disposable.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Makes sendEventReadingNew fire at most once per activity.
     */
    private boolean isCheckReadingNew = false;

    /**
     * Sends the reading-news event with an estimated percent read and active reading seconds.
     */
    private void sendEventReadingNew() {
        try {
            // Elapsed seconds since the activity was built minus paused seconds, e.g. 95 s elapsed
            // with 20 s paused gives 75.
            int timeReading = (int) ((System.currentTimeMillis() - startReadTime) / 1000 - sleepTime);
            // Adds one screen height so the visible part counts as read.
            int positionScrollFinal = positionScrollTo + Util.getScreenHeight(this);
            if (positionScrollFinal > 0) {
                // Integer arithmetic before the float: scroll 1200 plus screen 2000 over a height
                // of 4000 gives 3200 * 100 / 4000 = 80. While newsHeight is still 0 the division
                // throws, the catch swallows it and the flag stays false, so a later call can
                // still send.
                float percent = positionScrollFinal * 100 / newsHeight;
                if (percent > 100) {
                    percent = 100;
                }
                if (!isCheckReadingNew) {
                    TrackingEventImpl.getInstance().sendEventReadingNews(percent, timeReading, mArticle);
                    isCheckReadingNew = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the full article; the callback replaces mArticle, re-sends the start-read events,
     * refreshes currentSite, caches the detail, marks it read, reparses and rearms completion
     * tracking. A null result only shows a toast.
     */
    private void loadArticleInfo() {
        DataLoader.loadDetailArticleAsync(mArticle.getArticleId(), new OnDetailArticleLoadedListener() {
            @Override
            public void onArticleDetailLoaded(Article article) {
                if (article != null) {
                    // Keeps the list position of the article that was opened, since the fetched
                    // copy does not carry it.
                    article.setPos(mArticle.getPos());
                    mArticle = article;
                    if (enginePost == null) {
                        enginePost = mArticle.getEngine();
                    }
                    try {
                        TrackingEventImpl.getInstance().sendEventStartRead(mArticle.getSiteId(), mArticle.getArticleId(), mArticle.getCatId(), fromScreen, fromCategory, enginePost, mArticle.getPos());
                        ReadingDailyTracking.Companion.sendTrackingDailyReading(mArticle.getSiteId(), mArticle.getArticleId(), mArticle.getCatId(), fromScreen, fromCategory, enginePost, mArticle.getPos());
                        ReadingDailyTracking.Companion.sendTrackingStartLevelRead(mArticle.getSiteId(), mArticle.getArticleId(), mArticle.getCatId(), fromScreen, fromCategory, enginePost, mArticle.getPos());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    currentSite = DataLoader.getWebsiteMap().get(mArticle.getSiteId());

                    CacheManager.addArticleDetailToCache(article);
                    DataManager.readArticle(mArticle);
                    parseNativeContent();
                    isSendComplete = false;
                } else {
                    Toast.makeText(ViewArticleActivity.this, "Có lỗi xảy ra khi tải tin, vui lòng kiểm tra kết nối mạng và thử lại!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Counts reads per site and category and per article type on the application object and
     * persists both maps on its executor.
     */
    private void logReadCategory() {
        if (!mFromPersonalNews) {
            // Articles opened from personal news skip the site-category count. Otherwise it runs
            // five seconds later and only if the activity is not finishing, e.g. a stored count of
            // 3 becomes 4 and a missing one becomes 1.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        ReadLog readLog = new ReadLog(mArticle.getSiteId(), mArticle.getCatId());
                        Integer count = mApp.mMostVisitedWebsiteAndCategory.get(readLog);
                        if (count != null) {
                            mApp.mMostVisitedWebsiteAndCategory.put(readLog, count + 1);
                            Log.e("ffff", "log read " + mArticle.getSiteId() + " - " + mArticle.getCatId() + " count: " + (count + 1));
                        } else {
                            mApp.mMostVisitedWebsiteAndCategory.put(readLog, 1);
                            Log.e("ffff", "log read " + mArticle.getSiteId() + " - " + mArticle.getCatId() + " count: 1");
                        }
                        mApp.executorService.submit(new Runnable() {
                            @Override
                            public void run() {
                                Paper.book().write("key_most_visited_web_and_category", mApp.mMostVisitedWebsiteAndCategory);
                            }
                        });
                    }
                }
            }, 5000);
        }

        // The per-type count is always updated, right away.
        Integer integer = mApp.mMostVisitedCategory.get(mArticle.getType());
        if (integer != null) {
            mApp.mMostVisitedCategory.put(mArticle.getType(), integer + 1);
        } else {
            mApp.mMostVisitedCategory.put(mArticle.getType(), 1);
        }
        mApp.executorService.submit(new Runnable() {
            @Override
            public void run() {
                Paper.book().write("most_visited_category", mApp.mMostVisitedCategory);
            }
        });
    }

    private void logViewEvent() {
        boolean fromNotification = mFromNotification;
        Website fromWebsite = mFromWebsite;
        if (fromWebsite != null) {
            fromWebsite.getId().intValue();
        }
        boolean fromEvent = mFromEvent;
        boolean fromRelative = mFromRelative;
    }

    /**
     * Loads the relative articles, fills the badge, the four-item grid and the show-more button,
     * and wires the open-sheet tap.
     */
    private void loadRelativeArticles() {
        boolean isVideo = mArticle.getSubVideo() > 0;
        DataLoader.loadRelativeArticles(mArticle.getArticleId(), isVideo, mArticle.getSubVideo(), mArticle.getPosttime(), new OnRelativeArticlesLoadedListener() {
            @Override
            public void onRelativeArticlesLoaded(List<Article> articles) {

                // Opening the sheet inserts TinTaiTro rows into mRelativeArticles, then passes the
                // first 9 of more than 9 when any were inserted or the first 8 otherwise, or the
                // whole list when there are 9 or fewer; subList returns a view, not a copy.
                layoutOpenRelative.setOnClickListener(new OnSingleV2ClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        try {
                            List<Article> relativeNew = CollectionsKt.emptyList();
                            int sizeAddTinTaiTroIntoRite = 0;
                            if (mApp.mTinTaiTroList != null) {
                                sizeAddTinTaiTroIntoRite = addTinTaiTroIntoListRel(mApp.mTinTaiTroList, mRelativeArticles);
                            }
                            try {
                                if (mRelativeArticles.size() > 9) {
                                    if (sizeAddTinTaiTroIntoRite > 0) {
                                        relativeNew = mRelativeArticles.subList(0, 9);
                                    } else {
                                        relativeNew = mRelativeArticles.subList(0, 8);
                                    }

                                } else {
                                    relativeNew = mRelativeArticles;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                relativeNew = mRelativeArticles;
                            }
                            final BottomSheetRelativeFragment relativeSheetInstance = BottomSheetRelativeFragment.Companion.newRelativeSheetInstance(relativeNew, mArticle, currentSite);
                            relativeSheetInstance.show(getSupportFragmentManager(), null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                if (articles != null) {
                    // A non-null list copies the plain articles into mRelativeArticles before
                    // TinTaiTro rows are inserted into the articles list itself.
                    setRelativeArticle(!articles.isEmpty());
                    mRelativeArticles.clear();
                    mRelativeArticles.addAll(articles);

                    if (!articles.isEmpty()) {
                        layoutOpenRelative.setVisibility(View.VISIBLE);
                        relativeNewsWrapper.setVisibility(View.VISIBLE);
                        int sizeAddTinTaiTroIntoRite = 0;
                        try {
                            if (mApp.mTinTaiTroList != null) {
                                sizeAddTinTaiTroIntoRite = addTinTaiTroIntoListRel(mApp.mTinTaiTroList, articles);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // The badge counts after insertion: 12 articles plus one inserted row
                            // gives 13, shown as "9"; with nothing inserted it would show "8"; 5
                            // articles show "5".
                            if (articles.size() > 9) {
                                if (sizeAddTinTaiTroIntoRite > 0) {
                                    tv_num_relate.setText("9");
                                } else {
                                    tv_num_relate.setText("8");
                                }
                            } else {
                                tv_num_relate.setText("" + articles.size());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            relativeNewsRelate.setEnabled(false);
                        }

                        List<Article> miniListRel = new ArrayList<>();
                        try {
                            // The grid gets its own copy with TinTaiTro rows placed by
                            // getMiniList, cut to the first 4; a failure leaves the grid empty.
                            miniListRel = CollectionsKt.take(getMiniList(mApp.mTinTaiTroList, articles), 4);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mRelativeAdapterV2.setMRelativeArticles(miniListRel);
                        mRelativeAdapterV2.notifyDataSetChanged();

                        // Show-more appears when the list, counted after insertion, has more than
                        // 4 items.
                        if (articles.size() > 4) {
                            btnShowMoreRelative.setVisibility(View.VISIBLE);
                        } else {
                            btnShowMoreRelative.setVisibility(View.GONE);
                        }

                        btnShowMoreRelative.setOnClickListener(new OnSingleV2ClickListener() {
                            @Override
                            public void onSingleClick(View view) {
                                showRelativeBottomSheet();
                            }
                        });

                    } else {
                        relativeNewsWrapper.setVisibility(View.GONE);
                    }
                } else {
                    // A null result clears the stored list and empties the grid.
                    setRelativeArticle(false);
                    mRelativeArticles.clear();
                    mRelativeAdapterV2.setMRelativeArticles(mRelativeArticles);
                    mRelativeAdapterV2.notifyDataSetChanged();

                    relativeNewsWrapper.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns how many TinTaiTro rows were inserted into articles, or 0 for null sources, a null
     * mArticle, an empty list or any exception.
     */
    private int addTinTaiTroIntoListRel(List<TinTaiTro> sourceData, List<Article> articles
    ) {
        if (sourceData == null) return 0;
        try {
            if (mArticle == null) return 0;

            if (articles == null || articles.size() == 0) {
                return 0;
            }
            try {
                // First drops TinTaiTro rows left by an earlier call; i-- re-checks the index that
                // the removal shifted into.
                for (int i = 0; i < articles.size(); i++) {
                    Article currentArticle = articles.get(i);
                    if (currentArticle.getTinTaiTro() != null) {
                        currentArticle = articles.remove(i);
                        i--;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Maps each position parsed from getPositionRecommend to every TinTaiTro item that
            // names it; one item can be listed under several positions.
            Map<Integer, List<TinTaiTro>> mapTaiTro = new HashMap<>();
            for (int i = 0; i < sourceData.size(); i++) {
                TinTaiTro tempTinTaiTro = sourceData.get(i);
                String positionRecommendV2 = tempTinTaiTro.getPositionRecommend();
                if (positionRecommendV2 != null && positionRecommendV2.length() > 0) {
                    List<Integer> rs = Util.convertToInteger(positionRecommendV2);
                    for (int p = 0; p < rs.size(); p++) {
                        int key = rs.get(p);
                        List<TinTaiTro> valueList;
                        if (!mapTaiTro.containsKey(key)) {
                            valueList = new ArrayList<>();
                            valueList.add(tempTinTaiTro);
                        } else {
                            valueList = mapTaiTro.get(key);
                            if (valueList != null) {
                                valueList.add(tempTinTaiTro);
                            }
                        }

                        mapTaiTro.put(key, valueList);
                    }
                }
            }

            // Sponsored items for the popup
            Map<Integer, List<TinTaiTro>> mapTaiTroPoP = new HashMap<>();
            for (int i = 0; i < sourceData.size(); i++) {
                TinTaiTro tempTinTaiTro = sourceData.get(i);
                String positionRecommendV2 = tempTinTaiTro.getPositionRelativePopup();
                if (positionRecommendV2 != null && positionRecommendV2.length() > 0) {
                    List<Integer> rs = Util.convertToInteger(positionRecommendV2);
                    for (int p = 0; p < rs.size(); p++) {
                        int key = rs.get(p);
                        List<TinTaiTro> valueList;
                        if (!mapTaiTroPoP.containsKey(key)) {
                            valueList = new ArrayList<>();
                            valueList.add(tempTinTaiTro);
                        } else {
                            valueList = mapTaiTroPoP.get(key);
                            if (valueList != null) {
                                valueList.add(tempTinTaiTro);
                            }
                        }

                        mapTaiTroPoP.put(key, valueList);
                    }
                }
            }

            // Counts the rows inserted below; it is the return value.
            int postionTaiTro = 0;

            int currentSize = articles.size();
            // For each position one candidate is picked at random and inserted there when the
            // position is below the size before insertion, e.g. a position of 2 on a 10-item list
            // inserts at index 2 and a position of 10 or more is skipped. HashMap order is not
            // specified, and each insert shifts later rows.
            for (Map.Entry<Integer, List<TinTaiTro>> entry : mapTaiTro.entrySet()) {
                List<TinTaiTro> listTinTaiTro = entry.getValue();
                int index = new java.util.Random().nextInt(listTinTaiTro.size());
                TinTaiTro mTinTaiTro = listTinTaiTro.get(index);
                Article itemTaiTro = new Article();
                itemTaiTro.setTinTaiTro(mTinTaiTro);
                if (currentSize > entry.getKey()) {
                    articles.add(entry.getKey().intValue(), itemTaiTro);
                    postionTaiTro++;
                }
            }

            // Only one sponsored item is added for the popup
            for (Map.Entry<Integer, List<TinTaiTro>> entry : mapTaiTroPoP.entrySet()) {
                // Only the first entry of the popup map is used: its random candidate goes at
                // index 8 when the list holds at least 9 items, otherwise at the end.
                List<TinTaiTro> listTinTaiTro = entry.getValue();
                int index = new java.util.Random().nextInt(listTinTaiTro.size());
                TinTaiTro mTinTaiTro = listTinTaiTro.get(index);
                Article itemTaiTro = new Article();
                itemTaiTro.setTinTaiTro(mTinTaiTro);

                if (articles.size() >= 9) {
                    articles.add(8, itemTaiTro);
                } else {
                    articles.add(itemTaiTro);
                }

                postionTaiTro++;
                break;
            }


            return postionTaiTro;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns a copy of articles with TinTaiTro rows placed by getPositionRecommend; the caller's
     * list is left untouched.
     */
    private List<Article> getMiniList(List<TinTaiTro> sourceData, List<Article> articles) {
        List<Article> listReult = new ArrayList<>(articles);
        if (sourceData == null) return listReult;
        try {
            if (mArticle == null) return listReult;

            if (articles.isEmpty()) {
                return listReult;

            }

            try {
                // Removes TinTaiTro rows already in the copy; i-- keeps the next item from being
                // skipped after removal.
                for (int i = 0; i < listReult.size(); i++) {
                    Article currentArticle = listReult.get(i);
                    if (currentArticle.getTinTaiTro() != null) {
                        currentArticle = listReult.remove(i);
                        i--;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Map<Integer, List<TinTaiTro>> mapTaiTro = new HashMap<>();
            for (int i = 0; i < sourceData.size(); i++) {
                TinTaiTro tempTinTaiTro = sourceData.get(i);
                String positionRecommendV2 = tempTinTaiTro.getPositionRecommend();
                if (positionRecommendV2 != null && positionRecommendV2.length() > 0) {
                    List<Integer> rs = Util.convertToInteger(positionRecommendV2);
                    for (int p = 0; p < rs.size(); p++) {
                        int key = rs.get(p);
                        List<TinTaiTro> valueList;
                        if (!mapTaiTro.containsKey(key)) {
                            valueList = new ArrayList<>();
                            valueList.add(tempTinTaiTro);
                        } else {
                            valueList = mapTaiTro.get(key);
                            if (valueList != null) {
                                valueList.add(tempTinTaiTro);
                            }
                        }

                        mapTaiTro.put(key, valueList);
                    }
                }
            }

            // Positions are checked against the copy's size before any insertion, so only slots
            // that existed in the source list are filled.
            int currentSize = listReult.size();
            for (Map.Entry<Integer, List<TinTaiTro>> entry : mapTaiTro.entrySet()) {
                List<TinTaiTro> listTinTaiTro = entry.getValue();
                int index = new java.util.Random().nextInt(listTinTaiTro.size());
                TinTaiTro mTinTaiTro = listTinTaiTro.get(index);
                Article itemTaiTro = new Article();
                itemTaiTro.setTinTaiTro(mTinTaiTro);

                if (currentSize > entry.getKey()) {
                    listReult.add(entry.getKey().intValue(), itemTaiTro);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listReult;
    }

    /**
     * Shows the relative-count badge only when there are relative articles.
     */
    private void setRelativeArticle(boolean willShowRelative) {
        tv_num_relate.setVisibility(willShowRelative ? View.VISIBLE : View.GONE);
    }

    /**
     * Same steps as the open-relative tap: inserts TinTaiTro rows into mRelativeArticles, trims to
     * 9 or 8 when longer than 9, and shows the sheet.
     */
    private void showRelativeBottomSheet() {
        try {
            List<Article> relativeNew = CollectionsKt.emptyList();
            int sizeAddTinTaiTroIntoRite = 0;
            try {
                if (mApp.mTinTaiTroList != null) {
                    sizeAddTinTaiTroIntoRite = addTinTaiTroIntoListRel(mApp.mTinTaiTroList, mRelativeArticles);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (mRelativeArticles.size() > 9) {
                    if (sizeAddTinTaiTroIntoRite > 0) {
                        relativeNew = mRelativeArticles.subList(0, 9);
                    } else {
                        relativeNew = mRelativeArticles.subList(0, 8);
                    }

                } else {
                    relativeNew = mRelativeArticles;
                }
            } catch (Exception e) {
                e.printStackTrace();
                relativeNew = mRelativeArticles;
            }
            final BottomSheetRelativeFragment relativeSheetInstance = BottomSheetRelativeFragment.Companion.newRelativeSheetInstance(relativeNew, mArticle, currentSite);
            relativeSheetInstance.show(getSupportFragmentManager(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the article information sheet for the current article and site; failures are logged.
     */
    private void showArticleInfoBottomSheet() {
        try {
            ArticleInformationBottomSheetFragment bottomSheet = ArticleInformationBottomSheetFragment.Companion.newInstance(mArticle, currentSite);
            bottomSheet.show(getSupportFragmentManager(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paging cursor for same-category pages: -1 asks for the first page, and each non-empty page
     * replaces it with its toDateNew.
     */
    private long last = -1;

    /**
     * Final so the same-category adapter's reference stays valid; it is cleared and refilled in
     * place.
     */
    final List<Article> sameCategory = new ArrayList<>();

    /**
     * Resets the cursor and list and notifies so old rows disappear before the first page is
     * requested.
     */
    private void loadSameCategory() {
        last = -1;
        sameCategory.clear();
        mSameCateAdapter.notifyDataSetChanged();
        loadMoreSameCategory();
    }

    private void loadMoreSameCategory() {
        // The page subscription goes into disposable, so its callback cannot run after onDestroy.
        disposable.add(DataLoader.loadSameCategoryArticles(mArticle.getArticleId(), last, (items, fromDateNew, toDateNew) -> {
            // Ends the load-more indicator whatever the page holds.
            mRefreshLayout.finishLoadMore();

            if (items != null && !items.isEmpty()) {
                try {
                    last = toDateNew;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A fromDateNew of -1 is handled as a first page: TinTaiTro rows are placed across
                // the whole list, taken from the application list or loaded when that list is
                // missing or empty.
                if (fromDateNew == -1) {
                    try {
                        sameCategory.addAll(items);
                        if (mApp.mTinTaiTroList != null && !mApp.mTinTaiTroList.isEmpty()) {
                            addTinTaiTroIntoList(mApp.mTinTaiTroList, sameCategory);
                        } else {
                            loadTinTaiTro(sameCategory);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Later pages are copied, get TinTaiTro rows at positions counted over the
                    // whole list, are appended, and only the new range is notified.
                    try {
                        int postionAdapter = sameCategory.size();
                        List<Article> mItemloadMore = new ArrayList<>(items);
                        insertTinTaiTroIntoAppendList(mApp.mTinTaiTroList, mItemloadMore, postionAdapter);
                        sameCategory.addAll(mItemloadMore);
                        mSameCateAdapter.notifyItemRangeInserted(postionAdapter, mItemloadMore.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // An empty or null page stops further load-more.
                mRefreshLayout.setEnableLoadMore(false);
            }
        }));
    }

    /**
     * Loads TinTaiTro items and places them into the given list when they arrive.
     */
    private void loadTinTaiTro(final List<Article> items) {
        DataLoader.loadTinTaiTro(tinTaiTros -> {
            addTinTaiTroIntoList(tinTaiTros, items);
        });
    }

    /**
     * Places TinTaiTro rows into a page about to be appended after offset existing rows; positions
     * from getPositionRelativeV2 count over the whole list.
     */
    private void insertTinTaiTroIntoAppendList(List<TinTaiTro> sourceData, List<Article> articles, int offset) {
        if (sourceData == null) return;

        if (articles == null || articles.size() == 0) return;

        Map<Integer, List<TinTaiTro>> mapTaiTro = new HashMap<>();
        for (int i = 0; i < sourceData.size(); i++) {
            TinTaiTro tempTinTaiTro = sourceData.get(i);
            String positionRecommendV2 = tempTinTaiTro.getPositionRelativeV2();
            if (positionRecommendV2 != null && positionRecommendV2.length() > 0) {
                List<Integer> rs = Util.convertToInteger(positionRecommendV2);
                for (int p = 0; p < rs.size(); p++) {
                    int key = rs.get(p);
                    List<TinTaiTro> valueList;
                    if (!mapTaiTro.containsKey(key)) {
                        valueList = new ArrayList<>();
                        valueList.add(tempTinTaiTro);
                    } else {
                        valueList = mapTaiTro.get(key);
                        if (valueList != null) {
                            valueList.add(tempTinTaiTro);
                        }
                    }

                    mapTaiTro.put(key, valueList);
                }
            }
        }

        // e.g. 20 existing rows and a page of 10 give 30; a position of 25 lands at index 5 of the
        // page and the size grows to 31.
        int currentSize = articles.size() + offset;
        for (Map.Entry<Integer, List<TinTaiTro>> entry : mapTaiTro.entrySet()) {
            List<TinTaiTro> listTinTaiTro = entry.getValue();
            int index = new java.util.Random().nextInt(listTinTaiTro.size());
            TinTaiTro mTinTaiTro = listTinTaiTro.get(index);
            Article itemTaiTro = new Article();
            itemTaiTro.setTinTaiTro(mTinTaiTro);

            // Positions at or below offset belong to earlier pages and are skipped, as are
            // positions at or beyond the grown size.
            if (currentSize > entry.getKey() && entry.getKey() > offset) {
                try {
                    articles.add(entry.getKey() - offset, itemTaiTro);
                    currentSize++;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Places TinTaiTro rows by getPositionRelativeV2 into the whole same-category list, then
     * refreshes its adapter.
     */
    private void addTinTaiTroIntoList(List<TinTaiTro> sourceData, List<Article> items) {
        if (sourceData == null) return;
        try {

            if (items == null || items.size() == 0) return;


            Map<Integer, List<TinTaiTro>> mapTaiTro = new HashMap<>();
            for (int i = 0; i < sourceData.size(); i++) {
                TinTaiTro tempTinTaiTro = sourceData.get(i);
                String positionRecommendV2 = tempTinTaiTro.getPositionRelativeV2();
                if (positionRecommendV2 != null && positionRecommendV2.length() > 0) {
                    List<Integer> rs = Util.convertToInteger(positionRecommendV2);
                    for (int p = 0; p < rs.size(); p++) {
                        int key = rs.get(p);
                        List<TinTaiTro> valueList;
                        if (!mapTaiTro.containsKey(key)) {
                            valueList = new ArrayList<>();
                            valueList.add(tempTinTaiTro);
                        } else {
                            valueList = mapTaiTro.get(key);
                            if (valueList != null) {
                                valueList.add(tempTinTaiTro);
                            }
                        }

                        mapTaiTro.put(key, valueList);
                    }
                }
            }

            // The size grows with each insert, so a later position may fall inside the enlarged
            // range.
            int currentSize = items.size();
            for (Map.Entry<Integer, List<TinTaiTro>> entry : mapTaiTro.entrySet()) {
                List<TinTaiTro> listTinTaiTro = entry.getValue();
                int index = new java.util.Random().nextInt(listTinTaiTro.size());
                TinTaiTro mTinTaiTro = listTinTaiTro.get(index);
                Article itemTaiTro = new Article();
                itemTaiTro.setTinTaiTro(mTinTaiTro);

                if (currentSize > entry.getKey()) {
                    items.add(entry.getKey(), itemTaiTro);
                    currentSize++;
                }
            }

            // The list passed in is sameCategory, so the full refresh shows the inserted rows.
            try {
                mSameCateAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Reads the stored bookmark state and sets the icon to match.
     */
    private void setupBookmarkData() {
        mIsBookmarked = DataManager.isArticleBookmarked(mArticle);
        toggleBookMark(mIsBookmarked);
    }

    /**
     * A bookmarked article shows the filled icon; otherwise the outline icon follows the dark or
     * light theme.
     */
    private void toggleBookMark(boolean isBookmarked) {
        if (isBookmarked) {
            mBookmarButton.setImageResource(R.drawable.ic_bookmarked);
        } else {
            if (ThemeManager.IsDark) {
                mBookmarButton.setImageResource(R.drawable.ic_bookmark_white_24);
            } else {
                mBookmarButton.setImageResource(R.drawable.ic_bookmark_24);
            }
        }

    }

    /**
     * Toggles the bookmark in DataManager, then flips the local flag and icon.
     */
    @OnClick(R.id.button_bookmark)
    void bookmark() {
        DataManager.bookmarkArticle(mArticle);

        // The assignment flips mIsBookmarked and tests the new value, so true means it was just
        // added.
        if (mIsBookmarked = !mIsBookmarked) {
            ToastUtils.Companion.showToast(this, "Đã thêm vào tin đánh dấu", Toast.LENGTH_SHORT, ToastType.TOAST_SUCCESS);
        } else {
            ToastUtils.Companion.showToast(this, "Đã bỏ khỏi tin đánh dấu", Toast.LENGTH_SHORT);
        }

        toggleBookMark(mIsBookmarked);
    }

    @OnClick(R.id.button_font_size)
    void fontSize() {
        // Opens the font, brightness and theme popup under the font button.
        onShowPopupWindow(mFontSizeButton);
    }

    /**
     * Opens MainActivity, sends the reading and scroll events, then finishes this screen.
     */
    void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        sendEventReadingNew();
        trackingScrollNews(scrollPosition);
        finish();
    }

    /**
     * Wraps the seek bar's change listener in an Observable that emits the thumb position while
     * dragging; it replaces any listener already on the bar.
     */
    public static Observable<Integer> addRxListener(final TickSeekBar bar) {
        return Observable.create(emitter -> bar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                emitter.onNext(seekParams.thumbPosition);

            }

            @Override
            public void onStartTrackingTouch(TickSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(TickSeekBar seekBar) {

            }
        }));
    }

    /**
     * Builds a new settings popup on every call, so each one starts from the current brightness,
     * text size and theme.
     */
    public void onShowPopupWindow(View anchorView) {
        PopupWindow window = new PopupWindow(this);
        PopupWindowBinding binding = PopupWindowBinding.inflate(LayoutInflater.from(this));
        window.setContentView(binding.getRoot());


        // Set content width and height
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Closes the popup window when touch outside of it - when looses focus
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        // The brightness bar is left at its default when brightness is automatic (-1).
        if (defaultBrightness > -1) {
            binding.seekbarBrightness.setProgress(defaultBrightness);
        }

        // Sets the font bar before its listener is attached.
        TextSizeSettingActivityKt.setProgress(binding.seekBarFontSize, TextSizer.INSTANCE.getCurrentTextSize(), binding.seekBarFontSize.getTickCount());
        // Debounced by 400 ms, so a drag across several ticks within that time applies only the
        // last position; each popup adds one more subscription to disposable, held until
        // onDestroy.
        disposable.add(addRxListener(binding.seekBarFontSize)
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(TextSizer.INSTANCE::changeVal));
        // Attached after setProgress, so only later changes apply; every change sets the window
        // brightness and saves it.
        binding.seekbarBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                defaultBrightness = progress;
                Util.setBrightness(ViewArticleActivity.this, defaultBrightness);
                saveDefaultConfig();
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Automatic stores -1, which loadDefaultConfig passes on at the next launch.
        binding.btnAutomatic.setOnClickListener(new OnSingleV2ClickListener() {
            @Override
            public void onSingleClick(View view) {
                defaultBrightness = -1;
                Util.setBrightnessAutomatic(ViewArticleActivity.this);
                saveDefaultConfig();
            }
        });

        binding.switchTheme.setOn(ThemeManager.IsDark);
        // Toggling the theme updates the shared flag, recolours this screen, reports the change,
        // saves it and recolours the popup itself.
        binding.switchTheme.setOnToggledListener((toggleableView, isOn) -> {
            ThemeManager.IsDark = isOn;
            updateThemeColor();
            TrackingEventImpl.getInstance().sendEventThemeTrackingEvent();
            ThemeManager.save();
            ViewExtsKt.recursiveUpdateTheme(binding.getRoot(), true);
        });

        binding.btnCopyLink.setOnClickListener(new OnSingleV2ClickListener() {
            @Override
            public void onSingleClick(View view) {
                Util.copyLinkToClipBoard(binding.getRoot().getContext(), mArticle.getUrl());
            }
        });

        binding.btnOpenWeb.setOnClickListener(new OnSingleV2ClickListener() {
            @Override
            public void onSingleClick(View view) {
                WebViewActivity.openWebview(ViewArticleActivity.this, mArticle.getUrl());
            }
        });

        binding.btnSavedNews.setOnClickListener(new OnSingleV2ClickListener() {
            @Override
            public void onSingleClick(View view) {
                BookmarkArticleActivity.start(ViewArticleActivity.this);
            }
        });

        // Applies the current theme to the popup's views before it is shown.
        ViewExtsKt.recursiveUpdateTheme(binding.getRoot(), true);

        window.showAsDropDown(anchorView);
    }

    /**
     * Recolours the screen's fixed views and rebinds every adapter so recycled rows pick up the
     * theme; called from onResume and the theme switch.
     */
    private void updateThemeColor() {
        ThemeManager.updateTextColor(tv1);
        ThemeManager.updateTextColor(text_label_tin_cung_muc);
        if (mRelativeAdapterV2 != null) mRelativeAdapterV2.notifyDataSetChanged();
        if (mSameCateAdapter != null) mSameCateAdapter.notifyDataSetChanged();
        if (adsAdapter != null) adsAdapter.notifyDataSetChanged();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        ThemeManager.updateBackgroundDivLine(divider_1);
        ThemeManager.updateBackground(mNavLayout);
        ThemeManager.updateBackground(mRootLayout);
        ThemeManager.updateImageButtonTint(mBackButton);
        ThemeManager.updateBackground(mFooterLayout);
        try {
            ThemeManager.updateImageButtonTint((ImageButton) findViewById(R.id.ivReturnHome));
            ThemeManager.updateTextColorBlackWhite((TextView) findViewById(R.id.tv2));
            ThemeManager.updateTextColorBlackWhite((TextView) findViewById(R.id.tv3));
        } catch (Exception e) {
            e.printStackTrace();
        }


        ThemeManager.updateBackground(mRefreshLayout);
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        toggleBookMark(mIsBookmarked);
        ThemeManager.updateImageViewTint(btnShare);
        ThemeManager.updateImageViewTint(mFontSizeButton);

        if (ThemeManager.IsDark) {
            StatusBarUtil.setDarkMode(this);
            tvCategoryName.setTextColor(Color.WHITE);
        } else {
            StatusBarUtil.setLightMode(this);
            tvCategoryName.setTextColor(ContextCompat.getColor(this, R.color.gray_333333));
        }

        ThemeManager.updateImageViewTint((ImageView) findViewById(R.id.iv3));
        ThemeManager.updateImageViewTint((ImageView) findViewById(R.id.iv4));
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the comment count each time the screen returns to the foreground, including
        // first start.
        loadComment();

        updateThemeColor();

        long time = System.currentTimeMillis();
        // e.g. 12.7 s between pause and resume adds 12 to sleepTime; before the first pause
        // pauseTime is 0 and nothing is added.
        if (pauseTime > 0) {
            int t = (int) ((time - pauseTime) / 1000);
            sleepTime += t;
        }
    }

    /**
     * Section most recently seen for the first time: 0 completion marker, 1 relative block, 2 ads,
     * 3 same category; sent by trackingScrollNews.
     */
    private int scrollPosition = 0;
    /**
     * Playable video URLs, collected during parsing and from resolved scripts.
     */
    List<String> urlsVideo = new ArrayList<>();

    /**
     * Turns mArticle's HTML into typed rows: header first, then body nodes, an optional
     * mid-article ad and a footer, and sets up the list and its scroll listener.
     */
    private void parseNativeContent() {
        // jsoup builds an html, head and body tree even for a fragment, which the body lookup
        // below relies on.
        Document document = Jsoup.parse(mArticle.getContent());

        final List<HtmlContentElement> elements = new ArrayList<>();

        // View type 1 makes the first row the article header.
        HtmlContentElement h = new HtmlContentElement();
        h.setViewType(1);
        elements.add(h);

        // The adapter holds the same elements list that is filled below and notified at the end.
        mAdapter = new HtmlContentAdapter(ViewArticleActivity.this, elements, mArticle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ViewArticleActivity.this);
        mRecyclerView.setItemViewCacheSize(30);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Completion also counts when the last visible row is a RelativeArticleHolder, but
                // only while it is still pending.
                if (!isSendComplete) {
                    RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(layoutManager.findLastVisibleItemPosition());
                    if (vh instanceof HtmlContentAdapter.RelativeArticleHolder) {
                        TrackingEventImpl.getInstance().sendEventCompleteRead(mArticle);
                        isSendComplete = true;
                    }

                }


            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });


        // Reused rather than replaced so the adapter's script lookup reads the current parse.
        if (scriptList != null) {
            scriptList.clear();
        } else {
            scriptList = new ArrayList<>();
        }

        if (urlsVideo != null) {
            urlsVideo.clear();
        } else {
            urlsVideo = new ArrayList<>();
        }

        if (document == null) return;

        // Child 1 of the html element is the body.
        org.jsoup.nodes.Element body = document.children().get(0).children().get(1);
        List<Node> nodes = body.childNodes();

        // Lift media elements (img, video, iframe) out of their wrapping nodes
        List<Node> htmlContentElementListCopy = new ArrayList<>(nodes);
        // Lifts media out of wrappers: a top-level node whose direct child contains img, video or
        // iframe is replaced by its children, that child is replaced by its own children when it
        // has any, and wrappers around a single media leaf are reduced to it. e.g. <p><img></p>
        // becomes just the img. Only the first media child of each node triggers.
        for (int i = 0; i < htmlContentElementListCopy.size(); i++) {
            Node currentNode = htmlContentElementListCopy.get(i);
            List<Node> currentListChildren = new ArrayList<>(currentNode.childNodes());
            for (int j = 0; j < currentListChildren.size(); j++) {
                Node nodeJ = currentListChildren.get(j);
                if (nodeJ instanceof org.jsoup.nodes.Element) {
                    org.jsoup.nodes.Element elJ = (org.jsoup.nodes.Element) nodeJ;
                    if (checkHashTag(elJ, "img") || checkHashTag(elJ, "video") || checkHashTag(elJ, "iframe")) {
                        htmlContentElementListCopy.remove(i);

                        if (elJ.childNodes().size() != 0) {
                            currentListChildren.remove(j);
                            currentListChildren.addAll(elJ.childNodes());
                        }

                        for (int p = 0; p < currentListChildren.size(); p++) {
                            Node nodeP = currentListChildren.get(p);
                            if (nodeP instanceof org.jsoup.nodes.Element) {
                                removeOnlyParents(currentListChildren, p, nodeP, "img");
                                removeOnlyParents(currentListChildren, p, nodeP, "video");
                                removeOnlyParents(currentListChildren, p, nodeP, "iframe");
                            }
                        }


                        htmlContentElementListCopy.addAll(i, currentListChildren);

                        // Moves past the nodes just spliced in (the loop's i++ takes the last step), so they
                        // are not unwrapped again and the next top-level node is not skipped.
                        i += currentListChildren.size() - 1;
                        break;
                    }
                }
            }

        }
        // Snapshot of the flattened node list walked below.
        final List<Node> nodesCopy = new ArrayList<>(htmlContentElementListCopy);

        final List<ImageInArticle> imageInArticles = new ArrayList<>();
        final List<HtmlContentElement> videos = new ArrayList<>();
        // Index given to each script-resolved video, matching its place in scriptList and in
        // videos.
        int count = 0;
        for (int i = 0; i < nodesCopy.size(); i++) {
            Node n = nodesCopy.get(i);
            HtmlContentElement el = new HtmlContentElement();

            if (n instanceof org.jsoup.nodes.Element) {
                org.jsoup.nodes.Element elmt = (org.jsoup.nodes.Element) n;
                el.setTag(elmt.tagName());

                if (elmt.tagName().equals("img")) {
                    String urlImg = elmt.attr("src");
                    // "?src_origin=" is 12 characters: "a.jpg?src_origin=b.jpg" shows "a.jpg" and
                    // keeps "b.jpg" as the backup.
                    if (urlImg.contains("?src_origin=")) {
                        int indexBackupImg = urlImg.indexOf("?src_origin=");
                        el.setBackupContent(urlImg.substring(indexBackupImg + 12, urlImg.length()));
                        urlImg = urlImg.substring(0, indexBackupImg);
                    }

                    el.setContent(urlImg);

                    // The full-screen gallery gets the url the row shows, so a tap finds its image.
                    ImageInArticle image = new ImageInArticle(urlImg);
                    // A caption is the following text node or em; at the last node get(i + 1)
                    // throws and the image is left without one.
                    try {
                        Node element2 = nodesCopy.get(i + 1);
                        if (element2 instanceof TextNode) {
                            TextNode txt = (TextNode) element2;
                            if (i + 1 < nodesCopy.size()) {
                                image.setText(txt.text());
                            }
                        } else {
                            org.jsoup.nodes.Element em = (org.jsoup.nodes.Element) element2;
                            if (i + 1 < nodesCopy.size()) {
                                if (em.tagName().equals("em"))
                                    image.setText(em.text());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        imageInArticles.add(image);
                        elements.add(el);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (elmt.select("video").size() > 0) {
                    // Only the first video descendant is read: db24h_src gives a direct URL (type
                    // 0), db24h_api gives a script to resolve later (type 1, content is the script
                    // index). The row is added even when neither attribute is present.
                    if (elmt.select("video") != null) {
                        for (org.jsoup.nodes.Element df : elmt.select("video")) {
                            if (df.hasAttr("db24h_src")) {
                                String urlVideo = df.attr("db24h_src");
                                el.setContent(urlVideo);
                                el.setVideoType(0);
                                urlsVideo.add(urlVideo);
                            } else if (df.hasAttr("db24h_api")) {
                                String scriptVideo = df.attr("db24h_api");
                                el.setVideoType(1);
                                el.setContent(String.valueOf(count));
                                videos.add(el);
                                count++;
                                scriptList.add(scriptVideo);
                            }
                            break;
                        }
                        elements.add(el);
                    }

                } else if (elmt.tagName().equals("iframe")) {
                    // Iframes become web-view rows holding their full HTML.
                    el.setTag(elmt.tagName());

                    int widthIframe = 0;
                    try {
                        widthIframe = Util.getScreenWidth(this);
                        String w = elmt.attr("width");
                        // Without a width the iframe gets the screen width and a 16:9 height with
                        // integer division, e.g. 1080 gives 1080 / 16 * 9 = 603.
                        if (w.isEmpty()) {
                            elmt.attr("width", String.valueOf(widthIframe));
                            int heightIframe = widthIframe / 16 * 9;
                            elmt.attr("height", String.valueOf(heightIframe));
                        } else {
                            int widthSetHtml = Integer.parseInt(w);
                            // With a width the row gets a percent scale: screen 1080 over width
                            // 640 gives 108000 / 640 = 168, minus 5 = 163. A non-numeric width
                            // throws, the scale stays 0 and the web view falls back to
                            // wide-viewport mode.
                            int scale = ((widthIframe * 100) / (widthSetHtml)) - 5;
                            el.setScale(scale);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    el.setContent(elmt.toString());
                    el.setViewType(2293);
                    elements.add(el);
                } else if (!TextUtils.isEmpty(elmt.text())) {
                    // Tables keep their outer HTML and other elements their inner HTML; elements
                    // with no text are dropped.
                    if (elmt.tagName().equalsIgnoreCase("table")) {
                        el.setContent(elmt.outerHtml());
                    } else {
                        el.setContent(elmt.html());
                    }
                    elements.add(el);
                }
            } else {
                // Non-element nodes are kept as raw text unless blank.
                if (!TextUtils.isEmpty(n.toString().trim())) {
                    el.setContent(n.toString());
                    elements.add(el);
                }
            }
        }

        // The first TinTaiTro item's getPositionRelative is a percent chance of 10 or more: with
        // 30, nextInt(100) <= 30 holds for 31 of the 100 values. Lower or unparsable values never
        // set the flag.
        if (mApp.mTinTaiTroList != null && mApp.mTinTaiTroList.size() > 0) {
            String positionRelative = mApp.mTinTaiTroList.get(0).getPositionRelative();
            if (!TextUtils.isEmpty(positionRelative)) {
                int pos = tryParseInt(positionRelative);
                if (pos >= 10) {

                    int random = new Random().nextInt(100);
                    if (random <= pos)
                        isTinTaiTro = true;
                }

            }
        }

        // The mid-article ad is inserted before the footer row, so the footer stays last.
        addAdInMiddleArticle(elements, isTinTaiTro);
        HtmlContentElement footerEmelent = new HtmlContentElement();
        footerEmelent.setViewType(70);
        elements.add(footerEmelent);

        // The gallery image list is stored on the article for the full-screen viewer.
        mArticle.setListimage(imageInArticles);
        mAdapter.notifyDataSetChanged();
        // Each script URL is fetched as text; a non-blank reply becomes the direct URL of the
        // matching video row, which switches to type 0. Errors and blank replies leave the row as
        // a script video.
        if (videos.size() > 0) {
            for (int i = 0; i < scriptList.size(); i++) {
                int index = i;
                AndroidNetworking.get(scriptList.get(i)).build().getAsString(new StringRequestListener() {

                    @Override
                    public void onResponse(String urlVideo) {
                        if (TextUtils.isEmpty(urlVideo)) return;

                        if (videos.size() > index) {
                            videos.get(index).setContent(urlVideo);
                            videos.get(index).setVideoType(0);
                            urlsVideo.add(urlVideo);
                        }
                        if (mAdapter != null && mAdapter.getItemCount() > index) {
                            mAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
            }
        }


        // Read logging runs only on the first parse of this activity.
        if (!mLogged) {
            DataManager.readArticle(mArticle);
            mLogged = true;
            logReadCategory();
            registerTopicBasedOnCategory();
        }
    }

    /**
     * When every leaf of the element has the given tag, the list entry at index is replaced by the
     * first leaf; returns the node now in use.
     */
    private Node removeOnlyParents(List<Node> nodesCopy, int index, Node n, String tag) {
        org.jsoup.nodes.Element elmt = (org.jsoup.nodes.Element) n;
        if (checkOnlyTag(elmt, tag)) {
            n = getOnlyTag(elmt, tag);
            nodesCopy.remove(index);
            nodesCopy.add(index, n);
        }
        return n;
    }


    /**
     * True when the element itself or any descendant has the tag, ignoring case.
     */
    public boolean checkHashTag(org.jsoup.nodes.Element n, String tag) {
        Elements elements = n.getAllElements();
        for (org.jsoup.nodes.Element node : elements) {
            if (node.tagName().equalsIgnoreCase(tag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * False as soon as a leaf element has another tag; e.g. for "img", <a><img></a> passes and
     * <a><img><span></span></a> fails. Text nodes are not elements and do not count.
     */
    public boolean checkOnlyTag(org.jsoup.nodes.Element n, String tag) {
        Elements elements = n.getAllElements();
        for (org.jsoup.nodes.Element node : elements) {
            if (node.getAllElements().size() == 1 && !node.tagName().equalsIgnoreCase(tag)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the first leaf element in document order, which can be the element itself when it
     * has no child elements.
     */
    public org.jsoup.nodes.Element getOnlyTag(org.jsoup.nodes.Element n, String tag) {
        Elements elements = n.getAllElements();
        for (org.jsoup.nodes.Element node : elements) {
            if (node.getAllElements().size() == 1) {
                return node;
            }
        }
        return null;
    }

    public boolean isTagBreakLine(String tag) {
        return tag.equalsIgnoreCase("p") || tag.equalsIgnoreCase("br");
    }

    /**
     * Inserts one ad row into the middle of the body when online and there are more than 12 rows.
     */
    private void addAdInMiddleArticle(final List<HtmlContentElement> elements, boolean mIsTinTaiTro) {
        if (!Util.isConnect(this)) return;
        if (elements.size() <= 12) return;
        // If row 6 is an image or video and row 7 is an em caption, the ad goes at 8 so the
        // caption stays with its media; otherwise at 7. The row is a TinTaiTro row when the flag
        // is set and the list has items, or else an ad of the type Util.getTypeAd returns.
        int fbAdsNum = Util.getTypeAd(this, true);


        // A media item followed by its caption keeps the caption next to it
        if ((elements.get(6).getTag().equals("img") || elements.get(6).getTag().equals("video"))
                && elements.get(7).getTag().equals("em")) {
            HtmlContentElement adHtmlContentElement = new HtmlContentElement();
            if (mIsTinTaiTro) {
                if (mApp.mTinTaiTroList != null && mApp.mTinTaiTroList.size() > 0) {
                    adHtmlContentElement.setViewType(RelativeNewsAdapter.VIEW_TIN_TAI_TRO);
                    adHtmlContentElement.setTinTaiTro(mApp.mTinTaiTroList.get(0));
                }
            } else {
                adHtmlContentElement.setViewType(fbAdsNum);
                Util.setAdBasedOnTypeInDetailView(this, fbAdsNum, adHtmlContentElement);
            }

            elements.add(8, adHtmlContentElement);
        } else {
            HtmlContentElement adHtmlContentElement = new HtmlContentElement();
            if (mIsTinTaiTro) {
                if (mApp.mTinTaiTroList != null && mApp.mTinTaiTroList.size() > 0) {
                    adHtmlContentElement.setViewType(RelativeNewsAdapter.VIEW_TIN_TAI_TRO);
                    adHtmlContentElement.setTinTaiTro(mApp.mTinTaiTroList.get(0));
                }
            } else {
                adHtmlContentElement.setViewType(fbAdsNum);
                Util.setAdBasedOnTypeInDetailView(this, fbAdsNum, adHtmlContentElement);
            }
            elements.add(7, adHtmlContentElement);

        }

    }

    private HtmlContentElement getAdsElement(boolean mIsTinTaiTro) {
        HtmlContentElement adHtmlContentElement = new HtmlContentElement();
        int fbAdsNum = Util.getTypeAd(this, true);
        if (mIsTinTaiTro) {
            if (mApp.mTinTaiTroList != null && mApp.mTinTaiTroList.size() > 0) {
                adHtmlContentElement.setViewType(RelativeNewsAdapter.VIEW_TIN_TAI_TRO);
                adHtmlContentElement.setTinTaiTro(mApp.mTinTaiTroList.get(0));
            }
        } else {
            adHtmlContentElement.setViewType(fbAdsNum);
            Util.setAdBasedOnTypeInDetailView(this, fbAdsNum, adHtmlContentElement);

        }
        return adHtmlContentElement;
    }


    @OnClick(R.id.button_back)
    void back() {
        onBackPressed();
    }

    public void trackingScrollNews(int positionScroll) {
        TrackingEventImpl.getInstance().sendEventScrollTo(mArticle, positionScroll);
    }

    /**
     * Always sends scroll depth; opened from a notification, it brings an existing MainActivity to
     * the front by clearing activities above it instead of just closing this one.
     */
    @Override
    public void onBackPressed() {
        trackingScrollNews(scrollPosition);

        if (!mFromNotification) {
            super.onBackPressed();
        } else {
            Intent intent = new Intent(ViewArticleActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }


    /**
     * Rebinds every adapter so visible rows reapply the new text size.
     */
    @Override
    public void onChangeSize(int currentVal) {
        try {
            if (mAdapter != null)mAdapter.notifyDataSetChanged();
            if (mSameCateAdapter != null) mSameCateAdapter.notifyDataSetChanged();
            if (mRelativeAdapterV2 != null) mRelativeAdapterV2.notifyDataSetChanged();
            if (adsAdapter != null) adsAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner adapter for the article rows; it reads the activity's state directly: mArticle,
     * currentSite, scriptList, mRelativeArticles and the typefaces.
     */
    public class HtmlContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<HtmlContentElement> list;
        private Activity context;
        private boolean isLoadAd = false;
        private Article article;
        private boolean needRefresh = false;
        String location = "";


        /**
         * article is the one passed at construction and stays fixed for this adapter.
         */
        HtmlContentAdapter(Activity context, List<HtmlContentElement> list, Article article) {
            this.list = list;
            this.context = context;
            this.article = article;
        }

        /**
         * Element view types are checked before tags, because header, ad and footer rows may carry
         * no tag.
         */
        @Override
        public int getItemViewType(int position) {

            // Mapping: 1 gives 666666 (header), 70 the info footer, ad and TinTaiTro types pass
            // through, 3 gives 5 (relative row), 229, 2291 and 2293 pass through; then tags: p 1,
            // img 2, tn 6, em 3, anything else 0.
            if (list.get(position).getViewType() == 1)
                return 666666;
            else if (list.get(position).getViewType() == 70) {
                return 70;
            } else if (list.get(position).getViewType() == AdManager.AD_TYPE_FACEBOOK
                    || list.get(position).getViewType() == AdManager.AD_TYPE_ADMOB || list.get(position).getViewType() == RelativeNewsAdapter.VIEW_TIN_TAI_TRO
                    || list.get(position).getViewType() == AdManager.AD_TYPE_SYSTEM) {
                return list.get(position).getViewType();
            } else if (list.get(position).getViewType() == 3)
                return 5;
            else if (list.get(position).getViewType() == 229)
                return 229;
            else if (list.get(position).getViewType() == 2291)
                return 2291;
            else if (list.get(position).getViewType() == 2293)
                return 2293;
            else if (list.get(position).getTag().equals("p")) {
                return 1;
            } else if (list.get(position).getTag().equals("img")) {
                return 2;
            } else if (list.get(position).getTag().equals("tn")) {
                return 6;
            } else if (list.get(position).getTag().equals("em")) {
                // An em counts as a caption only right after an img or video; otherwise it is
                // re-tagged "i" and drawn as a plain paragraph.
                if (position > 0) {
                    if (list.get(position - 1).getTag().equals("img") || list.get(position - 1).getTag().equals("video")) {
                        return 3;
                    } else {
                        // Changing the tag in the list makes onBindViewHolder take the "i" branch
                        // for this row as well.
                        list.get(position).setTag("i");
                        return 1;
                    }
                }
                return 3;
            } else {
                return 0;
            }
        }

        /**
         * Each special type has its own holder; the remaining types 0, 1, 2, 3 and 6 share
         * MyViewHolder with different layouts.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 666666) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_article_header, parent, false);
                return new MyHeaderHolder(view);
            }
            if (viewType == 2291) {
                return new SameCategoryViewHolder(SameCategoryArticlesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            if (viewType == 2293) {
                return new IframeViewHolder(LayoutIframeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            if (viewType == 69) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_article_menu, parent, false);
                return new FooterMenuHolder(view);
            }
            if (viewType == 70) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_info_size_menu, parent, false);
                return new InfoMenuHolder(view);
            }
            if (viewType == RelativeNewsAdapter.VIEW_TIN_TAI_TRO) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_article_tai_tro_middle, parent, false);
                return new TinTaiTroViewHolder(view);
            }
            if (viewType == AdManager.AD_TYPE_ADMOB) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unit_admob, parent, false);
                return new AdmobAdHolder(view);
            }
            if (viewType == AdManager.AD_TYPE_FACEBOOK) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unit_facebook, parent, false);
                return new FacebookAdHolder(view);
            }
            if (viewType == AdManager.AD_TYPE_SYSTEM) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unit_system, parent, false);
                return new SystemAdHolder(view);
            }
            if (viewType == 5) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.relative_articles, parent, false);
                return new RelativeArticleHolder(view);
            }

            // The layouts differ in which of text, image and play views they contain, so
            // MyViewHolder fields may be null.
            View view = null;
            if (viewType == 0) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_html_content, parent, false);
            } else if (viewType == 1) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_html_content_p, parent, false);
            } else if (viewType == 2) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_html_content_img, parent, false);
            } else if (viewType == 3) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_html_content_em, parent, false);
            } else if (viewType == 6) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_html_content_table, parent, false);
            }

            return new MyViewHolder(view);
        }

        /**
         * Reports an ad click with its position and the current article at location 2.
         */
        public void trackingAds(int position, Article article, String posMenu) {
            TrackingEventImpl.getInstance().sendEventAdsClick(position, article, 2);
        }

        public void setLocation(String location) {
            this.location = location;
        }


        /**
         * Holders that bind themselves are handled first by holder class; the rest are dispatched
         * by the element's view type, and plain rows by tag.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            HtmlContentElement h = this.list.get(position);
            // Shared click-tracking callback for the ad and TinTaiTro holders.
            AdsTrackingI adsTracking = adsPosition -> trackingAds(adsPosition, mArticle, location);

            if (holder instanceof FooterViewHolder) {
                FooterViewHolder viewHolder = (FooterViewHolder) holder;
                viewHolder.bind();
                return;
            }

            if (holder instanceof SameCategoryViewHolder) {
                SameCategoryViewHolder viewHolder = (SameCategoryViewHolder) holder;
                viewHolder.bind();
                return;
            }

            if (holder instanceof IframeViewHolder) {
                IframeViewHolder viewHolder = (IframeViewHolder) holder;
                viewHolder.bind(h);
                return;
            }
            if (this.list.get(position).getViewType() == 1) {
                MyHeaderHolder myHeaderHolder = (MyHeaderHolder) holder;
                myHeaderHolder.bindView();
            } else if (this.list.get(position).getViewType() == AdManager.AD_TYPE_ADMOB) {
                AdmobAdHolder adsHolder = (AdmobAdHolder) holder;
                adsHolder.bindView(context, h, position);
                adsHolder.setAdsTracking(adsTracking);
            } else if (this.list.get(position).getViewType() == AdManager.AD_TYPE_FACEBOOK) {
                FacebookAdHolder adsHolder = (FacebookAdHolder) holder;
                adsHolder.bindView(context, h, this);
            } else if (this.list.get(position).getViewType() == AdManager.AD_TYPE_SYSTEM) {
                SystemAdHolder adsHolder = (SystemAdHolder) holder;
                adsHolder.bindView(context);
                adsHolder.setAdsTracking(adsTracking);
            } else if (this.list.get(position).getViewType() == RelativeNewsAdapter.VIEW_TIN_TAI_TRO) {
                TinTaiTroViewHolder tinTaiTroHolder = (TinTaiTroViewHolder) holder;
                tinTaiTroHolder.bindView(context, this.list.get(position).getTinTaiTro(), "tingiuabai", false);
                tinTaiTroHolder.setAdsTracking(adsTracking);
            } else if (this.list.get(position).getViewType() == 69) {
                // The footer menu is shown without bound data
            } else if (this.list.get(position).getViewType() == 70) {
                // The footer shows the article URL when present and the site name from
                // currentSite; a null currentSite throws and hides the site line.
                InfoMenuHolder infoHolder = (InfoMenuHolder) holder;
                if (article.getUrl() != null && article.getUrl().length() > 0) {
                    infoHolder.mSource.setText(article.getUrl());
                    ThemeManager.updateTextColor(infoHolder.mSource);
                    infoHolder.mSource.setVisibility(View.VISIBLE);
                } else {
                    infoHolder.mSource.setVisibility(View.GONE);
                }
                try {
                    if (AppTheme.INSTANCE.isDarkMode()) {
                        infoHolder.root.setBackground(ContextCompat.getDrawable(context, R.drawable.background_button_border_gray2_dark));
                    } else {
                        infoHolder.root.setBackground(ContextCompat.getDrawable(context, R.drawable.background_button_border_gray2));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    String siteName = currentSite.getName();
                    if (siteName != null) {
                        ThemeManager.updateTextColor(infoHolder.tvSite);
                        infoHolder.tvSite.setText("Nguồn: " + siteName);
                        infoHolder.tvSite.setVisibility(View.VISIBLE);
                    } else {
                        infoHolder.tvSite.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    infoHolder.tvSite.setVisibility(View.GONE);
                    ex.printStackTrace();
                }

                // The footer and the site name both open the article information sheet.
                infoHolder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showArticleInfoBottomSheet();
                    }
                });
                infoHolder.tvSite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showArticleInfoBottomSheet();
                    }
                });
            } else if (list.get(position).getViewType() == 3) {

                RelativeArticleHolder relativeArticleHolder = (RelativeArticleHolder) holder;
                relativeArticleHolder.bindData(h);

            } else {
                // Recycled holders keep earlier styles, so visibility, gravity, colour and size
                // are reset before the tag switch turns on what this row needs.
                final MyViewHolder myViewHolder = (MyViewHolder) holder;

                if (myViewHolder.mTextView != null) {
                    ThemeManager.updateTextColor(myViewHolder.mTextView);
                    myViewHolder.mTextView.setVisibility(View.GONE);
                    myViewHolder.mTextView.setGravity(Gravity.START);
                    // Applies the in-app text size adjusted by the system font scale.
                    ViewExtsKt.updateTextSizeAffectBySystem(myViewHolder.mTextView, TextSizer.INSTANCE.getCurrentTextSize(),TextSizer.INSTANCE.getSystemFontScale());
                }
                if (myViewHolder.mPlayView != null) {
                    myViewHolder.mPlayView.setVisibility(View.GONE);
                }

                if (myViewHolder.mImageView != null) {
                    myViewHolder.mImageView.setVisibility(View.GONE);
                }

                switch (this.list.get(position).getTag()) {
                    // A tap opens the full-screen gallery at this URL, which matches the URL
                    // stored for the gallery during parsing.
                    case "img":
                        myViewHolder.mImageView.setVisibility(View.VISIBLE);
                        ImageLoader.loadImageOriginalSize(context, this.list.get(position).getContent(), myViewHolder.mImageView);
                        myViewHolder.mImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                FullScreenImageActivityV2.start(context, article, list.get(position).getContent());
                            }
                        });
                        break;
                    // Captions are italic, centred and fixed at (int) 14.4 = 14 sp, overriding the
                    // size set above.
                    case "em":
                        myViewHolder.mTextView.setVisibility(View.VISIBLE);
                        myViewHolder.mTextView.setTypeface(null, Typeface.ITALIC);
                        myViewHolder.mTextView.setText(Html.fromHtml(list.get(position).getContent()));
                        myViewHolder.mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int) (13.5f + 0.9f));
                        myViewHolder.mTextView.setGravity(Gravity.CENTER);
                        break;
                    // Bold tags use the medium typeface.
                    case "strong":
                    case "b":
                        myViewHolder.mTextView.setVisibility(View.VISIBLE);
                        myViewHolder.mTextView.setTypeface(typefaceMedium);
                        myViewHolder.mTextView.setText(Html.fromHtml(list.get(position).getContent()));
                        break;
                    // Re-tagged em rows and "tn" rows use the regular face with a themed
                    // background.
                    case "i":
                    case "tn":
                        ThemeManager.updateBackground(myViewHolder.mTextView);
                        myViewHolder.mTextView.setVisibility(View.VISIBLE);
                        myViewHolder.mTextView.setTypeface(typefaceNormal);
                        myViewHolder.mTextView.setText(Html.fromHtml(list.get(position).getContent()));
                        break;
                    // Video rows show a black image with a play icon: direct URLs show the
                    // thumbnail bitmap or the article cover and play on tap, while script videos
                    // show the cover and resolve on tap.
                    case "video":
                        myViewHolder.mTextView.setVisibility(View.GONE);

                        myViewHolder.mImageView.setVisibility(View.VISIBLE);
                        myViewHolder.mImageView.setBackgroundColor(Color.BLACK);
                        myViewHolder.mPlayView.setVisibility(View.VISIBLE);
                        if (list.get(position).getVideoType() == 0) {
                            if (list.get(position).getThumbnailBitmap() == null) {
                                ImageLoader.loadImage(context, article.getCoverUrl(), myViewHolder.mImageView);
                            } else {
                                myViewHolder.mImageView.setImageBitmap(list.get(position).getThumbnailBitmap());
                            }
                            myViewHolder.mImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    playVideo(list.get(position).getContent());
                                }
                            });

                        } else {
                            ImageLoader.loadImage(context, article.getCoverUrl(), myViewHolder.mImageView);
                            myViewHolder.mImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onClickPlayVideo(list.get(position), myViewHolder);
                                }
                            });
                        }
                        break;
                    // Any other tag is drawn as HTML text in the regular face.
                    default:
                        myViewHolder.mTextView.setVisibility(View.VISIBLE);
                        myViewHolder.mTextView.setTypeface(typefaceNormal);
                        myViewHolder.mTextView.setText(Html.fromHtml(list.get(position).getContent()));
                        break;
                }
            }
        }

        /**
         * Plays at once when content is an http or https URL; otherwise content is an index into
         * scriptList, whose reply gives the URL.
         */
        private void onClickPlayVideo(HtmlContentElement h, MyViewHolder myViewHolder) {
            if (h.getContent().isEmpty()) return;
            if ((h.getContent().startsWith("http://") || h.getContent().startsWith("https://"))) {
                playVideo(h.getContent());
            } else {
                // The content holds the index of the script that resolves the video url
                myViewHolder.mImageView.setEnabled(false);
                // The image stays disabled during the request so repeated taps do not start more
                // fetches, and is re-enabled on reply or error.
                int index = tryParseInt(h.getContent());
                if (index != -1) {
                    if (scriptList.size() == 0) return;
                    AndroidNetworking.get(scriptList.get(index))
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsString(new StringRequestListener() {
                                @Override
                                public void onResponse(String url) {
                                    // Storing the URL and type 0 makes later taps and binds use
                                    // the direct branch.
                                    myViewHolder.mImageView.setEnabled(true);
                                    h.setVideoType(0);
                                    h.setContent(url);
                                    playVideo(url);
                                }

                                @Override
                                public void onError(ANError anError) {
                                    myViewHolder.mImageView.setEnabled(true);
                                }
                            });
                }
            }
        }


        /**
         * One row per element, header and footer included.
         */
        public int getItemCount() {
            return this.list.size();
        }

        /**
         * Holder for plain text, image, caption, table and video rows; views missing from a layout
         * stay null.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView mTextView;
            private ImageView mImageView;
            private ImageView mPlayView;

            MyViewHolder(View view) {
                super(view);
                mTextView = view.findViewById(R.id.text);
                mImageView = view.findViewById(R.id.image);
                mPlayView = view.findViewById(R.id.image_play);
            }
        }

        /**
         * Created for view type 69 with ButterKnife binding; it has no bound data.
         */
        class FooterMenuHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.text_label_co_huu_ich)
            TextView mLabelHuuIchText;
            @BindView(R.id.button_answer_yes)
            Button mYesButton;
            @BindView(R.id.button_answer_no)
            Button mNoButton;
            @BindView(R.id.layout_answer)
            View mAnswerLayout;
            @BindView(R.id.button_share)
            Button buttonShare;
            @BindView(R.id.button_xem_bai_bao_goc)
            Button buttonXemBaiGoc;

            FooterMenuHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }

        /**
         * Footer with the source URL and site name; ButterKnife binds its views.
         */
        class InfoMenuHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.root)
            View root;

            @BindView(R.id.tvSite)
            TextView tvSite;

            @BindView(R.id.text_label_source)
            TextView mSource;

            InfoMenuHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }

        /**
         * Header with title, site, time, description and site icon, filled from the adapter's
         * article.
         */
        class MyHeaderHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.text_title)
            TextView title;

            @BindView(R.id.text_website)
            TextView site;

            @BindView(R.id.text_time)
            TextView time;

            @BindView(R.id.text_description)
            TextView description;

            @BindView(R.id.image_website_icon)
            ImageView websiteIconImage;

            @BindView(R.id.ivThumbnail)
            ImageView ivThumbnail;

            @BindView(R.id.btnLinkToOriginal)
            TextView btnLinkToOriginal;

            MyHeaderHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindView() {
                if (article.getTitle() != null) {
                    // The title is stripped of HTML and kept as plain text.
                    title.setText(Html.fromHtml(article.getTitle().trim()).toString());
                }

                btnLinkToOriginal.setOnClickListener(v -> {
                    showArticleInfoBottomSheet();
                });


                ViewExtsKt.updateTextSizeAffectBySystem(title, TextSizer.INSTANCE.getCurrentTextSize(), TextSizer.INSTANCE.getSystemFontScale());
                ViewExtsKt.updateTextSizeAffectBySystem(description, TextSizer.INSTANCE.getCurrentTextSize(), TextSizer.INSTANCE.getSystemFontScale());

                ThemeManager.updateTextColor(title);
                ThemeManager.updateTextColor(site);


                time.setText(Util.dateTime(article.getPosttime()));
                ThemeManager.updateTextColor(time);

                // Falls back to website map entry 666666 when currentSite is null.
                Website siteCurrent = null;
                if (currentSite != null) {
                    siteCurrent = currentSite;
                } else {
                    siteCurrent = DataLoader.getWebsiteMap().get(666666);
                }
                if (siteCurrent != null) {
                    site.setText(siteCurrent.getName());
                    String logoUrl = siteCurrent.getIconUrl();
                    ImageLoader.loadImageForce(context, logoUrl, websiteIconImage);
                    Website finalSiteCurrent = siteCurrent;
                    websiteIconImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opened from this same website, tapping the icon goes back; otherwise
                            // it opens that website's news list.
                            if (mFromWebsite != null && article.getSiteId() == mFromWebsite.getId()) {
                                ViewArticleActivity.this.onBackPressed();
                            } else {
                                Intent intent = new Intent(context, NewsByWebsiteActivity.class);
                                intent.putExtra("website", finalSiteCurrent);
                                startActivity(intent);
                            }
                        }
                    });
                    site.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mFromWebsite != null && article.getSiteId() == mFromWebsite.getId()) {
                                ViewArticleActivity.this.onBackPressed();
                            } else {
                                Intent intent = new Intent(context, NewsByWebsiteActivity.class);
                                intent.putExtra("website", finalSiteCurrent);
                                startActivity(intent);
                            }
                        }
                    });
                    ThemeManager.updateTextColor(site);

                } else {
                    // With no site the app name is shown, a tap opens InfoSiteActivity with the
                    // info from entry 666666 (empty when missing), and the icon is hidden.
                    site.setText(getResources().getString(R.string.app_name));
                    site.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(ViewArticleActivity.this, InfoSiteActivity.class);
                            String sInfo = "";
                            try {
                                sInfo = DataLoader.getWebsiteMap().get(666666).getInfo();
                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                            intent.putExtra("title", "Thông tin liên hệ");
                            intent.putExtra("info", sInfo);
                            startActivity(intent);
                        }
                    });
                    websiteIconImage.setVisibility(View.GONE);
                }

                // The description shows only when non-empty.
                if (!TextUtils.isEmpty(article.getDesc())) {
                    description.setVisibility(View.VISIBLE);
                    description.setText(article.getDesc().trim());
                    ThemeManager.updateTextColor(description);
                } else {
                    description.setVisibility(View.GONE);
                }
            }
        }


        /**
         * Relative-articles row inside the article list; it reuses the shared relative adapter.
         */
        class RelativeArticleHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.footerLayout)
            LinearLayout footerLayout;

            @BindView(R.id.text_ve_trang_chu)
            TextView mVeTrangChuText;

            @BindView(R.id.text_label_tin_cung_muc)
            TextView mTinCungMucText;

            @BindView(R.id.relativeNewsWrapper)
            LinearLayout relativeNewsWrapper;

            @BindView(R.id.relativeNews)
            RecyclerView bottomNews;

            @BindView(R.id.btnShowMore)
            CardView btnShowMore;

            @BindView(R.id.divider)
            View divider;

            RelativeArticleHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }


            private void bindData(HtmlContentElement h) {
                if (mRelativeAdapterV2 == null) {
                    mRelativeAdapterV2 = new RelativeNewsV2Adapter(mArticle, mArticle.getSubVideo() > 0, currentSite);
                }

                bottomNews.setLayoutManager(new GridLayoutManager(context, 2));
                bottomNews.setAdapter(mRelativeAdapterV2);


                // Show-more appears when more than 4 relative articles are stored.
                if (mRelativeArticles.size() <= 4) {
                    btnShowMore.setVisibility(View.GONE);
                } else {
                    btnShowMore.setVisibility(View.VISIBLE);
                }

                btnShowMore.setOnClickListener(new OnSingleV2ClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        showRelativeBottomSheet();
                    }
                });

                ThemeManager.updateBackground(divider);
                ThemeManager.updateTextColor(mTinCungMucText);
                // Video articles show "Tin Video khác"; an event origin then replaces it with "Tin
                // trong sự kiện".
                if (mArticle.getSubVideo() > 0) {
                    mTinCungMucText.setText("Tin Video khác");
                }
                if (mFromEvent) {
                    mTinCungMucText.setText("Tin trong sự kiện");
                }
            }
        }

        /**
         * Row that hosts the shared same-category adapter inside the article list.
         */
        class SameCategoryViewHolder extends RecyclerView.ViewHolder {
            private final SameCategoryArticlesBinding binding;

            public SameCategoryViewHolder(SameCategoryArticlesBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
            int showPostCurrent = -1;

            /**
             * If this creates the adapter, it uses the "Unknow" source label; when setupBottomView
             * already made one, that instance is reused. Each bind adds another scroll listener
             * that logs the first visible position.
             */
            void bind() {
                if (mSameCateAdapter == null)
                    mSameCateAdapter = new RelativeNewsAdapter(context, sameCategory, false, mArticle.getSubVideo() > 0, -1, "Unknow", mArticle, true, true, currentSite, false);
                binding.rvSameCategoryNews.setAdapter(mSameCateAdapter);
                binding.rvSameCategoryNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            Log.d("POSSS=", "" + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                });
            }
        }


        /**
         * Row that renders an iframe's HTML in a WebView.
         */
        class IframeViewHolder extends RecyclerView.ViewHolder {
            private final LayoutIframeBinding binding;

            public IframeViewHolder(LayoutIframeBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            void bind(HtmlContentElement h) {
                binding.webView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent));
                binding.webView.setWebChromeClient(new WebChromeClient());
                WebSettings webSettings = binding.webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                // A scale from parsing is an initial zoom percent; without one, wide-viewport and
                // overview mode fit the page to the width.
                if (h.getScale() != 0) {
                    binding.webView.setInitialScale(h.getScale());
                } else {
                    webSettings.setUseWideViewPort(true);
                    webSettings.setLoadWithOverviewMode(true);
                }
                binding.webView.loadData(h.getContent(), "text/html", "utf-8");
            }
        }
    }

    /**
     * Set by parseNativeContent's random draw and read by addAdInMiddleArticle to choose a
     * TinTaiTro row over an ad.
     */
    boolean isTinTaiTro = false;

    /**
     * Opens the video player for a copy of the article carrying this URL, unless the activity is
     * finishing.
     */
    private void playVideo(String url) {
        if (isFinishing()) return;
        try {

            VideoArticle videoArticle = VideoArticleKt.toVideoArticle(mArticle);
            videoArticle.setVideoUrl(url);
            VideosPlayerActivity.start(this, videoArticle, null, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Returns -1 for empty input or any non-number, e.g. "30" gives 30 and "abc" gives -1; callers
     * read -1 as no value.
     */
    private int tryParseInt(String value) {
        if (TextUtils.isEmpty(value)) return -1;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException nfe) {
            return -1;
        }
    }

    /**
     * The 50 is replaced in onCreate by the stored value or -1.
     */
    private int defaultBrightness = 50;
    private Typeface typefaceNormal;
    private Typeface typefaceMedium;

    /**
     * Reads the stored brightness, -1 when none, and applies it to this window.
     */
    private void loadDefaultConfig() {
        int _b = Paper.book().read(KEY_BRIGHTNESS, -1);
        defaultBrightness = _b;

        Util.setBrightness(ViewArticleActivity.this, defaultBrightness);
    }


    /**
     * Persists the current brightness, including -1 for automatic.
     */
    private void saveDefaultConfig() {
        Paper.book().write(KEY_BRIGHTNESS, defaultBrightness);

    }

    /**
     * From the event_id extra, -1 when absent.
     */
    private int mEventId;

    /**
     * Created in onCreate and disposed in onDestroy.
     */
    private ImpressionTaiTroNewsTracking impressionTaiTroNewsTracking;

    /**
     * Collects reading percentages from scrolling, ends a segment on each pause, and is built and
     * cached in onDestroy when any percentage was recorded.
     */
    private ReadingTracking.Builder readingTrackingBuilder;
}

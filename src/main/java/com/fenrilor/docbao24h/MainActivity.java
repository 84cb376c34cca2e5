/*
 * Hosts the main screen: a pager of four tab fragments (news, video, utilities, personal) switched
 * by a bottom navigation bar, plus startup work such as the notification channel, FCM topic
 * subscriptions, remote config and an update prompt. Article and link extras, and a pending
 * campaign article in MyApplication.articleStart, are opened as article or web views on create, on
 * new intents and on a PushViewArticleEvent. Each tab switch appends to listTabSelected and sends
 * tracking events, including time on the video tab and the news feed; onStop closes those timings
 * too. An open counter in Paper storage, the time between resumes and the app's read count decide
 * when the rating dialog appears. WebsiteAdapter lists Website rows and filters them by name.
 */
package com.fenrilor.docbao24h;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrilor.docbao24h.appcenter.TrackingEventImpl;
import com.fenrilor.docbao24h.data.event.PushViewArticleEvent;
import com.fenrilor.docbao24h.databinding.LayoutDialogRataingV2Binding;
import com.fenrilor.docbao24h.databinding.LayoutTooltipSubcateBinding;
import com.fenrilor.docbao24h.fragment.BaseFragment;
import com.fenrilor.docbao24h.fragment.TienIchFragment;
import com.fenrilor.docbao24h.fragment.TinTucFragment;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.OnUpdateThemeEvent;
import com.fenrilor.docbao24h.model.Website;
import com.fenrilor.docbao24h.pref.SharePref;
import com.fenrilor.docbao24h.ui.dialog.SubCateTooltip;
import com.fenrilor.docbao24h.ui.personal.PersonalFragment;
import com.fenrilor.docbao24h.ui.video.VideoTabFragment;
import com.fenrilor.docbao24h.util.ImageLoader;
import com.fenrilor.docbao24h.util.NonSwipeableViewPager;
import com.fenrilor.docbao24h.util.ThemeManager;
import com.fenrilor.docbao24h.util.ToastUtils;
import com.fenrilor.docbao24h.util.Util;
import com.fenrilor.docbao24h.widget.BottomNavigationViewEx;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.zing.zalo.zalosdk.oauth.ZaloSDK;

import io.paperdb.Paper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    /**
     * Id of the channel made in createNotificationChannel; notifications posted with this id are
     * delivered through that channel.
     */
    public static final String CHANNEL_ID = "channel_docbao";
    /**
     * Fragments are built once per activity instance and handed to VpAdapter in the order news,
     * video, utilities, personal, which fixes the page indexes 0 to 3 that the navigation handler
     * and onBackPressed rely on.
     */
    private final TinTucFragment mTinTucFragment = TinTucFragment.newInstance();
    private final TienIchFragment mTienIchFragment = TienIchFragment.newInstance();

    @BindView(R.id.vp)
    NonSwipeableViewPager mViewPager;

    @BindView(R.id.mainContent)
    RelativeLayout mainContent;

    @BindView(R.id.bottom_navigation_no_event)
    BottomNavigationViewEx mBottomNavigationNoEvent;

    @BindView(R.id.subCateToolTip)
    SubCateTooltip subCateToolTip;

    /**
     * Set to mBottomNavigationNoEvent in onCreate; every later read of the bar goes through this
     * field.
     */
    private BottomNavigationViewEx mBottomNavigation;

    private VpAdapter adapter;

    private final VideoTabFragment mVideoFragment = VideoTabFragment.newInstance();
    private final PersonalFragment mCaNhanFragment = new PersonalFragment();
    private final Handler mHandler = new Handler();

    /**
     * Wall-clock millis when the video tab was last picked, or -1 when no video visit is being
     * timed; sendEventUseTabVideo reports it and resets it to -1.
     */
    long timeStartOpenTabVideoMenu = -1;

    /**
     * History of picked page indexes, seeded with 0 for the news page shown at launch. Entries are
     * only appended, so size()-1 is the latest pick and size()-2 the tab just left.
     */
    List<Integer> listTabSelected = new ArrayList<>();

    /**
     * True for two seconds after the first back press on the news page; a second press in that
     * window exits.
     */
    boolean doubleBackToExitPressedOnce = false;

    /**
     * Set at the end of every onResume; the next onResume's checkAndShowRatingDialog measures seconds from it.
     */
    private long startTime;

    /**
     * Starts MainActivity without extras, so onCreate finds no article or link to open.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sends how long the news feed was on screen, measured from TinTucFragment.startTime, then
     * clears the flag so the same span is not sent twice. Runs when leaving the news tab and in
     * onStop; the news-tab case in the navigation handler sets the flag again.
     */
    private void trackingOntimeNewFeed() {
        try {
            if (TinTucFragment.isTrackingTimeOnNewFeed) {
                long amount = System.currentTimeMillis() - TinTucFragment.startTime;
                TrackingEventImpl.getInstance().sendTimeOnNewFeedEvent(amount);
                TinTucFragment.isTrackingTimeOnNewFeed = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Shows the sub-category tooltip over one item of rcvSubCate after 500 ms, giving the list
     * time to lay out. The item is scrolled into view and then fetched with getChildAt, which
     * indexes the currently attached children; a null child ends the call with nothing shown.
     * Tapping the tooltip background hides it and calls onDismiss, tapping the copied item calls
     * onToolTipClick and then hides it.
     */
    public void showToolTipOnFirstItem(String content, int positionFisrtItem, RecyclerView
            rcvSubCate, SubCateToolTipListener subCateToolTipListener) {
        // Final copies let the delayed Runnable and the listeners capture the arguments.
        final String text = content;
        final int indexItem = positionFisrtItem;
        final RecyclerView anchorView = rcvSubCate;
        final SubCateToolTipListener onSubCateHighLighListener = subCateToolTipListener;


        final Handler handler = new Handler(getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final LayoutTooltipSubcateBinding binding = subCateToolTip.getBinding();
                binding.textSubCate.setText(text);
                anchorView.scrollToPosition(indexItem);
                final View itemAnchor = anchorView.getChildAt(indexItem);
                if (itemAnchor == null) {
                    return;
                }
                // Copy the look of the anchored item and place the tooltip over it
                ViewTreeObserver vto = itemAnchor.getViewTreeObserver();
                // The listener removes itself after the first layout pass of the item.
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                  @Override
                  public void onGlobalLayout() {
                    itemAnchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Receives the item's x and y on screen in pixels.
                    int[] location = new int[2];
                    try {
                        // Expects the item to be a RelativeLayout whose first child is its label
                        // TextView; a failed cast or lookup goes to the catch, which shows a fixed
                        // label instead.
                        RelativeLayout relativeLayout = (RelativeLayout) itemAnchor;
                        TextView textView = (TextView) relativeLayout.getChildAt(0);
                        String textSubCate = textView.getText().toString();
                        binding.tvSubcate.setText(textSubCate);
                        binding.tvSubcate.setBackground(textView.getBackground());
                        binding.tvSubcate.setTypeface(textView.getTypeface());
                        binding.tvSubcate.setTextColor(textView.getTextColors());
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.tvSubcate.setText("Tin Tức");
                    }
                    itemAnchor.getLocationOnScreen(location);
                    // The cast needs the tooltip's parent to be a LinearLayout. The item's screen
                    // position becomes the tooltip's margins, e.g. an item at (48, 310) gives
                    // leftMargin 48 and topMargin 310.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.toolTip.getLayoutParams();
                    params.leftMargin = location[0];
                    params.topMargin = location[1];
                    binding.toolTip.setLayoutParams(params);
                  }
                });
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        subCateToolTip.setVisibility(View.INVISIBLE);
                        onSubCateHighLighListener.onDismiss();
                    }
                });
                binding.tvSubcate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSubCateHighLighListener.onToolTipClick();
                        subCateToolTip.setVisibility(View.INVISIBLE);
                    }
                });
                // Shown at once; the copied text, look and position are applied when the item's
                // layout listener fires.
                subCateToolTip.setVisibility(View.VISIBLE);

            }
        }, 500);
    }

    /**
     * Binds views, builds the pager and bottom bar, then handles launch extras: an "article" extra
     * opens that article and a non-empty "link" extra opens a web view, each sent as a
     * notification click. ButterKnife.bind must run before any bound field is used, and
     * createFragments before setupBottomNavigation, whose handler reads the pager.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mBottomNavigationNoEvent.setVisibility(View.VISIBLE);
        // This assignment must come before setupBottomNavigation and updateThemeColor, which both
        // use mBottomNavigation.
        mBottomNavigation = mBottomNavigationNoEvent;
        createFragments();
        setupBottomNavigation();
        TrackingEventImpl.getInstance().sendEventOpenAppDB24();
        // With this set, onResume sends no second open-app event for this launch.
        SplashActivity.isOpenApp = true;

        try {
            if (getIntent() != null) {
                if (getIntent().hasExtra("article")) {
                    // A failed tracking call is caught on its own so the article still opens.
                    Article article = (Article) getIntent().getSerializableExtra("article");
                    if (article != null) {
                        Log.e("ffff", "view article " + article.getTitle());
                        try {
                            TrackingEventImpl.getInstance().sendEventClickNoti(article.getArticleId(), null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Util.viewArticle(this, article, false, null, -1, "PushedNotification");
                    }

                }
                // Checked independently of the article, so an intent carrying both opens the
                // article and the web view.
                String link = getIntent().getStringExtra("link");
                if (link != null && !TextUtils.isEmpty(link)) {
                    try {
                        TrackingEventImpl.getInstance().sendEventClickNoti(null, link);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    WebViewActivity.openWebview(this, link);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        createNotificationChannel();
        checkUpdate();
        updateCountingRatingDialog();
        // Moves the device from the "all" topic to "all_new" and "kqxs", and also subscribes
        // "haideptrai"; these calls run on every create.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("all");
        FirebaseMessaging.getInstance().subscribeToTopic("all_new");
        FirebaseMessaging.getInstance().subscribeToTopic("kqxs");
        initFirebaseConfig();
        FirebaseMessaging.getInstance().subscribeToTopic("haideptrai");

        // A campaign article left in MyApplication.articleStart is opened once and then cleared,
        // so a later create or PushViewArticleEvent does not open it again; a null or empty id
        // leaves the field untouched.
        try {
            if (MyApplication.articleStart != null) {
                if (MyApplication.articleStart.getArticleId() != null) {
                    if (MyApplication.articleStart.getArticleId().length() > 0) {
                        Log.d("articleStart=", MyApplication.articleStart.getArticleId() + "xxx");
                        Intent intent = new Intent(this, ViewArticleActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("article", MyApplication.articleStart);
                        intent.putExtra("from_campaign", true);
                        startActivity(intent);
                        MyApplication.articleStart = null;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Zalo OAuth SDK first, whatever its request code.
        ZaloSDK.Instance.onActivityResult(this, requestCode, resultCode, data);
        // Only RESULT_OK for request code 229 restarts the task; other results end after the SDK
        // call.
        if (resultCode == Activity.RESULT_OK && requestCode == 229
                && mTinTucFragment != null) {
            try {
                // Restart the task so the whole interface is rebuilt
                overridePendingTransition(0, 0);
                // makeRestartActivityTask clears the task and starts this activity as its new
                // root, so all fragments and views are rebuilt.
                Intent i = Intent.makeRestartActivityTask(getIntent().getComponent());
                startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Needed only on API 26 and later, where notifications require a channel; creating a channel
     * whose id already exists only updates its name and description, so repeating it on each
     * create keeps one channel.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.channel_name);
            String description = getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Sets a minimum fetch interval of 1800 s (30 minutes) and a 15 s timeout, loads defaults from
     * R.xml.abtest_config_defaults, then fetches and activates in the background. Both listeners
     * are empty, so nothing here reacts to the new values and failures are ignored.
     */
    private void initFirebaseConfig() {

        try {
            final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(1800).setFetchTimeoutInSeconds(15)
                    .build();
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            firebaseRemoteConfig.setDefaultsAsync(R.xml.abtest_config_defaults);
            firebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(MainActivity.this, task -> {
                    })
                    .addOnFailureListener(command -> {
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            try {
                if (intent.hasExtra("article")) {
                    Article article = (Article) intent.getSerializableExtra("article");
                    if (article != null) {
                        Log.e("ffff", "view article onNewIntent " + article.getTitle());
                        Util.viewArticle(this, article, false, null, -1, "PushedNotification");
                    }
                    Log.d("showNotification", "showNotification");
                    if (article == null) {
                    } else if (intent.getIntExtra("notificlick", 0) == 0) {
                        TrackingEventImpl.getInstance().sendEventClickNotifi(article.getArticleId(), 0);
                    } else {
                        TrackingEventImpl.getInstance().sendEventClickNotifi(article.getArticleId(), 1);

                    }
                }
                String link = intent.getStringExtra("link");
                if (!TextUtils.isEmpty(link)) {
                    WebViewActivity.openWebview(this, link);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Logs a Base64 SHA-1 digest of each signing certificate of this package; lookup failures are
     * swallowed without output.
     */
    private void getKeyHash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("KeyHash:", Base64.encodeToString(md.digest(),
                        Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {

        }
    }

    /**
     * Sends an open-app event when SharePref reports a refreshed session and
     * SplashActivity.isOpenApp is false, and a video-tab start event when that tab is selected.
     * Then the theme is reapplied and the rating check runs against the previous resume time
     * before startTime is reset.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (SharePref.INSTANCE.isRefreshSession()) {
                if (!SplashActivity.isOpenApp) {
                    TrackingEventImpl.getInstance().sendEventOpenAppDB24();
                }
            }
            if (mBottomNavigation != null) {
                if (mBottomNavigation.getSelectedItemId()
                        == R.id.menu_video) {
                    TrackingEventImpl.getInstance().sendVideoTimeStartSelectTab();

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        updateThemeColor();
        checkAndShowRatingDialog();
        startTime = System.currentTimeMillis();
    }

    /**
     * Colors the bottom bar for ThemeManager.IsDark, updates the pager background, posts
     * OnUpdateThemeEvent for EventBus subscribers and refreshes the news fragment directly.
     * Requires onCreate to have set mBottomNavigation.
     */
    public void updateThemeColor() {
        if (ThemeManager.IsDark) {
            mBottomNavigation.setBackgroundColor(ContextCompat.getColor(this, R.color.nav_background_dark));
        } else {
            mBottomNavigation.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        }
        ThemeManager.updateBackground(mViewPager);
        EventBus.getDefault().post(new OnUpdateThemeEvent());
        mTinTucFragment.updateThemeColor();

    }


    /**
     * Page order here defines the indexes used by the navigation handler: 0 news, 1 video, 2
     * utilities, 3 personal. An offscreen limit of 4 exceeds the three neighbours any page can
     * have, so all four fragments stay alive once created.
     */
    private void createFragments() {
        List<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(mTinTucFragment);
        fragmentList.add(mVideoFragment);
        fragmentList.add(mTienIchFragment);
        fragmentList.add(mCaNhanFragment);
        adapter = new VpAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(4);
    }

    /**
     * Sends the video-tab time based on timeStartOpenTabVideoMenu, then resets it to -1; the value
     * sent is -1 when no video visit was being timed.
     */
    private void sendEventUseTabVideo() {
        TrackingEventImpl.getInstance().sendAmountTimeVideoSelectTabVideo(timeStartOpenTabVideoMenu);
        timeStartOpenTabVideoMenu = -1;
    }

    /**
     * Seeds listTabSelected with 0 and sends a "News" event for the page shown at launch, then
     * installs the selection handler. The handler appends the picked page, sends tracking, and
     * either scrolls the news or video page to top when it is picked again or switches the pager
     * and reapplies that page's theme. Returning true lets the bar mark the item as selected.
     */
    private void setupBottomNavigation() {
        listTabSelected.add(0);
        mBottomNavigation.setTextSize(11f);
        mBottomNavigation.enableItemShiftingMode(false);
        mBottomNavigation.enableShiftingMode(false);
        TrackingEventImpl.getInstance().sendSelectTabMenu("News");
        mBottomNavigation.setOnNavigationItemSelectedListener(item -> {
            final int currentFragmentPosition = mViewPager.getCurrentItem();
            int newFragmentPosition = 0;

            switch (item.getItemId()) {
                case R.id.menu_tin_tuc:
                    listTabSelected.add(0);
                    TrackingEventImpl.getInstance().sendSelectTabMenu("News");
                    // Each non-video case closes any video timing; trackingTabSelect runs after
                    // the append, so it reports on the tab just left.
                    sendEventUseTabVideo();
                    trackingTabSelect();
                    // News-feed timing restarts only for category id 666666; trackingOntimeNewFeed
                    // sends it when the tab is left.
                    if (TinTucFragment.idCategory == 666666){
                        TinTucFragment.isTrackingTimeOnNewFeed = true;
                    }
                    newFragmentPosition = 0;
                    break;
                case R.id.menu_utilities:
                    listTabSelected.add(2);
                    TrackingEventImpl.getInstance().sendSelectTabMenu("Utilities");
                    sendEventUseTabVideo();
                    trackingTabSelect();
                    trackingOntimeNewFeed();
                    newFragmentPosition = 2;
                    break;
                case R.id.menu_video:
                    listTabSelected.add(1);
                    // Video timing starts here and is closed by sendEventUseTabVideo when another
                    // tab is picked.
                    timeStartOpenTabVideoMenu = Calendar.getInstance().getTimeInMillis();
                    TrackingEventImpl.getInstance().sendSelectTabMenu("Video");
                    TrackingEventImpl.getInstance().sendVideoTimeStartSelectTab();
                    trackingTabSelect();
                    trackingOntimeNewFeed();
                    newFragmentPosition = 1;
                    break;
                case R.id.menu_ca_nhan:
                    listTabSelected.add(3);
                    TrackingEventImpl.getInstance().sendSelectTabMenu("Personal");
                    sendEventUseTabVideo();
                    trackingTabSelect();
                    trackingOntimeNewFeed();
                    newFragmentPosition = 3;
                    break;
                // newFragmentPosition stays 0 here, so an unknown item switches to the news page
                // without adding to listTabSelected.
                default:
                    TrackingEventImpl.getInstance().sendSelectTabMenu("Other");
                    sendEventUseTabVideo();
                    trackingTabSelect();
                    trackingOntimeNewFeed();
                    break;
            }
            // Sent for every non-video pick, whichever tab was current.
            if (item.getItemId() != R.id.menu_video) {
                TrackingEventImpl.getInstance().sendVideoTimeEndSelectTab();
            }
            // Picking the current news or video page again scrolls it to top instead of switching;
            // pages 2 and 3 do nothing on a repeat pick.
            if (newFragmentPosition == 0 || newFragmentPosition == 1) {
                if (currentFragmentPosition == newFragmentPosition) {
                    try {
                        BaseFragment baseFragment = pageAt(newFragmentPosition);
                        baseFragment.scrollToTop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (currentFragmentPosition != newFragmentPosition) {
                try {
                    // false skips the paging animation.
                    mViewPager.setCurrentItem(newFragmentPosition, false);

                    BaseFragment baseFragment = pageAt(newFragmentPosition);
                    baseFragment.updateThemeColor();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        });
    }

    /**
     * Gets the live fragment for a page through the adapter's start, instantiate and finish
     * sequence. instantiateItem returns the fragment the FragmentManager already holds for that
     * position, creating it through getItem only when none exists, and finishUpdate commits any
     * pending transaction, so the three calls must stay together.
     */
    private BaseFragment pageAt(int position) {
        adapter.startUpdate(mViewPager);
        Object page = adapter.instantiateItem(mViewPager, position);
        adapter.finishUpdate(mViewPager);
        return (BaseFragment) page;
    }

    /**
     * Shows the update dialog only when online, both versions are positive and the config's
     * version is higher, e.g. 57 online against 55 installed shows it, 55 against 55 does not.
     * getData() and getUpdate() are read without null checks, so the app config must already be
     * loaded.
     */
    private void checkUpdate() {
        if (Util.isConnect(this)) {
            int onlineVersion = mApp.mAppConfig.getData().getUpdate().getAndroidVersion();
            int currentVersion = 0;
            try {
                currentVersion = this.getPackageManager()
                        .getPackageInfo(this.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (onlineVersion > 0 && currentVersion > 0 && onlineVersion > currentVersion) {
                // A force value of 1 removes the dismiss button.
                boolean isForce = mApp.mAppConfig.getData().getUpdate().getForce() == 1;
                showUpdatePopup(isForce);
            }

        }

    }

    /**
     * Builds a dialog that back presses cannot close; the positive button opens the store listing,
     * and without the negative button, as for a forced update, that button is the only action.
     */
    private void showUpdatePopup(boolean isForce) {
        AlertDialog.Builder dialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            dialog = new AlertDialog.Builder(this);
        }
        dialog.setCancelable(false);
        dialog.setTitle("Có bản cập nhật mới")
                .setMessage(mApp.mAppConfig.getData().getUpdate().getMsg())
                .setPositiveButton("Cập nhật", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Util.goToAppStore(MainActivity.this);
                    }
                });
        if (!isForce) {
            dialog.setNegativeButton("Để sau", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
        }
        dialog.show();
    }

    /**
     * Reads index size()-2, the tab just left after the handler's append, and sends page-load
     * stats for news (0) or video (1). With one entry the index is -1, the exception is caught and
     * nothing is sent.
     */
    void trackingTabSelect() {
        try {
            if (listTabSelected.get(listTabSelected.size() - 2) == 0) {
                trackingNewsLoadPage();
            } else if (listTabSelected.get(listTabSelected.size() - 2) == 1) {
                trackingVideoLoadPage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the page count stored for the video category picked last in VideoTabFragment's
     * history; an empty history throws, is caught, and sends nothing.
     */
    void trackingVideoLoadPage() {
        try {
            int cate_id = VideoTabFragment.Companion.getListTabSelected().get(VideoTabFragment.Companion.getListTabSelected().size() - 1);
            int page = SharePref.INSTANCE.getPageVideo(String.valueOf(cate_id));
            TrackingEventImpl.getInstance().sendEventLoadPageVideo(page, cate_id);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the page count stored for the news category picked last in
     * TinTucFragment.listTabSelected; an empty list throws, is caught, and sends nothing.
     */
    void trackingNewsLoadPage() {
        try {
            int cat_id = TinTucFragment.listTabSelected.get(TinTucFragment.listTabSelected.size() - 1);
            int page = SharePref.INSTANCE.getPageNews(String.valueOf(cat_id));
            TrackingEventImpl.getInstance().sendEventLoadPageHome(page, cat_id);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Any page other than news first goes back to it through the bottom bar's setCurrentItem. On
     * news, the first press sets the flag, shows a toast and sends page-load stats for the last
     * entry in listTabSelected; a second press within 2000 ms calls super and leaves.
     */
    @Override
    public void onBackPressed() {
        if (mViewPager.getCurrentItem() != 0) {
            mBottomNavigation.setCurrentItem(0);
            return;
        }
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        ToastUtils.Companion.showToast(this, "Bấm lần nữa để thoát ứng dụng", Toast.LENGTH_SHORT);
        try {
            if (listTabSelected.get(listTabSelected.size() - 1) == 0) {
                trackingNewsLoadPage();

            } else if (listTabSelected.get(listTabSelected.size() - 1) == 1) {
                trackingVideoLoadPage();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new Handler on the main thread clears the flag after 2 seconds; a press after that
        // starts the cycle over.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * Backs the pager with the given list: its order is the page order and its size the page
     * count.
     */
    private static class VpAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> data = new ArrayList<>();

        public VpAdapter(FragmentManager fm, List<BaseFragment> data) {
            super(fm);
            this.data = data;
        }

        @Override
        public int getCount() {
            return this.data.size();
        }

        @Override
        public Fragment getItem(int i) {
            return this.data.get(i);
        }


    }

    /**
     * Counts opens in Paper under "number_open_app", once per onCreate, and stops counting once
     * "rated_app" is true. A missing count reads as 0, so the first open stores 1.
     */
    private void updateCountingRatingDialog() {
        if (Paper.book().read("rated_app", false)) return;
        int numberOpenApp = Paper.book().read("number_open_app", 0) + 1;
        Paper.book().write("number_open_app", numberOpenApp);
    }

    // Ask for a rating once the app was opened often enough, used for a minute and enough articles were read
    private void checkAndShowRatingDialog() {
        if (Paper.book().read("rated_app", false)) return;
        int numberOpenApp = Paper.book().read("number_open_app", 0);
        Log.d("janfenDebug", "numberrateOpenApp:" + numberOpenApp + "  mApp.countingRead:" + mApp.countingRead);
        long timeUsedApp = 0;
        // startTime is 0 on the first resume, so the time stays 0 then; later it is whole seconds
        // since the previous resume, e.g. 90000 ms apart gives 90 and passes the 60 check.
        if (startTime > 0) timeUsedApp = (System.currentTimeMillis() - startTime) / 1000;
        // All three must hold: more than 6 opens (at least 7), at least 60 s, and 5 or more
        // counted reads.
        if (numberOpenApp > 6 && timeUsedApp >= 60 && mApp.countingRead >= 5) {
            showDialogRatingV2();
        }
    }

    /**
     * Builds a rating prompt over a screen dimmed to 70% that back presses and outside taps cannot
     * close; cancel resets the open count to 0, so seven more opens are needed, and OK stores
     * rated_app and opens the store.
     */
    private void showRatingDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.dimAmount = 0.7f;
            dialog.getWindow().setAttributes(lp);
        }
        dialog.setContentView(R.layout.dialog_rating);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView textHeader = dialog.findViewById(R.id.text_header);
        TextView textTitle = dialog.findViewById(R.id.text_title);
        Button buttonCancel = dialog.findViewById(R.id.button_cancel);
        Button buttonOk = dialog.findViewById(R.id.button_ok);
        ThemeManager.updateBackground(dialog.findViewById(R.id.layout_root));
        ThemeManager.updateTextColor(textTitle);
        ThemeManager.updateBackground(textHeader);


        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("number_open_app", 0);
                dialog.dismiss();
            }
        });
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Paper.book().write("rated_app", true);
                Util.goToAppStore(MainActivity.this);
            }
        });
        // Not shown while the activity is finishing, as adding a window for a finishing activity
        // can fail.
        if (!isFinishing()) dialog.show();
    }


    /**
     * Builds the full-width rating card that checkAndShowRatingDialog opens, styled for the
     * current theme. Cancel resets the open count so the seven-open threshold starts over; rating
     * stores rated_app, which stops both counting and checking.
     */
    private void showDialogRatingV2() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (!isFinishing()) dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.dimAmount = 0.7f;
            dialog.getWindow().setAttributes(lp);
        }
        LayoutDialogRataingV2Binding binding = LayoutDialogRataingV2Binding.inflate(LayoutInflater.from(this));
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ThemeManager.updateTextColorBlackWhite(binding.tv1);
        ThemeManager.updateTextColorBlackWhite(binding.tv2);
        ThemeManager.updateTextColorMode(binding.btnCancel,R.color.color_7D8498,R.color.color_white);
        ThemeManager.updateBackgroundCardView(binding.card);

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paper.book().write("number_open_app", 0);
                dialog.dismiss();
            }
        });
        binding.btnRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Paper.book().write("rated_app", true);
                Util.goToAppStore(MainActivity.this);
            }
        });

    }


    /**
     * Closes the video-tab and news-feed timings each time the activity leaves the screen;
     * onResume sends a new video start event if that tab is still selected.
     */
    @Override
    public void onStop() {
        super.onStop();
        TrackingEventImpl.getInstance().sendVideoTimeEndSelectTab();
        trackingOntimeNewFeed();
    }


    /**
     * Runs on the main thread for each PushViewArticleEvent and opens the campaign article the
     * same way onCreate does, clearing articleStart afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PushViewArticleEvent event) {
        try {
            if (MyApplication.articleStart != null) {
                if (MyApplication.articleStart.getArticleId() != null) {
                    if (MyApplication.articleStart.getArticleId().length() > 0) {
                        Log.d("articleStart2=", MyApplication.articleStart.getArticleId() + "xxx");
                        Intent intent = new Intent(this, ViewArticleActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("article", MyApplication.articleStart);
                        intent.putExtra("from_campaign", true);
                        startActivity(intent);
                        MyApplication.articleStart = null;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Lists Website rows with icon and name and filters them by name; objects holds the rows
     * shown, which a filter replaces, while originalData keeps the full list from the first filter
     * on.
     */
    public class WebsiteAdapter extends ArrayAdapter<Website> {
        private final LayoutInflater inflater;
        private List<Website> objects;
        private final int resource;
        private final Context context;

        public WebsiteAdapter(Context context, int resource, List<Website> objects) {
            super(context, resource, objects);
            this.context = context;
            this.objects = objects;
            inflater = LayoutInflater.from(context);
            this.resource = resource;
        }

        /**
         * A new row is inflated with its ViewHolder stored as the tag; a reused row gets its
         * holder back from the tag, so each row binds its views once. The context is cast to
         * Activity for ImageLoader, so the adapter needs an Activity context.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            Website website = getItem(position);

            final WebsiteAdapter.ViewHolder holder;

            if (convertView == null) {

                convertView = inflater.inflate(resource, parent, false);

                holder = new WebsiteAdapter.ViewHolder(convertView);

                convertView.setTag(holder);

            } else {

                holder = (WebsiteAdapter.ViewHolder) convertView.getTag();

            }

            if (website != null) {
                ImageLoader.loadImageForce((Activity) context, website.getIconUrl(), holder.mIconImage);
                holder.mNameText.setText(website.getName());
                ThemeManager.updateTextColor(holder.mNameText);
            }

            return convertView;

        }

        /**
         * getCount and getItem read objects rather than ArrayAdapter's own list, so they follow
         * the current filter result together with getView.
         */
        @Override
        public int getCount() {
            return objects.size();
        }

        @Override
        public Website getItem(int position) {
            return objects.get(position);
        }

        /**
         * Copy of objects taken on the first filter call; later filters always search this copy,
         * so a narrow result never limits the next search.
         */
        private List<Website> originalData = null;

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    FilterResults results = new FilterResults();
                    List<Website> filter = new ArrayList<>();
                    if (originalData == null) {
                        originalData = new ArrayList<>(objects);
                    }

                    // A null or empty query brings back the whole copy.
                    if (charSequence == null || charSequence.length() == 0) {
                        results.count = originalData.size();
                        results.values = originalData;
                    } else {
                        // The query is lowercased, e.g. "VN" becomes "vn"; whether names match
                        // regardless of case depends on Util.strContain.
                        final CharSequence contrain = charSequence.toString().toLowerCase();
                        for (int i = 0; i < originalData.size(); i++) {
                            Website data = originalData.get(i);
                            if (Util.strContain(data.getName(), contrain.toString())) {
                                filter.add(data);
                            }
                        }
                        results.count = filter.size();
                        results.values = filter;

                    }
                    return results;
                }


                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Swaps in the filter result; for an empty query this is originalData itself
                    // rather than a new copy.
                    objects = (List<Website>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }

        /**
         * Ids are positions, so they change whenever the filter changes which rows are shown.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Holds one row's views; MainActivity$WebsiteAdapter$ViewHolder_ViewBinding fills these
         * fields during ButterKnife.bind.
         */
        class ViewHolder {
            @BindView(R.id.image_icon)
            ImageView mIconImage;

            @BindView(R.id.text_name)
            TextView mNameText;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }


}

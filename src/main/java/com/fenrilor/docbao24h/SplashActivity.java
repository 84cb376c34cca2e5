/*
 * Startup screen that prepares app-wide services and then sends the user to the right first
 * screen. onCreate registers the push token when needed, records login state, passes inbound and
 * deferred app links to the Facebook SDK, removes cached category keys and starts ad and TinTaiTro
 * loading. After 200 ms, start begins a background poll that reloads site data up to ten times.
 * Once websites are present, goToMainActivity decodes the launch intent into an article id, and a
 * doGoTo method opens the target screen and finishes the splash.
 */
package com.fenrilor.docbao24h;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import bolts.AppLinks;

import com.facebook.applinks.AppLinkData;
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl;
import com.fenrilor.docbao24h.data.CacheManager;
import com.fenrilor.docbao24h.data.DataLoader;
import com.fenrilor.docbao24h.data.OnDetailVideoArticleLoadedListener;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.model.VideoArticle;
import com.fenrilor.docbao24h.pref.SharePref;
import com.fenrilor.docbao24h.ui.onboarding.OnboardingActivity;
import com.fenrilor.docbao24h.ui.video.VideosPlayerActivity;
import com.fenrilor.docbao24h.util.DeviceUtils;
import com.fenrilor.docbao24h.util.loginmanager.AppLoginManager;
import com.fenrilor.docbao24h.util.loginmanager.UserAccountCache;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jaeger.library.StatusBarUtil;

import io.paperdb.Paper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {

    /**
     * Prepended to the slug before hashing in goToMainActivity; the hash becomes the last part of
     * a decoded article id.
     */
    private static final String TEAMKEY = "Exampleteam: We are a family!!!";

    public static boolean isOpenApp = false;
    /**
     * Counts poll attempts. It is set to 100 on success, so the give-up check, which needs exactly
     * 10, stays false.
     */
    private int countRetry = 0;
    private final Handler mHandler = new Handler();
    /**
     * True when CacheManager reported no earlier install at startup; a launch without an article
     * then opens OnboardingActivity instead of MainActivity.
     */
    boolean isFirstTimeUser = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        StatusBarUtil.setLightMode(this);

        // Asks Firebase for a token only when none is stored or the registered flag is unset. The
        // flag is set after DataLoader.registerDevice returns, so if that call throws, the flag
        // stays false and registration is tried again on the next launch.
        if (SharePref.INSTANCE.getDeviceToken().length() == 0 || !SharePref.INSTANCE.getGetDeviceId()) {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
                @Override
                public void onSuccess(String token) {
                    try {
                        if (token != null && token.length() > 0) {
                            SharePref.INSTANCE.setDeviceToken(token);
                            DataLoader.registerDevice(token, DeviceUtils.getDeviceId(SplashActivity.this));
                            SharePref.INSTANCE.setGetDeviceId(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        try {
            AppLoginManager.INSTANCE.setLogged(UserAccountCache.INSTANCE.getCurrentUser() != null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs before this activity creates any WebView, because a data directory suffix can only
        // be set before the process first uses WebView.
        initWebViewDataDirectory();

        // The inbound link is only handed to the SDK here; goToMainActivity reads the same target
        // URL again to choose the article.
        if (AppLinks.getTargetUrlFromInboundIntent(this, getIntent()) != null) {
            try {
                AppLinkData.createFromActivity(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The deferred-link callback does not change the intent, so it has no effect on routing.
        AppLinkData.fetchDeferredAppLinkData(
                this,
                getString(R.string.facebook_app_id),
                new AppLinkData.CompletionHandler() {
                    @Override
                    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                        if (appLinkData != null) {
                            try {
                                AppLinkData.createFromActivity(SplashActivity.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
        );

        mApp.setup();
        // Read before CacheManager.setInstall on the next line, so it reflects the state from
        // before this launch.
        isFirstTimeUser = !CacheManager.isInstalled();
        CacheManager.setInstall();
        mApp.initPushTopic();
        mApp.loadConfig();

        // Every stored category key is removed on each launch; a null list throws inside the try
        // and is only logged.
        List<String> listCateGory = SharePref.INSTANCE.getListCateGory();
        try {
            for (String key : listCateGory) {
                SharePref.INSTANCE.removeKey(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        DataLoader.loadTinTaiTro(list -> {
            if (list != null) {
                mApp.mTinTaiTroList = new ArrayList<>(list);
            }
        });

        try {
            mApp.mAdManager.clearAdmobCache();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mApp.mAdManager.loadAds(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SplashActivity that = this;
        // Website polling starts 200 ms after onCreate, posted on the main looper.
        new Handler(this.getMainLooper()).postDelayed(() -> that.start(), 200);

        try {
            Paper.book().write("app_version_code", 169);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On Android P and later, a process whose name differs from the package name gets that name as
     * its WebView directory suffix; errors are only logged.
     */
    public void initWebViewDataDirectory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                String process = getProcessName(this);
                if (!getPackageName().equals(process)) {
                    WebView.setDataDirectorySuffix(process);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Matches running app processes by pid; returns null for a null context or when no entry
     * matches.
     */
    private String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * The loop runs on a new thread, so the reloads and sleeps stay off the main thread. Each
     * attempt reloads and then needs at least one website; a missing or empty list waits 2.5 s, so
     * ten failures take about 25 s.
     */
    private void checkWebsiteLoadedAndGoToMainActivity() {
        new Thread(() -> {
            // A splash left by Back or a rotation stops polling and opens nothing.
            while (countRetry < 10 && !isFinishing() && !isDestroyed()) {
                Log.d("appDebug", "countRetry :" + countRetry);
                DataLoader.reloadAllData(this);
                if (DataLoader.getAllWebsites() == null || DataLoader.getAllWebsites().getWebsites() == null
                        || DataLoader.getAllWebsites().getWebsites().size() <= 0) {
                    countRetry++;
                    Log.d("SplashActivity", "countRetry :" + countRetry);
                    try {
                        Thread.sleep(2500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    goToMainActivity();
                    countRetry = 100;
                    break;
                }
            }
            // Only a loop that ran out of attempts leaves the count at exactly 10; a splash that
            // closed early exits with a lower count and shows no toast.
            if (countRetry == 10) {
                runOnUiThread(() -> Toast.makeText(this, "Không tải được dữ liệu! Vui lòng kiểm tra lại kết nối mạng.", Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    private void start() {
        checkWebsiteLoadedAndGoToMainActivity();
    }

    /**
     * Returns the hex MD5 of the string's default-charset bytes, or null if the algorithm is
     * missing. OR-ing with 0x100 forces three hex digits, so substring(1, 3) keeps a leading zero:
     * byte 0x0a gives 10a, then 0a.
     */
    private String MD5(String md5) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] array = md.digest(md5.getBytes());
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < array.length; ++i) {
                sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1, 3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        return null;
    }

    /**
     * A Bolts target URL replaces the intent data and marks the launch as coming from Facebook. A
     * URI is decoded into an article id. Without one, the articleId extra is tried and then the
     * link extra. With neither, or on any exception, the default screen opens.
     */
    private void goToMainActivity() {
        try {
            boolean isFacebookSample = false;
            Uri targetUrl = AppLinks.getTargetUrlFromInboundIntent(this, getIntent());
            if (targetUrl != null) {
                getIntent().setData(targetUrl);
                isFacebookSample = true;
            }

            if (getIntent() != null) {
                Uri uri = getIntent().getData();
                // The last path segment, cut before any query, must end in two numbers separated
                // by dashes: some-title-142-37?content_type=1 gives some-title-142-37, firstPos
                // 142 and lastPos 37. Fewer than two parts, or a first number that does not parse,
                // throws into the outer catch.
                if (uri != null && uri.toString().lastIndexOf("/") != -1) {
                    int endIndex = uri.toString().lastIndexOf("?");
                    String url = uri.toString().substring(uri.toString().lastIndexOf("/") + 1, endIndex > 0 ? endIndex : uri.toString().length());
                    String[] split = url.split("-");
                    int firstPos = Integer.parseInt(split[split.length - 2]);
                    int lastPos;
                    try {
                        try {
                            // If the last part does not parse, its text before any '?' is tried;
                            // if that also fails, lastPos becomes 0 instead of aborting.
                            lastPos = Integer.parseInt(split[split.length - 1]);
                        } catch (NumberFormatException e) {
                            lastPos = Integer.parseInt(split[split.length - 1].split("\\?")[0]);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        lastPos = 0;
                    }
                    // Removes both numbers and their two dashes before hashing: 17 - 2 - 3 - 2
                    // keeps 10 characters, some-title.
                    String md = MD5(TEAMKEY + url.substring(0, url.length() - split[split.length - 1].length() - split[split.length - 2].length() - 2));
                    firstPos -= 5;
                    lastPos -= 2;
                    // (142 - 5) / 14 = 9 and (37 - 2) / 5 = 7, so the id is 9:7:<hash>. A fallback
                    // lastPos of 0 becomes -2, and -2 / 5 truncates to 0.
                    String articleId = (int) (firstPos / 14) + ":" + (int) (lastPos / 5) + ":" + md;
                    Article article = new Article();
                    article.setArticleId(articleId);
                    String content_type = "";
                    // content_type is read only when the URI has a query. A missing, empty or 0
                    // value means an article, 1 means a video, and any other value also opens an
                    // article.
                    if (endIndex > 0) {
                        content_type = uri.getQueryParameter("content_type");
                    }
                    // load content
                    if (content_type == null || content_type.length() == 0 || content_type.equalsIgnoreCase("0")) {
                        // Facebook launches send two tracking events and then pass the facebook
                        // source, so the article gets from_facebook instead of from_notification.
                        if (isFacebookSample) {
                            try {
                                TrackingEventImpl.getInstance().sendEventClickFacebookDeeplink(article.getArticleId(), null);
                                TrackingEventImpl.getInstance().sendEventAdsInstallIndividual((int) (firstPos / 14), article.getArticleId(), (int) (lastPos / 5));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (isFacebookSample) {
                            doGoToMainActivity(article, "facebook");
                        } else {
                            doGoToMainActivity(article);
                        }
                    } else if (content_type.equalsIgnoreCase("1")) {
                        // The splash stays open until this asynchronous callback runs; its result,
                        // null included, goes to doGoToVideoMainActivity.
                        DataLoader.loadDetailVideoArticleAsync(articleId, new OnDetailVideoArticleLoadedListener() {
                            @Override
                            public void onArticleDetailLoaded(VideoArticle article) {
                                doGoToVideoMainActivity(article);
                            }
                        });
                    } else {
                        doGoToMainActivity(article);
                    }
                } else {
                    String articleId = getIntent().getStringExtra("articleId");
                    if (articleId != null && !TextUtils.isEmpty(articleId)) {
                        Article article = new Article();
                        article.setArticleId(articleId);
                        doGoToMainActivity(article);
                    } else {
                        String link = getIntent().getStringExtra("link");
                        if (link != null && !TextUtils.isEmpty(link)) {
                            doGoToMainActivityWithLink(link);
                        } else {
                            doGoToMainActivity(null);
                        }
                    }
                }
            } else {
                doGoToMainActivity(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            doGoToMainActivity(null);
        }
    }

    private void doGoToMainActivityWithLink(String link) {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        intent.putExtra("link", link);
        intent.putExtra("from_notification", true);
        startActivity(intent);

        finish();
    }

    /**
     * Each branch starts one activity and finishes the splash, so Back does not return here. A
     * null article opens OnboardingActivity for first-time users and MainActivity otherwise. The
     * kqxs_live id opens XoSoTrucTiepActivity without tracking. Any other id is tracked with 1
     * when a video URL is set, otherwise 0.
     */
    private void doGoToMainActivity(Article article, String source) {
        if (article == null) {
            Intent intent = new Intent(SplashActivity.this, isFirstTimeUser ? OnboardingActivity.class : MainActivity.class);
            startActivity(intent);

            finish();
        } else {
            if (article.getArticleId().equals("kqxs_live")) {
                Intent intent = new Intent(SplashActivity.this, XoSoTrucTiepActivity.class);
                startActivity(intent);

                finish();
            } else {
                try {
                    TrackingEventImpl.getInstance().sendEventDeeplink(article.getArticleId(), article.getVideo_url() == null ? 0 : 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(SplashActivity.this, ViewArticleActivity.class);
                intent.putExtra("article", article);
                if (source != null && source.equalsIgnoreCase("facebook")) {
                    intent.putExtra("from_facebook", true);
                } else {
                    intent.putExtra("from_notification", true);
                }
                startActivity(intent);

                finish();
            }
        }
    }

    private void doGoToMainActivity(Article article) {
        doGoToMainActivity(article, null);
    }

    /**
     * A null video article falls back to MainActivity.
     */
    private void doGoToVideoMainActivity(VideoArticle article) {
        if (article == null) {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);

            finish();
        } else {
            Intent intent = new Intent(SplashActivity.this, VideosPlayerActivity.class);
            intent.putExtra("article", article);
            intent.putExtra("from_notification", true);
            startActivity(intent);

            finish();
        }
    }
}

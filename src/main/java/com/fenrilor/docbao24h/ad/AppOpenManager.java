/*
 * Shows a full-screen app open ad when the app returns to the foreground, within limits. The
 * constructor registers the manager for activity callbacks, which track the current activity. It
 * also registers it as a process lifecycle observer, whose ON_START handler decides whether to
 * show. A show needs the remote config flag android_ads_open_active and fewer than two shows
 * today, as counted in SharePref. It also needs timeShow to be zero or more than five minutes old.
 * showAdIfAvailable shows a loaded ad under four hours old or else starts fetchAd, and dismissing
 * a shown ad clears it and fetches the next.
 */
package com.fenrilor.docbao24h.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.fenrilor.docbao24h.MyApplication;
import com.fenrilor.docbao24h.SplashActivity;
import com.fenrilor.docbao24h.pref.SharePref;
import com.fenrilor.docbao24h.util.MyUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    private static String AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294";
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final MyApplication myApplication;
    /**
     * Set when an ad finishes loading; isAdAvailable compares it against a four-hour window.
     */
    private long loadTime = 0;
    /**
     * Shows counted today, read from SharePref on each start and written back after every show.
     */
    private int limitShow;
    /**
     * Time of the last show in milliseconds, or 0 when there has been none since this object was
     * created or the day changed; unlike limitShow it is kept only in memory.
     */
    private long timeShow = 0;
    /**
     * Set in onStart when the five-minute gap has passed; the show callback only records timeShow
     * while it is true.
     */
    boolean timeShowActive = false;

    Activity currentActivity;
    /**
     * Static, so shared across instances; true from the moment an ad is shown until it is
     * dismissed, which blocks a second show.
     */
    private static boolean isShowingAd = false;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        try {
            if (currentActivity instanceof SplashActivity) {
                return;
            }
            if (MyUtils.isNewDay()) {
                SharePref.INSTANCE.setLimitShowAdsOpen(0);
                timeShow = 0;
            }
            limitShow = SharePref.INSTANCE.getLimitShowAdsOpen();
            timeShowActive = false;
            if (timeShow == 0) {
                timeShowActive = true;
            } else if (Calendar.getInstance().getTimeInMillis() - timeShow > TimeUnit.MINUTES.toMillis(5)) {
                timeShowActive = true;
            }
            if (FirebaseRemoteConfig.getInstance().getBoolean("android_ads_open_active")) {
                try {
                    if (timeShowActive && limitShow < 2 && AD_UNIT_ID.length() > 0) {
                        showAdIfAvailable();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private AdRequest getAdRequest() {
        AdRequest adRequest = new AdRequest.Builder().build();
        return adRequest;
    }

    /**
     * Does nothing while a fresh ad is held. A failed load is ignored and stores no ad, so the
     * next showAdIfAvailable call starts another load.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {

                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                myApplication, AD_UNIT_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * When nothing can be shown, a load is started instead; this call does not wait for it, so the
     * loaded ad can only be shown by a later call.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;

                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            limitShow++;
                            SharePref.INSTANCE.setLimitShowAdsOpen(limitShow);
                            if (timeShowActive) {
                                timeShow = Calendar.getInstance().getTimeInMillis();
                            }
                            isShowingAd = true;
                        }
                    };
            // Uses the activity last reported as started or resumed, which is null after
            // onActivityDestroyed.
            appOpenAd.show(currentActivity, fullScreenContentCallback);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }
    }

    /**
     * Example: an ad loaded 3 hours ago gives 10,800,000 ms, below 4 × 3,600,000 = 14,400,000, so
     * it still counts as available.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared on any destroy, including that of an activity other than the one last stored.
        currentActivity = null;
    }

}

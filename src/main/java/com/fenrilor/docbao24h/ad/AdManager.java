/*
 * Keeps an in-memory cache of native ads from Google Mobile Ads and two rotating lists of in-house
 * promotions, and hands them out to callers. loadAds builds an AdLoader whose load listener feeds
 * addAdToAdmobCache. preloadAdmobAd limits requests to one per five seconds, and only while the
 * cache holds fewer than six ads. Callers read cached ads by list position, at random or in
 * round-robin order. The first ad added to an empty cache posts an OnFirstAdLoaded event on the
 * default EventBus.
 */
package com.fenrilor.docbao24h.ad;

import android.app.Activity;
import android.util.Log;

import com.fenrilor.docbao24h.MyApplication;
import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.model.OnFirstAdLoaded;
import com.fenrilor.docbao24h.model.config.SystemAd;
import com.fenrilor.docbao24h.util.Util;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class AdManager {
    public static final int AD_TYPE_FACEBOOK = 22;
    public static final int AD_TYPE_ADMOB = 33;
    public static final int AD_TYPE_SYSTEM = 44;

    /**
     * Fixed promotions built in the constructor; getNewSystemAd cycles through them using
     * currentNewSystemAdIndex.
     */
    private List<NewSystemAd> systemAds = new ArrayList<>();
    private int currentNewSystemAdIndex = 0;
    private int currentSystemAdIndex = 0;
    private MyApplication mApp;
    static ExecutorService executorService = Executors.newFixedThreadPool(1);
    private List<UnifiedNativeAd> mAdmobAds = new ArrayList<>();
    /**
     * Static, so the round-robin position used by getAdmobAd is shared by every AdManager
     * instance.
     */
    static int admobAdIndex = 0;
    int facebookAdIndex = 0;
    private boolean preloadingFbAd = false;

    private long lastTimePreloadAd = 0;
    private long lastTimePreloadAdFb = 0;

    public AdManager(MyApplication application) {
        mApp = application;
        systemAds.add(new NewSystemAd(1, "Xổ Số Di : Kết quả trực tiếp Xổ Số",
                R.drawable.icon_xsd,
                "Tường thuật trực tiếp và tra cứu kết quả sổ xố miền Bắc, miền Trung, miền Nam. Ứng dụng số 1 cho người đam mê xổ số (sổ xố) khắp Việt Nam.",
                R.drawable.banner_xsd, "com.fenrilor.xosodi"));

        systemAds.add(new NewSystemAd(2, "Vitadi - Từ Điển: Dịch Tiếng Anh - Việt, Việt- Anh",
                R.drawable.icon_vitadi,
                "Từ điển Tiếng Anh, Dịch Anh Việt, Việt Anh có phát âm bản ngữ chuẩn và hình ảnh",
                R.drawable.banner_vitadi, "com.fenrilor.tudienta"));
    }

    /**
     * Returns the promotion at the current index, then advances the index modulo the list size;
     * with the two entries added here, calls alternate 0, 1, 0, 1.
     */
    public NewSystemAd getNewSystemAd() {
        NewSystemAd ad = systemAds.get(currentNewSystemAdIndex);
        currentNewSystemAdIndex ++;
        currentNewSystemAdIndex = currentNewSystemAdIndex % systemAds.size();
        return ad;
    }

    public boolean hasFacebookAd() {
        return false;
    }

    public boolean hasAd() {
        return hasAdmobAd() || hasFacebookAd();
    }

    public boolean hasAdmobAd() {
        return mAdmobAds.size() > 0;
    }

    /**
     * Reads the remote-configured list on each call and returns null when it is empty. Otherwise
     * it returns the ad at currentSystemAdIndex and post-increments the index; once the index
     * reaches the list size it is reset to 0 and the first ad is returned.
     */
    public SystemAd getNextSystemAd() {
        List<SystemAd> systemAds = mApp.mAppConfig.getData().getSystemAds();
        if (systemAds.size() == 0) {
            return null;
        }

        if (currentSystemAdIndex < systemAds.size()) {
            return systemAds.get(++currentSystemAdIndex -1 );
        } else {
            currentSystemAdIndex = 0;
            return systemAds.get(0);
        }
    }

    /**
     * Returns null with an empty cache. Example: with 4 cached ads, position 20 gives 20 / 9 = 2
     * and 2 % 4 = 2, so positions 18 to 26 all get the third ad.
     */
    public UnifiedNativeAd getAdmobAdByPosition(int position) {
        if (mAdmobAds.size() == 0)
            return null;
        // one cached ad per block of 9 positions, cycling through the cache
        return mAdmobAds.get((position / 9) % (mAdmobAds.size()));
    }

    public UnifiedNativeAd getRandomAdmob() {
        if (mAdmobAds.size() == 0)
            return null;

        return mAdmobAds.get(new Random().nextInt(mAdmobAds.size()));
    }

    /**
     * Advances the shared index before reading. With three ads and the index at 0, successive
     * calls return slots 1, 2, 0, 1. With one ad the index stays at 0. An index left too high
     * after clearAdmobCache fails the first test and wraps to 0.
     */
    public UnifiedNativeAd getAdmobAd() {

        if (mAdmobAds.size() == 0)
            return null;

        if (admobAdIndex < mAdmobAds.size() - 1)
            admobAdIndex++;
        else
            admobAdIndex = 0;
        return mAdmobAds.get(admobAdIndex);
    }

    /**
     * The listener adds each loaded ad to the cache; the same builder is passed on, so whether a
     * request is actually made is decided by preloadAdmobAd.
     */
    public void loadAds(Activity activity) {
        MyApplication application = (MyApplication) activity.getApplication();
        AdLoader.Builder builder = new AdLoader.Builder(activity, mApp.mAppConfig.getData().getKeyAds().getAdmobAndroid());
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                addAdToAdmobCache(unifiedNativeAd);
            }
        });
        preloadAdmobAd(activity, application, builder);
        preloadFacebookAd(activity, application);
    }

    public void preloadFacebookAd(Activity activity, MyApplication myApplication) {
        if (preloadingFbAd)
            return;

        preloadingFbAd = true;

        Log.e("ffff", "preload facebook ad");
        if (lastTimePreloadAdFb > 0 && System.currentTimeMillis() - lastTimePreloadAdFb < 5 * 1000)
            return;

        lastTimePreloadAdFb = System.currentTimeMillis();
    }

    /**
     * The timestamp is set before the load starts, so a failed load still blocks new requests for
     * five seconds.
     */
    public void preloadAdmobAd(Activity activity, MyApplication myApplication, AdLoader.Builder builder) {
        if (mAdmobAds.size() >= 6)
            return;

        if (lastTimePreloadAd > 0 && System.currentTimeMillis() - lastTimePreloadAd < 5 * 1000)
            return;

        lastTimePreloadAd = System.currentTimeMillis();

        AdLoader adLoader =  builder.build();
        adLoader.loadAd(Util.getAdRequest());
        Log.e("ffff", "prelaod admob ");
    }

    /**
     * Deduplicates by headline: an ad whose headline equals one already cached is dropped and not
     * added.
     */
    public void addAdToAdmobCache(UnifiedNativeAd ad) {
        int position = -1;

        for (int i = 0; i < mAdmobAds.size(); i++) {
            if (mAdmobAds.get(i).getHeadline().equals(ad.getHeadline())) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            Log.e("ffff", "added ad to admob cache " + ad.getHeadline());
            // Checked before the add, so the event fires for the first ad and again for the first
            // ad after clearAdmobCache.
            if (mAdmobAds.size() == 0)
                EventBus.getDefault().post(new OnFirstAdLoaded());
            mAdmobAds.add(ad);
        }
    }


    public void clearAdmobCache() {
        mAdmobAds.clear();
    }
}

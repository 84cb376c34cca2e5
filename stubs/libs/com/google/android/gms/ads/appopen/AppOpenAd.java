// Stand-in for the Google Mobile Ads API the app calls (pre-20 com.google.android.gms.ads), which
// no served play-services-ads version has. There are no ads here: every load ends in no fill.
// An app-open load reports no fill to its callback on the main thread; no instance ever exists.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    /**
     * The context, ad unit id, request and orientation are all ignored, and no network request is
     * made.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAppOpenAdFailedToLoad(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")));
    }

    public abstract void show(Activity activity, FullScreenContentCallback callback);

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(LoadAdError error) {
        }
    }
}

// Stand-in for the Google Mobile Ads API the app calls (pre-20 com.google.android.gms.ads), which
// no served play-services-ads version has. There are no ads here: every load ends in no fill.
// No instance ever exists.
package com.google.android.gms.ads.formats;

/**
 * getHeadline is the only one of the library's asset getters here.
 */
public abstract class UnifiedNativeAd {
    public abstract String getHeadline();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}

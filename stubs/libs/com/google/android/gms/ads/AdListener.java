// Stand-in for the Google Mobile Ads API the app calls (pre-20 com.google.android.gms.ads), which
// no served play-services-ads version has. There are no ads here: every load ends in no fill.
package com.google.android.gms.ads;

/**
 * It lacks the library's onAdLoaded and onAdClosed.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdOpened() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

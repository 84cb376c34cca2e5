// Stand-in for the Google Mobile Ads API the app calls (pre-20 com.google.android.gms.ads), which
// no served play-services-ads version has. There are no ads here: every load ends in no fill.
// The banner view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The size is dropped, so the view is not sized to the banner as the library's is.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** No ad server answers, so nothing is shown. */
    public void loadAd(AdRequest request) {
    }

    public void destroy() {
        removeAllViews();
    }
}

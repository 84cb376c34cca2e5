/*
 * Binds one native ad row. Both bindView forms pick an ad, either from the cache by position or
 * from the content element, and pass it to showAd. showAd either fills the headline or hides the
 * row and requests a new ad. An ad loaded here goes into the cache and not into this row, so the
 * row fills only on a later bind.
 */
package com.fenrilor.docbao24h.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilor.docbao24h.MyApplication;
import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.ui.cate.HotNewsViewHolderKt;
import com.fenrilor.docbao24h.util.HtmlContentElement;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Row for an AdMob native ad taken from the app's ad cache by position. With no cached ad the row
 * collapses to zero height and a load is started whose ad goes into the cache; the first cached ad
 * posts OnFirstAdLoaded, after which lists rebind their ad rows.
 */
public class AdmobAdHolder extends RecyclerView.ViewHolder {
    private final TextView adTitle;
    /**
     * Read when a click happens, so it can be set or replaced after binding; if it is null, the
     * click is not reported.
     */
    private AdsTrackingI adsTrackingI;

    public AdmobAdHolder(View itemView) {
        super(itemView);
        adTitle = itemView.findViewById(R.id.native_ad_title);
    }

    public void setAdsTracking(AdsTrackingI adsTrackingI) {
        this.adsTrackingI = adsTrackingI;
    }

    public void bindView(final Activity activity, final Article article, RecyclerView.Adapter adapter, int position) {
        MyApplication myApplication = (MyApplication) activity.getApplication();
        // A null result from the cache takes the load path in showAd.
        showAd(activity, myApplication, myApplication.getAdManager().getAdmobAdByPosition(position));
    }

    /**
     * Row of an article's content list; the element carries the ad picked for it.
     */
    public void bindView(final Activity activity, final HtmlContentElement contentElement, int position) {
        showAd(activity, (MyApplication) activity.getApplication(), contentElement.getAdmobAd());
    }

    private void showAd(final Activity activity, final MyApplication myApplication, UnifiedNativeAd ad) {
        if (ad == null) {
            // The row is hidden, not removed, so the adapter's item count and positions do not
            // change.
            HotNewsViewHolderKt.hideItemView(itemView);
            // The ad unit id is read from the app config on every load, so a config change applies
            // to the next request.
            AdLoader.Builder builder = new AdLoader.Builder(activity, myApplication.mAppConfig.getData().getKeyAds().getAdmobAndroid());
            // The loaded ad is only added to the cache; nothing here rebinds this holder.
            builder.forUnifiedNativeAd(nativeAd -> myApplication.getAdManager().addAdToAdmobCache(nativeAd))
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            if (adsTrackingI != null) {
                                adsTrackingI.tracking(1);
                            }
                        }
                    });
            myApplication.getAdManager().preloadAdmobAd(activity, myApplication, builder);
            return;
        }
        HotNewsViewHolderKt.showItemView(itemView);
        // A layout without native_ad_title still shows the row, just without a headline.
        if (adTitle != null) {
            adTitle.setText(ad.getHeadline());
        }
    }
}

/*
 * Shows a house ad row from the ad manager's current NewSystemAd: name, description, icon and
 * banner, with taps opening the store page of the advertised package. Both bindView overloads fill
 * the views first. They then build an AdMob AdLoader builder with the key from the app config and
 * pass it to the ad manager's preloadAdmobAd. Only the article overload reports an opened ad
 * through AdsTrackingI. The container click also reports, so setAdsTracking must run before any
 * click or open arrives, and RelativeNewsAdapter calls it right after bindView.
 */
package com.fenrilor.docbao24h.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrilor.docbao24h.MyApplication;
import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.ad.NewSystemAd;
import com.fenrilor.docbao24h.model.Article;
import com.fenrilor.docbao24h.util.ThemeManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;

public class SystemAdHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ad_unit)
    RelativeLayout adViewContainer;
    @BindView(R.id.ad_image)
    ImageView coverImageView;
    @BindView(R.id.native_ad_title)
    TextView adTitle;
    @BindView(R.id.native_ad_body)
    TextView adBody;
    @BindView(R.id.native_ad_icon)
    ImageView adIconView;
    @BindView(R.id.native_ad_call_to_action)
    Button adCallToAction;
    @BindView(R.id.divider_1)
    View divider1;
    @BindView(R.id.divider_2)
    View divider2;
    /**
     * Tracking callback. It is null until setAdsTracking runs, and it is called by the container
     * click and by ad-opened in the article overload.
     */
    AdsTrackingI adsTrackingI;

    public SystemAdHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    /**
     * Variant without an article. It does the same filling and preload, but its listener only
     * logs.
     */
    public void bindView(final Activity context) {
        final MyApplication myApplication = (MyApplication) context.getApplication();
        final NewSystemAd newSystemAd = myApplication.getAdManager().getNewSystemAd();
        fillAdData(context, newSystemAd);
        Log.e("ffff", "[article] load new admob ad holder = " + null);

        // The AdMob key comes from the app config data, which must already be loaded when a row
        // binds.
        AdLoader.Builder builder = new AdLoader.Builder(context, myApplication.mAppConfig.getData().getKeyAds().getAdmobAndroid());
        AdListener adListener = new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                Log.d("adsclick", "adCallToAction 1");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Log.d("adsclick", "onAdOpened 1");
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }
        };
        builder.forUnifiedNativeAd(nativeAd -> {
                })
                .withAdListener(adListener)
                .build();

        myApplication.mAdManager.preloadAdmobAd(context, myApplication, builder);
    }
    /**
     * Same as the other overload, except that an opened ad is reported with tracking index 1.
     */
    public void bindView(final Activity context,final Article article) {
        final MyApplication myApplication = (MyApplication) context.getApplication();
        final NewSystemAd newSystemAd = myApplication.getAdManager().getNewSystemAd();
        fillAdData(context, newSystemAd);

        AdLoader.Builder builder = new AdLoader.Builder(context, myApplication.mAppConfig.getData().getKeyAds().getAdmobAndroid());
        AdListener adListener = new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                Log.d("adsclick", "adCallToAction 1");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Log.d("adsclick", "onAdOpened 1");
                adsTrackingI.tracking(1);
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }
        };
        builder.forUnifiedNativeAd(nativeAd -> {
                })
                .withAdListener(adListener)
                .build();
        // Preloading is handed to the ad manager with the builder, and the listener is attached to
        // that builder.
        myApplication.mAdManager.preloadAdmobAd(context, myApplication, builder);
    }
    public void setAdsTracking(AdsTrackingI adsTrackingI){
        this.adsTrackingI = adsTrackingI;
    }
    /**
     * Icon and banner are drawable resource ids from the ad, so they are set with
     * setImageResource.
     */
    public void fillAdData(final Activity context, NewSystemAd ad) {
        adTitle.setText(ad.getName());
        adBody.setText(ad.getDes());


        adIconView.setImageResource(ad.getIcon());
        coverImageView.setImageResource(ad.getBanner());

        // Tapping the container opens the store page for the ad's package with fixed referral
        // parameters, then reports tracking index 1.
        adViewContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ad.getPackageName() + "&referrer=utm_source%3Ddocbao24h%26utm_term%3Dpushinstall%26utm_content%3Dpushinstall%26utm_campaign%3Dpushinstall"));
                context.startActivity(intent);
                adsTrackingI.tracking(1);
                Log.d("adsclick", "adViewContainer");
            }
        });
        // The call-to-action button opens the same page but does not report tracking.
        adCallToAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ad.getPackageName() + "&referrer=utm_source%3Ddocbao24h%26utm_term%3Dpushinstall%26utm_content%3Dpushinstall%26utm_campaign%3Dpushinstall"));
                context.startActivity(intent);
                Log.d("adsclick", "adCallToAction");
            }
        });

        // Theme colors are applied last, after the views are filled.
        ThemeManager.updateBackground(divider1);
        ThemeManager.updateBackground(divider2);
        ThemeManager.updateBackground(adViewContainer);
        ThemeManager.updateTextColor(adBody);
        ThemeManager.updateTextColor(adTitle);

    }

}

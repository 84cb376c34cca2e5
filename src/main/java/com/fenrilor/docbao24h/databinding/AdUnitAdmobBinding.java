/*
 * Binds the ad_unit_admob layout. Its top view is a LinearLayout that contains a
 * UnifiedNativeAdView child, a CardView, a header, a star rating area, several dividers and the
 * native ad texts, button and icon. The inflate overloads inflate the layout and call bind. bind
 * resolves all eighteen children by id in alphabetical order of their field names and stops with
 * an exception at the first one it cannot find. Because each lookup must succeed before the
 * constructor runs, every public field of a returned instance refers to a view in the same tree as
 * rootView.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public final class AdUnitAdmobBinding implements ViewBinding {
  /**
   * The top of the bound tree is a LinearLayout, not the ad view, so getRoot returns this outer
   * layout and not adUnit.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  /**
   * This is a child found by id, not the root, so the native ad view sits inside the outer
   * LinearLayout.
   */
  @NonNull
  public final UnifiedNativeAdView adUnit;

  @NonNull
  public final TextView admobSponsoredLabel;

  @NonNull
  public final CardView card;

  /**
   * The divider fields are typed as plain View, so any view class carrying these ids is accepted
   * without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * layoutStar and layoutStars are looked up under two different ids, so the layout must define
   * both, and a tree that has only one of them fails in bind.
   */
  @NonNull
  public final RelativeLayout layoutStar;

  @NonNull
  public final RelativeLayout layoutStars;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final TextView nativeAdTitle;

  private AdUnitAdmobBinding(@NonNull LinearLayout rootView, @NonNull TextView adAdvertiser,
      @NonNull MediaView adMedia, @NonNull TextView adPrice, @NonNull RatingBar adStars,
      @NonNull TextView adStore, @NonNull UnifiedNativeAdView adUnit,
      @NonNull TextView admobSponsoredLabel, @NonNull CardView card, @NonNull View divider,
      @NonNull View divider1, @NonNull View divider2, @NonNull RelativeLayout layoutStar,
      @NonNull RelativeLayout layoutStars, @NonNull RelativeLayout llHeader,
      @NonNull TextView nativeAdBody, @NonNull Button nativeAdCallToAction,
      @NonNull ImageView nativeAdIcon, @NonNull TextView nativeAdTitle) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.adUnit = adUnit;
    this.admobSponsoredLabel = admobSponsoredLabel;
    this.card = card;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.layoutStar = layoutStar;
    this.layoutStars = layoutStars;
    this.llHeader = llHeader;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdTitle = nativeAdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnitAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnitAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done only by the
    // addView call when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_unit_admob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnitAdmobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block first records its id, then searches the whole tree under rootView. A null result
    // breaks out of this block with id still naming that view, so only the first absent view is
    // reported, even if several are absent.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = rootView.findViewById(id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = rootView.findViewById(id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.ad_unit;
      // The lookup is typed as UnifiedNativeAdView, so a view under ad_unit of any other class
      // throws ClassCastException at the assignment and does not reach the missing-view path.
      UnifiedNativeAdView adUnit = rootView.findViewById(id);
      if (adUnit == null) {
        break missingId;
      }

      id = R.id.admob_sponsored_label;
      TextView admobSponsoredLabel = rootView.findViewById(id);
      if (admobSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.layout_star;
      RelativeLayout layoutStar = rootView.findViewById(id);
      if (layoutStar == null) {
        break missingId;
      }

      id = R.id.layout_stars;
      RelativeLayout layoutStars = rootView.findViewById(id);
      if (layoutStars == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = rootView.findViewById(id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      Button nativeAdCallToAction = rootView.findViewById(id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = rootView.findViewById(id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = rootView.findViewById(id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after all eighteen lookups succeed. A
      // root of any other type throws ClassCastException here, not the missing-view exception.
      return new AdUnitAdmobBinding((LinearLayout) rootView, adAdvertiser, adMedia, adPrice,
          adStars, adStore, adUnit, admobSponsoredLabel, card, divider, divider1, divider2,
          layoutStar, layoutStars, llHeader, nativeAdBody, nativeAdCallToAction, nativeAdIcon,
          nativeAdTitle);
    }
    // getResourceName gives the full name of the missing id, for example
    // package:id/native_ad_title, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

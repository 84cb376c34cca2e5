/*
 * Binds the ad_unit_system layout, a LinearLayout holding an ad image, a media area, a header with
 * a round icon and title, body text, a call-to-action button, two dividers and a sponsored label.
 * The inflate overloads inflate the layout and call bind. bind checks eleven ids in a fixed order
 * and stops at the first one it cannot find. An instance is only built after every lookup has
 * succeeded, so all its fields are non-null views from the same tree as rootView.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdUnitSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adImage;

  /**
   * adUnit here is a RelativeLayout found inside the tree, separate from the LinearLayout root
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout adUnit;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RelativeLayout layoutMedia;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  /**
   * The icon is typed as CircleImageView from the de.hdodenhof library, so the view under
   * native_ad_icon in the layout must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView nativeAdIcon;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final TextView sponsoredLabel;

  private AdUnitSystemBinding(@NonNull LinearLayout rootView, @NonNull ImageView adImage,
      @NonNull RelativeLayout adUnit, @NonNull View divider1, @NonNull View divider2,
      @NonNull RelativeLayout layoutMedia, @NonNull RelativeLayout llHeader,
      @NonNull TextView nativeAdBody, @NonNull Button nativeAdCallToAction,
      @NonNull CircleImageView nativeAdIcon, @NonNull TextView nativeAdTitle,
      @NonNull TextView sponsoredLabel) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.adUnit = adUnit;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.layoutMedia = layoutMedia;
    this.llHeader = llHeader;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdTitle = nativeAdTitle;
    this.sponsoredLabel = sponsoredLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnitSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with no parent and no attach, so the caller receives a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnitSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params, and addView below does the attaching.
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.ad_unit_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnitSystemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search so that, after a break, it names the first view that
    // findViewById returned null for. A view that exists but has the wrong class throws
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.ad_image;
      ImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_unit;
      RelativeLayout adUnit = rootView.findViewById(id);
      if (adUnit == null) {
        break missingId;
      }

      id = R.id.divider_1;
      // divider1 and divider2 are plain View lookups, so any widget class under these ids is
      // accepted.
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.layout_media;
      RelativeLayout layoutMedia = rootView.findViewById(id);
      if (layoutMedia == null) {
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
      // The generic findViewById result is cast to CircleImageView when it is assigned, so an
      // ordinary ImageView under this id fails with ClassCastException rather than breaking.
      CircleImageView nativeAdIcon = rootView.findViewById(id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = rootView.findViewById(id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.sponsored_label;
      TextView sponsoredLabel = rootView.findViewById(id);
      if (sponsoredLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all eleven children are found, so a wrong root
      // type shows up as ClassCastException at this point.
      return new AdUnitSystemBinding((LinearLayout) rootView, adImage, adUnit, divider1, divider2,
          layoutMedia, llHeader, nativeAdBody, nativeAdCallToAction, nativeAdIcon, nativeAdTitle,
          sponsoredLabel);
    }
    // The missing view's resource name, of the form package:id/sponsored_label, is added to the
    // message so the failing id can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

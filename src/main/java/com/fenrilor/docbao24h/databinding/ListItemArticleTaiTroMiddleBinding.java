/*
 * Exposes the children of the list_item_article_tai_tro_middle layout as typed final fields, with
 * a LinearLayout as the root. inflate builds the tree and delegates to bind. bind runs one lookup
 * per required child and stops at the first miss to report it by resource name; otherwise it
 * passes all references to the private constructor.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ListItemArticleTaiTroMiddleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWebsite;

  private ListItemArticleTaiTroMiddleBinding(@NonNull LinearLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView imageThumb,
      @NonNull LinearLayout layoutImage, @NonNull LinearLayout layoutRoot,
      @NonNull Button nativeAdCallToAction, @NonNull TextView textTime, @NonNull TextView textTitle,
      @NonNull TextView textWebsite) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imageThumb = imageThumb;
    this.layoutImage = layoutImage;
    this.layoutRoot = layoutRoot;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textWebsite = textWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemArticleTaiTroMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemArticleTaiTroMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than parent, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.list_item_article_tai_tro_middle, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticleTaiTroMiddleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id and then breaks out of this block on null, which
    // carries that ID to the throw after it.
    missingId: {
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

      id = R.id.image_thumb;
      ImageView imageThumb = rootView.findViewById(id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.layout_image;
      LinearLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      // The root itself needs no lookup and no null check; only a wrong root type can fail here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.native_ad_call_to_action;
      Button nativeAdCallToAction = rootView.findViewById(id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_website;
      TextView textWebsite = rootView.findViewById(id);
      if (textWebsite == null) {
        break missingId;
      }

      return new ListItemArticleTaiTroMiddleBinding((LinearLayout) rootView, divider1, divider2,
          imageThumb, layoutImage, layoutRoot, nativeAdCallToAction, textTime, textTitle,
          textWebsite);
    }
    // Example: with divider_2 missing, divider_1 is found, id becomes R.id.divider_2, the message
    // names id/divider_2, and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

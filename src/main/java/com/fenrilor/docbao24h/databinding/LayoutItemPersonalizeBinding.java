/*
 * Inflates the layout_item_personalize resource, or wraps a view already inflated from it, and
 * exposes its MaterialCardView root plus two ImageViews and four TextViews as final non-null
 * fields. Both inflate overloads end in bind, which resolves each child by id in a fixed order and
 * builds the object only once all six are found, so a caller never gets a partly filled binding.
 * Nothing is held beyond these references, set once in the constructor.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutItemPersonalizeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView logoWebsite;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textWebsite;

  @NonNull
  public final TextView textWebsiteCategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private LayoutItemPersonalizeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivThumbnail, @NonNull ImageView logoWebsite, @NonNull TextView textTime,
      @NonNull TextView textWebsite, @NonNull TextView textWebsiteCategory,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.logoWebsite = logoWebsite;
    this.textTime = textTime;
    this.textWebsite = textWebsite;
    this.textWebsiteCategory = textWebsiteCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPersonalizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for, so the root
    // element's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because with true the inflater would return the
    // parent rather than the new root, and bind needs the root; attaching is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.layout_item_personalize, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPersonalizeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.logo_website;
      ImageView logoWebsite = rootView.findViewById(id);
      if (logoWebsite == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_website;
      TextView textWebsite = rootView.findViewById(id);
      if (textWebsite == null) {
        break missingId;
      }

      id = R.id.text_website_category;
      TextView textWebsiteCategory = rootView.findViewById(id);
      if (textWebsiteCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so binding a view of any other type fails with a
      // ClassCastException rather than the missing-id error.
      return new LayoutItemPersonalizeBinding((MaterialCardView) rootView, ivThumbnail, logoWebsite,
          textTime, textWebsite, textWebsiteCategory, tvTitle);
    }
    // id still holds the last id tried, so if text_time is absent the message ends with its full
    // resource name in package:id/text_time form, and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

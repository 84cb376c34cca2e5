/*
 * Binds the list_item_star_rating row to a holder with typed references to its divider, thumbnail,
 * image container, time, title and website texts. inflate creates the view tree under an optional
 * parent, and bind then looks up each child by id in a fixed order. The root is also exposed as
 * layoutRoot. If any lookup returns null, bind throws an exception that names the first missing id
 * instead of returning a partial holder.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ListItemStarRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final LinearLayout layoutImage;

  /**
   * This field holds the same object as the private root, so no id lookup is done for it.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWebsite;

  private ListItemStarRatingBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView imageThumb, @NonNull LinearLayout layoutImage,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView textTime, @NonNull TextView textTitle,
      @NonNull TextView textWebsite) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageThumb = imageThumb;
    this.layoutImage = layoutImage;
    this.layoutRoot = layoutRoot;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textWebsite = textWebsite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStarRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent only provides layout params, and the explicit
    // add below is what attaches, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_star_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStarRatingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The checks run in the order divider, image_thumb, layout_image, text_time, text_title,
    // text_website. If, say, both text views are absent, the error names text_time.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_thumb;
      // The generic findViewById casts to ImageView at this assignment, so a view of another class
      // under image_thumb throws ClassCastException.
      ImageView imageThumb = rootView.findViewById(id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.layout_image;
      LinearLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      // layoutRoot is taken from the root without a search. This cast runs before the text
      // lookups, so a root of another class fails here first.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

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

      // The root is passed as both rootView and layoutRoot.
      return new ListItemStarRatingBinding((RelativeLayout) rootView, divider, imageThumb,
          layoutImage, layoutRoot, textTime, textTitle, textWebsite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_item_article_tai_tro_video layout, whose root is a LinearLayout, to an object
 * holding one typed field per required child. inflate creates the tree and hands it to bind. bind
 * verifies the children one at a time and throws for the first that is absent, so a returned
 * instance has every field set.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ListItemArticleTaiTroVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final LinearLayout layoutImage;

  /**
   * Refers to the root view itself, the same object as getRoot.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWebsite;

  private ListItemArticleTaiTroVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageThumb, @NonNull LinearLayout layoutImage,
      @NonNull LinearLayout layoutRoot, @NonNull TextView textTime, @NonNull TextView textTitle,
      @NonNull TextView textWebsite) {
    this.rootView = rootView;
    this.imageThumb = imageThumb;
    this.layoutImage = layoutImage;
    this.layoutRoot = layoutRoot;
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
  public static ListItemArticleTaiTroVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemArticleTaiTroVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and attaches by hand below, so root is the layout's top
    // view and not parent.
    View root = inflater.inflate(R.layout.list_item_article_tai_tro_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticleTaiTroVideoBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can turn it into a resource name.
    int id;
    missingId: {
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

      // Taken from the root by cast, so only a root that is not a LinearLayout can fail here, with
      // a ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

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

      return new ListItemArticleTaiTroVideoBinding((LinearLayout) rootView, imageThumb, layoutImage,
          layoutRoot, textTime, textTitle, textWebsite);
    }
    // Example: if the layout lacks text_website, the first four lookups succeed, id is left at
    // R.id.text_website, and the exception message ends with id/text_website.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final access to the children of the list_item_article_tai_tro layout. The inflate
 * methods create the view tree and pass its root to bind, and bind can also be called alone on an
 * existing tree. bind checks each required child in a fixed order. It either builds an instance
 * holding all of them or throws, naming the first one it could not find.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListItemArticleTaiTroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView imageThumb;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWebsite;

  @NonNull
  public final LinearLayout title;

  private ListItemArticleTaiTroBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
      @NonNull View divider, @NonNull RoundedImageView imageThumb,
      @NonNull RelativeLayout layoutImage, @NonNull LinearLayout layoutRoot,
      @NonNull TextView textTime, @NonNull TextView textTitle, @NonNull TextView textWebsite,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.divider = divider;
    this.imageThumb = imageThumb;
    this.layoutImage = layoutImage;
    this.layoutRoot = layoutRoot;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textWebsite = textWebsite;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemArticleTaiTroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemArticleTaiTroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand below because
    // inflating with attach set to true would return the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.list_item_article_tai_tro, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticleTaiTroBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.bottomView;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_thumb;
      RoundedImageView imageThumb = rootView.findViewById(id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      // Casting the root instead of searching for it means a root that is not a LinearLayout fails
      // with a ClassCastException, not the missing-ID error.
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

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ListItemArticleTaiTroBinding((LinearLayout) rootView, bottomView, divider,
          imageThumb, layoutImage, layoutRoot, textTime, textTitle, textWebsite, title);
    }
    // Example: if text_time is absent, id still equals R.id.text_time, and the message ends with a
    // resource name of the form package:id/text_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

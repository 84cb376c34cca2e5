/*
 * Binds a variant article row with a RelativeLayout root holding a delete button, a thumbnail, a
 * video icon, an image container and three TextViews. bind finds seven children by ID in order and
 * reports the first one missing by its resource name. It uses the root itself as layoutRoot, so
 * every binding holds the root twice.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ListItemArticleEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final ImageView iconHasVideo;

  @NonNull
  public final ImageView imageThumb;

  /**
   * A LinearLayout here, unlike the CardView bound under the same ID in ListItemArticleBinding.
   * The assignment from findViewById fails with ClassCastException if this layout uses another
   * type.
   */
  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWebsite;

  private ListItemArticleEventBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonDelete, @NonNull ImageView iconHasVideo,
      @NonNull ImageView imageThumb, @NonNull LinearLayout layoutImage,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView textTime, @NonNull TextView textTitle,
      @NonNull TextView textWebsite) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.iconHasVideo = iconHasVideo;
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
  public static ListItemArticleEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemArticleEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the inflated row, not the parent, is returned and then
    // passed to bind.
    View root = inflater.inflate(R.layout.list_item_article_event, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticleEventBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the throw names the failing view. For example, if text_title
    // is missing, id is R.id.text_title at the break and text_website is never searched.
    int id;
    missingId: {
      id = R.id.button_delete;
      ImageButton buttonDelete = rootView.findViewById(id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.icon_has_video;
      ImageView iconHasVideo = rootView.findViewById(id);
      if (iconHasVideo == null) {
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

      // A cast of the root rather than a lookup, so it cannot be null, and it leaves id unchanged
      // for the next check.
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

      // Only reached after all seven lookups return non-null views.
      return new ListItemArticleEventBinding((RelativeLayout) rootView, buttonDelete, iconHasVideo,
          imageThumb, layoutImage, layoutRoot, textTime, textTitle, textWebsite);
    }
    // Builds the message from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

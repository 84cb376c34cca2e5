/*
 * Gives typed access to the children of the list_item_article_video layout under its CardView
 * root. The inflate overloads produce the view tree and route it through bind. bind searches for
 * seven required children in a fixed order and either constructs the instance or throws, naming
 * the first absent ID.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListItemArticleVideoBinding implements ViewBinding {
  /**
   * The card at the top of the layout, returned by getRoot; layoutRoot is a separate LinearLayout
   * inside it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final ImageView imagePlay;

  /**
   * Typed as the RoundedImageView library class, so the layout must use that view, or a subclass,
   * for image_thumb.
   */
  @NonNull
  public final RoundedImageView imageThumb;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWebsite;

  private ListItemArticleVideoBinding(@NonNull CardView rootView,
      @NonNull ImageButton buttonMore, @NonNull ImageView imagePlay,
      @NonNull RoundedImageView imageThumb, @NonNull LinearLayout layoutRoot,
      @NonNull TextView textTime, @NonNull TextView textTitle, @NonNull TextView textWebsite) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.imagePlay = imagePlay;
    this.imageThumb = imageThumb;
    this.layoutRoot = layoutRoot;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textWebsite = textWebsite;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemArticleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemArticleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the card; attachment, when
    // asked for, happens below.
    View root = inflater.inflate(R.layout.list_item_article_video, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent being true leads straight to this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticleVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that a break leaves it pointing at the view that
    // failed.
    missingId: {
      id = R.id.button_more;
      ImageButton buttonMore = rootView.findViewById(id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = rootView.findViewById(id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.image_thumb;
      RoundedImageView imageThumb = rootView.findViewById(id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.layout_root;
      // Searched by ID because the root is a CardView, so a missing layout_root is reported like
      // any other child.
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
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

      return new ListItemArticleVideoBinding((CardView) rootView, buttonMore, imagePlay, imageThumb,
          layoutRoot, textTime, textTitle, textWebsite);
    }
    // Example: with image_play absent, button_more is found, id holds R.id.image_play, and the
    // remaining five lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

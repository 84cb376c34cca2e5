/*
 * Binds the list_item_article_trending layout, whose root is a CardView, to typed fields for its
 * children. inflate builds the tree and calls bind. bind finds every required child by ID in a
 * fixed order and throws on the first one missing. Only after all are found does it cast the root
 * and build the instance.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ListItemArticleTrendingBinding implements ViewBinding {
  /**
   * The CardView root, which is not layoutRoot; layoutRoot is a RelativeLayout found inside it by
   * ID.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutTextBg;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWebsite;

  private ListItemArticleTrendingBinding(@NonNull CardView rootView, @NonNull ImageView imageThumb,
      @NonNull RelativeLayout layoutRoot, @NonNull RelativeLayout layoutTextBg,
      @NonNull TextView textTime, @NonNull TextView textTitle, @NonNull TextView textWebsite) {
    this.rootView = rootView;
    this.imageThumb = imageThumb;
    this.layoutRoot = layoutRoot;
    this.layoutTextBg = layoutTextBg;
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
  public static ListItemArticleTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemArticleTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the inflater returns the card itself. parent only supplies layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.list_item_article_trending, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticleTrendingBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips to the throw with id still set to the ID that was just
    // searched for.
    missingId: {
      id = R.id.image_thumb;
      ImageView imageThumb = rootView.findViewById(id);
      if (imageThumb == null) {
        break missingId;
      }

      // Here layoutRoot is a descendant searched by ID, not the root, so its absence produces the
      // missing-ID error.
      id = R.id.layout_root;
      RelativeLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layout_text_bg;
      RelativeLayout layoutTextBg = rootView.findViewById(id);
      if (layoutTextBg == null) {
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

      // The root cast runs only after all lookups succeed; a root that is not a CardView then
      // fails with a ClassCastException.
      return new ListItemArticleTrendingBinding((CardView) rootView, imageThumb, layoutRoot,
          layoutTextBg, textTime, textTitle, textWebsite);
    }
    // Example: if layout_text_bg is missing, id equals R.id.layout_text_bg and the message ends
    // with id/layout_text_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

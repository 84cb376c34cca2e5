/*
 * Holds the two required children of the list_item_article_trending_read_more layout beside its
 * CardView root. inflate creates the tree and calls bind, which looks up layout_root and then
 * text_read_more and throws naming the first one absent.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ListItemArticleTrendingReadMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A RelativeLayout found by ID inside the card, not the card itself.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView textReadMore;

  private ListItemArticleTrendingReadMoreBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView textReadMore) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.textReadMore = textReadMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemArticleTrendingReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemArticleTrendingReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done separately so the inflater returns
    // the card rather than parent.
    View root = inflater.inflate(R.layout.list_item_article_trending_read_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticleTrendingReadMoreBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup so the throw below names whichever view was missing.
    missingId: {
      id = R.id.layout_root;
      RelativeLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.text_read_more;
      TextView textReadMore = rootView.findViewById(id);
      if (textReadMore == null) {
        break missingId;
      }

      return new ListItemArticleTrendingReadMoreBinding((CardView) rootView, layoutRoot,
          textReadMore);
    }
    // Example: if only text_read_more is missing, layout_root is found first and the message names
    // id/text_read_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

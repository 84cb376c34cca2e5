/*
 * Wraps the layout_relative_news_v2 layout, whose root is a MaterialCardView, and exposes an
 * ImageView cover and a TextView title. Its structure matches the ads variant, but the root type
 * differs, so the two bindings cannot be swapped. The inflate methods create the card and call
 * bind. bind builds the object only after both children are found by id and throws on the first
 * missing one.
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

public final class LayoutRelativeNewsV2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivArticleCover;

  @NonNull
  public final TextView tvArticleTitle;

  private LayoutRelativeNewsV2Binding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivArticleCover, @NonNull TextView tvArticleTitle) {
    this.rootView = rootView;
    this.ivArticleCover = ivArticleCover;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelativeNewsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelativeNewsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is always the card itself. If the
    // inflater attached it, inflate would return the parent, and bind would then cast the wrong
    // view.
    View root = inflater.inflate(R.layout.layout_relative_news_v2, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelativeNewsV2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.ivArticleCover;
      ImageView ivArticleCover = rootView.findViewById(id);
      if (ivArticleCover == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a MaterialCardView. Any other root throws
      // ClassCastException here.
      return new LayoutRelativeNewsV2Binding((MaterialCardView) rootView, ivArticleCover,
          tvArticleTitle);
    }
    // The message names the id that returned null. For example, a missing title yields the
    // tvArticleTitle resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

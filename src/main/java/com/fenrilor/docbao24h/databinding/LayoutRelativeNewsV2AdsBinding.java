/*
 * Wraps the layout_relative_news_v2_ads layout, which has a LinearLayout root, and exposes its
 * cover ImageView and title TextView. Both inflate variants create the views and delegate to bind,
 * which does all the lookups. bind checks ivArticleCover first and tvArticleTitle second, and the
 * binding is built only when both exist. A missing child raises a NullPointerException that names
 * the absent id.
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

public final class LayoutRelativeNewsV2AdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArticleCover;

  @NonNull
  public final TextView tvArticleTitle;

  private LayoutRelativeNewsV2AdsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArticleCover, @NonNull TextView tvArticleTitle) {
    this.rootView = rootView;
    this.ivArticleCover = ivArticleCover;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelativeNewsV2AdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelativeNewsV2AdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout's own root. Attaching
    // happens on the next lines only when it is requested.
    View root = inflater.inflate(R.layout.layout_relative_news_v2_ads, parent, false);
    // With this flag true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelativeNewsV2AdsBinding bind(@NonNull View rootView) {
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

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException even
      // though both children were found.
      return new LayoutRelativeNewsV2AdsBinding((LinearLayout) rootView, ivArticleCover,
          tvArticleTitle);
    }
    // id holds whichever lookup failed last. If the cover is found but the title is not, this
    // resolves the tvArticleTitle resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

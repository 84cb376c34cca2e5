/*
 * Gives typed access to layout_item_banner: a RelativeLayout root with an ImageButton, an
 * ImageView and three TextViews. The two inflate overloads inflate the layout and pass its root to
 * bind, which looks the five children up by ID and keeps them in final fields; a caller holding a
 * view inflated elsewhere can call bind directly.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the resource ID button_more, whose spelling differs from the field name.
   */
  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvNewsName;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonMore, @NonNull ImageView ivItem, @NonNull TextView tvCateName,
      @NonNull TextView tvNewsName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.ivItem = ivItem;
    this.tvCateName = tvCateName;
    this.tvNewsName = tvNewsName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated RelativeLayout rather than parent,
    // which bind casts; parent still shapes layout parameters, and it must be non-null whenever
    // attachToParent is true since addView is called on it.
    View root = inflater.inflate(R.layout.layout_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBannerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.button_more;
      ImageButton buttonMore = rootView.findViewById(id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tvCateName;
      TextView tvCateName = rootView.findViewById(id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tvNewsName;
      TextView tvNewsName = rootView.findViewById(id);
      if (tvNewsName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed; the cast then requires the root to be a
      // RelativeLayout, or ClassCastException is thrown.
      return new LayoutItemBannerBinding((RelativeLayout) rootView, buttonMore, ivItem, tvCateName,
          tvNewsName, tvTitle);
    }
    // getResourceName turns the failed ID into a package:id/name string, such as one ending in
    // id/button_more when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

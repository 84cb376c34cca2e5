/*
 * Wraps the layout_banner_ad view tree, whose FrameLayout root doubles as the layoutBannerAd
 * field, so getRoot and layoutBannerAd return the same view. inflate builds the tree and bind
 * wraps it without looking up any child.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutBannerAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutBannerAd;

  private LayoutBannerAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutBannerAd) {
    this.rootView = rootView;
    this.layoutBannerAd = layoutBannerAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerAdBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException naming rootView, because bind makes no findViewById
    // call that would otherwise surface a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the field; a root of any other view type makes this cast throw
    // ClassCastException.
    FrameLayout layoutBannerAd = (FrameLayout) rootView;

    return new LayoutBannerAdBinding((FrameLayout) rootView, layoutBannerAd);
  }
}

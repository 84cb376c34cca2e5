/*
 * Wraps the layout_to_today layout, which is a single ImageView with no children. That same
 * ImageView is exposed both as the root and as btnToday. inflate creates the view and passes it to
 * bind. bind does no id lookup; it only checks for null and casts the root.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutToTodayBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView btnToday;

  private LayoutToTodayBinding(@NonNull ImageView rootView, @NonNull ImageView btnToday) {
    this.rootView = rootView;
    this.btnToday = btnToday;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the ImageView itself, which bind needs to
    // cast.
    View root = inflater.inflate(R.layout.layout_to_today, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToTodayBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path for a missing view here, because no child
    // lookup happens.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btnToday is the root itself, so the layout's root element must be an ImageView, or
    // ClassCastException is thrown here.
    ImageView btnToday = (ImageView) rootView;

    return new LayoutToTodayBinding((ImageView) rootView, btnToday);
  }
}

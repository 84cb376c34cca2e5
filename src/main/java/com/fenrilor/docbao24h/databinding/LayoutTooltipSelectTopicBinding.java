/*
 * Wraps the layout_tooltip_select_topic layout, which has a LinearLayout root, and exposes its
 * close ImageView, btnClose. The inflate methods create the tree and pass it to bind. bind checks
 * for btnClose before it constructs the binding, so the field is never null in a returned
 * instance. A layout without that id makes bind throw.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutTooltipSelectTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  private LayoutTooltipSelectTopicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so nothing is attached and no parent-derived layout
    // params are set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never passed to the inflater, so root is the LinearLayout and not a parent
    // container.
    View root = inflater.inflate(R.layout.layout_tooltip_select_topic, parent, false);
    // A true flag with a null parent fails at addView, so callers that request attachment must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipSelectTopicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutTooltipSelectTopicBinding((LinearLayout) rootView, btnClose);
    }
    // btnClose is the only id looked up, so a failed lookup always produces a message naming
    // btnClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout_single_value_view layout, whose root is a SquareRelativeLayout, and exposes its
 * one TextView, tvValue. The inflate methods build the tree and pass it to bind. bind checks that
 * tvValue exists before it creates the binding. The root must be a SquareRelativeLayout, or the
 * cast in bind fails.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.util.SquareRelativeLayout;

public final class LayoutSingleValueViewBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final TextView tvValue;

  private LayoutSingleValueViewBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleValueViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never passed to the inflater, so root is always the SquareRelativeLayout. If
    // the inflater attached it, inflate would return the parent.
    View root = inflater.inflate(R.layout.layout_single_value_view, parent, false);
    // Requesting attachment with a null parent fails here, because addView is called on parent
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleValueViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to SquareRelativeLayout, so a layout whose top element has another type
      // throws ClassCastException.
      return new LayoutSingleValueViewBinding((SquareRelativeLayout) rootView, tvValue);
    }
    // tvValue is the only lookup, so this message always names tvValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

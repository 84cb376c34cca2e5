/*
 * Wraps the layout_tooltip_subcate layout, which has a LinearLayout root, and exposes two
 * TextViews (textSubCate, tvSubcate) and a nested LinearLayout (toolTip). inflate creates the tree
 * and delegates to bind. bind resolves textSubCate, then toolTip, then tv_subcate, and stops at
 * the first one that is missing. As a result, a binding exists only when all three views were
 * found.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutTooltipSubcateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSubCate;

  /**
   * toolTip is found by its own id, so it may be a LinearLayout nested under the root rather than
   * the root itself.
   */
  @NonNull
  public final LinearLayout toolTip;

  @NonNull
  public final TextView tvSubcate;

  private LayoutTooltipSubcateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSubCate, @NonNull LinearLayout toolTip, @NonNull TextView tvSubcate) {
    this.rootView = rootView;
    this.textSubCate = textSubCate;
    this.toolTip = toolTip;
    this.tvSubcate = tvSubcate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipSubcateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipSubcateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.layout_tooltip_subcate, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipSubcateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.textSubCate;
      TextView textSubCate = rootView.findViewById(id);
      if (textSubCate == null) {
        break missingId;
      }

      id = R.id.toolTip;
      LinearLayout toolTip = rootView.findViewById(id);
      if (toolTip == null) {
        break missingId;
      }

      id = R.id.tv_subcate;
      TextView tvSubcate = rootView.findViewById(id);
      if (tvSubcate == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Otherwise this throws
      // ClassCastException after all three lookups have succeeded.
      return new LayoutTooltipSubcateBinding((LinearLayout) rootView, textSubCate, toolTip,
          tvSubcate);
    }
    // id holds the id of the lookup that failed. If textSubCate and toolTip are found but
    // tv_subcate is not, the message names tv_subcate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

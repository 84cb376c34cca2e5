/*
 * Wraps the layout_tooltip_relative_article layout, whose root is a LinearLayout, and exposes a
 * single close ImageView. Its field, lookup and error path are the same as in the other
 * close-button tooltip bindings, but it inflates its own layout resource. inflate builds the views
 * and calls bind. bind returns a binding only when btnClose is present.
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

public final class LayoutTooltipRelativeArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  private LayoutTooltipRelativeArticleBinding(@NonNull LinearLayout rootView,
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
  public static LayoutTooltipRelativeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipRelativeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the LinearLayout root. Attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.layout_tooltip_relative_article, parent, false);
    // With this flag true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipRelativeArticleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root throws
      // ClassCastException at this point.
      return new LayoutTooltipRelativeArticleBinding((LinearLayout) rootView, btnClose);
    }
    // id can only be btnClose here, because it is the one view that was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

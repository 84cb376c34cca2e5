/*
 * Binds the custom_tab_with_typeface resource, a RelativeLayout root holding the custom_text label
 * and the hot image. inflate creates the views and calls bind. bind looks up custom_text and then
 * hot, and throws a NullPointerException with the full resource name of the first one that is
 * absent.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class CustomTabWithTypefaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customText;

  /**
   * Required just like customText, so a layout variant without this view cannot be bound.
   */
  @NonNull
  public final ImageView hot;

  private CustomTabWithTypefaceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customText, @NonNull ImageView hot) {
    this.rootView = rootView;
    this.customText = customText;
    this.hot = hot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabWithTypefaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabWithTypefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching is done below only when asked for, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_with_typeface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabWithTypefaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.custom_text;
      TextView customText = rootView.findViewById(id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.hot;
      ImageView hot = rootView.findViewById(id);
      if (hot == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast throws ClassCastException for a root
      // that is not a RelativeLayout.
      return new CustomTabWithTypefaceBinding((RelativeLayout) rootView, customText, hot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the list_item_exclude_website layout in a holder with typed references to its switch and
 * name text, so callers look each child up only once. Both inflate forms build the view tree and
 * pass its root to bind, which looks up each required child in a fixed order and either returns
 * the filled holder or fails with the resource name of the first child it cannot find.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.github.angads25.toggle.LabeledSwitch;

public final class ListItemExcludeWebsiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabeledSwitch switchHide;

  @NonNull
  public final TextView textName;

  private ListItemExcludeWebsiteBinding(@NonNull RelativeLayout rootView,
      @NonNull LabeledSwitch switchHide, @NonNull TextView textName) {
    this.rootView = rootView;
    this.switchHide = switchHide;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExcludeWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExcludeWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root.
    // Whenever attachToParent is true, parent must be non-null, because the add below calls it
    // directly.
    View root = inflater.inflate(R.layout.list_item_exclude_website, parent, false);
    if (attachToParent) {
      // The view is added here rather than by the inflater, so bind receives the item root and not
      // the parent that an attaching inflate would return.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExcludeWebsiteBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.switch_hide;
      LabeledSwitch switchHide = rootView.findViewById(id);
      if (switchHide == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // Both children were found by this point, but the cast still requires the root to be a
      // RelativeLayout; any other root class throws ClassCastException here instead of the
      // missing-view error.
      return new ListItemExcludeWebsiteBinding((RelativeLayout) rootView, switchHide, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

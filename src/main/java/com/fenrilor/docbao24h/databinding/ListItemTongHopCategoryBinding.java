/*
 * Binds the list_item_tong_hop_category row to a holder with typed references to its order button,
 * its name text and its root. inflate creates the view tree and passes the root to bind. bind
 * checks button_order and then text_name, and throws with the name of the first one it cannot
 * find.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ListItemTongHopCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonOrder;

  /**
   * This field refers to the same RelativeLayout as the root, not to a separate child.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView textName;

  private ListItemTongHopCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonOrder, @NonNull RelativeLayout layoutRoot,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.buttonOrder = buttonOrder;
    this.layoutRoot = layoutRoot;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTongHopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTongHopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_tong_hop_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTongHopCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.button_order;
      ImageButton buttonOrder = rootView.findViewById(id);
      if (buttonOrder == null) {
        break missingId;
      }

      // The root is reused as layoutRoot without a lookup. It sits between the two id checks, so a
      // root that is not a RelativeLayout fails after button_order is found but before text_name
      // is checked.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // The same root object fills both rootView and layoutRoot.
      return new ListItemTongHopCategoryBinding((RelativeLayout) rootView, buttonOrder, layoutRoot,
          textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

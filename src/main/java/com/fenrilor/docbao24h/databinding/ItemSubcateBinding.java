/*
 * Binds the item_subcate layout, whose RelativeLayout root is also exposed as rltItem, together
 * with the TextView tvSubcate. inflate builds the tree, and bind checks only for tvSubcate,
 * throwing with its resource name when it is absent.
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

public final class ItemSubcateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root itself here instead of
   * looking it up as a child.
   */
  @NonNull
  public final RelativeLayout rltItem;

  @NonNull
  public final TextView tvSubcate;

  private ItemSubcateBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rltItem,
      @NonNull TextView tvSubcate) {
    this.rootView = rootView;
    this.rltItem = rltItem;
    this.tvSubcate = tvSubcate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subcate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is used directly, so it gets no id lookup or missing-view check; the cast fails
      // with ClassCastException if the root is not a RelativeLayout, before any child lookup runs.
      RelativeLayout rltItem = (RelativeLayout) rootView;

      id = R.id.tv_subcate;
      TextView tvSubcate = rootView.findViewById(id);
      if (tvSubcate == null) {
        break missingId;
      }

      return new ItemSubcateBinding((RelativeLayout) rootView, rltItem, tvSubcate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

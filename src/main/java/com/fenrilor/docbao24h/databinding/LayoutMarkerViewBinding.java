/*
 * Wraps the inflated layout_marker_view layout, whose root is a CardView, with final references to
 * llTrans and four TextViews found by ID. inflate hands the unattached root to bind. bind resolves
 * the children in field order and either returns the binding or throws a NullPointerException
 * naming the first missing ID.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutMarkerViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llTrans;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrans;

  /**
   * Private; bind calls it only after llTrans, tvBuy, tvSell, tvTime and tvTrans were all found.
   */
  private LayoutMarkerViewBinding(@NonNull CardView rootView, @NonNull LinearLayout llTrans,
      @NonNull TextView tvBuy, @NonNull TextView tvSell, @NonNull TextView tvTime,
      @NonNull TextView tvTrans) {
    this.rootView = rootView;
    this.llTrans = llTrans;
    this.tvBuy = tvBuy;
    this.tvSell = tvSell;
    this.tvTime = tvTime;
    this.tvTrans = tvTrans;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is added after inflating so the
   * returned binding wraps the layout root, not the parent.
   */
  @NonNull
  public static LayoutMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout llTrans = rootView.findViewById(R.id.llTrans);
      if (llTrans == null) {
        // id is assigned only when a lookup fails, right before the break, so the throw below
        // reports that view's resource name.
        id = R.id.llTrans;
        break missingId;
      }

      TextView tvBuy = rootView.findViewById(R.id.tvBuy);
      if (tvBuy == null) {
        id = R.id.tvBuy;
        break missingId;
      }

      TextView tvSell = rootView.findViewById(R.id.tvSell);
      if (tvSell == null) {
        id = R.id.tvSell;
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }

      TextView tvTrans = rootView.findViewById(R.id.tvTrans);
      if (tvTrans == null) {
        id = R.id.tvTrans;
        break missingId;
      }

      // Casting the root last means a non-CardView root fails with ClassCastException only after
      // all five lookups passed.
      return new LayoutMarkerViewBinding((CardView) rootView, llTrans, tvBuy, tvSell, tvTime,
          tvTrans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

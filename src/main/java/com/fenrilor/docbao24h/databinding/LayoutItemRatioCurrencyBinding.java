/*
 * Inflates layout_item_ratio_currency, or wraps a view inflated from it, and holds its
 * LinearLayout root, one ImageView and five TextViews. The inflate overloads create the view tree
 * and hand it to bind, which looks up all six children by id in field order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutItemRatioCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBuy;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private LayoutItemRatioCurrencyBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBuy,
      @NonNull ImageView ivCountry, @NonNull TextView tvCode, @NonNull TextView tvFullName,
      @NonNull TextView tvSell, @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.ivCountry = ivCountry;
    this.tvCode = tvCode;
    this.tvFullName = tvFullName;
    this.tvSell = tvSell;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRatioCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRatioCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it is not attached during
    // inflation so that bind receives the inflated LinearLayout itself.
    View root = inflater.inflate(R.layout.layout_item_ratio_currency, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRatioCurrencyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivBuy;
      // ivBuy is resolved as a TextView; if the view with this id were of another type, the
      // implicit cast on assignment throws ClassCastException instead of reaching the null check.
      TextView ivBuy = rootView.findViewById(id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      ImageView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView tvSell = rootView.findViewById(id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Casting to LinearLayout means only a tree whose root is a LinearLayout can be bound.
      return new LayoutItemRatioCurrencyBinding((LinearLayout) rootView, ivBuy, ivCountry, tvCode,
          tvFullName, tvSell, tvTransfer);
    }
    // For example, with tvSell absent, id equals R.id.tvSell here, so the message names tvSell and
    // not tvTransfer, which was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references to the views of layout_gold_widget_view: a LinearLayout root holding an
 * ImageView, a FrameLayout and nine TextViews. Both inflate overloads inflate the layout and then
 * call bind; bind looks up each of the eleven children by ID in field order and stops at the first
 * missing one, so an instance exists only when all eleven were found. The fields are final and set
 * once in the private constructor.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutGoldWidgetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  /**
   * Declared as a TextView, not a button class, and the lookup of R.id.btnShowMore assigns it as
   * one.
   */
  @NonNull
  public final TextView btnShowMore;

  /**
   * A FrameLayout found by R.id.container inside the root; it is separate from getRoot(), which
   * returns the LinearLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyChange;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSellChange;

  @NonNull
  public final TextView tvTitleBox;

  @NonNull
  public final TextView tvUpdateLastTime;

  private LayoutGoldWidgetViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnRefresh, @NonNull TextView btnShowMore,
      @NonNull FrameLayout container, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvBuy, @NonNull TextView tvBuyChange, @NonNull TextView tvSell,
      @NonNull TextView tvSellChange, @NonNull TextView tvTitleBox,
      @NonNull TextView tvUpdateLastTime) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnShowMore = btnShowMore;
    this.container = container;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBuy = tvBuy;
    this.tvBuyChange = tvBuyChange;
    this.tvSell = tvSell;
    this.tvSellChange = tvSellChange;
    this.tvTitleBox = tvTitleBox;
    this.tvUpdateLastTime = tvUpdateLastTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoldWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoldWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false as attachToRoot returns the layout root instead of parent, which bind needs; parent
    // still supplies layout parameters, and addView below runs only when attachToParent is true,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_gold_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoldWidgetViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookup order decides which ID is reported when several are missing: if both tvBuy and tvSell
    // are absent, the break happens at tvBuy and only that ID reaches the message.
    missingId: {
      id = R.id.btnRefresh;
      ImageView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnShowMore;
      TextView btnShowMore = rootView.findViewById(id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvBuyChange;
      TextView tvBuyChange = rootView.findViewById(id);
      if (tvBuyChange == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView tvSell = rootView.findViewById(id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tvSellChange;
      TextView tvSellChange = rootView.findViewById(id);
      if (tvSellChange == null) {
        break missingId;
      }

      id = R.id.tvTitleBox;
      TextView tvTitleBox = rootView.findViewById(id);
      if (tvTitleBox == null) {
        break missingId;
      }

      id = R.id.tvUpdateLastTime;
      TextView tvUpdateLastTime = rootView.findViewById(id);
      if (tvUpdateLastTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast then requires the layout root to
      // be a LinearLayout, otherwise ClassCastException.
      return new LayoutGoldWidgetViewBinding((LinearLayout) rootView, btnRefresh, btnShowMore,
          container, tv1, tv2, tvBuy, tvBuyChange, tvSell, tvSellChange, tvTitleBox,
          tvUpdateLastTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

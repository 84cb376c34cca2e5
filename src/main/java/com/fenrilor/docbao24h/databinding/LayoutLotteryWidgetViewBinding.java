/*
 * Wraps the inflated layout_lottery_widget_view layout, holding a LinearLayout root and final
 * references to the btnRefresh ImageView, the llSpecialPrize LinearLayout, a TabLayout and two
 * TextViews, all found by ID. inflate passes the unattached root to bind. bind either returns a
 * binding with every field non-null or throws a NullPointerException naming the first missing ID.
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
import com.google.android.material.tabs.TabLayout;

public final class LayoutLotteryWidgetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final LinearLayout llSpecialPrize;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDateFormat;

  @NonNull
  public final TextView tvWeekDay;

  private LayoutLotteryWidgetViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnRefresh, @NonNull LinearLayout llSpecialPrize,
      @NonNull TabLayout tabLayout, @NonNull TextView tvDateFormat, @NonNull TextView tvWeekDay) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.llSpecialPrize = llSpecialPrize;
    this.tabLayout = tabLayout;
    this.tvDateFormat = tvDateFormat;
    this.tvWeekDay = tvWeekDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotteryWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the root is added by hand after inflating so that
   * bind receives it rather than the parent.
   */
  @NonNull
  public static LayoutLotteryWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lottery_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnRefresh, llSpecialPrize, tabLayout, tvDateFormat and tvWeekDay in that order and
   * stops at the first null, so if tabLayout and tvWeekDay are both missing only tabLayout is
   * named.
   */
  @NonNull
  public static LayoutLotteryWidgetViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById is generic, so the assignment casts: a view with this ID that is not an
      // ImageView throws ClassCastException here, not the missing-view error.
      ImageView btnRefresh = rootView.findViewById(R.id.btnRefresh);
      if (btnRefresh == null) {
        id = R.id.btnRefresh;
        break missingId;
      }

      LinearLayout llSpecialPrize = rootView.findViewById(R.id.llSpecialPrize);
      if (llSpecialPrize == null) {
        id = R.id.llSpecialPrize;
        break missingId;
      }

      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        id = R.id.tabLayout;
        break missingId;
      }

      TextView tvDateFormat = rootView.findViewById(R.id.tvDateFormat);
      if (tvDateFormat == null) {
        id = R.id.tvDateFormat;
        break missingId;
      }

      TextView tvWeekDay = rootView.findViewById(R.id.tvWeekDay);
      if (tvWeekDay == null) {
        id = R.id.tvWeekDay;
        break missingId;
      }

      // The root cast runs last; a root that is not a LinearLayout throws ClassCastException only
      // after all five children were found.
      return new LayoutLotteryWidgetViewBinding((LinearLayout) rootView, btnRefresh, llSpecialPrize,
          tabLayout, tvDateFormat, tvWeekDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

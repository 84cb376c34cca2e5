/*
 * Gives typed references to the views of the activity_gold_chart layout, which is rooted in a
 * LinearLayout and holds a back image, a GoldWidgetView, a line chart, day tabs and price texts
 * inside a refresh layout and scroll view. A caller either calls inflate, which always ends in
 * bind, or passes an already inflated tree straight to bind. bind looks up ten views by id and
 * builds an instance only once all of them are found, so every public field is non-null for the
 * life of the binding.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.ui.customview.GoldWidgetView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoldChartBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final GoldWidgetView goldView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout navBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TabLayout tabDay;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGoldName;

  @NonNull
  public final TextView tvSell;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * already checked for null.
   */
  private ActivityGoldChartBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull GoldWidgetView goldView, @NonNull LineChart lineChart,
      @NonNull LinearLayout navBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ScrollView scroll, @NonNull TabLayout tabDay, @NonNull TextView tvBuy,
      @NonNull TextView tvGoldName, @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.goldView = goldView;
    this.lineChart = lineChart;
    this.navBar = navBar;
    this.refreshLayout = refreshLayout;
    this.scroll = scroll;
    this.tabDay = tabDay;
    this.tvBuy = tvBuy;
    this.tvGoldName = tvGoldName;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view by hand below, so parent only supplies the root's
    // layout params; if attachToParent is true and parent is null, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_gold_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldChartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup sits inside this labelled block, and any null breaks out of it with id still
    // holding the failed id; reaching the return inside means all ten lookups succeeded.
    missingId: {
      // Lookups run in this fixed order, so a layout missing both tabDay and tvBuy is reported as
      // missing tabDay only.
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.goldView;
      GoldWidgetView goldView = rootView.findViewById(id);
      if (goldView == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.navBar;
      LinearLayout navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tabDay;
      TabLayout tabDay = rootView.findViewById(id);
      if (tabDay == null) {
        break missingId;
      }

      // The XML id is tv_buy, while the field drops the underscore and becomes tvBuy.
      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvGoldName;
      TextView tvGoldName = rootView.findViewById(id);
      if (tvGoldName == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = rootView.findViewById(id);
      if (tvSell == null) {
        break missingId;
      }

      // This cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityGoldChartBinding((LinearLayout) rootView, btnBack, goldView, lineChart,
          navBar, refreshLayout, scroll, tabDay, tvBuy, tvGoldName, tvSell);
    }
    // getResourceName returns the package:type/entry form, so a missing tabDay produces a message
    // ending in ":id/tabDay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

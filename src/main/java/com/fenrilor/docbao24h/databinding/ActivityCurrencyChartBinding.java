/*
 * Wraps the root LinearLayout of R.layout.activity_currency_chart together with twenty named child
 * views, so callers reach each widget through a final field instead of repeated findViewById
 * calls. Both inflate overloads inflate the layout and then hand the new view to bind, and bind
 * can also be called directly on a view inflated elsewhere. bind looks up every child id in a
 * fixed order and either builds the object with all views present or throws at the first absent
 * id. Because the constructor is private and reached only from bind, an instance never holds a
 * null view.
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
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCurrencyChartBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot; bind casts the given view to LinearLayout, so a
   * root of any other class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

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
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBuy;

  /**
   * Bound to R.id.tv_buy, which is a different id from R.id.tvBuy behind tvBuy, so the two fields
   * refer to separate views; exchanging those ids in bind would swap the fields without any error.
   */
  @NonNull
  public final TextView tvBuy1;

  @NonNull
  public final TextView tvBuyCK;

  @NonNull
  public final TextView tvCurrencyName;

  @NonNull
  public final TextView tvSell;

  /**
   * Bound to R.id.tv_sell rather than R.id.tvSell, in the same way as tvBuy1; tvTrans below
   * likewise comes from the underscore id R.id.tv_trans.
   */
  @NonNull
  public final TextView tvSell1;

  @NonNull
  public final TextView tvTrans;

  @NonNull
  public final TextView tvUpdateLastTime;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * The argument order must match the lookups in bind, because several parameters share the
   * TextView or View type and a misordered call would still compile.
   */
  private ActivityCurrencyChartBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LineChart lineChart, @NonNull LinearLayout navBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ScrollView scroll,
      @NonNull TabLayout tabDay, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvBuy, @NonNull TextView tvBuy1, @NonNull TextView tvBuyCK,
      @NonNull TextView tvCurrencyName, @NonNull TextView tvSell, @NonNull TextView tvSell1,
      @NonNull TextView tvTrans, @NonNull TextView tvUpdateLastTime, @NonNull View v1,
      @NonNull View v2, @NonNull View v3) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.lineChart = lineChart;
    this.navBar = navBar;
    this.refreshLayout = refreshLayout;
    this.scroll = scroll;
    this.tabDay = tabDay;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBuy = tvBuy;
    this.tvBuy1 = tvBuy1;
    this.tvBuyCK = tvBuyCK;
    this.tvCurrencyName = tvCurrencyName;
    this.tvSell = tvSell;
    this.tvSell1 = tvSell1;
    this.tvTrans = tvTrans;
    this.tvUpdateLastTime = tvUpdateLastTime;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater builds no layout params from a container and the
    // returned root is detached; the caller must place getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own top view and
    // not the parent. A non-null parent is still passed so LayoutInflater can build layout params
    // suited to that container.
    View root = inflater.inflate(R.layout.activity_currency_chart, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws, the inflated view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyChartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants, so each required view may sit
      // at any depth in the layout; the lookups run in the same order as the fields.
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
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

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy1 = rootView.findViewById(id);
      if (tvBuy1 == null) {
        break missingId;
      }

      id = R.id.tvBuyCK;
      TextView tvBuyCK = rootView.findViewById(id);
      if (tvBuyCK == null) {
        break missingId;
      }

      id = R.id.tvCurrencyName;
      TextView tvCurrencyName = rootView.findViewById(id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView tvSell = rootView.findViewById(id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell1 = rootView.findViewById(id);
      if (tvSell1 == null) {
        break missingId;
      }

      id = R.id.tv_trans;
      TextView tvTrans = rootView.findViewById(id);
      if (tvTrans == null) {
        break missingId;
      }

      id = R.id.tvUpdateLastTime;
      TextView tvUpdateLastTime = rootView.findViewById(id);
      if (tvUpdateLastTime == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast is the only point where the type
      // of the root itself is checked.
      return new ActivityCurrencyChartBinding((LinearLayout) rootView, btnBack, lineChart, navBar,
          refreshLayout, scroll, tabDay, tv1, tv2, tv3, tvBuy, tvBuy1, tvBuyCK, tvCurrencyName,
          tvSell, tvSell1, tvTrans, tvUpdateLastTime, v1, v2, v3);
    }
    // Example: if the view with R.id.tvSell is absent but the thirteen views looked up before it
    // exist, id still holds R.id.tvSell here. getResourceName turns it into a name of the form
    // package:id/tvSell, so the message reads "Missing required view with ID: " followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the exception is thrown from bind, both inflate overloads throw it too; the layout
    // must contain every id above for any binding of this class to be created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

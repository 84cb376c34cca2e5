/*
 * Binds the currency screen layout, whose root is a SmartRefreshLayout. It exposes fourteen typed
 * child views, among them a NestedScrollView, a bank TabLayout, a RecyclerView, several text views
 * and two app-defined views. inflate inflates the layout and hands the root to bind. bind finds
 * each child by id in a fixed order and passes them all to the private constructor. If any child
 * is missing, no instance is built and a NullPointerException names the first absent id.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.ui.boxutil.currency.ExchangeViewV2;
import com.fenrilor.docbao24h.ui.customview.CurrencyWidgetView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCurrencyBinding implements ViewBinding {
  /**
   * Root of the screen, typed as SmartRefreshLayout; bind casts the inflated root to that type, so
   * a different root type fails there.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView btnViewMoreExchange;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View div;

  @NonNull
  public final ExchangeViewV2 exV2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llRatio;

  @NonNull
  public final RecyclerView rvCurrencyInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabBank;

  @NonNull
  public final TextView tvCurrentUpdate;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final CurrencyWidgetView widget;

  /**
   * Only bind calls this, and only once every child lookup is non-null, so all fields hold live
   * views.
   */
  private FragmentCurrencyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView btnViewMoreExchange, @NonNull View div, @NonNull ExchangeViewV2 exV2,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llInfo, @NonNull LinearLayout llRatio,
      @NonNull RecyclerView rvCurrencyInfo, @NonNull NestedScrollView scrollView,
      @NonNull TabLayout tabBank, @NonNull TextView tvCurrentUpdate, @NonNull TextView tvEmpty,
      @NonNull TextView tvSource, @NonNull TextView tvUpdate, @NonNull CurrencyWidgetView widget) {
    this.rootView = rootView;
    this.btnViewMoreExchange = btnViewMoreExchange;
    this.div = div;
    this.exV2 = exV2;
    this.ll1 = ll1;
    this.llInfo = llInfo;
    this.llRatio = llRatio;
    this.rvCurrencyInfo = rvCurrencyInfo;
    this.scrollView = scrollView;
    this.tabBank = tabBank;
    this.tvCurrentUpdate = tvCurrentUpdate;
    this.tvEmpty = tvEmpty;
    this.tvSource = tvSource;
    this.tvUpdate = tvUpdate;
    this.widget = widget;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater parent for layout parameters but defers attaching to addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnViewMoreExchange;
      TextView btnViewMoreExchange = rootView.findViewById(id);
      if (btnViewMoreExchange == null) {
        break missingId;
      }

      id = R.id.div;
      // findViewById infers its type from the variable, so with a View target this check only
      // tests whether the id exists.
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.exV2;
      ExchangeViewV2 exV2 = rootView.findViewById(id);
      if (exV2 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llRatio;
      LinearLayout llRatio = rootView.findViewById(id);
      if (llRatio == null) {
        break missingId;
      }

      id = R.id.rvCurrencyInfo;
      RecyclerView rvCurrencyInfo = rootView.findViewById(id);
      if (rvCurrencyInfo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabBank;
      TabLayout tabBank = rootView.findViewById(id);
      if (tabBank == null) {
        break missingId;
      }

      id = R.id.tvCurrentUpdate;
      TextView tvCurrentUpdate = rootView.findViewById(id);
      if (tvCurrentUpdate == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.widget;
      CurrencyWidgetView widget = rootView.findViewById(id);
      if (widget == null) {
        break missingId;
      }

      // This cast is the only check on the root's type; it throws ClassCastException if the root
      // is not a SmartRefreshLayout.
      return new FragmentCurrencyBinding((SmartRefreshLayout) rootView, btnViewMoreExchange, div,
          exV2, ll1, llInfo, llRatio, rvCurrencyInfo, scrollView, tabBank, tvCurrentUpdate,
          tvEmpty, tvSource, tvUpdate, widget);
    }
    // Uses the id left by the break to build a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

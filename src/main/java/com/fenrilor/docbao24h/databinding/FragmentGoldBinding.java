/*
 * Binds the fragment_gold layout, whose root is a SmartRefreshLayout, to typed view fields through
 * the same inflate-then-bind path. inflate builds the tree detached, optionally adds it to a
 * parent, and bind resolves each child by id, failing on the first one that is absent. The root
 * fills two roles: it is returned by getRoot and also exposed as refreshLayout, so both refer to
 * one object.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.ui.customview.GoldWidgetView;
import com.fenrilor.docbao24h.ui.customview.NestedScrollableHost;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoldBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Same object as rootView; bind takes it from the root itself instead of searching for it by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabGoldCompany;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final NestedScrollableHost viewPagerHolder;

  @NonNull
  public final GoldWidgetView widget;

  private FragmentGoldBinding(@NonNull SmartRefreshLayout rootView, @NonNull CardView card,
      @NonNull NestedScrollView nestedScrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabGoldCompany, @NonNull TextView tv1, @NonNull ViewPager2 viewPager,
      @NonNull NestedScrollableHost viewPagerHolder, @NonNull GoldWidgetView widget) {
    this.rootView = rootView;
    this.card = card;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.tabGoldCompany = tabGoldCompany;
    this.tv1 = tv1;
    this.viewPager = viewPager;
    this.viewPagerHolder = viewPagerHolder;
    this.widget = widget;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, while a non-null parent still
    // lends its layout params.
    View root = inflater.inflate(R.layout.fragment_gold, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the missing view for the
    // exception below.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root is taken as refreshLayout with no lookup and no null check. A root that is not a
      // SmartRefreshLayout throws ClassCastException here, after card and nestedScrollView were
      // found and before the remaining lookups run.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tabGoldCompany;
      TabLayout tabGoldCompany = rootView.findViewById(id);
      if (tabGoldCompany == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerHolder;
      NestedScrollableHost viewPagerHolder = rootView.findViewById(id);
      if (viewPagerHolder == null) {
        break missingId;
      }

      id = R.id.widget;
      GoldWidgetView widget = rootView.findViewById(id);
      if (widget == null) {
        break missingId;
      }

      // Reached only when all seven children looked up by id are found.
      return new FragmentGoldBinding((SmartRefreshLayout) rootView, card, nestedScrollView,
          refreshLayout, tabGoldCompany, tv1, viewPager, viewPagerHolder, widget);
    }
    // A missing view is reported by resource name, so an absent tv1 would appear as its
    // package:id/tv1 entry. Only the first absent id in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

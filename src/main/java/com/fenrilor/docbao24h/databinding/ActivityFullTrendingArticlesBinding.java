/*
 * Exposes the views of R.layout.activity_full_trending_articles through final fields: a
 * RecyclerView under the platform list id, a SwipeRefreshLayout, a title, a back button, a divider
 * and a navigation layout. The root LinearLayout is stored twice, as rootView and as layoutRoot.
 * inflate builds the tree and passes it to bind, which looks up each required child in order and
 * throws a NullPointerException naming the first absent one. Instances therefore exist only with
 * every view resolved.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ActivityFullTrendingArticlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout layoutNav;

  /**
   * Refers to the same object as rootView; bind takes it from the root by a cast instead of an id
   * lookup, so no missing-view check applies to it.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView list;

  /**
   * Found under the app id R.id.swiperefresh; it is checked after the list, so if both are absent,
   * the error reports the list.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textTitle;

  private ActivityFullTrendingArticlesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull View divider, @NonNull RelativeLayout layoutNav,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.divider = divider;
    this.layoutNav = layoutNav;
    this.layoutRoot = layoutRoot;
    this.list = list;
    this.swiperefresh = swiperefresh;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullTrendingArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must add getRoot() to a hierarchy; layout params come only
    // from whatever container the view is later placed in.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullTrendingArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's top view; the attach to parent,
    // if requested, happens explicitly below.
    View root = inflater.inflate(R.layout.activity_full_trending_articles, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch; attachToParent true with a null parent would
      // throw here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullTrendingArticlesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_nav;
      RelativeLayout layoutNav = rootView.findViewById(id);
      if (layoutNav == null) {
        break missingId;
      }

      // Reuses the root as layoutRoot through an unchecked cast; a root of another class throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // Uses the framework id android.R.id.list, so the layout must tag its RecyclerView with that
      // platform id; an absent list is reported as android:id/list.
      id = android.R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ActivityFullTrendingArticlesBinding((LinearLayout) rootView, buttonBack, divider,
          layoutNav, layoutRoot, list, swiperefresh, textTitle);
    }
    // Example: if the first three views and the list exist but the view with R.id.swiperefresh
    // does not, id still holds R.id.swiperefresh, and the message names it as
    // package:id/swiperefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_history_articles layout, a RelativeLayout-rooted screen with a nav bar, back
 * and delete-all buttons, a title, a list, an empty-state text and a refresh layout, to typed
 * non-null fields. inflate builds the tree and always passes it to bind. bind checks each id in
 * turn and constructs the binding only when every view is present. layoutRoot is not looked up: it
 * is the root itself, so it and getRoot return the same view.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHistoryArticlesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final Button buttonDeleteAll;

  @NonNull
  public final RelativeLayout layoutNav;

  /**
   * This is the same object as rootView, not a separate child, because bind fills both from the
   * root.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; bind is its only caller, and it passes the root cast twice, once as rootView and once
   * as layoutRoot.
   */
  private ActivityHistoryArticlesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull Button buttonDeleteAll,
      @NonNull RelativeLayout layoutNav, @NonNull RelativeLayout layoutRoot,
      @NonNull RecyclerView list, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textEmpty, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonDeleteAll = buttonDeleteAll;
    this.layoutNav = layoutNav;
    this.layoutRoot = layoutRoot;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.textEmpty = textEmpty;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the root is created detached and is
    // added to parent below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_history_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryArticlesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_delete_all;
      Button buttonDeleteAll = rootView.findViewById(id);
      if (buttonDeleteAll == null) {
        break missingId;
      }

      id = R.id.layout_nav;
      RelativeLayout layoutNav = rootView.findViewById(id);
      if (layoutNav == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before list, refreshLayout and the two text views are checked.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      // This uses the platform id android.R.id.list rather than an app id, so the XML must declare
      // @android:id/list; if it is missing, the message ends in "android:id/list".
      id = android.R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_empty;
      TextView textEmpty = rootView.findViewById(id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView already passed the same cast above, so this cast cannot fail here.
      return new ActivityHistoryArticlesBinding((RelativeLayout) rootView, buttonBack,
          buttonDeleteAll, layoutNav, layoutRoot, list, refreshLayout, textEmpty, textTitle);
    }
    // This line is reached only by a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the push-articles screen typed access to its views. The root LinearLayout is exposed both
 * through getRoot and as layoutRoot. bind finds the back button, navigation bar, list, refresh
 * layout and title in a fixed order and throws with the first missing view's resource name. An
 * instance is never built with a null view.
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
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPushArticlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final RelativeLayout layoutNav;

  /**
   * The same object as the root, taken by cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView list;

  /**
   * This type comes from the imported smart refresh library, so the refreshLayout element must be
   * that class for the typed lookup to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textTitle;

  private ActivityPushArticlesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull RelativeLayout layoutNav,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.layoutNav = layoutNav;
    this.layoutRoot = layoutRoot;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and asking to attach
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_push_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushArticlesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.layout_nav;
      RelativeLayout layoutNav = rootView.findViewById(id);
      if (layoutNav == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException at this cast. That happens before list,
      // refreshLayout and textTitle are checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // This is the platform's android list id, not one from the app's R class. The layout has to
      // declare the list with the android namespace id, or the lookup returns null and the error
      // names that platform resource.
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

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView and layoutRoot refer to one object, so both fields hold the same view.
      return new ActivityPushArticlesBinding((LinearLayout) rootView, buttonBack, layoutNav,
          layoutRoot, list, refreshLayout, textTitle);
    }
    // Reached only by a break, and id still holds the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

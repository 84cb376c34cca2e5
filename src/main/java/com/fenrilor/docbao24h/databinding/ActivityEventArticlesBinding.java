/*
 * Gives typed access to the views of R.layout.activity_event_articles: a RecyclerView, a title
 * TextView, a back ImageButton, a divider and a navigation RelativeLayout, plus the root itself
 * exposed a second time as layoutRoot. inflate produces the view tree and passes it to bind, which
 * checks each required child in turn and throws a NullPointerException naming the first one it
 * cannot find. An object exists only when every lookup has succeeded.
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

public final class ActivityEventArticlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout layoutNav;

  /**
   * Holds the same LinearLayout object as rootView; bind assigns it from the root directly rather
   * than by id, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView textTitle;

  private ActivityEventArticlesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull View divider, @NonNull RelativeLayout layoutNav,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView list, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.divider = divider;
    this.layoutNav = layoutNav;
    this.layoutRoot = layoutRoot;
    this.list = list;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params for that
    // container without adding it; the optional addView below performs the attach.
    View root = inflater.inflate(R.layout.activity_event_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventArticlesBinding bind(@NonNull View rootView) {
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

      // No lookup and no null check here: the root is reused through a cast, so a layout whose
      // root is not a LinearLayout fails with ClassCastException at this line. id still holds
      // R.id.layout_nav at this point, which is harmless because no break can follow before the
      // next assignment.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // Uses the platform id android.R.id.list instead of an app id, so the RecyclerView must be
      // declared with that framework id; if it is absent, the error names it under the android
      // package, as android:id/list.
      id = android.R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ActivityEventArticlesBinding((LinearLayout) rootView, buttonBack, divider,
          layoutNav, layoutRoot, list, textTitle);
    }
    // id always holds the id of the view whose lookup returned null, because each check comes
    // directly after the assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

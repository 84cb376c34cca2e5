/*
 * Gives the category-ordering screen typed access to its views. Its list field is the project's
 * DragRecyclerView rather than a plain RecyclerView. inflate always hands its result to bind,
 * which checks the back button, default button, navigation bar, list and title in that order. bind
 * either returns a binding with every view set or throws with the first missing view's resource
 * name.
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
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.drag.DragRecyclerView;

public final class ActivitySapXepCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final Button buttonDefault;

  @NonNull
  public final RelativeLayout layoutNav;

  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * The typed lookup in bind fails with ClassCastException if the layout's list element is not a
   * DragRecyclerView.
   */
  @NonNull
  public final DragRecyclerView list;

  @NonNull
  public final TextView textTitle;

  private ActivitySapXepCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull Button buttonDefault,
      @NonNull RelativeLayout layoutNav, @NonNull RelativeLayout layoutRoot,
      @NonNull DragRecyclerView list, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonDefault = buttonDefault;
    this.layoutNav = layoutNav;
    this.layoutRoot = layoutRoot;
    this.list = list;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySapXepCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySapXepCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, and attaching happens only through the
    // addView call below. That call throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_sap_xep_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySapXepCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_default;
      Button buttonDefault = rootView.findViewById(id);
      if (buttonDefault == null) {
        break missingId;
      }

      id = R.id.layout_nav;
      RelativeLayout layoutNav = rootView.findViewById(id);
      if (layoutNav == null) {
        break missingId;
      }

      // A cast, not a lookup: layoutRoot is the root itself, so this fails with ClassCastException
      // when the root is not a RelativeLayout.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      // The platform android list id, shared with the other list screens' bindings, so the layout
      // must declare the list with the android namespace.
      id = android.R.id.list;
      DragRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView and layoutRoot are passed as one object, so both fields always match.
      return new ActivitySapXepCategoryBinding((RelativeLayout) rootView, buttonBack,
          buttonDefault, layoutNav, layoutRoot, list, textTitle);
    }
    // Only a break reaches this, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_xo_so_truc_tiep layout. The inflate overloads
 * build the tree and hand it to bind. bind finds the back button, data area, nav bar and title by
 * id, uses the top view as layoutRoot and builds the instance. If any of these lookups finds
 * nothing, bind throws before an instance exists, so all fields are always non-null.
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
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ActivityXoSoTrucTiepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final RelativeLayout layoutNav;

  /**
   * This is the same object as rootView, because both come from the top view of the tree in bind.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textTitle;

  private ActivityXoSoTrucTiepBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull RelativeLayout layoutData,
      @NonNull RelativeLayout layoutNav, @NonNull LinearLayout layoutRoot,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.layoutData = layoutData;
    this.layoutNav = layoutNav;
    this.layoutRoot = layoutRoot;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXoSoTrucTiepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXoSoTrucTiepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false still gives the root layout params that
    // match the parent. If attachToParent is true, the caller must pass a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_xo_so_truc_tiep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXoSoTrucTiepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a break leaves this block it still holds the id of
    // the first view that was not found. The error below then reports that view by name.
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.layout_data;
      RelativeLayout layoutData = rootView.findViewById(id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_nav;
      RelativeLayout layoutNav = rootView.findViewById(id);
      if (layoutNav == null) {
        break missingId;
      }

      // layoutRoot needs no search because it is the top view itself. A top view that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ActivityXoSoTrucTiepBinding((LinearLayout) rootView, buttonBack, layoutData,
          layoutNav, layoutRoot, textTitle);
    }
    // The numeric id is turned into a readable resource name of the form package:id/layout_data
    // before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

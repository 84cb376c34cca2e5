/*
 * Gives the screen with the delete-all button typed access to its views, with its RelativeLayout
 * root also kept as layoutRoot. Instances come from inflate, which always ends in bind, or from
 * bind on an existing root. bind checks the back button, delete-all button, navigation bar, list
 * and title in order. It returns only when all are found, and otherwise throws naming the first
 * absent one.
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

public final class ActivityQuanLyBaoKhongDocBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  /**
   * A plain Button, so the button_delete_all element must be a Button or one of its subclasses for
   * the typed lookup to work.
   */
  @NonNull
  public final Button buttonDeleteAll;

  @NonNull
  public final RelativeLayout layoutNav;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView textTitle;

  private ActivityQuanLyBaoKhongDocBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull Button buttonDeleteAll,
      @NonNull RelativeLayout layoutNav, @NonNull RelativeLayout layoutRoot,
      @NonNull RecyclerView list, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonDeleteAll = buttonDeleteAll;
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
  public static ActivityQuanLyBaoKhongDocBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuanLyBaoKhongDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the view is added explicitly below. A true attachToParent requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_quan_ly_bao_khong_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuanLyBaoKhongDocBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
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

      // This cast makes layoutRoot the root itself. A root of any other type throws
      // ClassCastException before list and textTitle are looked up.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      // The list must carry the platform android list id. If the layout gives it an app id
      // instead, the lookup returns null and bind throws.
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

      // rootView and layoutRoot are the same object, passed twice.
      return new ActivityQuanLyBaoKhongDocBinding((RelativeLayout) rootView, buttonBack,
          buttonDeleteAll, layoutNav, layoutRoot, list, textTitle);
    }
    // id holds the first failed lookup, for example button_delete_all when that button is absent
    // and only button_back was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

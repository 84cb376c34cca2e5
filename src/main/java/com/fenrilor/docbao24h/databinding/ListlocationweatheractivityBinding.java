/*
 * Binds the listlocationweatheractivity layout, a screen with a header, add and back controls, a
 * list and a text view, to a typed holder. inflate builds the tree and hands its root to bind.
 * bind finds each child by id in a fixed order and also exposes the root itself as the root field.
 * If a child is absent, bind throws with the first missing id and never builds the holder.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ListlocationweatheractivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView navBg;

  /**
   * bind only finds this list. An adapter and a layout manager still have to be attached by the
   * caller before it shows rows.
   */
  @NonNull
  public final RecyclerView rcvLocation;

  /**
   * This is the same RelativeLayout object as the private rootView, so it is not found by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvChange;

  private ListlocationweatheractivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAdd, @NonNull ImageView btnBack, @NonNull RelativeLayout header,
      @NonNull ImageView navBg, @NonNull RecyclerView rcvLocation, @NonNull RelativeLayout root,
      @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.header = header;
    this.navBg = navBg;
    this.rcvLocation = rcvLocation;
    this.root = root;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListlocationweatheractivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListlocationweatheractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root. The add
    // below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.listlocationweatheractivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListlocationweatheractivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_add;
      LinearLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.navBg;
      ImageView navBg = rootView.findViewById(id);
      if (navBg == null) {
        break missingId;
      }

      id = R.id.rcv_location;
      // This assignment casts to RecyclerView, so a view of another class with the rcv_location id
      // throws ClassCastException.
      RecyclerView rcvLocation = rootView.findViewById(id);
      if (rcvLocation == null) {
        break missingId;
      }

      // The root is reused as the root field without a search, so its own id is never checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      // The root object is passed twice, as rootView and as root.
      return new ListlocationweatheractivityBinding((RelativeLayout) rootView, btnAdd, btnBack,
          header, navBg, rcvLocation, root, tvChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_row layout, whose root is a LinearLayout, to a holder with seven typed text views
 * and one plain line view. inflate creates the tree under an optional parent and passes the root
 * to bind. bind looks up the eight children in declaration order and stops at the first one
 * missing. A holder is only built when all eight lookups succeed.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemHumidity;

  /**
   * This view is bound as a TextView, not an ImageView, so only TextView methods are available on
   * it.
   */
  @NonNull
  public final TextView itemIcon;

  @NonNull
  public final TextView itemPressure;

  @NonNull
  public final TextView itemTemperature;

  @NonNull
  public final TextView itemWind;

  /**
   * lineView is typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View lineView;

  private ListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDate,
      @NonNull TextView itemDescription, @NonNull TextView itemHumidity,
      @NonNull TextView itemIcon, @NonNull TextView itemPressure,
      @NonNull TextView itemTemperature, @NonNull TextView itemWind, @NonNull View lineView) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemDescription = itemDescription;
    this.itemHumidity = itemHumidity;
    this.itemIcon = itemIcon;
    this.itemPressure = itemPressure;
    this.itemTemperature = itemTemperature;
    this.itemWind = itemWind;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent shapes the root's layout params without the inflater attaching it. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id changes before every lookup, so whichever of the eight is first found missing, the
    // message names it. With only itemWind missing, for instance, the error names itemWind after
    // the six lookups before it have passed.
    missingId: {
      id = R.id.itemDate;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.itemDescription;
      TextView itemDescription = rootView.findViewById(id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.itemHumidity;
      TextView itemHumidity = rootView.findViewById(id);
      if (itemHumidity == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      TextView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemPressure;
      TextView itemPressure = rootView.findViewById(id);
      if (itemPressure == null) {
        break missingId;
      }

      id = R.id.itemTemperature;
      TextView itemTemperature = rootView.findViewById(id);
      if (itemTemperature == null) {
        break missingId;
      }

      id = R.id.itemWind;
      TextView itemWind = rootView.findViewById(id);
      if (itemWind == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // Unlike the other row bindings, this cast requires a LinearLayout root. A RelativeLayout
      // root would throw ClassCastException here.
      return new ListRowBinding((LinearLayout) rootView, itemDate, itemDescription, itemHumidity,
          itemIcon, itemPressure, itemTemperature, itemWind, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

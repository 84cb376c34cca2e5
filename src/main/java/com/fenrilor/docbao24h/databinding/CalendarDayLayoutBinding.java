/*
 * Wraps a calendar day cell whose CardView root holds two TextViews, one for the day and one for
 * the lunar day. inflate creates the cell and bind confirms both texts exist before building the
 * binding. If one is absent, bind throws a NullPointerException naming its resource.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class CalendarDayLayoutBinding implements ViewBinding {
  /**
   * Root CardView of the cell, returned by getRoot for adding to a calendar container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLunarDay;

  private CalendarDayLayoutBinding(@NonNull CardView rootView, @NonNull TextView tvDay,
      @NonNull TextView tvLunarDay) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvLunarDay = tvLunarDay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the cell layout params suited to it without attaching. addView then
    // attaches only when requested, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvDay is checked first, so when both are missing the error names tvDay; when only tvLunarDay
    // is missing, tvDay is fetched and the error names tvLunarDay.
    missingId: {
      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvLunarDay;
      TextView tvLunarDay = rootView.findViewById(id);
      if (tvLunarDay == null) {
        break missingId;
      }

      return new CalendarDayLayoutBinding((CardView) rootView, tvDay, tvLunarDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_item_calender: a CardView root holding a CalendarView from the
 * com.kizitonwose.calendarview library and a TextView. Both inflate overloads inflate the layout
 * and pass its root to bind, which finds calendarView and then tvMonth by ID and throws on the
 * first one absent.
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
import com.kizitonwose.calendarview.CalendarView;

public final class LayoutItemCalenderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView tvMonth;

  private LayoutItemCalenderBinding(@NonNull CardView rootView,
      @NonNull CalendarView calendarView, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting the root back rather than parent depends on attachToRoot being false here; parent,
    // when given, only lends layout parameters until addView runs for a true attachToParent.
    View root = inflater.inflate(R.layout.layout_item_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCalenderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // The CardView cast runs after both lookups succeed, so a missing ID is reported before a
      // wrong root type would give ClassCastException.
      return new LayoutItemCalenderBinding((CardView) rootView, calendarView, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

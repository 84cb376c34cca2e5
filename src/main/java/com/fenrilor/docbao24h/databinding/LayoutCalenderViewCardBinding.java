/*
 * Gives typed access to the eight children of layout_calender_view_card, two ImageViews and six
 * TextViews, under a FrameLayout root. The static inflate methods build the tree and call bind.
 * bind finds each child by id, throws if any is absent, and otherwise passes all of them to the
 * private constructor. Because only bind calls that constructor, every instance has all its fields
 * set.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutCalenderViewCardBinding implements ViewBinding {
  /**
   * Kept private; getRoot is its only accessor and returns this same instance on each call.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnChangeDate;

  @NonNull
  public final TextView btnMonthlyCalender;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBlurBackground;

  @NonNull
  public final TextView tvDateOfMonth;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvWeekDay;

  private LayoutCalenderViewCardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnChangeDate, @NonNull TextView btnMonthlyCalender, @NonNull ImageView iv1,
      @NonNull ImageView ivBlurBackground, @NonNull TextView tvDateOfMonth,
      @NonNull TextView tvLunarDate, @NonNull TextView tvMonthYear, @NonNull TextView tvWeekDay) {
    this.rootView = rootView;
    this.btnChangeDate = btnChangeDate;
    this.btnMonthlyCalender = btnMonthlyCalender;
    this.iv1 = iv1;
    this.ivBlurBackground = ivBlurBackground;
    this.tvDateOfMonth = tvDateOfMonth;
    this.tvLunarDate = tvLunarDate;
    this.tvMonthYear = tvMonthYear;
    this.tvWeekDay = tvWeekDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalenderViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalenderViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view, so the return value is this layout's root.
    View root = inflater.inflate(R.layout.layout_calender_view_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalenderViewCardBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child, control leaves this block with id holding that child's id; the search
    // order is btnChangeDate, btnMonthlyCalender, iv1, ivBlurBackground, tvDateOfMonth,
    // tvLunarDate, tvMonthYear, tvWeekDay, so only the first absent view is reported.
    missingId: {
      id = R.id.btnChangeDate;
      TextView btnChangeDate = rootView.findViewById(id);
      if (btnChangeDate == null) {
        break missingId;
      }

      id = R.id.btnMonthlyCalender;
      TextView btnMonthlyCalender = rootView.findViewById(id);
      if (btnMonthlyCalender == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivBlurBackground;
      ImageView ivBlurBackground = rootView.findViewById(id);
      if (ivBlurBackground == null) {
        break missingId;
      }

      id = R.id.tvDateOfMonth;
      TextView tvDateOfMonth = rootView.findViewById(id);
      if (tvDateOfMonth == null) {
        break missingId;
      }

      id = R.id.tvLunarDate;
      TextView tvLunarDate = rootView.findViewById(id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tvMonthYear;
      TextView tvMonthYear = rootView.findViewById(id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.tvWeekDay;
      TextView tvWeekDay = rootView.findViewById(id);
      if (tvWeekDay == null) {
        break missingId;
      }

      return new LayoutCalenderViewCardBinding((FrameLayout) rootView, btnChangeDate,
          btnMonthlyCalender, iv1, ivBlurBackground, tvDateOfMonth, tvLunarDate, tvMonthYear,
          tvWeekDay);
    }
    // Converts the int id back to its resource name for the message; the exception is a
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

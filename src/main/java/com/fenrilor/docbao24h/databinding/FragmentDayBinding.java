/*
 * Binds the fragment_day layout to typed view fields. inflate builds the view tree detached, adds
 * it to a parent only on request, and hands the root to bind. bind can also be used alone on an
 * already inflated root: it looks up every required child by id and builds the holder. Once built,
 * the object only keeps references; it never re-queries or updates views, so callers read and
 * write the public fields directly. A missing child, or a root that is not a RelativeLayout, makes
 * binding throw instead of returning a partial holder.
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
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class FragmentDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCanChiDay;

  @NonNull
  public final TextView tvCanChiHour;

  @NonNull
  public final TextView tvCanChiMonth;

  @NonNull
  public final TextView tvDateOfMonth;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLunarDay;

  @NonNull
  public final TextView tvLunarMonth;

  @NonNull
  public final TextView tvLunarYear;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvWeekDay;

  /**
   * Private, so instances come only from bind, which passes in each view after checking that it
   * was found in the same tree.
   */
  private FragmentDayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull TextView tvAuthor,
      @NonNull TextView tvCanChiDay, @NonNull TextView tvCanChiHour,
      @NonNull TextView tvCanChiMonth, @NonNull TextView tvDateOfMonth, @NonNull TextView tvHour,
      @NonNull TextView tvLunarDay, @NonNull TextView tvLunarMonth, @NonNull TextView tvLunarYear,
      @NonNull TextView tvMonthYear, @NonNull TextView tvQuote, @NonNull TextView tvWeekDay) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tvAuthor = tvAuthor;
    this.tvCanChiDay = tvCanChiDay;
    this.tvCanChiHour = tvCanChiHour;
    this.tvCanChiMonth = tvCanChiMonth;
    this.tvDateOfMonth = tvDateOfMonth;
    this.tvHour = tvHour;
    this.tvLunarDay = tvLunarDay;
    this.tvLunarMonth = tvLunarMonth;
    this.tvLunarYear = tvLunarYear;
    this.tvMonthYear = tvMonthYear;
    this.tvQuote = tvQuote;
    this.tvWeekDay = tvWeekDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and the caller
    // must attach it wherever it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is the view bind expects. Attaching is done by addView below, and a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_day, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so that after a break it holds exactly the id that
    // was not found, for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both tvHour and tvQuote were
    // absent, only tvHour would be reported, because it is checked first.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCanChiDay;
      TextView tvCanChiDay = rootView.findViewById(id);
      if (tvCanChiDay == null) {
        break missingId;
      }

      id = R.id.tvCanChiHour;
      TextView tvCanChiHour = rootView.findViewById(id);
      if (tvCanChiHour == null) {
        break missingId;
      }

      id = R.id.tvCanChiMonth;
      TextView tvCanChiMonth = rootView.findViewById(id);
      if (tvCanChiMonth == null) {
        break missingId;
      }

      id = R.id.tvDateOfMonth;
      TextView tvDateOfMonth = rootView.findViewById(id);
      if (tvDateOfMonth == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvLunarDay;
      TextView tvLunarDay = rootView.findViewById(id);
      if (tvLunarDay == null) {
        break missingId;
      }

      id = R.id.tvLunarMonth;
      TextView tvLunarMonth = rootView.findViewById(id);
      if (tvLunarMonth == null) {
        break missingId;
      }

      id = R.id.tvLunarYear;
      TextView tvLunarYear = rootView.findViewById(id);
      if (tvLunarYear == null) {
        break missingId;
      }

      id = R.id.tvMonthYear;
      TextView tvMonthYear = rootView.findViewById(id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.tvQuote;
      TextView tvQuote = rootView.findViewById(id);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.tvWeekDay;
      TextView tvWeekDay = rootView.findViewById(id);
      if (tvWeekDay == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentDayBinding((RelativeLayout) rootView, iv1, ll1, ll2, tvAuthor, tvCanChiDay,
          tvCanChiHour, tvCanChiMonth, tvDateOfMonth, tvHour, tvLunarDay, tvLunarMonth, tvLunarYear,
          tvMonthYear, tvQuote, tvWeekDay);
    }
    // getResourceName turns the integer id into its package:id/name form, so the message names the
    // absent view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

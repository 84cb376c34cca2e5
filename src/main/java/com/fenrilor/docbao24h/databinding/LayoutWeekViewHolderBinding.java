/*
 * Wraps an inflated week row layout in an object holding direct, typed references to its seven
 * CardViews and fourteen TextViews, so callers never repeat lookups. Both inflate overloads create
 * the view tree and pass it to bind. bind resolves each required child by ID in a fixed order and
 * only then calls the private constructor. Every field is final and set once. If any child is
 * absent, bind throws instead of returning a partly filled object, so a caller never sees a null
 * field.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class LayoutWeekViewHolderBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the given view to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * card1 through card7 are found by R.id.card1 through R.id.card7, and each is non-null once
   * construction succeeds.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView card5;

  @NonNull
  public final CardView card6;

  @NonNull
  public final CardView card7;

  /**
   * tv1 to tv7 and tvd1 to tvd7 follow the same pattern, one TextView per matching ID.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvd1;

  @NonNull
  public final TextView tvd2;

  @NonNull
  public final TextView tvd3;

  @NonNull
  public final TextView tvd4;

  @NonNull
  public final TextView tvd5;

  @NonNull
  public final TextView tvd6;

  @NonNull
  public final TextView tvd7;

  /**
   * Only stores views that bind has already verified and does no checks of its own.
   */
  private LayoutWeekViewHolderBinding(@NonNull LinearLayout rootView, @NonNull CardView card1,
      @NonNull CardView card2, @NonNull CardView card3, @NonNull CardView card4,
      @NonNull CardView card5, @NonNull CardView card6, @NonNull CardView card7,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tvd1,
      @NonNull TextView tvd2, @NonNull TextView tvd3, @NonNull TextView tvd4,
      @NonNull TextView tvd5, @NonNull TextView tvd6, @NonNull TextView tvd7) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvd1 = tvd1;
    this.tvd2 = tvd2;
    this.tvd3 = tvd3;
    this.tvd4 = tvd4;
    this.tvd5 = tvd5;
    this.tvd6 = tvd6;
    this.tvd7 = tvd7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static LayoutWeekViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the inflated root is what
    // comes back rather than the parent, while the parent can still supply layout params.
    // Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_week_view_holder, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekViewHolderBinding bind(@NonNull View rootView) {
    // Always holds the ID of the latest lookup, so after a break it names exactly the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and the remaining
    // lookups are skipped. For example, if card1 to card7 and tv1 to tv3 are found but tv4 is not,
    // id is R.id.tv4 at the break and tv5 onward are never searched.
    missingId: {
      id = R.id.card1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = rootView.findViewById(id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      CardView card4 = rootView.findViewById(id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      CardView card5 = rootView.findViewById(id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.card6;
      CardView card6 = rootView.findViewById(id);
      if (card6 == null) {
        break missingId;
      }

      id = R.id.card7;
      CardView card7 = rootView.findViewById(id);
      if (card7 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tvd1;
      TextView tvd1 = rootView.findViewById(id);
      if (tvd1 == null) {
        break missingId;
      }

      id = R.id.tvd2;
      TextView tvd2 = rootView.findViewById(id);
      if (tvd2 == null) {
        break missingId;
      }

      id = R.id.tvd3;
      TextView tvd3 = rootView.findViewById(id);
      if (tvd3 == null) {
        break missingId;
      }

      id = R.id.tvd4;
      TextView tvd4 = rootView.findViewById(id);
      if (tvd4 == null) {
        break missingId;
      }

      id = R.id.tvd5;
      TextView tvd5 = rootView.findViewById(id);
      if (tvd5 == null) {
        break missingId;
      }

      id = R.id.tvd6;
      TextView tvd6 = rootView.findViewById(id);
      if (tvd6 == null) {
        break missingId;
      }

      id = R.id.tvd7;
      TextView tvd7 = rootView.findViewById(id);
      if (tvd7 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded.
      return new LayoutWeekViewHolderBinding((LinearLayout) rootView, card1, card2, card3, card4,
          card5, card6, card7, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvd1, tvd2, tvd3, tvd4, tvd5,
          tvd6, tvd7);
    }
    // Turns the numeric ID into its full resource name. In the example above, the message is
    // "Missing required view with ID: " followed by the name of the tv4 entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

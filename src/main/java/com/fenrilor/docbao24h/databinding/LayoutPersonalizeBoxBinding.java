/*
 * Wraps the inflated layout_personalize_box layout, whose root is a LinearLayoutCompat. It holds
 * final references to a SegmentedProgressBar, a RecyclerView, a TextView and two plain Views found
 * by ID, and also stores the root as lnInterest. bind checks children in field order and either
 * returns the binding or throws a NullPointerException naming the first missing ID.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.carlosmuvi.segmentedprogressbar.SegmentedProgressBar;
import com.fenrilor.docbao24h.R;

public final class LayoutPersonalizeBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SegmentedProgressBar indicator;

  /**
   * Same object as the root; bind fills it by casting rootView, not by lookup.
   */
  @NonNull
  public final LinearLayoutCompat lnInterest;

  @NonNull
  public final RecyclerView rvPersonalize;

  @NonNull
  public final TextView text1;

  /**
   * Typed as plain View, so any view class with this ID passes; only its absence fails bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private LayoutPersonalizeBoxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SegmentedProgressBar indicator, @NonNull LinearLayoutCompat lnInterest,
      @NonNull RecyclerView rvPersonalize, @NonNull TextView text1, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.lnInterest = lnInterest;
    this.rvPersonalize = rvPersonalize;
    this.text1 = text1;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalizeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalizeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_personalize_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalizeBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // indicator is checked before the root cast below: a root that is not a LinearLayoutCompat
      // throws ClassCastException only if indicator was found, otherwise the missing-indicator
      // error comes first.
      SegmentedProgressBar indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        id = R.id.indicator;
        break missingId;
      }

      LinearLayoutCompat lnInterest = (LinearLayoutCompat) rootView;

      // Lookups continue after the cast; with text1 and view2 both absent, the error names text1
      // alone.
      RecyclerView rvPersonalize = rootView.findViewById(R.id.rvPersonalize);
      if (rvPersonalize == null) {
        id = R.id.rvPersonalize;
        break missingId;
      }

      TextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        id = R.id.text1;
        break missingId;
      }

      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        id = R.id.view1;
        break missingId;
      }

      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        id = R.id.view2;
        break missingId;
      }

      // Reached only when all five lookups and the root cast succeeded.
      return new LayoutPersonalizeBoxBinding((LinearLayoutCompat) rootView, indicator, lnInterest,
          rvPersonalize, text1, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

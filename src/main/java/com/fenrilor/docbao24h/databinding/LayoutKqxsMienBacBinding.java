/*
 * Inflates layout_kqxs_mien_bac, or wraps a view inflated from it, and exposes the root
 * LinearLayout plus eight LinearLayouts resolved by id: layout_giai1 through layout_giai7 and
 * layout_giaidb. The root can be reached both through getRoot and through the public kqxsMienBac
 * field. The inflate overloads produce the tree and pass it to bind, which checks each id in turn
 * and throws on the first absent one rather than returning a binding with a null field.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutKqxsMienBacBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills both from the root view, so either can be
   * used.
   */
  @NonNull
  public final LinearLayout kqxsMienBac;

  @NonNull
  public final LinearLayout layoutGiai1;

  @NonNull
  public final LinearLayout layoutGiai2;

  @NonNull
  public final LinearLayout layoutGiai3;

  @NonNull
  public final LinearLayout layoutGiai4;

  @NonNull
  public final LinearLayout layoutGiai5;

  @NonNull
  public final LinearLayout layoutGiai6;

  @NonNull
  public final LinearLayout layoutGiai7;

  @NonNull
  public final LinearLayout layoutGiaidb;

  /**
   * Takes the root twice because both rootView and kqxsMienBac are filled from it; only bind calls
   * this.
   */
  private LayoutKqxsMienBacBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout kqxsMienBac, @NonNull LinearLayout layoutGiai1,
      @NonNull LinearLayout layoutGiai2, @NonNull LinearLayout layoutGiai3,
      @NonNull LinearLayout layoutGiai4, @NonNull LinearLayout layoutGiai5,
      @NonNull LinearLayout layoutGiai6, @NonNull LinearLayout layoutGiai7,
      @NonNull LinearLayout layoutGiaidb) {
    this.rootView = rootView;
    this.kqxsMienBac = kqxsMienBac;
    this.layoutGiai1 = layoutGiai1;
    this.layoutGiai2 = layoutGiai2;
    this.layoutGiai3 = layoutGiai3;
    this.layoutGiai4 = layoutGiai4;
    this.layoutGiai5 = layoutGiai5;
    this.layoutGiai6 = layoutGiai6;
    this.layoutGiai7 = layoutGiai7;
    this.layoutGiaidb = layoutGiaidb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKqxsMienBacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKqxsMienBacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root even when a parent is passed,
    // which bind requires; a non-null parent is then needed only if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_kqxs_mien_bac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKqxsMienBacBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root is not looked up by id, so it can never trigger the missing-id path; a root that
      // is not a LinearLayout throws ClassCastException here before any lookup.
      LinearLayout kqxsMienBac = (LinearLayout) rootView;

      // Lookups run from layout_giai1 to layout_giai7 and then layout_giaidb; reordering them
      // changes which id is reported when several are absent.
      id = R.id.layout_giai1;
      LinearLayout layoutGiai1 = rootView.findViewById(id);
      if (layoutGiai1 == null) {
        break missingId;
      }

      id = R.id.layout_giai2;
      LinearLayout layoutGiai2 = rootView.findViewById(id);
      if (layoutGiai2 == null) {
        break missingId;
      }

      id = R.id.layout_giai3;
      LinearLayout layoutGiai3 = rootView.findViewById(id);
      if (layoutGiai3 == null) {
        break missingId;
      }

      id = R.id.layout_giai4;
      LinearLayout layoutGiai4 = rootView.findViewById(id);
      if (layoutGiai4 == null) {
        break missingId;
      }

      id = R.id.layout_giai5;
      LinearLayout layoutGiai5 = rootView.findViewById(id);
      if (layoutGiai5 == null) {
        break missingId;
      }

      id = R.id.layout_giai6;
      LinearLayout layoutGiai6 = rootView.findViewById(id);
      if (layoutGiai6 == null) {
        break missingId;
      }

      id = R.id.layout_giai7;
      LinearLayout layoutGiai7 = rootView.findViewById(id);
      if (layoutGiai7 == null) {
        break missingId;
      }

      id = R.id.layout_giaidb;
      LinearLayout layoutGiaidb = rootView.findViewById(id);
      if (layoutGiaidb == null) {
        break missingId;
      }

      return new LayoutKqxsMienBacBinding((LinearLayout) rootView, kqxsMienBac, layoutGiai1,
          layoutGiai2, layoutGiai3, layoutGiai4, layoutGiai5, layoutGiai6, layoutGiai7,
          layoutGiaidb);
    }
    // Example: if layout_giai5 and layout_giaidb are both missing, the block exits at
    // layout_giai5, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

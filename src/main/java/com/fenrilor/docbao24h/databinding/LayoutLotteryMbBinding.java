/*
 * Wraps the inflated layout_lottery_mb layout, whose root is a ScrollView, with final references
 * to nine LinearLayouts found by ID. inflate creates the root unattached and hands it to bind.
 * bind checks each ID in declaration order and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutLotteryMbBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A descendant found by ID, not the root: the root is the ScrollView that holds it.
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

  /**
   * Only layoutGiai1 through layoutGiai7 and layoutGiaidb are bound; this layout has no
   * layoutGiai8 field.
   */
  @NonNull
  public final LinearLayout layoutGiaidb;

  /**
   * Private; reached only from bind once all nine lookups have returned non-null views.
   */
  private LayoutLotteryMbBinding(@NonNull ScrollView rootView, @NonNull LinearLayout kqxsMienBac,
      @NonNull LinearLayout layoutGiai1, @NonNull LinearLayout layoutGiai2,
      @NonNull LinearLayout layoutGiai3, @NonNull LinearLayout layoutGiai4,
      @NonNull LinearLayout layoutGiai5, @NonNull LinearLayout layoutGiai6,
      @NonNull LinearLayout layoutGiai7, @NonNull LinearLayout layoutGiaidb) {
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotteryMbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to parent only when attachToParent is true, which then
   * requires a non-null parent; bind always receives the layout's own root.
   */
  @NonNull
  public static LayoutLotteryMbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lottery_mb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves kqxs_mien_bac first, then layout_giai1 to layout_giai7, then layout_giaidb. The first
   * null stops the search: with layout_giai2 and layout_giaidb both absent, only layout_giai2 is
   * reported.
   */
  @NonNull
  public static LayoutLotteryMbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout kqxsMienBac = rootView.findViewById(R.id.kqxs_mien_bac);
      if (kqxsMienBac == null) {
        // id is set only on the failure path, just before leaving the labelled block, so the throw
        // reads the ID that failed.
        id = R.id.kqxs_mien_bac;
        break missingId;
      }

      LinearLayout layoutGiai1 = rootView.findViewById(R.id.layout_giai1);
      if (layoutGiai1 == null) {
        id = R.id.layout_giai1;
        break missingId;
      }

      LinearLayout layoutGiai2 = rootView.findViewById(R.id.layout_giai2);
      if (layoutGiai2 == null) {
        id = R.id.layout_giai2;
        break missingId;
      }

      LinearLayout layoutGiai3 = rootView.findViewById(R.id.layout_giai3);
      if (layoutGiai3 == null) {
        id = R.id.layout_giai3;
        break missingId;
      }

      LinearLayout layoutGiai4 = rootView.findViewById(R.id.layout_giai4);
      if (layoutGiai4 == null) {
        id = R.id.layout_giai4;
        break missingId;
      }

      LinearLayout layoutGiai5 = rootView.findViewById(R.id.layout_giai5);
      if (layoutGiai5 == null) {
        id = R.id.layout_giai5;
        break missingId;
      }

      LinearLayout layoutGiai6 = rootView.findViewById(R.id.layout_giai6);
      if (layoutGiai6 == null) {
        id = R.id.layout_giai6;
        break missingId;
      }

      LinearLayout layoutGiai7 = rootView.findViewById(R.id.layout_giai7);
      if (layoutGiai7 == null) {
        id = R.id.layout_giai7;
        break missingId;
      }

      LinearLayout layoutGiaidb = rootView.findViewById(R.id.layout_giaidb);
      if (layoutGiaidb == null) {
        id = R.id.layout_giaidb;
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a ScrollView but
      // contains all nine IDs fails here with ClassCastException instead of the missing-view
      // error.
      return new LayoutLotteryMbBinding((ScrollView) rootView, kqxsMienBac, layoutGiai1,
          layoutGiai2, layoutGiai3, layoutGiai4, layoutGiai5, layoutGiai6, layoutGiai7,
          layoutGiaidb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates layout_kqxs_mien_trung_4, or wraps a view inflated from it, and checks the same ten ids
 * in the same order as LayoutKqxsMienTrung3Binding: layout_giai1 to layout_giai8, layout_giaidb
 * and layout_tinh. The root LinearLayout is exposed twice, through getRoot and as kqxsMienTrung4,
 * and each child as a final field. Construction happens only in bind, after every id has resolved;
 * a missing one aborts with a NullPointerException carrying its resource name.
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

public final class LayoutKqxsMienTrung4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not resolved by id; bind assigns the root view itself, so this is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout kqxsMienTrung4;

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
  public final LinearLayout layoutGiai8;

  @NonNull
  public final LinearLayout layoutGiaidb;

  @NonNull
  public final LinearLayout layoutTinh;

  /**
   * Parameter order matches the lookup order in bind, after the root, which is passed twice.
   */
  private LayoutKqxsMienTrung4Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout kqxsMienTrung4, @NonNull LinearLayout layoutGiai1,
      @NonNull LinearLayout layoutGiai2, @NonNull LinearLayout layoutGiai3,
      @NonNull LinearLayout layoutGiai4, @NonNull LinearLayout layoutGiai5,
      @NonNull LinearLayout layoutGiai6, @NonNull LinearLayout layoutGiai7,
      @NonNull LinearLayout layoutGiai8, @NonNull LinearLayout layoutGiaidb,
      @NonNull LinearLayout layoutTinh) {
    this.rootView = rootView;
    this.kqxsMienTrung4 = kqxsMienTrung4;
    this.layoutGiai1 = layoutGiai1;
    this.layoutGiai2 = layoutGiai2;
    this.layoutGiai3 = layoutGiai3;
    this.layoutGiai4 = layoutGiai4;
    this.layoutGiai5 = layoutGiai5;
    this.layoutGiai6 = layoutGiai6;
    this.layoutGiai7 = layoutGiai7;
    this.layoutGiai8 = layoutGiai8;
    this.layoutGiaidb = layoutGiaidb;
    this.layoutTinh = layoutTinh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKqxsMienTrung4Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached; the caller adds getRoot() to a
    // container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKqxsMienTrung4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; inflating attached would return the parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.layout_kqxs_mien_trung_4, parent, false);
    // The root is attached by hand after inflation, so the parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKqxsMienTrung4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root is used directly, so it never appears in the missing-id message; a root of
      // another type throws ClassCastException at this cast.
      LinearLayout kqxsMienTrung4 = (LinearLayout) rootView;

      id = R.id.layout_giai1;
      // findViewById searches the root and all its descendants, so these children may sit at any
      // depth below the root.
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

      id = R.id.layout_giai8;
      LinearLayout layoutGiai8 = rootView.findViewById(id);
      if (layoutGiai8 == null) {
        break missingId;
      }

      id = R.id.layout_giaidb;
      LinearLayout layoutGiaidb = rootView.findViewById(id);
      if (layoutGiaidb == null) {
        break missingId;
      }

      id = R.id.layout_tinh;
      LinearLayout layoutTinh = rootView.findViewById(id);
      if (layoutTinh == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new LayoutKqxsMienTrung4Binding((LinearLayout) rootView, kqxsMienTrung4, layoutGiai1,
          layoutGiai2, layoutGiai3, layoutGiai4, layoutGiai5, layoutGiai6, layoutGiai7, layoutGiai8,
          layoutGiaidb, layoutTinh);
    }
    // id records the lookup that failed: if layout_giai3 is absent, the seven later ids are never
    // searched and the message names layout_giai3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

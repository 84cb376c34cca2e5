/*
 * Wraps the inflated layout_kqxs_mien_trung layout with typed, final references to its
 * LinearLayout root and ten child LinearLayouts found by ID. Both inflate overloads inflate the
 * layout unattached and pass the root to bind, where all references are resolved. bind checks the
 * children in a fixed order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first ID it could not find, so a binding that exists never holds
 * a null field.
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

public final class LayoutKqxsMienTrungBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by ID: bind stores the root view itself here, so this field and getRoot return the
   * same object and it can never be reported missing.
   */
  @NonNull
  public final LinearLayout kqxsMienTrung;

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
   * Private, so every instance comes from bind after all ten lookups have succeeded.
   */
  private LayoutKqxsMienTrungBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout kqxsMienTrung, @NonNull LinearLayout layoutGiai1,
      @NonNull LinearLayout layoutGiai2, @NonNull LinearLayout layoutGiai3,
      @NonNull LinearLayout layoutGiai4, @NonNull LinearLayout layoutGiai5,
      @NonNull LinearLayout layoutGiai6, @NonNull LinearLayout layoutGiai7,
      @NonNull LinearLayout layoutGiai8, @NonNull LinearLayout layoutGiaidb,
      @NonNull LinearLayout layoutTinh) {
    this.rootView = rootView;
    this.kqxsMienTrung = kqxsMienTrung;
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
  public static LayoutKqxsMienTrungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws; when it is false, a
   * given parent is still passed to the inflater so the root gets layout params from it.
   */
  @NonNull
  public static LayoutKqxsMienTrungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.layout_kqxs_mien_trung, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKqxsMienTrungBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw below with id already set.
    missingId: {
      LinearLayout kqxsMienTrung = (LinearLayout) rootView;

      // id is written before each lookup, so it always names the view being searched; if
      // layout_giai3 and layout_tinh are both absent, the break at layout_giai3 ends the search
      // and only that name is reported.
      id = R.id.layout_giai1;
      LinearLayout layoutGiai1 = rootView.findViewById(R.id.layout_giai1);
      if (layoutGiai1 == null) {
        break missingId;
      }

      id = R.id.layout_giai2;
      LinearLayout layoutGiai2 = rootView.findViewById(R.id.layout_giai2);
      if (layoutGiai2 == null) {
        break missingId;
      }

      id = R.id.layout_giai3;
      LinearLayout layoutGiai3 = rootView.findViewById(R.id.layout_giai3);
      if (layoutGiai3 == null) {
        break missingId;
      }

      id = R.id.layout_giai4;
      LinearLayout layoutGiai4 = rootView.findViewById(R.id.layout_giai4);
      if (layoutGiai4 == null) {
        break missingId;
      }

      id = R.id.layout_giai5;
      LinearLayout layoutGiai5 = rootView.findViewById(R.id.layout_giai5);
      if (layoutGiai5 == null) {
        break missingId;
      }

      id = R.id.layout_giai6;
      LinearLayout layoutGiai6 = rootView.findViewById(R.id.layout_giai6);
      if (layoutGiai6 == null) {
        break missingId;
      }

      id = R.id.layout_giai7;
      LinearLayout layoutGiai7 = rootView.findViewById(R.id.layout_giai7);
      if (layoutGiai7 == null) {
        break missingId;
      }

      id = R.id.layout_giai8;
      LinearLayout layoutGiai8 = rootView.findViewById(R.id.layout_giai8);
      if (layoutGiai8 == null) {
        break missingId;
      }

      id = R.id.layout_giaidb;
      LinearLayout layoutGiaidb = rootView.findViewById(R.id.layout_giaidb);
      if (layoutGiaidb == null) {
        break missingId;
      }

      id = R.id.layout_tinh;
      LinearLayout layoutTinh = rootView.findViewById(R.id.layout_tinh);
      if (layoutTinh == null) {
        break missingId;
      }

      return new LayoutKqxsMienTrungBinding((LinearLayout) rootView, kqxsMienTrung, layoutGiai1,
          layoutGiai2, layoutGiai3, layoutGiai4, layoutGiai5, layoutGiai6, layoutGiai7, layoutGiai8,
          layoutGiaidb, layoutTinh);
    }
    // Turns the int ID into its package:type/entry name, so the message ends in id/layout_tinh
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

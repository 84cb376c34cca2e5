/*
 * Wraps the layout_select_personal_category layout, which has a LinearLayout root, and exposes a
 * save Button, a RecyclerView list and a hint TextView. It also exposes the root a second time as
 * layoutSelectPersonalCategory. inflate creates the tree and calls bind. bind resolves the three
 * real children in order: button_save, then list_pc, then text_hint. It returns a binding only
 * when every lookup succeeds, and it reports the first id that is missing.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutSelectPersonalCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSave;

  /**
   * This field holds the same LinearLayout object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout layoutSelectPersonalCategory;

  @NonNull
  public final RecyclerView listPc;

  @NonNull
  public final TextView textHint;

  private LayoutSelectPersonalCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSave, @NonNull LinearLayout layoutSelectPersonalCategory,
      @NonNull RecyclerView listPc, @NonNull TextView textHint) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.layoutSelectPersonalCategory = layoutSelectPersonalCategory;
    this.listPc = listPc;
    this.textHint = textHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectPersonalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectPersonalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the LinearLayout itself. Attaching is
    // done below on request.
    View root = inflater.inflate(R.layout.layout_select_personal_category, parent, false);
    // With this flag true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectPersonalCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.button_save;
      Button buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      // The root itself is used, with no id lookup. This cast runs only after button_save has been
      // found, so a non-LinearLayout root throws ClassCastException here, before list_pc is
      // checked.
      LinearLayout layoutSelectPersonalCategory = (LinearLayout) rootView;

      id = R.id.list_pc;
      RecyclerView listPc = rootView.findViewById(id);
      if (listPc == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = rootView.findViewById(id);
      if (textHint == null) {
        break missingId;
      }

      // rootView and layoutSelectPersonalCategory are passed the same LinearLayout, so both fields
      // point to one view.
      return new LayoutSelectPersonalCategoryBinding((LinearLayout) rootView, buttonSave,
          layoutSelectPersonalCategory, listPc, textHint);
    }
    // id is not changed by the root cast, so it still names the failed lookup. If button_save and
    // list_pc are found but text_hint is missing, the message names text_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

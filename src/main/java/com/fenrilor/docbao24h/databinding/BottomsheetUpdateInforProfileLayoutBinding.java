/*
 * Wraps the profile-update bottom sheet layout: a FrameLayout root holding a ConstraintLayout
 * container, a content EditText, clear and save controls, an info text, a title text and two plain
 * views. inflate produces the view tree and calls bind. bind fetches the eight ids in order and
 * constructs the binding only when each is present. An absent view causes a NullPointerException
 * naming its resource.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class BottomsheetUpdateInforProfileLayoutBinding implements ViewBinding {
  /**
   * Unlike the other bottom sheets here, this root is a FrameLayout, and bind casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClear;

  /**
   * The save control is a TextView and the clear control an ImageView, so they are not Button
   * instances.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvInfor;

  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  private BottomsheetUpdateInforProfileLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClear, @NonNull TextView btnSave, @NonNull ConstraintLayout container,
      @NonNull EditText edtContent, @NonNull TextView textView16, @NonNull TextView tvInfor,
      @NonNull View view5, @NonNull View view7) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.container = container;
    this.edtContent = edtContent;
    this.textView16 = textView16;
    this.tvInfor = tvInfor;
    this.view5 = view5;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetUpdateInforProfileLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetUpdateInforProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params. Attaching is left to addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_update_infor_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetUpdateInforProfileLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so the code after the labeled block can name whichever
    // view broke the chain. For example, with btn_clear found and btn_save missing, the message
    // reports btn_save.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tv_infor;
      TextView tvInfor = rootView.findViewById(id);
      if (tvInfor == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when all eight views resolved. The root given to bind must be a FrameLayout
      // for this cast to succeed.
      return new BottomsheetUpdateInforProfileLayoutBinding((FrameLayout) rootView, btnClear,
          btnSave, container, edtContent, textView16, tvInfor, view5, view7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_custom_toast layout, whose root is a LinearLayout containing a nested
 * LinearLayout, an ImageView and a TextView. inflate builds the tree and forwards it to bind. bind
 * finds the three children by ID and builds the binding only when all three exist; otherwise it
 * throws, naming the first absent ID.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ViewCustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customToastContainer;

  @NonNull
  public final ImageView imgToast;

  @NonNull
  public final TextView text;

  /**
   * Private, so every instance comes from bind with all three children already found and non-null.
   */
  private ViewCustomToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToastContainer, @NonNull ImageView imgToast,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.customToastContainer = customToastContainer;
    this.imgToast = imgToast;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does that, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomToastBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The resource IDs are snake_case while the fields are camelCase, so
      // R.id.custom_toast_container lands in customToastContainer and R.id.img_toast lands in
      // imgToast.
      id = R.id.custom_toast_container;
      LinearLayout customToastContainer = rootView.findViewById(id);
      if (customToastContainer == null) {
        break missingId;
      }

      id = R.id.img_toast;
      ImageView imgToast = rootView.findViewById(id);
      if (imgToast == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout for this cast to succeed; otherwise a
      // ClassCastException replaces the missing-view error.
      return new ViewCustomToastBinding((LinearLayout) rootView, customToastContainer, imgToast,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

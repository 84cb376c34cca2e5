/*
 * Binds the dialog_rating layout: a cancel button, an OK button and two text views under a
 * LinearLayout root. The root is also exposed as layoutRoot. Both inflate overloads end in bind,
 * which checks each child id in turn and fails fast on the first one missing. Only a fully
 * populated binding reaches the private constructor, so callers can use every field without null
 * checks.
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
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  /**
   * Holds the same object that getRoot() returns, so a change to one is seen through the other.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textTitle;

  private DialogRatingBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonOk, @NonNull LinearLayout layoutRoot, @NonNull TextView textHeader,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.layoutRoot = layoutRoot;
    this.textHeader = textHeader;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and gives it no container layout params; the caller must add it to
    // a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // or addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Each step records the id before its lookup, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      // No lookup is made: the root view itself becomes layoutRoot. This cast throws
      // ClassCastException if the layout's root is not a LinearLayout, and it runs before the text
      // views are checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.text_header;
      TextView textHeader = rootView.findViewById(id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogRatingBinding((LinearLayout) rootView, buttonCancel, buttonOk, layoutRoot,
          textHeader, textTitle);
    }
    // The resource name, in the form package:id/text_title, is built from the id left by the
    // failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

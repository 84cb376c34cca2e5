/*
 * Binds the views of the dialog_push_link layout: a button and two text-entry fields under a
 * LinearLayout root. Both inflate overloads build the view tree and then hand it to bind, so every
 * instance passes bind's lookups. bind then passes the found views to the private constructor,
 * which keeps them in final fields. A caller can also run bind directly on a tree that was
 * inflated elsewhere.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class DialogPushLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonGetTitle;

  @NonNull
  public final EditText inputLink;

  @NonNull
  public final EditText inputTitle;

  private DialogPushLinkBinding(@NonNull LinearLayout rootView, @NonNull Button buttonGetTitle,
      @NonNull EditText inputLink, @NonNull EditText inputTitle) {
    this.rootView = rootView;
    this.buttonGetTitle = buttonGetTitle;
    this.inputLink = inputLink;
    this.inputTitle = inputTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below. Calling with attachToParent true and a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_push_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushLinkBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button_get_title;
      Button buttonGetTitle = rootView.findViewById(id);
      if (buttonGetTitle == null) {
        break missingId;
      }

      id = R.id.input_link;
      EditText inputLink = rootView.findViewById(id);
      if (inputLink == null) {
        break missingId;
      }

      id = R.id.input_title;
      EditText inputTitle = rootView.findViewById(id);
      if (inputTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new DialogPushLinkBinding((LinearLayout) rootView, buttonGetTitle, inputLink,
          inputTitle);
    }
    // getResourceName returns the package-qualified entry name, such as package:id/input_title, so
    // the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

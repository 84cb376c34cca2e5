/*
 * Binds the dialog_share layout: five LinearLayout rows and a TextView inside a LinearLayout root.
 * Both inflate overloads inflate dialog_share and pass the result to bind. bind looks up the six
 * children by id in a fixed order and stops at the first that is missing. On success it hands them
 * to the private constructor, which keeps them in public final fields for callers to attach
 * listeners or change text.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClickFacebook;

  @NonNull
  public final LinearLayout llClickMessager;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llZalo;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final LinearLayout vCopyLink;

  /**
   * Private, so the only way to get an instance is bind, or inflate, which calls it; that keeps
   * every field non-null.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClickFacebook,
      @NonNull LinearLayout llClickMessager, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llZalo, @NonNull TextView tvClose, @NonNull LinearLayout vCopyLink) {
    this.rootView = rootView;
    this.llClickFacebook = llClickFacebook;
    this.llClickMessager = llClickMessager;
    this.llOther = llOther;
    this.llZalo = llZalo;
    this.tvClose = tvClose;
    this.vCopyLink = vCopyLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.llClickFacebook;
      LinearLayout llClickFacebook = rootView.findViewById(id);
      if (llClickFacebook == null) {
        break missingId;
      }

      id = R.id.llClickMessager;
      LinearLayout llClickMessager = rootView.findViewById(id);
      if (llClickMessager == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llZalo;
      LinearLayout llZalo = rootView.findViewById(id);
      if (llZalo == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.vCopyLink;
      LinearLayout vCopyLink = rootView.findViewById(id);
      if (vCopyLink == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. That check comes
      // only after all six lookups have succeeded.
      return new DialogShareBinding((LinearLayout) rootView, llClickFacebook, llClickMessager,
          llOther, llZalo, tvClose, vCopyLink);
    }
    // Turns the last id tried into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

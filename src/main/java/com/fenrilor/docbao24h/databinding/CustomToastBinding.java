/*
 * Binds the custom_toast resource, a CardView root with an icon and a content text. inflate
 * creates the views, attaches them if asked, and calls bind. bind looks up ivToastIcon before
 * tvToastContent, so when both are absent the exception names ivToastIcon.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivToastIcon;

  @NonNull
  public final TextView tvToastContent;

  private CustomToastBinding(@NonNull CardView rootView, @NonNull ImageView ivToastIcon,
      @NonNull TextView tvToastContent) {
    this.rootView = rootView;
    this.ivToastIcon = ivToastIcon;
    this.tvToastContent = tvToastContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and false, so the root gets no
    // parent layout params and is not attached.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivToastIcon;
      ImageView ivToastIcon = rootView.findViewById(id);
      if (ivToastIcon == null) {
        break missingId;
      }

      id = R.id.tvToastContent;
      TextView tvToastContent = rootView.findViewById(id);
      if (tvToastContent == null) {
        break missingId;
      }

      // The root must be a CardView; the cast throws ClassCastException otherwise, after both
      // lookups have passed.
      return new CustomToastBinding((CardView) rootView, ivToastIcon, tvToastContent);
    }
    // getResourceName gives the package, type and entry name of the id still held from the failed
    // step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

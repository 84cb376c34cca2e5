/*
 * Binds the footer_info_size_menu layout: a RelativeLayout root holding a LinearLayout found by
 * the id root, plus two TextViews. Both inflate overloads end in bind, which checks the three ids
 * in order and throws on the first missing one. On success it passes the views to the private
 * constructor, which keeps them in public final fields.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class FooterInfoSizeMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not the same as rootView or getRoot(): this is the LinearLayout found under the id root, while
   * getRoot() returns the enclosing RelativeLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textLabelSource;

  @NonNull
  public final TextView tvSite;

  private FooterInfoSizeMenuBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView textLabelSource, @NonNull TextView tvSite) {
    this.rootView = rootView;
    this.root = root;
    this.textLabelSource = textLabelSource;
    this.tvSite = tvSite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterInfoSizeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The footer comes back detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterInfoSizeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.footer_info_size_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterInfoSizeMenuBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.text_label_source;
      TextView textLabelSource = rootView.findViewById(id);
      if (textLabelSource == null) {
        break missingId;
      }

      id = R.id.tvSite;
      TextView tvSite = rootView.findViewById(id);
      if (tvSite == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a RelativeLayout.
      return new FooterInfoSizeMenuBinding((RelativeLayout) rootView, root, textLabelSource,
          tvSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

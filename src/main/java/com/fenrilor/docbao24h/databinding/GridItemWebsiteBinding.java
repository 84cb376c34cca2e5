/*
 * Binds grid_item_website, a RelativeLayout root holding a CircleImageView and a TextView. inflate
 * builds the tree and hands it to bind. bind looks up image_icon, then text_name, and throws a
 * NullPointerException naming the first one absent.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GridItemWebsiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageIcon;

  @NonNull
  public final TextView textName;

  private GridItemWebsiteBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageIcon, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params; the optional
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_item_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemWebsiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // image_icon is checked first, so if both children are missing the message names image_icon.
      id = R.id.image_icon;
      CircleImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // This casts to RelativeLayout without a check, so any other root type throws
      // ClassCastException.
      return new GridItemWebsiteBinding((RelativeLayout) rootView, imageIcon, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

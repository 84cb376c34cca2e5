/*
 * Holds typed references to the views of the item_fullscreen_image layout, including a PhotoView
 * from the chrisbanes photoview library. inflate builds the tree and calls bind. bind finds
 * imgDisplay and text by id under the root, treats the root itself as swipeableLayout, and throws
 * naming the first missing id.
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
import com.github.chrisbanes.photoview.PhotoView;

public final class ItemFullscreenImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView imgDisplay;

  @NonNull
  public final RelativeLayout swipeableLayout;

  @NonNull
  public final TextView text;

  private ItemFullscreenImageBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView imgDisplay, @NonNull RelativeLayout swipeableLayout,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.imgDisplay = imgDisplay;
    this.swipeableLayout = swipeableLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below only when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_fullscreen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullscreenImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.imgDisplay;
      PhotoView imgDisplay = (PhotoView) rootView.findViewById(id);
      if (imgDisplay == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused as swipeableLayout, so that field and
      // getRoot return the same RelativeLayout.
      RelativeLayout swipeableLayout = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemFullscreenImageBinding((RelativeLayout) rootView, imgDisplay,
          swipeableLayout, text);
    }
    // Reached only after a break, with id set to the lookup that returned null, for example
    // imgDisplay's id if the PhotoView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

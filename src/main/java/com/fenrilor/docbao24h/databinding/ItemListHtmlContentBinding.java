/*
 * Holds typed references to an image, a play image and a text view in the item_list_html_content
 * layout, whose root is a RelativeLayout. inflate builds the tree and calls bind. bind looks the
 * three views up by id and throws naming the first missing one; otherwise the constructor stores
 * them in public final fields.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ItemListHtmlContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final TextView text;

  private ItemListHtmlContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imagePlay, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.imagePlay = imagePlay;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHtmlContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_html_content, parent, false);
    // The addView runs after inflation and before bind, so if bind then throws, the view has
    // already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHtmlContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Checks run in the order image, image_play, text; on failure the id reported is whichever of
    // these comes first among the absent ones.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = (ImageView) rootView.findViewById(id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // getRoot later returns this same root, cast here; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new ItemListHtmlContentBinding((RelativeLayout) rootView, image, imagePlay, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

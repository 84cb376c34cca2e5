/*
 * Binds infor_user_item, a CardView root with two ImageViews and a TextView, into typed fields.
 * bind searches imageView3, imageView9 and textView13 in that order and builds the instance only
 * after all three are found. inflate creates the tree from the layout before calling bind.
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

public final class InforUserItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView13;

  /**
   * Reachable only from bind, so the four arguments are non-null by the time they are stored.
   */
  private InforUserItemBinding(@NonNull CardView rootView, @NonNull ImageView imageView3,
      @NonNull ImageView imageView9, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imageView9 = imageView9;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InforUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated CardView gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InforUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.infor_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InforUserItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      // Each lookup searches the whole subtree under the root, so the id only has to exist
      // somewhere below the CardView.
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise the cast throws ClassCastException.
      return new InforUserItemBinding((CardView) rootView, imageView3, imageView9, textView13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

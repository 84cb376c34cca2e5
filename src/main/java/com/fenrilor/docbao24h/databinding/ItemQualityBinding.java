/*
 * Binds the item_quality layout, which has a RelativeLayout root and one TextView, qualityDes,
 * found by id. Both inflate overloads produce the view tree and pass it to bind, which either
 * returns a holder with the field set or throws an exception naming the missing id.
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

public final class ItemQualityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView qualityDes;

  private ItemQualityBinding(@NonNull RelativeLayout rootView, @NonNull TextView qualityDes) {
    this.rootView = rootView;
    this.qualityDes = qualityDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is attached on the next lines when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.qualityDes;
      TextView qualityDes = rootView.findViewById(id);
      if (qualityDes == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; a root of any other type throws
      // ClassCastException.
      return new ItemQualityBinding((RelativeLayout) rootView, qualityDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

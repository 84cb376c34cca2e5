/*
 * Inflates layout_item_zodiac_hour, or wraps a view inflated from it, giving typed access to its
 * RelativeLayout root, one ImageView and two TextViews. Every inflation goes through bind, which
 * resolves the three children by id and throws on the first one that is absent.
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

public final class LayoutItemZodiacHourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHourIcon;

  @NonNull
  public final TextView tvCan;

  @NonNull
  public final TextView tvTime;

  private LayoutItemZodiacHourBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHourIcon,
      @NonNull TextView tvCan, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHourIcon = ivHourIcon;
    this.tvCan = tvCan;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemZodiacHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemZodiacHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; attaching to parent, which
    // must then be non-null, happens afterwards.
    View root = inflater.inflate(R.layout.layout_item_zodiac_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemZodiacHourBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivHourIcon;
      // findViewById matches the root itself or any descendant at any depth; with duplicate ids
      // the first one found in the tree is used.
      ImageView ivHourIcon = rootView.findViewById(id);
      if (ivHourIcon == null) {
        break missingId;
      }

      id = R.id.tvCan;
      TextView tvCan = rootView.findViewById(id);
      if (tvCan == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only a RelativeLayout root can be bound; any other root type throws ClassCastException
      // here.
      return new LayoutItemZodiacHourBinding((RelativeLayout) rootView, ivHourIcon, tvCan, tvTime);
    }
    // If ivHourIcon exists but tvCan does not, id is R.id.tvCan when the block exits, so that name
    // is reported and tvTime is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

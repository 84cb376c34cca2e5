/*
 * Holds typed references to the item_list_loaction_weather layout: a ConstraintLayout root
 * containing another ConstraintLayout, three ImageViews and four TextViews. Instances come only
 * from inflate or bind, since the constructor is private. inflate inflates the layout against an
 * optional parent and passes the root to bind. bind looks up all eight children in order, throws
 * at the first absent id, and otherwise constructs the binding with every reference non-null.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ItemListLoactionWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id, unlike the root, and cast to ConstraintLayout, so a view of another class
   * under bacground_card makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout bacgroundCard;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  private ItemListLoactionWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bacgroundCard, @NonNull ImageView imageView10,
      @NonNull ImageView imageView12, @NonNull ImageView imageView14, @NonNull TextView textView12,
      @NonNull TextView textView15, @NonNull TextView textView19, @NonNull TextView textView20) {
    this.rootView = rootView;
    this.bacgroundCard = bacgroundCard;
    this.imageView10 = imageView10;
    this.imageView12 = imageView12;
    this.imageView14 = imageView14;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLoactionWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLoactionWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the layout's own root is returned even when a parent
    // is given, and bind needs that root as its starting point.
    View root = inflater.inflate(R.layout.item_list_loaction_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLoactionWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each of the eight lookups below runs only if all earlier ones succeeded; if imageView12 and
    // textView20 are both absent, id ends as R.id.imageView12 and textView20 is never searched.
    missingId: {
      id = R.id.bacground_card;
      ConstraintLayout bacgroundCard = (ConstraintLayout) rootView.findViewById(id);
      if (bacgroundCard == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = (ImageView) rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = (ImageView) rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = (ImageView) rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root must be a ConstraintLayout or this
      // cast throws.
      return new ItemListLoactionWeatherBinding((ConstraintLayout) rootView, bacgroundCard,
          imageView10, imageView12, imageView14, textView12, textView15, textView19, textView20);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

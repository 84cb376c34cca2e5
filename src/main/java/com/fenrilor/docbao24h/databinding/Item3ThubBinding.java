/*
 * Holds typed references to the views of the item_3_thub layout, so callers can reach them without
 * repeated lookups. The constructor is private, so an instance comes only from one of the inflate
 * overloads or from bind. inflate builds the view tree from the layout, optionally adds it to a
 * parent, then hands the root to bind. bind looks up each child by id under the root and throws at
 * the first absent one; otherwise it passes every reference to the constructor, and the public
 * final fields then stay fixed.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class Item3ThubBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object that layoutRoot exposes.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final ImageView imageThumb2;

  @NonNull
  public final ImageView imageThumb3;

  @NonNull
  public final RelativeLayout layoutInfo;

  /**
   * Unlike the other fields, this one is not found by id: bind casts the root itself, so it always
   * refers to the same view as getRoot.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutThumb;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textWebsite;

  private Item3ThubBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton buttonMore,
      @NonNull ImageView imageThumb, @NonNull ImageView imageThumb2,
      @NonNull ImageView imageThumb3, @NonNull RelativeLayout layoutInfo,
      @NonNull RelativeLayout layoutRoot, @NonNull LinearLayout layoutThumb,
      @NonNull TextView textTime, @NonNull TextView textTitle, @NonNull TextView textView,
      @NonNull TextView textWebsite) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.imageThumb = imageThumb;
    this.imageThumb2 = imageThumb2;
    this.imageThumb3 = imageThumb3;
    this.layoutInfo = layoutInfo;
    this.layoutRoot = layoutRoot;
    this.layoutThumb = layoutThumb;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textView = textView;
    this.textWebsite = textWebsite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item3ThubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item3ThubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below lets the parent supply layout params
    // during inflation, while the returned view stays the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_3_thub, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item3ThubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the error
    // path, with id still holding the lookup that failed; findViewById searches the root and all
    // its descendants.
    missingId: {
      id = R.id.button_more;
      ImageButton buttonMore = (ImageButton) rootView.findViewById(id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.image_thumb;
      ImageView imageThumb = (ImageView) rootView.findViewById(id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.image_thumb2;
      ImageView imageThumb2 = (ImageView) rootView.findViewById(id);
      if (imageThumb2 == null) {
        break missingId;
      }

      id = R.id.image_thumb3;
      ImageView imageThumb3 = (ImageView) rootView.findViewById(id);
      if (imageThumb3 == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = (RelativeLayout) rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_thumb;
      LinearLayout layoutThumb = (LinearLayout) rootView.findViewById(id);
      if (layoutThumb == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = (TextView) rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_website;
      TextView textWebsite = (TextView) rootView.findViewById(id);
      if (textWebsite == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a view of the wrong widget type would already
      // have failed its cast with a ClassCastException.
      return new Item3ThubBinding((RelativeLayout) rootView, buttonMore, imageThumb, imageThumb2,
          imageThumb3, layoutInfo, layoutRoot, layoutThumb, textTime, textTitle, textView,
          textWebsite);
    }
    // getResourceName turns the numeric id into its package:type/entry name; if both image_thumb
    // and text_time are absent, the message names only image_thumb, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

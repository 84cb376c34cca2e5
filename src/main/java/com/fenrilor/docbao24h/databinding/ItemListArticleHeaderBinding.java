/*
 * Holds typed references to the seven child views of the item_list_article_header layout, whose
 * root is a LinearLayout. Callers get an instance from inflate, which builds the tree and
 * optionally adds it to a parent, or from bind on a view tree they already have. bind checks each
 * id in field order and throws naming the first absent one. On success the public final fields
 * never change.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListArticleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLinkToOriginal;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the view under image_website_icon must
   * be that class or bind fails on the cast.
   */
  @NonNull
  public final CircleImageView imageWebsiteIcon;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWebsite;

  private ItemListArticleHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLinkToOriginal, @NonNull CircleImageView imageWebsiteIcon,
      @NonNull ImageView ivThumbnail, @NonNull TextView textDescription, @NonNull TextView textTime,
      @NonNull TextView textTitle, @NonNull TextView textWebsite) {
    this.rootView = rootView;
    this.btnLinkToOriginal = btnLinkToOriginal;
    this.imageWebsiteIcon = imageWebsiteIcon;
    this.ivThumbnail = ivThumbnail;
    this.textDescription = textDescription;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textWebsite = textWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not generate layout params for the root from the
    // layout's attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_article_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListArticleHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The lookups run in the order below, so when several ids are absent the exception names the
    // first, for example btnLinkToOriginal before text_title.
    missingId: {
      id = R.id.btnLinkToOriginal;
      TextView btnLinkToOriginal = (TextView) rootView.findViewById(id);
      if (btnLinkToOriginal == null) {
        break missingId;
      }

      id = R.id.image_website_icon;
      CircleImageView imageWebsiteIcon = (CircleImageView) rootView.findViewById(id);
      if (imageWebsiteIcon == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = (ImageView) rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = (TextView) rootView.findViewById(id);
      if (textDescription == null) {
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

      id = R.id.text_website;
      TextView textWebsite = (TextView) rootView.findViewById(id);
      if (textWebsite == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed; any other root type
      // raises ClassCastException here rather than earlier.
      return new ItemListArticleHeaderBinding((LinearLayout) rootView, btnLinkToOriginal,
          imageWebsiteIcon, ivThumbnail, textDescription, textTime, textTitle, textWebsite);
    }
    // Only the first absent id reaches this message; once that view exists in the layout, the next
    // absent one, if any, is reported instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

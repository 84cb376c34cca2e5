/*
 * Wraps the list_item_article_video_relative layout, whose top view is a LinearLayout, in an
 * object with a typed field for each required child. inflate creates the tree and passes it to
 * bind. bind checks the children in order and stops at the first missing one to throw with its
 * resource name; otherwise it calls the private constructor.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ListItemArticleVideoRelativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageThumb;

  /**
   * The root view itself, stored under a second name, so it equals getRoot.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWebsite;

  private ListItemArticleVideoRelativeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonMore, @NonNull ImageView imagePlay,
      @NonNull ImageView imageThumb, @NonNull LinearLayout layoutRoot, @NonNull TextView textTime,
      @NonNull TextView textTitle, @NonNull TextView textWebsite) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.imagePlay = imagePlay;
    this.imageThumb = imageThumb;
    this.layoutRoot = layoutRoot;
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
  public static ListItemArticleVideoRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemArticleVideoRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; this keeps the returned view as the layout root while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.list_item_article_video_relative, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticleVideoRelativeBinding bind(@NonNull View rootView) {
    // Carries the ID of the lookup in progress, read only on the error path after a break.
    int id;
    missingId: {
      id = R.id.button_more;
      ImageButton buttonMore = rootView.findViewById(id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = rootView.findViewById(id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.image_thumb;
      // Typed as a plain ImageView here, so any ImageView subclass in the layout satisfies it.
      ImageView imageThumb = rootView.findViewById(id);
      if (imageThumb == null) {
        break missingId;
      }

      // Obtained by casting the root, not by searching, so there is no null check and a wrong root
      // type raises a ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_website;
      TextView textWebsite = rootView.findViewById(id);
      if (textWebsite == null) {
        break missingId;
      }

      return new ListItemArticleVideoRelativeBinding((LinearLayout) rootView, buttonMore, imagePlay,
          imageThumb, layoutRoot, textTime, textTitle, textWebsite);
    }
    // Example: if text_time is absent, the three earlier lookups succeed, id stays at
    // R.id.text_time, and the message ends with id/text_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an article row layout with a LinearLayout root containing a more button, a thumbnail and
 * four TextViews. bind resolves six children by ID in order, fails with the resource name of the
 * first one missing, and stores the root both as rootView and as layoutRoot.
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

public final class ListItemArticleLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Found by R.id.textView. Like the other TextViews, it must be present or bind throws.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textWebsite;

  private ListItemArticleLargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonMore, @NonNull ImageView imageThumb,
      @NonNull LinearLayout layoutRoot, @NonNull TextView textTime, @NonNull TextView textTitle,
      @NonNull TextView textView, @NonNull TextView textWebsite) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.imageThumb = imageThumb;
    this.layoutRoot = layoutRoot;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textView = textView;
    this.textWebsite = textWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemArticleLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemArticleLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params; attachToRoot stays false so the row itself comes
    // back.
    View root = inflater.inflate(R.layout.list_item_article_large, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticleLargeBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, which is what the exception reports if the search fails.
    int id;
    missingId: {
      id = R.id.button_more;
      ImageButton buttonMore = rootView.findViewById(id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.image_thumb;
      ImageView imageThumb = rootView.findViewById(id);
      if (imageThumb == null) {
        break missingId;
      }

      // Not checked for null because it is the root cast to LinearLayout. A root of another type
      // fails here with ClassCastException before any text lookup runs.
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

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_website;
      TextView textWebsite = rootView.findViewById(id);
      if (textWebsite == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The first and third arguments are the same
      // view.
      return new ListItemArticleLargeBinding((LinearLayout) rootView, buttonMore, imageThumb,
          layoutRoot, textTime, textTitle, textView, textWebsite);
    }
    // For example, a missing R.id.textView leads here with id still set to that ID, and
    // text_website is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

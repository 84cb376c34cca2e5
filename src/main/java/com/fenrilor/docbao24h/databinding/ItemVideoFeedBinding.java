/*
 * Caches the twelve child views of the item_video_feed layout under a ConstraintLayout root; among
 * them are the plain View divLine, the LinearLayout layoutLogo, and several ImageView and TextView
 * fields. Both inflate overloads produce the tree and hand it to bind, which resolves each id in
 * field order and calls the private constructor only once all twelve are found. The first absent
 * id stops the search and is reported by resource name in a NullPointerException, so a holder is
 * either fully populated or not created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ItemVideoFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMenu;

  /**
   * Typed as plain View, so the lookup accepts a view of any class that carries this id; only its
   * presence is checked.
   */
  @NonNull
  public final View divLine;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivVideoArticleThumb;

  /**
   * Declared as LinearLayout, so the view with this id in the layout must be a LinearLayout or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutLogo;

  @NonNull
  public final ImageView logoWebsite;

  @NonNull
  public final TextView tvVideoArticleCate;

  @NonNull
  public final TextView tvVideoArticleTime;

  @NonNull
  public final TextView tvVideoArticleTitle;

  @NonNull
  public final TextView tvVideoArticleUploader;

  private ItemVideoFeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMenu,
      @NonNull View divLine, @NonNull ImageView imageView2, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView ivVideoArticleThumb,
      @NonNull LinearLayout layoutLogo, @NonNull ImageView logoWebsite,
      @NonNull TextView tvVideoArticleCate, @NonNull TextView tvVideoArticleTime,
      @NonNull TextView tvVideoArticleTitle, @NonNull TextView tvVideoArticleUploader) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.divLine = divLine;
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.ivVideoArticleThumb = ivVideoArticleThumb;
    this.layoutLogo = layoutLogo;
    this.logoWebsite = logoWebsite;
    this.tvVideoArticleCate = tvVideoArticleCate;
    this.tvVideoArticleTime = tvVideoArticleTime;
    this.tvVideoArticleTitle = tvVideoArticleTitle;
    this.tvVideoArticleUploader = tvVideoArticleUploader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root layout params from the XML are not
    // applied here and the caller must add the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create matching layout params for the root; the
    // view is attached by hand below when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_video_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnMenu;
      // This is the first of twelve checks. Each check sets id before searching, so after a break
      // id names the view that was missing, never one that was found.
      ImageView btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.divLine;
      View divLine = rootView.findViewById(id);
      if (divLine == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ivVideoArticleThumb;
      ImageView ivVideoArticleThumb = rootView.findViewById(id);
      if (ivVideoArticleThumb == null) {
        break missingId;
      }

      id = R.id.layoutLogo;
      LinearLayout layoutLogo = rootView.findViewById(id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.logoWebsite;
      ImageView logoWebsite = rootView.findViewById(id);
      if (logoWebsite == null) {
        break missingId;
      }

      id = R.id.tvVideoArticleCate;
      TextView tvVideoArticleCate = rootView.findViewById(id);
      if (tvVideoArticleCate == null) {
        break missingId;
      }

      id = R.id.tvVideoArticleTime;
      TextView tvVideoArticleTime = rootView.findViewById(id);
      if (tvVideoArticleTime == null) {
        break missingId;
      }

      id = R.id.tvVideoArticleTitle;
      TextView tvVideoArticleTitle = rootView.findViewById(id);
      if (tvVideoArticleTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoArticleUploader;
      TextView tvVideoArticleUploader = rootView.findViewById(id);
      if (tvVideoArticleUploader == null) {
        break missingId;
      }

      // Runs only after all twelve lookups return non-null; the root cast requires a
      // ConstraintLayout.
      return new ItemVideoFeedBinding((ConstraintLayout) rootView, btnMenu, divLine, imageView2,
          imageView5, imageView6, ivVideoArticleThumb, layoutLogo, logoWebsite, tvVideoArticleCate,
          tvVideoArticleTime, tvVideoArticleTitle, tvVideoArticleUploader);
    }
    // getResourceName yields the full name in the form package:id/entry, which gives a readable
    // message instead of the raw id value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

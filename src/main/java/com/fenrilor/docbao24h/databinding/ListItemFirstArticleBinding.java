/*
 * Turns the list_item_first_article layout into a holder of seventeen typed child references plus
 * its root, so an adapter can fill one article row without repeated searches. inflate creates the
 * tree under an optional parent and passes its root to bind. bind looks up sixteen children by id
 * in a fixed order and treats the root itself as layoutRoot. The first lookup that returns null
 * stops the search and produces an exception naming that id. No state is shared between holders.
 * Each holder only points into the view tree it was built from.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemFirstArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blockTop;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final CircleImageView icNewspaper;

  @NonNull
  public final ImageView iconHasVideo;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final RelativeLayout layoutInfo;

  /**
   * This is the same object as the root, not a child, so no id lookup is done for it.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutThumb;

  @NonNull
  public final RelativeLayout ln;

  @NonNull
  public final ImageView logoWebsite;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWebsite;

  @NonNull
  public final TextView textWebsiteCategory;

  @NonNull
  public final TextView tvWriteComment;

  /**
   * The constructor is private, so a holder can only come from bind, after every argument has been
   * checked as non-null.
   */
  private ListItemFirstArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout blockTop, @NonNull View bottomView, @NonNull ImageButton buttonMore,
      @NonNull CircleImageView icNewspaper, @NonNull ImageView iconHasVideo,
      @NonNull ImageView imageThumb, @NonNull RelativeLayout layoutInfo,
      @NonNull RelativeLayout layoutRoot, @NonNull RelativeLayout layoutThumb,
      @NonNull RelativeLayout ln, @NonNull ImageView logoWebsite,
      @NonNull TextView textDescription, @NonNull TextView textTime, @NonNull TextView textTitle,
      @NonNull TextView textWebsite, @NonNull TextView textWebsiteCategory,
      @NonNull TextView tvWriteComment) {
    this.rootView = rootView;
    this.blockTop = blockTop;
    this.bottomView = bottomView;
    this.buttonMore = buttonMore;
    this.icNewspaper = icNewspaper;
    this.iconHasVideo = iconHasVideo;
    this.imageThumb = imageThumb;
    this.layoutInfo = layoutInfo;
    this.layoutRoot = layoutRoot;
    this.layoutThumb = layoutThumb;
    this.ln = ln;
    this.logoWebsite = logoWebsite;
    this.textDescription = textDescription;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textWebsite = textWebsite;
    this.textWebsiteCategory = textWebsiteCategory;
    this.tvWriteComment = tvWriteComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFirstArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFirstArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params that match
    // that parent. The optional add below keeps inflate returning the item root.
    View root = inflater.inflate(R.layout.list_item_first_article, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here, so callers that attach must pass
      // a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFirstArticleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup and leaves the block on the first null. If several views
    // are absent, only the earliest one in this order is reported.
    missingId: {
      id = R.id.blockTop;
      // findViewById is generic, so its result is cast to the declared type. A view of a different
      // class under this id throws ClassCastException instead of taking the missing-view path.
      LinearLayout blockTop = rootView.findViewById(id);
      if (blockTop == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.button_more;
      ImageButton buttonMore = rootView.findViewById(id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.ic_newspaper;
      CircleImageView icNewspaper = rootView.findViewById(id);
      if (icNewspaper == null) {
        break missingId;
      }

      id = R.id.icon_has_video;
      ImageView iconHasVideo = rootView.findViewById(id);
      if (iconHasVideo == null) {
        break missingId;
      }

      id = R.id.image_thumb;
      ImageView imageThumb = rootView.findViewById(id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      // The root is reused as layoutRoot with no search, so its id is never checked. This cast
      // also fails at once if the root is not a RelativeLayout.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_thumb;
      RelativeLayout layoutThumb = rootView.findViewById(id);
      if (layoutThumb == null) {
        break missingId;
      }

      id = R.id.ln;
      RelativeLayout ln = rootView.findViewById(id);
      if (ln == null) {
        break missingId;
      }

      id = R.id.logo_website;
      ImageView logoWebsite = rootView.findViewById(id);
      if (logoWebsite == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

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

      id = R.id.text_website_category;
      TextView textWebsiteCategory = rootView.findViewById(id);
      if (textWebsiteCategory == null) {
        break missingId;
      }

      id = R.id.tvWriteComment;
      TextView tvWriteComment = rootView.findViewById(id);
      if (tvWriteComment == null) {
        break missingId;
      }

      // The root object is passed twice, once as rootView and once as layoutRoot, so both fields
      // refer to the same view.
      return new ListItemFirstArticleBinding((RelativeLayout) rootView, blockTop, bottomView,
          buttonMore, icNewspaper, iconHasVideo, imageThumb, layoutInfo, layoutRoot, layoutThumb,
          ln, logoWebsite, textDescription, textTime, textTitle, textWebsite, textWebsiteCategory,
          tvWriteComment);
    }
    // getResourceName turns the int id back into its package:type/entry form, so the message names
    // the view, for example an entry of id/tvWriteComment, rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a holder never exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

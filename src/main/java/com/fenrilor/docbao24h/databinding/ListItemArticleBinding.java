/*
 * Holds typed references to the twenty-four named views of an article list row whose root is a
 * RelativeLayout, among them a TriangleShapeView, three ImageButtons and several ImageViews and
 * TextViews. Inflating hands the new tree to bind. bind looks up twenty-three children by ID in
 * declaration order, stops at the first one missing, and otherwise builds the binding through the
 * private constructor. layoutRoot is not looked up; it is the root itself, so it and getRoot
 * return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.util.TriangleShapeView;

public final class ListItemArticleBinding implements ViewBinding {
  /**
   * Same object as layoutRoot, because bind casts the one root view to RelativeLayout for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's TriangleShapeView, so the element with R.id.bg_triangle_view must be that
   * class or a subclass. Otherwise the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final TriangleShapeView bgTriangleView;

  /**
   * bottomDivider and bottomView are plain Views, so any view type with those IDs satisfies the
   * lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final ImageButton buttonMore2;

  @NonNull
  public final ImageView iconHasVideo;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final ImageView imageThumb2;

  /**
   * Typed LinearLayout, so the element with R.id.ivEngine must be a LinearLayout or subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout ivEngine;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivTag;

  /**
   * Bound as a CardView here, while ListItemArticleEventBinding binds a LinearLayout under the
   * same R.id.layout_image, so each layout must keep its own type for that ID.
   */
  @NonNull
  public final CardView layoutImage;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ImageView logoWebsite;

  @NonNull
  public final LinearLayout lvInfo;

  @NonNull
  public final LinearLayout lvInfo1;

  @NonNull
  public final RelativeLayout mainContent;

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
   * Receives views that bind has already checked and adds no validation of its own.
   */
  private ListItemArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull TriangleShapeView bgTriangleView, @NonNull View bottomDivider,
      @NonNull View bottomView, @NonNull ImageButton buttonDelete, @NonNull ImageButton buttonMore,
      @NonNull ImageButton buttonMore2, @NonNull ImageView iconHasVideo,
      @NonNull ImageView imageThumb, @NonNull ImageView imageThumb2, @NonNull LinearLayout ivEngine,
      @NonNull ImageView ivStar, @NonNull ImageView ivTag, @NonNull CardView layoutImage,
      @NonNull RelativeLayout layoutRoot, @NonNull LinearLayout ll1, @NonNull ImageView logoWebsite,
      @NonNull LinearLayout lvInfo, @NonNull LinearLayout lvInfo1,
      @NonNull RelativeLayout mainContent, @NonNull TextView textTime,
      @NonNull TextView textTitle, @NonNull TextView textWebsite,
      @NonNull TextView textWebsiteCategory, @NonNull TextView tvWriteComment) {
    this.rootView = rootView;
    this.bgTriangleView = bgTriangleView;
    this.bottomDivider = bottomDivider;
    this.bottomView = bottomView;
    this.buttonDelete = buttonDelete;
    this.buttonMore = buttonMore;
    this.buttonMore2 = buttonMore2;
    this.iconHasVideo = iconHasVideo;
    this.imageThumb = imageThumb;
    this.imageThumb2 = imageThumb2;
    this.ivEngine = ivEngine;
    this.ivStar = ivStar;
    this.ivTag = ivTag;
    this.layoutImage = layoutImage;
    this.layoutRoot = layoutRoot;
    this.ll1 = ll1;
    this.logoWebsite = logoWebsite;
    this.lvInfo = lvInfo;
    this.lvInfo1 = lvInfo1;
    this.mainContent = mainContent;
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
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated row itself is returned. A non-null parent
    // still provides its layout params.
    View root = inflater.inflate(R.layout.list_item_article, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticleBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the ID of the first view not found.
    int id;
    // Any null result breaks to the throw after the block. For example, if everything through
    // layout_image is found but ll1 is missing, the break leaves id as R.id.ll1 and logo_website
    // onward are never searched.
    missingId: {
      id = R.id.bg_triangle_view;
      TriangleShapeView bgTriangleView = rootView.findViewById(id);
      if (bgTriangleView == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.button_delete;
      ImageButton buttonDelete = rootView.findViewById(id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_more;
      ImageButton buttonMore = rootView.findViewById(id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.button_more2;
      ImageButton buttonMore2 = rootView.findViewById(id);
      if (buttonMore2 == null) {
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

      id = R.id.image_thumb2;
      ImageView imageThumb2 = rootView.findViewById(id);
      if (imageThumb2 == null) {
        break missingId;
      }

      id = R.id.ivEngine;
      LinearLayout ivEngine = rootView.findViewById(id);
      if (ivEngine == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.layout_image;
      CardView layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be missing. Because id is not
      // changed here, a break at ll1 still reports ll1 and not the previous ID.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.logo_website;
      ImageView logoWebsite = rootView.findViewById(id);
      if (logoWebsite == null) {
        break missingId;
      }

      id = R.id.lvInfo;
      LinearLayout lvInfo = rootView.findViewById(id);
      if (lvInfo == null) {
        break missingId;
      }

      id = R.id.lvInfo1;
      LinearLayout lvInfo1 = rootView.findViewById(id);
      if (lvInfo1 == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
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

      // Reached only after all twenty-three lookups succeed. The root is passed again as the first
      // argument, so rootView and layoutRoot coincide.
      return new ListItemArticleBinding((RelativeLayout) rootView, bgTriangleView, bottomDivider,
          bottomView, buttonDelete, buttonMore, buttonMore2, iconHasVideo, imageThumb, imageThumb2,
          ivEngine, ivStar, ivTag, layoutImage, layoutRoot, ll1, logoWebsite, lvInfo, lvInfo1,
          mainContent, textTime, textTitle, textWebsite, textWebsiteCategory, tvWriteComment);
    }
    // Maps the failing ID to its resource name for the exception message, such as the ll1 entry in
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

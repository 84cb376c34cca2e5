/*
 * Binds the fields of a RelativeNewsAdapter row holder to views found by id in an inflated row,
 * and later releases them. The constructor fills every field once. unbind may run only once and
 * nulls the same set of fields.
 */
package com.fenrilor.docbao24h.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.util.TriangleShapeView;

public class RelativeNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private RelativeNewsAdapter.ViewHolder target;

  /**
   * Required lookups throw an exception naming the field if the id is missing or the view has
   * another type. The category label and triangle view use optional lookups, and the two dividers
   * use plain findViewById. Those four fields may therefore be null, and callers must check them.
   */
  public RelativeNewsAdapter$ViewHolder_ViewBinding(RelativeNewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mRootLayout = Utils.findRequiredView(source, R.id.layout_root, "field 'mRootLayout'");
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitleText'", TextView.class);
    target.mImageThumb = Utils.findRequiredViewAsType(source, R.id.image_thumb, "field 'mImageThumb'", ImageView.class);
    target.mLogoWebsite = Utils.findRequiredViewAsType(source, R.id.logo_website, "field 'mLogoWebsite'", ImageView.class);
    target.mWebsiteText = Utils.findRequiredViewAsType(source, R.id.text_website, "field 'mWebsiteText'", TextView.class);
    target.mTextWebsiteCategory = Utils.findOptionalViewAsType(source, R.id.text_website_category, "field 'mTextWebsiteCategory'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTimeText'", TextView.class);
    target.mDivider = source.findViewById(R.id.divider);
    target.bottomDivider = source.findViewById(R.id.bottomDivider);
    target.mMoreButton = Utils.findRequiredViewAsType(source, R.id.button_more, "field 'mMoreButton'", ImageButton.class);
    target.mTriangeView = Utils.findOptionalViewAsType(source, R.id.bg_triangle_view, "field 'mTriangeView'", TriangleShapeView.class);
    target.tvWriteComment = Utils.findRequiredViewAsType(source, R.id.tvWriteComment, "field 'tvWriteComment'", TextView.class);
  }

  @Override
  public void unbind() {
    RelativeNewsAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // holder even after a partial clear.
    this.target = null;

    target.mRootLayout = null;
    target.mTitleText = null;
    target.mImageThumb = null;
    target.mLogoWebsite = null;
    target.mWebsiteText = null;
    target.mTextWebsiteCategory = null;
    target.mTimeText = null;
    target.mDivider = null;
    target.bottomDivider = null;
    target.mMoreButton = null;
    target.mTriangeView = null;
    target.tvWriteComment = null;
  }
}

/*
 * Fills the view fields of a TinTaiTroViewHolder from a row root and nulls them on unbind. The
 * root, title, thumbnail and website views are required and throw if absent. The description,
 * bottom spacer and divider may be missing from a layout and are then left null, which bindView
 * checks for.
 */
package com.fenrilor.docbao24h.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrilor.docbao24h.R;

public class TinTaiTroViewHolder_ViewBinding implements Unbinder {
  private TinTaiTroViewHolder target;

  public TinTaiTroViewHolder_ViewBinding(TinTaiTroViewHolder target, View source) {
    this.target = target;

    target.mRootLayout = Utils.findRequiredView(source, R.id.layout_root, "field 'mRootLayout'");
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitleText'", TextView.class);
    target.mImageThumb = Utils.findRequiredViewAsType(source, R.id.image_thumb, "field 'mImageThumb'", ImageView.class);
    target.mWebsiteText = Utils.findRequiredViewAsType(source, R.id.text_website, "field 'mWebsiteText'", TextView.class);
    target.mDescriptionText = Utils.findOptionalViewAsType(source, R.id.text_description, "field 'mDescriptionText'", TextView.class);
    // Plain findViewById returns null when the id is missing, so these two fields may be null.
    target.bottomView = source.findViewById(R.id.bottomView);
    target.divider = source.findViewById(R.id.divider);
  }

  @Override
  public void unbind() {
    TinTaiTroViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mTitleText = null;
    target.mImageThumb = null;
    target.mWebsiteText = null;
    target.mDescriptionText = null;
    target.bottomView = null;
    target.divider = null;
  }
}

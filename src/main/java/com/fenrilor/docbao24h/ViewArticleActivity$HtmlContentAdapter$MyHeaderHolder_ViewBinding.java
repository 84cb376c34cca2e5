/*
 * Binds seven views of the article header row to MyHeaderHolder fields and nulls them all on
 * unbind: title, site, time, description, site icon, thumbnail and original-article link. unbind
 * may be called only once.
 */
package com.fenrilor.docbao24h;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewArticleActivity$HtmlContentAdapter$MyHeaderHolder_ViewBinding implements Unbinder {
  private ViewArticleActivity.HtmlContentAdapter.MyHeaderHolder target;

  public ViewArticleActivity$HtmlContentAdapter$MyHeaderHolder_ViewBinding(
      ViewArticleActivity.HtmlContentAdapter.MyHeaderHolder target, View source) {
    this.target = target;

    // Each lookup searches below source by id and throws IllegalStateException naming the field if
    // the view is missing or not of the requested class, so the layout must contain all seven ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
    target.site = Utils.findRequiredViewAsType(source, R.id.text_website, "field 'site'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'time'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'description'", TextView.class);
    target.websiteIconImage = Utils.findRequiredViewAsType(source, R.id.image_website_icon, "field 'websiteIconImage'", ImageView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    // btnLinkToOriginal is bound as a TextView, so the view with this id must be a TextView or a
    // subclass of it.
    target.btnLinkToOriginal = Utils.findRequiredViewAsType(source, R.id.btnLinkToOriginal, "field 'btnLinkToOriginal'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewArticleActivity.HtmlContentAdapter.MyHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above instead of touching the
    // holder again.
    this.target = null;

    target.title = null;
    target.site = null;
    target.time = null;
    target.description = null;
    target.websiteIconImage = null;
    target.ivThumbnail = null;
    target.btnLinkToOriginal = null;
  }
}

/*
 * Binds the source label, site label and root view of an info menu row to its InfoMenuHolder, and
 * nulls the three fields on unbind. A lookup throws if a view is missing or of the wrong class,
 * and a second unbind also throws.
 */
package com.fenrilor.docbao24h;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewArticleActivity$HtmlContentAdapter$InfoMenuHolder_ViewBinding implements Unbinder {
  private ViewArticleActivity.HtmlContentAdapter.InfoMenuHolder target;

  public ViewArticleActivity$HtmlContentAdapter$InfoMenuHolder_ViewBinding(
      ViewArticleActivity.HtmlContentAdapter.InfoMenuHolder target, View source) {
    this.target = target;

    target.mSource = Utils.findRequiredViewAsType(source, R.id.text_label_source, "field 'mSource'", TextView.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tvSite, "field 'tvSite'", TextView.class);
    // root is taken as a plain View, so no class is checked.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
  }

  @Override
  public void unbind() {
    ViewArticleActivity.HtmlContentAdapter.InfoMenuHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSource = null;
    target.tvSite = null;
    target.root = null;
  }
}

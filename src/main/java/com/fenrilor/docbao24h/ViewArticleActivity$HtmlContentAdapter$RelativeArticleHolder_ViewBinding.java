/*
 * Binds seven views of the related-article row to RelativeArticleHolder fields and releases them
 * on unbind: two layouts, a RecyclerView, a divider, two labels and a CardView button. Views are
 * found by id below the row's root view and cast to each field's class, and binding throws if one
 * is missing. unbind nulls the target reference and every field, and throws if called twice.
 */
package com.fenrilor.docbao24h;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewArticleActivity$HtmlContentAdapter$RelativeArticleHolder_ViewBinding implements Unbinder {
  private ViewArticleActivity.HtmlContentAdapter.RelativeArticleHolder target;

  public ViewArticleActivity$HtmlContentAdapter$RelativeArticleHolder_ViewBinding(
      ViewArticleActivity.HtmlContentAdapter.RelativeArticleHolder target, View source) {
    this.target = target;

    target.footerLayout = Utils.findRequiredViewAsType(source, R.id.footerLayout, "field 'footerLayout'", LinearLayout.class);
    target.relativeNewsWrapper = Utils.findRequiredViewAsType(source, R.id.relativeNewsWrapper, "field 'relativeNewsWrapper'", LinearLayout.class);
    // The field name differs from the id here: bottomNews receives the view with id relativeNews.
    target.bottomNews = Utils.findRequiredViewAsType(source, R.id.relativeNews, "field 'bottomNews'", RecyclerView.class);
    // divider is kept as a plain View, so no cast is checked.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.mTinCungMucText = Utils.findRequiredViewAsType(source, R.id.text_label_tin_cung_muc, "field 'mTinCungMucText'", TextView.class);
    target.mVeTrangChuText = Utils.findRequiredViewAsType(source, R.id.text_ve_trang_chu, "field 'mVeTrangChuText'", TextView.class);
    target.btnShowMore = Utils.findRequiredViewAsType(source, R.id.btnShowMore, "field 'btnShowMore'", CardView.class);
  }

  @Override
  public void unbind() {
    ViewArticleActivity.HtmlContentAdapter.RelativeArticleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footerLayout = null;
    target.relativeNewsWrapper = null;
    target.bottomNews = null;
    target.divider = null;
    target.mTinCungMucText = null;
    target.mVeTrangChuText = null;
    target.btnShowMore = null;
  }
}

/*
 * Binds the six views of a footer menu row to fields of its FooterMenuHolder and clears them again
 * on unbind. The constructor looks up each view by id under the given source view and casts it to
 * the field's class. unbind may be called only once.
 */
package com.fenrilor.docbao24h;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewArticleActivity$HtmlContentAdapter$FooterMenuHolder_ViewBinding implements Unbinder {
  private ViewArticleActivity.HtmlContentAdapter.FooterMenuHolder target;

  public ViewArticleActivity$HtmlContentAdapter$FooterMenuHolder_ViewBinding(
      ViewArticleActivity.HtmlContentAdapter.FooterMenuHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view is not
    // of the given class, and the message names the field from the description string.
    target.buttonXemBaiGoc = Utils.findRequiredViewAsType(source, R.id.button_xem_bai_bao_goc, "field 'buttonXemBaiGoc'", Button.class);
    target.buttonShare = Utils.findRequiredViewAsType(source, R.id.button_share, "field 'buttonShare'", Button.class);
    target.mLabelHuuIchText = Utils.findRequiredViewAsType(source, R.id.text_label_co_huu_ich, "field 'mLabelHuuIchText'", TextView.class);
    target.mAnswerLayout = Utils.findRequiredView(source, R.id.layout_answer, "field 'mAnswerLayout'");
    target.mYesButton = Utils.findRequiredViewAsType(source, R.id.button_answer_yes, "field 'mYesButton'", Button.class);
    target.mNoButton = Utils.findRequiredViewAsType(source, R.id.button_answer_no, "field 'mNoButton'", Button.class);
  }

  @Override
  public void unbind() {
    ViewArticleActivity.HtmlContentAdapter.FooterMenuHolder target = this.target;
    // Checked before any field is cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonXemBaiGoc = null;
    target.buttonShare = null;
    target.mLabelHuuIchText = null;
    target.mAnswerLayout = null;
    target.mYesButton = null;
    target.mNoButton = null;
  }
}

/*
 * Connects HistoryArticleActivity's fields to the views in its layout. Clicks on the delete-all
 * and back buttons go through debounced listeners to deleteAll() and back(). unbind() nulls all
 * eight bound fields, removes both listeners, and clears target. Because target is cleared, a
 * second unbind call throws IllegalStateException.
 */
package com.fenrilor.docbao24h;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HistoryArticleActivity_ViewBinding implements Unbinder {
  private HistoryArticleActivity target;

  /**
   * Kept apart from mDeleteButton so unbind can remove its listener after the activity's field is
   * nulled; view7f090059 has the same role for the back button.
   */
  private View view7f090039;

  private View view7f090059;

  public HistoryArticleActivity_ViewBinding(HistoryArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryArticleActivity_ViewBinding(final HistoryArticleActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitleText'", TextView.class);
    // Fetched without a type check first, so the same view can both get the listener and be cast
    // to Button for the field.
    view = Utils.findRequiredView(source, R.id.button_delete_all, "field 'mDeleteButton' and method 'deleteAll'");
    target.mDeleteButton = Utils.castView(view, R.id.button_delete_all, "field 'mDeleteButton'", Button.class);
    view7f090039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAll();
      }
    });
    target.mNavLayout = Utils.findRequiredView(source, R.id.layout_nav, "field 'mNavLayout'");
    target.mRootLayout = Utils.findRequiredView(source, R.id.layout_root, "field 'mRootLayout'");
    view = Utils.findRequiredView(source, R.id.button_back, "field 'mBackButton' and method 'back'");
    target.mBackButton = Utils.castView(view, R.id.button_back, "field 'mBackButton'", ImageButton.class);
    view7f090059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Missing ids or mismatched types make findRequiredViewAsType throw, naming the quoted field
    // in the message.
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mEmptyText'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoryArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleText = null;
    target.mDeleteButton = null;
    target.mNavLayout = null;
    target.mRootLayout = null;
    target.mBackButton = null;
    target.mEmptyText = null;
    target.mRefreshLayout = null;

    view7f090039.setOnClickListener(null);
    view7f090039 = null;
    view7f090059.setOnClickListener(null);
    view7f090059 = null;
  }
}

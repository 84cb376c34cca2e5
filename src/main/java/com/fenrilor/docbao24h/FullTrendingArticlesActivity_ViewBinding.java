/*
 * Connects a FullTrendingArticlesActivity to its layout. The constructor finds each required view
 * under the source view and stores it in the activity's fields. It also gives the back button a
 * debounced click listener that calls back(). unbind() undoes this by nulling every field it set
 * and removing that listener. unbind() can run only once per binding, because a second call finds
 * target already null and throws.
 */
package com.fenrilor.docbao24h;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FullTrendingArticlesActivity_ViewBinding implements Unbinder {
  private FullTrendingArticlesActivity target;

  private View view7f090059;

  /**
   * Uses the window's decor view as the root, so every lookup searches the whole activity content.
   */
  public FullTrendingArticlesActivity_ViewBinding(FullTrendingArticlesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FullTrendingArticlesActivity_ViewBinding(final FullTrendingArticlesActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitleText'", TextView.class);
    target.mNavLayout = Utils.findRequiredView(source, R.id.layout_nav, "field 'mNavLayout'");
    target.mRootLayout = Utils.findRequiredView(source, R.id.layout_root, "field 'mRootLayout'");
    view = Utils.findRequiredView(source, R.id.button_back, "field 'mBackButton' and method 'back'");
    target.mBackButton = Utils.castView(view, R.id.button_back, "field 'mBackButton'", ImageButton.class);
    // The button view is kept here so unbind can still detach its listener after the activity's
    // field has been nulled.
    view7f090059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    FullTrendingArticlesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are released, so a repeated unbind fails at the null
    // check.
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleText = null;
    target.mNavLayout = null;
    target.mRootLayout = null;
    target.mBackButton = null;
    target.mRefreshLayout = null;
    target.mDivider = null;

    view7f090059.setOnClickListener(null);
    view7f090059 = null;
  }
}

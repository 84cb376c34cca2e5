/*
 * Connects a BookmarkArticleActivity to the views in its layout. The constructor looks up each
 * view by id, stores it in the matching activity field, and attaches click handlers that call
 * deleteAll and back. Required lookups throw if an id is missing or has the wrong type, while
 * icon_has_video is optional and may stay null. unbind clears every field and listener and may run
 * only once.
 */
package com.fenrilor.docbao24h;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BookmarkArticleActivity_ViewBinding implements Unbinder {
  private BookmarkArticleActivity target;

  /**
   * Kept so that unbind can detach the listener after the activity fields are cleared.
   */
  private View mDeleteButtonView;

  private View mBackButtonView;

  public BookmarkArticleActivity_ViewBinding(BookmarkArticleActivity target) {
    // Binds against the window's decor view, so the content view must already be set, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public BookmarkArticleActivity_ViewBinding(final BookmarkArticleActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_delete_all, "field 'mDeleteButton' and method 'deleteAll'");
    target.mDeleteButton = Utils.castView(view, R.id.button_delete_all, "field 'mDeleteButton'", Button.class);
    mDeleteButtonView = view;
    // The debouncing listener ignores extra clicks that arrive in quick succession, so a double
    // tap does not open the confirmation dialog twice.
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
    mBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mEmptyText'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mHasVideoImageView = Utils.findOptionalViewAsType(source, R.id.icon_has_video, "field 'mHasVideoImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BookmarkArticleActivity target = this.target;
    // A second call throws because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleText = null;
    target.mDeleteButton = null;
    target.mNavLayout = null;
    target.mRootLayout = null;
    target.mBackButton = null;
    target.mEmptyText = null;
    target.refreshLayout = null;
    target.mHasVideoImageView = null;

    // Clearing the listeners stops the views from holding references back to the activity.
    mDeleteButtonView.setOnClickListener(null);
    mDeleteButtonView = null;
    mBackButtonView.setOnClickListener(null);
    mBackButtonView = null;
  }
}

/*
 * Binds the views of ViewArticleActivity's layout to the activity's fields and wires four of them
 * to click handlers. The font size, bookmark, back and reload views call fontSize, bookmark, back
 * and taiLai on the activity. Views are looked up by id below a source view, and the four
 * clickable ones are also kept in this binding's own fields so unbind can detach their listeners.
 * The binding holds the activity until unbind, which nulls every bound field, removes the four
 * listeners and may run only once.
 */
package com.fenrilor.docbao24h;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ViewArticleActivity_ViewBinding implements Unbinder {
  private ViewArticleActivity target;

  /**
   * Keeps the font size button so unbind can clear its listener; the three fields below do the
   * same for the bookmark, back and reload views.
   */
  private View view7f0a00fd;

  private View view7f0a00f3;

  private View view7f0a00f2;

  private View view7f0a02ac;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found by id.
   */
  public ViewArticleActivity_ViewBinding(ViewArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewArticleActivity_ViewBinding(final ViewArticleActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, then cast into the field, stored for
    // unbind and given a listener.
    View view;
    // Every lookup throws IllegalStateException if the id is missing below source or the view has
    // the wrong class. The message names the field, and for clickable views the method too, from
    // the description string.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_font_size, "field 'mFontSizeButton' and method 'fontSize'");
    target.mFontSizeButton = Utils.castView(view, R.id.button_font_size, "field 'mFontSizeButton'", ImageView.class);
    view7f0a00fd = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous debounced one, then passes the click to doClick. The handler calls the method on
    // target, which is final so the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fontSize();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_bookmark, "field 'mBookmarButton' and method 'bookmark'");
    target.mBookmarButton = Utils.castView(view, R.id.button_bookmark, "field 'mBookmarButton'", ImageView.class);
    view7f0a00f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookmark();
      }
    });
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", ImageView.class);
    target.mRootLayout = Utils.findRequiredView(source, R.id.layout_root, "field 'mRootLayout'");
    target.mNavLayout = Utils.findRequiredView(source, R.id.layout_nav, "field 'mNavLayout'");
    view = Utils.findRequiredView(source, R.id.button_back, "field 'mBackButton' and method 'back'");
    target.mBackButton = Utils.castView(view, R.id.button_back, "field 'mBackButton'", ImageButton.class);
    view7f0a00f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_tai_lai, "field 'mTaiLaiButton' and method 'taiLai'");
    // Stored without castView, since the field takes the view as it is.
    target.mTaiLaiButton = view;
    view7f0a02ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taiLai();
      }
    });
    target.mFooterLayout = Utils.findRequiredViewAsType(source, R.id.layout_footer, "field 'mFooterLayout'", LinearLayout.class);
    // The remaining views are bound with no click handlers.
    target.relativeNewsRelate = Utils.findRequiredViewAsType(source, R.id.relativeNewsRelate, "field 'relativeNewsRelate'", RelativeLayout.class);
    target.tv_num_relate = Utils.findRequiredViewAsType(source, R.id.tv_num_relate, "field 'tv_num_relate'", TextView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.relativeNewsWrapper = Utils.findRequiredViewAsType(source, R.id.relativeNewsWrapper, "field 'relativeNewsWrapper'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.relativeNews = Utils.findRequiredViewAsType(source, R.id.relativeNews, "field 'relativeNews'", RecyclerView.class);
    target.btnShowMoreRelative = Utils.findRequiredView(source, R.id.btnShowMoreRelative, "field 'btnShowMoreRelative'");
    target.llSameCate = Utils.findRequiredViewAsType(source, R.id.llSameCate, "field 'llSameCate'", LinearLayout.class);
    target.text_label_tin_cung_muc = Utils.findRequiredViewAsType(source, R.id.text_label_tin_cung_muc, "field 'text_label_tin_cung_muc'", TextView.class);
    target.rvSameCategoryNews = Utils.findRequiredViewAsType(source, R.id.rvSameCategoryNews, "field 'rvSameCategoryNews'", RecyclerView.class);
    target.rvAds = Utils.findRequiredViewAsType(source, R.id.rvAds, "field 'rvAds'", RecyclerView.class);
    target.btnShowMore = Utils.findRequiredViewAsType(source, R.id.btnShowMore, "field 'btnShowMore'", CardView.class);
    target.txt_viewcomment = Utils.findRequiredViewAsType(source, R.id.txt_viewcomment, "field 'txt_viewcomment'", TextView.class);
    target.tv_num_comment = Utils.findRequiredViewAsType(source, R.id.tv_num_comment, "field 'tv_num_comment'", TextView.class);
    target.blockNumCmt = Utils.findRequiredView(source, R.id.blockNumCmt, "field 'blockNumCmt'");
    target.divider_1 = Utils.findRequiredView(source, R.id.divider_1, "field 'divider_1'");
  }

  @Override
  public void unbind() {
    ViewArticleActivity target = this.target;
    // Checked before any field or listener is touched, so a second call throws here rather than
    // failing on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFontSizeButton = null;
    target.mBookmarButton = null;
    target.btnShare = null;
    target.mRootLayout = null;
    target.mNavLayout = null;
    target.mBackButton = null;
    target.mRefreshLayout = null;
    target.mTaiLaiButton = null;
    target.mFooterLayout = null;
    target.relativeNewsRelate = null;
    target.tv_num_relate = null;
    target.tvCategoryName = null;
    target.relativeNewsWrapper = null;
    target.tv1 = null;
    target.relativeNews = null;
    target.btnShowMoreRelative = null;
    target.llSameCate = null;
    target.text_label_tin_cung_muc = null;
    target.rvSameCategoryNews = null;
    target.rvAds = null;
    target.btnShowMore = null;
    target.txt_viewcomment = null;
    target.tv_num_comment = null;
    target.blockNumCmt = null;
    target.divider_1 = null;

    // The listeners capture the activity, so detaching them drops the views' references to it.
    // This step runs after the activity's fields are nulled, while this binding's four view fields
    // are still set.
    view7f0a00fd.setOnClickListener(null);
    view7f0a00fd = null;
    view7f0a00f3.setOnClickListener(null);
    view7f0a00f3 = null;
    view7f0a00f2.setOnClickListener(null);
    view7f0a00f2 = null;
    view7f0a02ac.setOnClickListener(null);
    view7f0a02ac = null;
  }
}

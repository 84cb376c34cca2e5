/*
 * Binds TinTucFragment's view fields in the ButterKnife style. The constructor looks up each
 * required view in source by id, assigns it to the fragment, and attaches a debouncing click
 * listener that calls showChonBao. unbind nulls every bound field and detaches that listener, and
 * it may run only once.
 */
package com.fenrilor.docbao24h.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.util.NoAnimationViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class TinTucFragment_ViewBinding implements Unbinder {
  private TinTucFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View chonBaoView;

  @UiThread
  public TinTucFragment_ViewBinding(final TinTucFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw when the id is missing or the view has another type;
    // the description string goes into that error message.
    target.mPagerTab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'mPagerTab'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoAnimationViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_chon_bao, "field 'mChonBaoButton' and method 'showChonBao'");
    target.mChonBaoButton = Utils.castView(view, R.id.button_chon_bao, "field 'mChonBaoButton'", ImageView.class);
    chonBaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChonBao();
      }
    });
    target.btnForward = Utils.findRequiredViewAsType(source, R.id.btnForward, "field 'btnForward'", ImageView.class);
    target.searchBox = Utils.findRequiredView(source, R.id.search_box, "field 'searchBox'");
    target.navView = Utils.findRequiredView(source, R.id.iv2, "field 'navView'");
    target.rcvSubCate = Utils.findRequiredViewAsType(source, R.id.rcv_subCate, "field 'rcvSubCate'", RecyclerView.class);
    target.rlt_subcate = Utils.findRequiredViewAsType(source, R.id.rlt_subcate, "field 'rlt_subcate'", RelativeLayout.class);
    target.rlt_all = Utils.findRequiredViewAsType(source, R.id.rlt_all, "field 'rlt_all'", RelativeLayout.class);
    target.tv_all_subcate = Utils.findRequiredViewAsType(source, R.id.tv_all_subcate, "field 'tv_all_subcate'", TextView.class);
    target.blockTab = Utils.findRequiredViewAsType(source, R.id.blockTab, "field 'blockTab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TinTucFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPagerTab = null;
    target.mViewPager = null;
    target.mChonBaoButton = null;
    target.btnForward = null;
    target.searchBox = null;
    target.navView = null;
    target.rcvSubCate = null;
    target.rlt_subcate = null;
    target.rlt_all = null;
    target.tv_all_subcate = null;
    target.blockTab = null;

    // Detaching the listener drops its reference to the fragment captured in the constructor.
    chonBaoView.setOnClickListener(null);
    chonBaoView = null;
  }
}

/*
 * Finds four required views in MainActivity's window: the bottom navigation, the non-swipeable
 * view pager, the main content layout and the sub-category tooltip. Each is type-checked before it
 * is assigned to the activity's field. No click listeners are set, so unbind only nulls those
 * fields and target, and throws if called twice.
 */
package com.fenrilor.docbao24h;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrilor.docbao24h.ui.dialog.SubCateTooltip;
import com.fenrilor.docbao24h.util.NonSwipeableViewPager;
import com.fenrilor.docbao24h.widget.BottomNavigationViewEx;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and the quoted field name appears
    // in that error.
    target.mBottomNavigationNoEvent = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_no_event, "field 'mBottomNavigationNoEvent'", BottomNavigationViewEx.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", NonSwipeableViewPager.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.mainContent, "field 'mainContent'", RelativeLayout.class);
    target.subCateToolTip = Utils.findRequiredViewAsType(source, R.id.subCateToolTip, "field 'subCateToolTip'", SubCateTooltip.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the null check above.
    this.target = null;

    target.mBottomNavigationNoEvent = null;
    target.mViewPager = null;
    target.mainContent = null;
    target.subCateToolTip = null;
  }
}

/*
 * Binds the activity_main layout: a RelativeLayout root holding a content LinearLayout, a
 * BottomNavigationViewEx, a SubCateTooltip and a NonSwipeableViewPager. inflate builds the tree
 * and always ends in bind. bind looks up four views and builds the binding only if all of them are
 * found. mainContent is the root itself, so mainContent and getRoot return the same object.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.ui.dialog.SubCateTooltip;
import com.fenrilor.docbao24h.util.NonSwipeableViewPager;
import com.fenrilor.docbao24h.widget.BottomNavigationViewEx;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityMainContent;

  @NonNull
  public final BottomNavigationViewEx bottomNavigationNoEvent;

  /**
   * Same object as rootView; bind fills it from the cast root, not by a lookup, so it has no null
   * check.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final SubCateTooltip subCateToolTip;

  @NonNull
  public final NonSwipeableViewPager vp;

  /**
   * Private; bind passes the root cast twice, once as rootView and once as mainContent.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityMainContent,
      @NonNull BottomNavigationViewEx bottomNavigationNoEvent,
      @NonNull RelativeLayout mainContent, @NonNull SubCateTooltip subCateToolTip,
      @NonNull NonSwipeableViewPager vp) {
    this.rootView = rootView;
    this.activityMainContent = activityMainContent;
    this.bottomNavigationNoEvent = bottomNavigationNoEvent;
    this.mainContent = mainContent;
    this.subCateToolTip = subCateToolTip;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below only on request; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so if both activityMainContent and vp are missing, only
      // activityMainContent is reported.
      id = R.id.activityMainContent;
      LinearLayout activityMainContent = rootView.findViewById(id);
      if (activityMainContent == null) {
        break missingId;
      }

      // The field is the camelCase form of the snake_case id bottom_navigation_no_event.
      id = R.id.bottom_navigation_no_event;
      BottomNavigationViewEx bottomNavigationNoEvent = rootView.findViewById(id);
      if (bottomNavigationNoEvent == null) {
        break missingId;
      }

      // Cast between lookups, so a root that is not a RelativeLayout throws ClassCastException
      // before subCateToolTip and vp are checked.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.subCateToolTip;
      SubCateTooltip subCateToolTip = rootView.findViewById(id);
      if (subCateToolTip == null) {
        break missingId;
      }

      // The view must be a NonSwipeableViewPager or a subclass; any other class with id vp makes
      // this assignment throw ClassCastException.
      id = R.id.vp;
      NonSwipeableViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, activityMainContent,
          bottomNavigationNoEvent, mainContent, subCateToolTip, vp);
    }
    // For example, a missing vp leaves id at R.id.vp, and the message ends in ":id/vp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

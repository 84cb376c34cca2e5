/*
 * Wraps fragment_video, which is a root LinearLayout with a NoAnimationViewPager and a
 * SmartTabLayout found beneath it. inflate creates the tree, and bind pairs the fields with it.
 * bind throws a NullPointerException naming the first absent id.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.util.NoAnimationViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object that getRoot returns, since bind takes it from the root view rather
   * than by lookup.
   */
  @NonNull
  public final LinearLayout activityMainContent;

  @NonNull
  public final NoAnimationViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  private FragmentVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMainContent, @NonNull NoAnimationViewPager viewpager,
      @NonNull SmartTabLayout viewpagertab) {
    this.rootView = rootView;
    this.activityMainContent = activityMainContent;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; the optional addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // No lookup is needed because the root itself plays this role. If the root is not a
      // LinearLayout, the cast throws ClassCastException before any id is searched.
      LinearLayout activityMainContent = (LinearLayout) rootView;

      // Only two ids are checked, viewpager first, so if both are absent the message names
      // viewpager.
      id = R.id.viewpager;
      NoAnimationViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpagertab;
      SmartTabLayout viewpagertab = rootView.findViewById(id);
      if (viewpagertab == null) {
        break missingId;
      }

      return new FragmentVideoBinding((LinearLayout) rootView, activityMainContent, viewpager,
          viewpagertab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

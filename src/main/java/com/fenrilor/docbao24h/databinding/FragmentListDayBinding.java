/*
 * Binds the fragment_list_day layout, a FrameLayout root holding one ViewPager2, to typed view
 * fields. inflate builds the tree detached and optionally adds it to a parent. bind then finds
 * dayViewPager by id and wraps both views in a holder, or throws if that view is absent.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrilor.docbao24h.R;

public final class FragmentListDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 dayViewPager;

  private FragmentListDayBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 dayViewPager) {
    this.rootView = rootView;
    this.dayViewPager = dayViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. A non-null parent only supplies layout
    // params, and attachToParent true needs one.
    View root = inflater.inflate(R.layout.fragment_list_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayViewPager;
      ViewPager2 dayViewPager = rootView.findViewById(id);
      if (dayViewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise it throws ClassCastException.
      return new FragmentListDayBinding((FrameLayout) rootView, dayViewPager);
    }
    // There is only one lookup, so any exception here names dayViewPager's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

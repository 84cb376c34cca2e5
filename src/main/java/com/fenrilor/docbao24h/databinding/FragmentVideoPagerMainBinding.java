/*
 * Gives typed access to the single ViewPager2 in fragment_video_pager_main, which has a
 * FrameLayout root. inflate builds the tree, then bind checks for vpVideos and throws a
 * NullPointerException naming that id if it is absent.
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

public final class FragmentVideoPagerMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 vpVideos;

  private FragmentVideoPagerMainBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 vpVideos) {
    this.rootView = rootView;
    this.vpVideos = vpVideos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPagerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPagerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below when requested, and
    // requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_video_pager_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPagerMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.vpVideos;
      ViewPager2 vpVideos = rootView.findViewById(id);
      if (vpVideos == null) {
        break missingId;
      }

      // This cast is unchecked, so a root that is not a FrameLayout throws ClassCastException
      // rather than the missing-view error.
      return new FragmentVideoPagerMainBinding((FrameLayout) rootView, vpVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

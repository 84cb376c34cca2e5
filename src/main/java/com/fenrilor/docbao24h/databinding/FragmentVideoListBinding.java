/*
 * Binds fragment_video_list, whose FrameLayout root holds a nested newPost view bound through
 * LayoutCapNhatBaiMoiBinding, plus a RecyclerView, a SmartRefreshLayout and a TextView. bind looks
 * each one up in order and builds the instance only after all are found. inflate is a front end
 * that creates the view tree first.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding object rather than a view; it is produced by passing the newPost view to
   * LayoutCapNhatBaiMoiBinding.bind.
   */
  @NonNull
  public final LayoutCapNhatBaiMoiBinding newPost;

  @NonNull
  public final RecyclerView rcvVideos;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmpty;

  private FragmentVideoListBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCapNhatBaiMoiBinding newPost, @NonNull RecyclerView rcvVideos,
      @NonNull SmartRefreshLayout swipeRefresh, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.newPost = newPost;
    this.rcvVideos = rcvVideos;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root stands alone until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.newPost;
      View newPost = rootView.findViewById(id);
      if (newPost == null) {
        break missingId;
      }
      // The nested binding is created as soon as newPost is found, before the later lookups. If
      // rcvVideos, swipeRefresh or tvEmpty is then missing, this object is discarded and the error
      // names that later id.
      LayoutCapNhatBaiMoiBinding binding_newPost = LayoutCapNhatBaiMoiBinding.bind(newPost);

      id = R.id.rcvVideos;
      RecyclerView rcvVideos = rootView.findViewById(id);
      if (rcvVideos == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SmartRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so this binding only fits layouts whose outermost view is
      // a FrameLayout.
      return new FragmentVideoListBinding((FrameLayout) rootView, binding_newPost, rcvVideos,
          swipeRefresh, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

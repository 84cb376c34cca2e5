/*
 * Binds the video_play_fragment layout, a FrameLayout root holding a PlayerView and a
 * DonutProgress. Callers either go through inflate, which builds the view tree and hands it to
 * bind, or call bind on a tree that is already inflated. bind looks up each child by ID and is the
 * only path to the private constructor, so every instance holds non-null references to both
 * children.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bikomobile.donutprogress.DonutProgress;
import com.fenrilor.docbao24h.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoPlayFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final DonutProgress progressBar;

  private VideoPlayFragmentBinding(@NonNull FrameLayout rootView, @NonNull PlayerView playerView,
      @NonNull DonutProgress progressBar) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the inflater uses parent only for layout
    // parameters and the attach happens by hand below. Passing attachToParent as true with a null
    // parent therefore fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.video_play_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayFragmentBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.playerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      DonutProgress progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new VideoPlayFragmentBinding((FrameLayout) rootView, playerView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

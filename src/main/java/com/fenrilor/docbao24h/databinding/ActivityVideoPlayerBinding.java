/*
 * Connects the activity_video_player layout, whose root is a RelativeLayout, to typed fields for a
 * FrameLayout ad container, a back ImageView and an ExoPlayer PlayerView. inflate builds the tree
 * detached, attaches it to the parent only on request, then calls bind. bind resolves each child
 * by id and fails on the first one missing.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final PlayerView playerView;

  /**
   * Holds the same RelativeLayout object as rootView. bind takes it from the root itself rather
   * than looking it up by id.
   */
  @NonNull
  public final RelativeLayout root;

  private ActivityVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView buttonBack,
      @NonNull PlayerView playerView, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.buttonBack = buttonBack;
    this.playerView = playerView;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attach stays false so the inflater returns
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // The root is the view passed in, so this step cannot report a missing id. A root of any
      // other type throws ClassCastException instead.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityVideoPlayerBinding((RelativeLayout) rootView, adContainer, buttonBack,
          playerView, root);
    }
    // id still names the lookup that broke out: for example, the player_view id when ad_container
    // and button_back were found but player_view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the playback controls, progress bar, text labels and source-site views of the
 * custom_player_controller resource. inflate builds the layout and passes the root to bind. bind
 * checks ten ids in a fixed order and stops at the first one that is absent; only then does it
 * cast the root to FrameLayout and call the private constructor. A returned binding therefore
 * holds ten non-null views plus the root.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class CustomPlayerControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * The ExoPlayer UI time bar; the view found under exo_progress must be of this type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView ivSourceSite;

  @NonNull
  public final TextView tvSourceSite;

  @NonNull
  public final TextView tvVideoDescript;

  /**
   * Only stores references; all null and type checks happen in bind before this is called.
   */
  private CustomPlayerControllerBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnSave,
      @NonNull LinearLayout btnShare, @NonNull TextView exoDuration, @NonNull ImageView exoPause,
      @NonNull ImageView exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView ivSourceSite,
      @NonNull TextView tvSourceSite, @NonNull TextView tvVideoDescript) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.ivSourceSite = ivSourceSite;
    this.tvSourceSite = tvSourceSite;
    this.tvVideoDescript = tvVideoDescript;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only helps build layout params here; adding to it is done separately, so both
    // cases go through the same bind call.
    View root = inflater.inflate(R.layout.custom_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlayerControllerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in declaration order, so with btnSave present and btnShare absent the
      // exception names btnShare, even if later views are missing too.
      id = R.id.btnSave;
      ImageView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The assignment type-checks the found view; a plain view under exo_progress throws
      // ClassCastException rather than the missing-view NullPointerException.
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.ivSourceSite;
      ImageView ivSourceSite = rootView.findViewById(id);
      if (ivSourceSite == null) {
        break missingId;
      }

      id = R.id.tvSourceSite;
      TextView tvSourceSite = rootView.findViewById(id);
      if (tvSourceSite == null) {
        break missingId;
      }

      id = R.id.tvVideoDescript;
      TextView tvVideoDescript = rootView.findViewById(id);
      if (tvVideoDescript == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of another type is detected only after all ten
      // lookups succeed.
      return new CustomPlayerControllerBinding((FrameLayout) rootView, btnSave, btnShare,
          exoDuration, exoPause, exoPlay, exoPosition, exoProgress, ivSourceSite, tvSourceSite,
          tvVideoDescript);
    }
    // Builds the message from the resource name, e.g. "com.fenrilor.docbao24h:id/exo_play".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the video_play_html_fragment layout, a FrameLayout root with a WebView, bookmark and share
 * controls, a source image and two text views. inflate creates the tree and delegates to bind,
 * which finds the six children by ID in a fixed order and throws on the first one that is absent.
 * Only after all six are found does bind call the private constructor, so each public field is set
 * once and is never null.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class VideoPlayHtmlFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBookmark;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final ImageView ivSourceSite;

  @NonNull
  public final TextView tvSourceSite;

  @NonNull
  public final TextView tvVideoDescript;

  @NonNull
  public final WebView webViewPlayer;

  /**
   * Private, so bind is the only way to get an instance. The argument order here must match the
   * order in which bind passes the views.
   */
  private VideoPlayHtmlFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBookmark, @NonNull LinearLayout btnShare,
      @NonNull ImageView ivSourceSite, @NonNull TextView tvSourceSite,
      @NonNull TextView tvVideoDescript, @NonNull WebView webViewPlayer) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnShare = btnShare;
    this.ivSourceSite = ivSourceSite;
    this.tvSourceSite = tvSourceSite;
    this.tvVideoDescript = tvVideoDescript;
    this.webViewPlayer = webViewPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayHtmlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayHtmlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it only supplies layout parameters, because attaching is always
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.video_play_html_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayHtmlFragmentBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's ID.
    int id;
    // The order of these lookups decides which ID the error names. If both btnShare and
    // webViewPlayer are absent, btnShare is checked first, so the message reports btnShare and
    // webViewPlayer is never looked up.
    missingId: {
      id = R.id.btnBookmark;
      ImageView btnBookmark = rootView.findViewById(id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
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

      id = R.id.webViewPlayer;
      WebView webViewPlayer = rootView.findViewById(id);
      if (webViewPlayer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type raises a
      // ClassCastException here rather than the missing-view error below.
      return new VideoPlayHtmlFragmentBinding((FrameLayout) rootView, btnBookmark, btnShare,
          ivSourceSite, tvSourceSite, tvVideoDescript, webViewPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the activity_video_player2 layout to typed, final fields. inflate builds the view tree
 * without attaching it, adds it to a parent only on request, then hands the root to bind. bind
 * looks up two ImageViews, a TabLayout and a ViewPager by id and passes them to the private
 * constructor. Callers that already hold an inflated tree can call bind directly.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenrilor.docbao24h.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityVideoPlayer2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView btnVideoBack;

  @NonNull
  public final TabLayout tlVideoMain;

  @NonNull
  public final ViewPager vpVideoMain;

  private ActivityVideoPlayer2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSearch, @NonNull ImageView btnVideoBack,
      @NonNull TabLayout tlVideoMain, @NonNull ViewPager vpVideoMain) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnVideoBack = btnVideoBack;
    this.tlVideoMain = tlVideoMain;
    this.vpVideoMain = vpVideoMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build the root's layout params
    // from the parent, yet still return the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_video_player2, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null, so later views are never searched once
   * one is missing.
   */
  @NonNull
  public static ActivityVideoPlayer2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnSearch;
      ImageView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnVideoBack;
      ImageView btnVideoBack = rootView.findViewById(id);
      if (btnVideoBack == null) {
        break missingId;
      }

      id = R.id.tlVideoMain;
      TabLayout tlVideoMain = rootView.findViewById(id);
      if (tlVideoMain == null) {
        break missingId;
      }

      id = R.id.vpVideoMain;
      ViewPager vpVideoMain = rootView.findViewById(id);
      if (vpVideoMain == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityVideoPlayer2Binding((ConstraintLayout) rootView, btnSearch, btnVideoBack,
          tlVideoMain, vpVideoMain);
    }
    // Reached only through a break, so id holds the lookup that returned null. For example, if
    // btnSearch and btnVideoBack exist but tlVideoMain does not, the message names the tlVideoMain
    // id and vpVideoMain is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

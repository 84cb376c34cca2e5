/*
 * Binds R.layout.activity_fullscreen_view, whose RelativeLayout root holds close and download
 * ImageButtons, a CircleIndicator and a ViewPagerFixed, with the root itself also exposed as
 * layoutRoot. inflate creates the view tree and passes it to bind, which resolves the children in
 * declaration order. bind throws at the first child it cannot find, so every returned binding has
 * all fields non-null.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.util.ViewPagerFixed;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityFullscreenViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonDownload;

  @NonNull
  public final CircleIndicator indicator;

  /**
   * The same object as rootView, assigned in bind by casting the root rather than by looking up an
   * id.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * Typed as ViewPagerFixed, so the view with R.id.pager must be of that class; a plain view pager
   * with that id fails the cast made when bind assigns it.
   */
  @NonNull
  public final ViewPagerFixed pager;

  private ActivityFullscreenViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull ImageButton buttonDownload,
      @NonNull CircleIndicator indicator, @NonNull RelativeLayout layoutRoot,
      @NonNull ViewPagerFixed pager) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonDownload = buttonDownload;
    this.indicator = indicator;
    this.layoutRoot = layoutRoot;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller decides where getRoot() is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself; the explicit addView below does, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fullscreen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id naming the view that was not found.
      id = R.id.button_close;
      ImageButton buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_download;
      ImageButton buttonDownload = rootView.findViewById(id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // Unchecked cast of the root: a layout whose top element is not a RelativeLayout throws
      // ClassCastException here, after the three preceding lookups have succeeded.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.pager;
      ViewPagerFixed pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityFullscreenViewBinding((RelativeLayout) rootView, buttonClose,
          buttonDownload, indicator, layoutRoot, pager);
    }
    // Example: if both buttons exist but the view with R.id.indicator does not, bind breaks at the
    // third check, and the message ends with a name of the form package:id/indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

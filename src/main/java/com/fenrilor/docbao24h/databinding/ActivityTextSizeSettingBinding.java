/*
 * Gives the text-size screen typed references to its six required views. inflate builds
 * activity_text_size_setting and hands the root to bind, which looks each id up in turn and calls
 * the private constructor only after all of them are found; the first missing id aborts with a
 * NullPointerException naming it. The root cast at the end makes a layout whose root is not a
 * LinearLayout fail with a ClassCastException.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.warkiz.tickseekbar.TickSeekBar;

/**
 * Holds typed references to the views of activity_text_size_setting, whose root is a LinearLayout:
 * RelativeLayout layoutNav (btnBack, tvTitle), then tvSample, TickSeekBar seekBarFontSize (five
 * ticks, 0 to 4, for TextSizer's levels) and btnReset.
 */
public final class ActivityTextSizeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Typed as a TextView, not a Button, so only TextView and View methods are available on it; a
   * click listener works as on any View.
   */
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final RelativeLayout layoutNav;

  /**
   * A TickSeekBar from the warkiz tickseekbar library, not the platform SeekBar, so its listener
   * and progress methods are that library's own.
   */
  @NonNull
  public final TickSeekBar seekBarFontSize;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvTitle;

  private ActivityTextSizeSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack, @NonNull TextView btnReset, @NonNull RelativeLayout layoutNav, @NonNull TickSeekBar seekBarFontSize, @NonNull TextView tvSample, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReset = btnReset;
    this.layoutNav = layoutNav;
    this.seekBarFontSize = seekBarFontSize;
    this.tvSample = tvSample;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextSizeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextSizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root and not the parent;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_text_size_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextSizeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.layoutNav;
      RelativeLayout layoutNav = rootView.findViewById(id);
      if (layoutNav == null) {
        break missingId;
      }

      id = R.id.seekBarFontSize;
      TickSeekBar seekBarFontSize = rootView.findViewById(id);
      if (seekBarFontSize == null) {
        break missingId;
      }

      id = R.id.tvSample;
      TextView tvSample = rootView.findViewById(id);
      if (tvSample == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all six lookups have returned a view.
      return new ActivityTextSizeSettingBinding((LinearLayout) rootView, btnBack, btnReset, layoutNav, seekBarFontSize, tvSample, tvTitle);
    }
    // For example com.fenrilor.docbao24h:id/tvSample when tvSample is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

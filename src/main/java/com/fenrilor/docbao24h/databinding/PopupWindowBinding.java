/*
 * Binds the popup_window layout to typed fields: a CardView root holding an ImageView, three
 * TextViews, two ImageButtons, a TickSeekBar, a SeekBar and a LabeledSwitch. inflate creates the
 * tree without attaching it, optionally adds it to the parent, then passes it to bind. bind looks
 * up all nine children by id in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first absent id.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.github.angads25.toggle.LabeledSwitch;
import com.warkiz.tickseekbar.TickSeekBar;

/**
 * getRoot returns the CardView itself. Each of the nine public fields is a view found by
 * findViewById under that root.
 */
public final class PopupWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnAutomatic;

  @NonNull
  public final TextView btnCopyLink;

  @NonNull
  public final TextView btnOpenWeb;

  @NonNull
  public final TextView btnSavedNews;

  @NonNull
  public final ImageButton buttonLargeSize;

  @NonNull
  public final ImageButton buttonSmallSize;

  /**
   * findViewById takes its return type from the assignment, so a view of another class under
   * seekBarFontSize or switch_theme throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final TickSeekBar seekBarFontSize;

  @NonNull
  public final SeekBar seekbarBrightness;

  @NonNull
  public final LabeledSwitch switchTheme;

  private PopupWindowBinding(@NonNull CardView rootView, @NonNull ImageView btnAutomatic,
      @NonNull TextView btnCopyLink, @NonNull TextView btnOpenWeb, @NonNull TextView btnSavedNews,
      @NonNull ImageButton buttonLargeSize, @NonNull ImageButton buttonSmallSize,
      @NonNull TickSeekBar seekBarFontSize, @NonNull SeekBar seekbarBrightness,
      @NonNull LabeledSwitch switchTheme) {
    this.rootView = rootView;
    this.btnAutomatic = btnAutomatic;
    this.btnCopyLink = btnCopyLink;
    this.btnOpenWeb = btnOpenWeb;
    this.btnSavedNews = btnSavedNews;
    this.buttonLargeSize = buttonLargeSize;
    this.buttonSmallSize = buttonSmallSize;
    this.seekBarFontSize = seekBarFontSize;
    this.seekbarBrightness = seekbarBrightness;
    this.switchTheme = switchTheme;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and false, the root gets layout params generated for that parent but
    // stays detached until addView runs.
    View root = inflater.inflate(R.layout.popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      // The order only decides which id the error names. If both btnAutomatic and switch_theme are
      // absent, only btnAutomatic is reported, because its check comes first.
      id = R.id.btnAutomatic;
      ImageView btnAutomatic = rootView.findViewById(id);
      if (btnAutomatic == null) {
        break missingId;
      }

      id = R.id.btnCopyLink;
      TextView btnCopyLink = rootView.findViewById(id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btnOpenWeb;
      TextView btnOpenWeb = rootView.findViewById(id);
      if (btnOpenWeb == null) {
        break missingId;
      }

      id = R.id.btnSavedNews;
      TextView btnSavedNews = rootView.findViewById(id);
      if (btnSavedNews == null) {
        break missingId;
      }

      id = R.id.button_large_size;
      ImageButton buttonLargeSize = rootView.findViewById(id);
      if (buttonLargeSize == null) {
        break missingId;
      }

      id = R.id.button_small_size;
      ImageButton buttonSmallSize = rootView.findViewById(id);
      if (buttonSmallSize == null) {
        break missingId;
      }

      id = R.id.seekBarFontSize;
      TickSeekBar seekBarFontSize = rootView.findViewById(id);
      if (seekBarFontSize == null) {
        break missingId;
      }

      id = R.id.seekbar_brightness;
      SeekBar seekbarBrightness = rootView.findViewById(id);
      if (seekbarBrightness == null) {
        break missingId;
      }

      id = R.id.switch_theme;
      LabeledSwitch switchTheme = rootView.findViewById(id);
      if (switchTheme == null) {
        break missingId;
      }

      return new PopupWindowBinding((CardView) rootView, btnAutomatic, btnCopyLink, btnOpenWeb,
          btnSavedNews, buttonLargeSize, buttonSmallSize, seekBarFontSize, seekbarBrightness,
          switchTheme);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like com.fenrilor.docbao24h:id/switch_theme when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

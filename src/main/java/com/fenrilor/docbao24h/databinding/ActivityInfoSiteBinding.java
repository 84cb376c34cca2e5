/*
 * Binds the activity_info_site layout, a LinearLayout-rooted screen with a nav bar, a back button
 * and two text views, to typed non-null fields. inflate creates the tree and delegates to bind.
 * bind looks up four views by id and throws before construction if any of them is absent.
 * layoutRoot and getRoot both refer to the root itself.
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

public final class ActivityInfoSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final RelativeLayout layoutNav;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textWebsite;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as layoutRoot.
   */
  private ActivityInfoSiteBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonBack,
      @NonNull RelativeLayout layoutNav, @NonNull LinearLayout layoutRoot,
      @NonNull TextView textWebsite, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.layoutNav = layoutNav;
    this.layoutRoot = layoutRoot;
    this.textWebsite = textWebsite;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached below only on request; with attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_info_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoSiteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.layout_nav;
      RelativeLayout layoutNav = rootView.findViewById(id);
      if (layoutNav == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check; a root that is not a
      // LinearLayout throws ClassCastException here, before text_website and tvInfo are checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // Field names drop the underscores of ids: text_website becomes textWebsite, while tvInfo
      // stays unchanged.
      id = R.id.text_website;
      TextView textWebsite = rootView.findViewById(id);
      if (textWebsite == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ActivityInfoSiteBinding((LinearLayout) rootView, buttonBack, layoutNav, layoutRoot,
          textWebsite, tvInfo);
    }
    // For example, a missing tvInfo leaves id at R.id.tvInfo, and the message ends in
    // ":id/tvInfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

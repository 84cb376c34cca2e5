/*
 * Wraps the popup info layout, which has a FrameLayout root, and exposes two LinearLayouts
 * (btnInfo, btnOpenWeb) and a TextView (tvName) as final fields. Inflation goes through inflate,
 * which ends in bind. bind looks up the three children in a fixed order and stops at the first one
 * that is absent. Because of this, an instance exists only when all three views were found, and
 * code that holds a binding can use its fields without null checks.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutPopupInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnInfo;

  @NonNull
  public final LinearLayout btnOpenWeb;

  @NonNull
  public final TextView tvName;

  private LayoutPopupInfoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnInfo,
      @NonNull LinearLayout btnOpenWeb, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnOpenWeb = btnOpenWeb;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no layout params come from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Forwarding it would make inflate return
    // the parent, which bind cannot use as this layout's root.
    View root = inflater.inflate(R.layout.layout_popup_info, parent, false);
    // A true flag with a null parent fails at addView, so callers must supply a parent whenever
    // they request attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btnInfo;
      LinearLayout btnInfo = rootView.findViewById(id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnOpenWeb;
      LinearLayout btnOpenWeb = rootView.findViewById(id);
      if (btnOpenWeb == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout file's top element must be a FrameLayout or
      // this line throws ClassCastException.
      return new LayoutPopupInfoBinding((FrameLayout) rootView, btnInfo, btnOpenWeb, tvName);
    }
    // The id left in the variable is the one that failed. If btnInfo is present but btnOpenWeb is
    // not, the message carries the btnOpenWeb resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

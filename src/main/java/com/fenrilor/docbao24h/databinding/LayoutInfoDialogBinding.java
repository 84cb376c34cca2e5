/*
 * Holds typed references to layout_info_dialog: a FrameLayout root with a MaterialCardView and two
 * TextViews. inflate builds the layout and hands its root to bind, which resolves btnClose, tv1
 * and tv2 by ID in that order and throws on the first one missing; bind can also wrap a view
 * inflated by other means.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutInfoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView btnClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private LayoutInfoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView btnClose, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching is then done
    // here, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnClose;
      MaterialCardView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      return new LayoutInfoDialogBinding((FrameLayout) rootView, btnClose, tv1, tv2);
    }
    // id holds the last ID tried, which is the one that failed; for instance if tv1 is absent the
    // message is built from R.id.tv1 and tv2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

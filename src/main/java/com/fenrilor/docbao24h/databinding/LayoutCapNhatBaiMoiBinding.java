/*
 * Binds layout_cap_nhat_bai_moi, whose FloatingRelativeLayout root is also exposed as
 * layoutCapNhatBaiMoi, plus one TextView found by id. inflate builds the tree and calls bind,
 * which casts the root and then checks for the TextView before building the holder.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.util.FloatingRelativeLayout;

public final class LayoutCapNhatBaiMoiBinding implements ViewBinding {
  @NonNull
  private final FloatingRelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one view it is given.
   */
  @NonNull
  public final FloatingRelativeLayout layoutCapNhatBaiMoi;

  @NonNull
  public final TextView textCapNhatBaiMoi;

  private LayoutCapNhatBaiMoiBinding(@NonNull FloatingRelativeLayout rootView,
      @NonNull FloatingRelativeLayout layoutCapNhatBaiMoi, @NonNull TextView textCapNhatBaiMoi) {
    this.rootView = rootView;
    this.layoutCapNhatBaiMoi = layoutCapNhatBaiMoi;
    this.textCapNhatBaiMoi = textCapNhatBaiMoi;
  }

  @Override
  @NonNull
  public FloatingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCapNhatBaiMoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCapNhatBaiMoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cap_nhat_bai_moi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCapNhatBaiMoiBinding bind(@NonNull View rootView) {
    // This cast runs before any id check, so a root of the wrong type throws ClassCastException
    // before a missing text_cap_nhat_bai_moi would be reported.
    FloatingRelativeLayout layoutCapNhatBaiMoi = (FloatingRelativeLayout) rootView;

    int id;
    missingId: {
      // The layout id is text_cap_nhat_bai_moi while the field is textCapNhatBaiMoi; renaming the
      // id in the layout means changing it here too.
      id = R.id.text_cap_nhat_bai_moi;
      TextView textCapNhatBaiMoi = rootView.findViewById(id);
      if (textCapNhatBaiMoi == null) {
        break missingId;
      }

      return new LayoutCapNhatBaiMoiBinding((FloatingRelativeLayout) rootView,
          layoutCapNhatBaiMoi, textCapNhatBaiMoi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

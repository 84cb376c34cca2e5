/*
 * Binds the fragment_article_infomation_bottom_sheet layout. Its LinearLayout root holds a
 * MaterialCardView and three LinearLayouts, named as buttons. Both inflate overloads inflate the
 * layout and call bind. bind looks up the four ids in order, stops at the first missing one and
 * throws with its resource name. Otherwise it passes the views to the private constructor, where
 * they become public final fields.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentArticleInfomationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A MaterialCardView from the Material Components library rather than a Button, so the layout
   * element with this id must be that type.
   */
  @NonNull
  public final MaterialCardView btnClose;

  @NonNull
  public final LinearLayout btnCopyLink;

  @NonNull
  public final LinearLayout btnOpenWeb;

  @NonNull
  public final LinearLayout btnSourceInfo;

  private FragmentArticleInfomationBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnClose, @NonNull LinearLayout btnCopyLink,
      @NonNull LinearLayout btnOpenWeb, @NonNull LinearLayout btnSourceInfo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCopyLink = btnCopyLink;
    this.btnOpenWeb = btnOpenWeb;
    this.btnSourceInfo = btnSourceInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleInfomationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the sheet's root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleInfomationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params. If attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_article_infomation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleInfomationBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnClose;
      MaterialCardView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCopyLink;
      LinearLayout btnCopyLink = rootView.findViewById(id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btnOpenWeb;
      LinearLayout btnOpenWeb = rootView.findViewById(id);
      if (btnOpenWeb == null) {
        break missingId;
      }

      id = R.id.btnSourceInfo;
      LinearLayout btnSourceInfo = rootView.findViewById(id);
      if (btnSourceInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentArticleInfomationBottomSheetBinding((LinearLayout) rootView, btnClose,
          btnCopyLink, btnOpenWeb, btnSourceInfo);
    }
    // Names the id from the step that broke out, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_footer_view_article, a FrameLayout root containing one TextView found by the ID
 * text_ve_trang_chu. The inflate overloads inflate that layout and pass its root to bind, which
 * resolves the TextView once and keeps it in a final field; bind can also wrap a root inflated
 * elsewhere.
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

public final class LayoutFooterViewArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.text_ve_trang_chu, so the field name and the resource ID differ in spelling.
   */
  @NonNull
  public final TextView textVeTrangChu;

  private LayoutFooterViewArticleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textVeTrangChu) {
    this.rootView = rootView;
    this.textVeTrangChu = textVeTrangChu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterViewArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterViewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_footer_view_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterViewArticleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.text_ve_trang_chu;
      TextView textVeTrangChu = rootView.findViewById(id);
      if (textVeTrangChu == null) {
        break missingId;
      }

      return new LayoutFooterViewArticleBinding((FrameLayout) rootView, textVeTrangChu);
    }
    // On failure id is R.id.text_ve_trang_chu, and getResourceName yields its full
    // package:id/text_ve_trang_chu form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

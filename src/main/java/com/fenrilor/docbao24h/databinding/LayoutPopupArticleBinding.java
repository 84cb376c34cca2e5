/*
 * Wraps the popup article layout, whose root is a FrameLayout, in an object with typed fields for
 * four child views: two TextViews (btnBookmark, btnShare), a LinearLayout (btnHide) and the
 * tvHideWebName TextView. Both inflate methods build the view tree and then pass it to bind.
 * Callers that already hold an inflated root can call bind directly. bind finds every child before
 * it calls the private constructor, so a returned binding never holds a null field, and a missing
 * child makes it throw.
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

public final class LayoutPopupArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnBookmark;

  @NonNull
  public final LinearLayout btnHide;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView tvHideWebName;

  private LayoutPopupArticleBinding(@NonNull FrameLayout rootView, @NonNull TextView btnBookmark,
      @NonNull LinearLayout btnHide, @NonNull TextView btnShare, @NonNull TextView tvHideWebName) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnHide = btnHide;
    this.btnShare = btnShare;
    this.tvHideWebName = tvHideWebName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the inflated root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is always false here. With attach set to true, inflate would return the parent and
    // not the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.layout_popup_article, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupArticleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btnBookmark;
      TextView btnBookmark = rootView.findViewById(id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btnHide;
      LinearLayout btnHide = rootView.findViewById(id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.tvHideWebName;
      TextView tvHideWebName = rootView.findViewById(id);
      if (tvHideWebName == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The cast requires the layout's root element to be a
      // FrameLayout, and any other root type throws ClassCastException.
      return new LayoutPopupArticleBinding((FrameLayout) rootView, btnBookmark, btnHide, btnShare,
          tvHideWebName);
    }
    // id still holds the id that came back null. For example, if btnBookmark and btnHide are found
    // but btnShare is not, the exception names the btnShare resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_bottom_sheet_relative_article tree: a LinearLayout root holding a CardView, an
 * ImageView, a RecyclerView, a FrameLayout held as tvEmpty and a TextView. inflate produces the
 * tree and passes it to bind, which looks up the five children by id. The holder is built only
 * after all five are found, so the constructor never receives a null view.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutBottomSheetRelativeArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final RecyclerView rvRelative;

  /**
   * Typed as FrameLayout because bind assigns the view with id tvEmpty to a FrameLayout variable;
   * the layout element carrying that id must be a FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout tvEmpty;

  @NonNull
  public final TextView tvTitle;

  private LayoutBottomSheetRelativeArticleBinding(@NonNull LinearLayout rootView,
      @NonNull CardView card, @NonNull ImageView ivHot, @NonNull RecyclerView rvRelative,
      @NonNull FrameLayout tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.ivHot = ivHot;
    this.rvRelative = rvRelative;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetRelativeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetRelativeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root that bind expects;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_relative_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetRelativeArticleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order card, ivHot, rvRelative, tvEmpty, tvTitle; the first one that
    // returns null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.rvRelative;
      RecyclerView rvRelative = rootView.findViewById(id);
      if (rvRelative == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      FrameLayout tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutBottomSheetRelativeArticleBinding((LinearLayout) rootView, card, ivHot,
          rvRelative, tvEmpty, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

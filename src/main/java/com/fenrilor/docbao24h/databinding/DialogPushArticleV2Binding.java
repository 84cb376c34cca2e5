/*
 * Binds the dialog_push_article_v2 resource, a RelativeLayout root whose views include a CardView,
 * a MaterialCardView, a close image, a cover image, and title and description text. inflate
 * creates the views and passes the root to bind. bind checks six ids in order and stops at the
 * first missing one with a NullPointerException. Only a set with every view found reaches the
 * private constructor, so each field of a returned binding is non-null.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogPushArticleV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * MaterialCardView extends CardView, so this lookup accepts a MaterialCardView under
   * btnToArticle but throws ClassCastException for a plain CardView there.
   */
  @NonNull
  public final MaterialCardView btnToArticle;

  /**
   * Typed as CardView, so a MaterialCardView under this id also passes the lookup.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivArticleCover;

  @NonNull
  public final TextView tvArticleDes;

  @NonNull
  public final TextView tvArticleTitle;

  private DialogPushArticleV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull MaterialCardView btnToArticle, @NonNull CardView card,
      @NonNull ImageView ivArticleCover, @NonNull TextView tvArticleDes,
      @NonNull TextView tvArticleTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnToArticle = btnToArticle;
    this.card = card;
    this.ivArticleCover = ivArticleCover;
    this.tvArticleDes = tvArticleDes;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushArticleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushArticleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true the root is added to parent
    // afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.dialog_push_article_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushArticleV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnToArticle;
      MaterialCardView btnToArticle = rootView.findViewById(id);
      if (btnToArticle == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivArticleCover;
      ImageView ivArticleCover = rootView.findViewById(id);
      if (ivArticleCover == null) {
        break missingId;
      }

      id = R.id.tvArticleDes;
      TextView tvArticleDes = rootView.findViewById(id);
      if (tvArticleDes == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is then cast to RelativeLayout, which
      // throws ClassCastException for any other root type.
      return new DialogPushArticleV2Binding((RelativeLayout) rootView, btnClose, btnToArticle, card,
          ivArticleCover, tvArticleDes, tvArticleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

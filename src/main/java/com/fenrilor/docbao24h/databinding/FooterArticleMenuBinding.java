/*
 * Binds the footer_article_menu layout, whose root is a RelativeLayout rather than the
 * LinearLayout used elsewhere. It exposes four buttons, a LinearLayout container and a TextView
 * label. Both inflate overloads inflate the layout and pass it to bind, which looks up the six
 * children by id and fails on the first missing one. Because getRoot and the cast in bind use
 * RelativeLayout, changing the layout's root element type breaks this class.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class FooterArticleMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAnswerNo;

  @NonNull
  public final Button buttonAnswerYes;

  @NonNull
  public final Button buttonShare;

  @NonNull
  public final Button buttonXemBaiBaoGoc;

  /**
   * Found by its own id beneath the root, so it is a separate view from getRoot().
   */
  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final TextView textLabelCoHuuIch;

  private FooterArticleMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAnswerNo, @NonNull Button buttonAnswerYes, @NonNull Button buttonShare,
      @NonNull Button buttonXemBaiBaoGoc, @NonNull LinearLayout layoutAnswer,
      @NonNull TextView textLabelCoHuuIch) {
    this.rootView = rootView;
    this.buttonAnswerNo = buttonAnswerNo;
    this.buttonAnswerYes = buttonAnswerYes;
    this.buttonShare = buttonShare;
    this.buttonXemBaiBaoGoc = buttonXemBaiBaoGoc;
    this.layoutAnswer = layoutAnswer;
    this.textLabelCoHuuIch = textLabelCoHuuIch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterArticleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the footer detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterArticleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params; attaching is done manually, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.footer_article_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterArticleMenuBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button_answer_no;
      Button buttonAnswerNo = rootView.findViewById(id);
      if (buttonAnswerNo == null) {
        break missingId;
      }

      id = R.id.button_answer_yes;
      Button buttonAnswerYes = rootView.findViewById(id);
      if (buttonAnswerYes == null) {
        break missingId;
      }

      id = R.id.button_share;
      Button buttonShare = rootView.findViewById(id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.button_xem_bai_bao_goc;
      Button buttonXemBaiBaoGoc = rootView.findViewById(id);
      if (buttonXemBaiBaoGoc == null) {
        break missingId;
      }

      id = R.id.layout_answer;
      LinearLayout layoutAnswer = rootView.findViewById(id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = R.id.text_label_co_huu_ich;
      TextView textLabelCoHuuIch = rootView.findViewById(id);
      if (textLabelCoHuuIch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a RelativeLayout.
      return new FooterArticleMenuBinding((RelativeLayout) rootView, buttonAnswerNo, buttonAnswerYes,
          buttonShare, buttonXemBaiBaoGoc, layoutAnswer, textLabelCoHuuIch);
    }
    // getResourceName gives a package:id/name string for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_push_article resource, a LinearLayout root with cancel and OK buttons, a cover
 * image, a header and a title. inflate builds the views and calls bind. bind finds each view by id
 * in a fixed order and throws a NullPointerException naming the first one that is absent; the
 * constructor then only stores the references. The root is exposed twice, through getRoot and
 * through layoutRoot.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class DialogPushArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageView imageCover;

  /**
   * Same object as the root; bind sets it directly and does not look it up by id.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textTitle;

  private DialogPushArticleBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonOk, @NonNull ImageView imageCover, @NonNull LinearLayout layoutRoot,
      @NonNull TextView textHeader, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.imageCover = imageCover;
    this.layoutRoot = layoutRoot;
    this.textHeader = textHeader;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only shapes layout params; with attachToParent true the
    // root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_push_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      // A cast, not a lookup, so id still holds R.id.image_cover here; a root that is not a
      // LinearLayout throws ClassCastException at this step, after button_cancel, button_ok and
      // image_cover have been found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // id is set again before this lookup, so a missing text_header is reported by its own name
      // rather than by image_cover's.
      id = R.id.text_header;
      TextView textHeader = rootView.findViewById(id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogPushArticleBinding((LinearLayout) rootView, buttonCancel, buttonOk,
          imageCover, layoutRoot, textHeader, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

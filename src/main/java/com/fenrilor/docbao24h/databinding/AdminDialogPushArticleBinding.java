/*
 * Wraps the push-article dialog layout and exposes its cancel and OK buttons, title input, two
 * radio buttons and topic-name text as typed, non-null fields. Both inflate overloads end in bind,
 * and callers can also call bind on a view they already inflated. Since bind is the only path to
 * the private constructor, an instance exists only after every listed view has been found. If a
 * view is missing, bind throws a NullPointerException that names its resource, and a root that is
 * not a LinearLayout fails the cast.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class AdminDialogPushArticleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot so a dialog or container can show it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final EditText inputTitle;

  @NonNull
  public final RadioButton rationButtonAll;

  @NonNull
  public final RadioButton rationButtonTopic;

  @NonNull
  public final TextView textTopicName;

  private AdminDialogPushArticleBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonOk, @NonNull EditText inputTitle,
      @NonNull RadioButton rationButtonAll, @NonNull RadioButton rationButtonTopic,
      @NonNull TextView textTopicName) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.inputTitle = inputTitle;
    this.rationButtonAll = rationButtonAll;
    this.rationButtonTopic = rationButtonTopic;
    this.textTopicName = textTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminDialogPushArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, so layout attributes on its top element are
    // not turned into parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminDialogPushArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching happens
    // separately through addView, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.admin_dialog_push_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminDialogPushArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the first view not found
    // in the listed order. For example, if button_cancel exists but button_ok does not, the error
    // reports button_ok.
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

      id = R.id.input_title;
      EditText inputTitle = rootView.findViewById(id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.ration_button_all;
      RadioButton rationButtonAll = rootView.findViewById(id);
      if (rationButtonAll == null) {
        break missingId;
      }

      id = R.id.ration_button_topic;
      RadioButton rationButtonTopic = rootView.findViewById(id);
      if (rationButtonTopic == null) {
        break missingId;
      }

      id = R.id.text_topic_name;
      TextView textTopicName = rootView.findViewById(id);
      if (textTopicName == null) {
        break missingId;
      }

      return new AdminDialogPushArticleBinding((LinearLayout) rootView, buttonCancel, buttonOk,
          inputTitle, rationButtonAll, rationButtonTopic, textTopicName);
    }
    // Converts the numeric id into its full resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

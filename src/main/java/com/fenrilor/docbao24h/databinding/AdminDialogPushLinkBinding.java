/*
 * Wraps the push-link dialog layout, which adds a link input and a get-title button to the cancel
 * and OK buttons, title input, two radio buttons and topic-name text. All eight views become
 * non-null public fields. inflate creates the view tree and delegates to bind, and bind can also
 * be called directly on an existing view. bind returns a binding only when every id resolves;
 * otherwise it throws a NullPointerException carrying the missing resource name.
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

public final class AdminDialogPushLinkBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonGetTitle;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final EditText inputLink;

  @NonNull
  public final EditText inputTitle;

  @NonNull
  public final RadioButton rationButtonAll;

  @NonNull
  public final RadioButton rationButtonTopic;

  @NonNull
  public final TextView textTopicName;

  private AdminDialogPushLinkBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonGetTitle, @NonNull Button buttonOk, @NonNull EditText inputLink,
      @NonNull EditText inputTitle, @NonNull RadioButton rationButtonAll,
      @NonNull RadioButton rationButtonTopic, @NonNull TextView textTopicName) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonGetTitle = buttonGetTitle;
    this.buttonOk = buttonOk;
    this.inputLink = inputLink;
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
  public static AdminDialogPushLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that gives no parent and never attaches, leaving the caller to add
    // getRoot to a window or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminDialogPushLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed to the inflater on purpose so the root is not added twice.
    // When the flag is true, the explicit addView below does the attaching, and a null parent
    // would then throw.
    View root = inflater.inflate(R.layout.admin_dialog_push_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminDialogPushLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and stop at the first null. id always holds the id of the
    // view that failed, which the code after the labeled block reads to build the message. For
    // example, with button_get_title absent, only button_cancel is fetched before the break.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_get_title;
      Button buttonGetTitle = rootView.findViewById(id);
      if (buttonGetTitle == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.input_link;
      EditText inputLink = rootView.findViewById(id);
      if (inputLink == null) {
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

      // Reached only when all eight lookups succeeded. The cast requires the passed root itself to
      // be a LinearLayout, or a ClassCastException follows.
      return new AdminDialogPushLinkBinding((LinearLayout) rootView, buttonCancel, buttonGetTitle,
          buttonOk, inputLink, inputTitle, rationButtonAll, rationButtonTopic, textTopicName);
    }
    // Runs only after a break, where id still holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

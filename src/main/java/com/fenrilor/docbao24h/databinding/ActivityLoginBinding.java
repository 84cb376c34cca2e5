/*
 * Binds the activity_login layout, a RelativeLayout root holding three FrameLayout buttons, a skip
 * text, a policy text, an ImageView and a LinearLayout, to typed fields. Instances come from
 * inflate, which always ends in bind, or from bind called on an existing tree. bind looks up seven
 * views in a fixed order and throws NullPointerException naming the first missing one, so every
 * public field is non-null once construction succeeds.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FrameLayout, so the view with this id must be a FrameLayout or a subclass; any other
   * class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout btnFacebookLogin;

  @NonNull
  public final FrameLayout btnGoogleLogin;

  @NonNull
  public final FrameLayout btnZaloLogin;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private, so an instance only exists after bind has found all seven views.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnFacebookLogin, @NonNull FrameLayout btnGoogleLogin,
      @NonNull FrameLayout btnZaloLogin, @NonNull ImageView iv4, @NonNull LinearLayout ll1,
      @NonNull TextView tvPolicy, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnZaloLogin = btnZaloLogin;
    this.iv4 = iv4;
    this.ll1 = ll1;
    this.tvPolicy = tvPolicy;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root's layout_*
    // attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view manually only when attachToParent is true, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any null lookup breaks out of this block with id set to the view that failed; the return
    // inside runs only when all seven were found.
    missingId: {
      // Order matters for the error: if both btnZaloLogin and tvSkip are missing, only
      // btnZaloLogin is reported.
      id = R.id.btnFacebookLogin;
      FrameLayout btnFacebookLogin = rootView.findViewById(id);
      if (btnFacebookLogin == null) {
        break missingId;
      }

      id = R.id.btnGoogleLogin;
      FrameLayout btnGoogleLogin = rootView.findViewById(id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btnZaloLogin;
      FrameLayout btnZaloLogin = rootView.findViewById(id);
      if (btnZaloLogin == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root throws ClassCastException
      // here, after all seven lookups have passed.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnFacebookLogin, btnGoogleLogin,
          btnZaloLogin, iv4, ll1, tvPolicy, tvSkip);
    }
    // getResourceName gives the package:type/entry form, so a missing tvPolicy yields a message
    // ending in ":id/tvPolicy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

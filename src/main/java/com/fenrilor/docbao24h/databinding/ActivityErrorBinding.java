/*
 * Binds R.layout.activity_error, whose LinearLayout root holds two CardViews and a TextView, into
 * final fields. A caller either inflates through one of the inflate overloads, both of which end
 * in bind, or passes an existing view to bind. bind resolves the three children in a fixed order
 * and throws at the first one that is absent, so every constructed instance has all of its views
 * set.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ActivityErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnCopyErrorText;

  @NonNull
  public final CardView btnRestart;

  @NonNull
  public final TextView tvRestart;

  /**
   * Only bind calls this, after checking each child against null; the root is cast before the
   * call, so a non-LinearLayout root fails there.
   */
  private ActivityErrorBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnCopyErrorText, @NonNull CardView btnRestart, @NonNull TextView tvRestart) {
    this.rootView = rootView;
    this.btnCopyErrorText = btnCopyErrorText;
    this.btnRestart = btnRestart;
    this.tvRestart = tvRestart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; the explicit addView below attaches it
    // instead, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // Lookups follow the field order, so when several views are absent the reported id is always
      // the earliest one in this sequence.
      id = R.id.btnCopyErrorText;
      CardView btnCopyErrorText = rootView.findViewById(id);
      if (btnCopyErrorText == null) {
        break missingId;
      }

      id = R.id.btnRestart;
      CardView btnRestart = rootView.findViewById(id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.tvRestart;
      TextView tvRestart = rootView.findViewById(id);
      if (tvRestart == null) {
        break missingId;
      }

      return new ActivityErrorBinding((LinearLayout) rootView, btnCopyErrorText, btnRestart,
          tvRestart);
    }
    // Example: with btnCopyErrorText present but btnRestart absent, the block exits at the second
    // check with id equal to R.id.btnRestart, and the message ends in its resource name of the
    // form package:id/btnRestart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

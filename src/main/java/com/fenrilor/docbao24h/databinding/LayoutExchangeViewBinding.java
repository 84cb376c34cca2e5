/*
 * Binds layout_exchange_view, whose NestedScrollView root wraps a LinearLayout with the ID root.
 * The inflate overloads create the layout and bind resolves that single child by ID, throwing if
 * it is absent.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutExchangeViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Not the same view as getRoot(): this is the inner LinearLayout found by ID, while getRoot()
   * returns the outer NestedScrollView.
   */
  @NonNull
  public final LinearLayout root;

  private LayoutExchangeViewBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExchangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_exchange_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangeViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      // findViewById searches the whole tree under the scroll view, so the LinearLayout may sit at
      // any depth below it.
      return new LayoutExchangeViewBinding((NestedScrollView) rootView, root);
    }
    // On failure id still holds R.id.root, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

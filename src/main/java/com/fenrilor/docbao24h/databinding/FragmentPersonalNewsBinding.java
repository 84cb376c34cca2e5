/*
 * Gives typed access to the views of fragment_personal_news, whose root is a SwipeRefreshLayout.
 * inflate produces the root and passes it to bind, which looks up containerPc and list by ID and
 * then builds the instance. bind also works on a root inflated elsewhere.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class FragmentPersonalNewsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout containerPc;

  @NonNull
  public final RecyclerView list;

  /**
   * This is the same object as rootView: bind casts the root instead of searching for a child, so
   * this field and getRoot always agree.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private FragmentPersonalNewsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout containerPc, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.containerPc = containerPc;
    this.list = list;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, and addView is used instead; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personal_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalNewsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.container_pc;
      FrameLayout containerPc = rootView.findViewById(id);
      if (containerPc == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // A root of any other class makes this cast throw ClassCastException, and by this point both
      // child lookups have already succeeded.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      return new FragmentPersonalNewsBinding((SwipeRefreshLayout) rootView, containerPc, list,
          swiperefresh);
    }
    // For example, if list is missing, id still holds R.id.list and the message ends with its
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

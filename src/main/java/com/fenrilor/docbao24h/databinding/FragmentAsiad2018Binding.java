/*
 * Binds the fragment_asiad_2018 layout: a RecyclerView and a SwipeRefreshLayout under a
 * LinearLayout root. Both inflate overloads end in bind, which checks the two ids in order, throws
 * on the first one missing, and otherwise builds the binding through the private constructor.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class FragmentAsiad2018Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the platform id android.R.id.list, not an app id, so the layout must use the
   * framework's list id for this view.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private FragmentAsiad2018Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.list = list;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsiad2018Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns the tree detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsiad2018Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_asiad_2018, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsiad2018Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // This id comes from the platform's R class. Its resource name in an error would carry the
      // android package, not the app's.
      id = android.R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new FragmentAsiad2018Binding((LinearLayout) rootView, list, swiperefresh);
    }
    // Builds the message from whichever of the two ids failed, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

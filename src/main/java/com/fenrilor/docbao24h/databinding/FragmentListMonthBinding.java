/*
 * Binds the fragment_list_month layout, a FrameLayout root with an ImageView and a RecyclerView,
 * to typed view fields. inflate creates the tree detached, adds it to a parent when asked, and
 * passes the root to bind. bind resolves btnToday, then rvMonthCalender, and either builds the
 * holder or throws naming the first missing id.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class FragmentListMonthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnToday;

  @NonNull
  public final RecyclerView rvMonthCalender;

  private FragmentListMonthBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnToday,
      @NonNull RecyclerView rvMonthCalender) {
    this.rootView = rootView;
    this.btnToday = btnToday;
    this.rvMonthCalender = rvMonthCalender;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root. Attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListMonthBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup so a failed one can be named. If btnToday is absent,
    // rvMonthCalender is never looked up.
    int id;
    missingId: {
      id = R.id.btnToday;
      ImageView btnToday = rootView.findViewById(id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.rvMonthCalender;
      RecyclerView rvMonthCalender = rootView.findViewById(id);
      if (rvMonthCalender == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, otherwise it throws ClassCastException.
      return new FragmentListMonthBinding((FrameLayout) rootView, btnToday, rvMonthCalender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_tin_tuc_trong_cate layout, whose root is a SmartRefreshLayout, to typed
 * fields. bind looks up the list and empty-text views and uses the root itself as the refresh
 * layout, throwing a NullPointerException naming any missing ID.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The swiperefresh field and getRoot return the same object.
 */
public final class FragmentTinTucTrongCateBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout swiperefresh;

  @NonNull
  public final TextView textEmpty;

  /**
   * Only bind calls this, after the checks, so every argument is non-null.
   */
  private FragmentTinTucTrongCateBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView list, @NonNull SmartRefreshLayout swiperefresh,
      @NonNull TextView textEmpty) {
    this.rootView = rootView;
    this.list = list;
    this.swiperefresh = swiperefresh;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTinTucTrongCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTinTucTrongCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tin_tuc_trong_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a SmartRefreshLayout. If R.id.list is missing, the NullPointerException comes
   * first, before the root is cast.
   */
  @NonNull
  public static FragmentTinTucTrongCateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root view is itself the refresh layout
      SmartRefreshLayout swiperefresh = (SmartRefreshLayout) rootView;

      // Looked up after the root cast, so a wrong root type fails before this ID is checked.
      id = R.id.text_empty;
      TextView textEmpty = rootView.findViewById(id);
      if (textEmpty == null) {
        break missingId;
      }

      // The same cast as for swiperefresh, so rootView and swiperefresh hold one object.
      return new FragmentTinTucTrongCateBinding((SmartRefreshLayout) rootView, list, swiperefresh,
          textEmpty);
    }
    // Names the ID of whichever lookup, list or text_empty, returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

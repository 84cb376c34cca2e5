/*
 * Gives typed access to the fragment_trending layout, whose root is a LinearLayout, through public
 * final fields for its two LinearLayouts and two RecyclerViews. Both inflate overloads create the
 * view tree and pass it to bind. bind resolves each child id in a fixed order and builds the
 * instance through the private constructor.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class FragmentTrendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewBg1;

  @NonNull
  public final LinearLayout viewBg2;

  @NonNull
  public final RecyclerView viewMostLike;

  @NonNull
  public final RecyclerView viewMostRead;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found; the fields are final and are set only here.
   */
  private FragmentTrendingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewBg1,
      @NonNull LinearLayout viewBg2, @NonNull RecyclerView viewMostLike,
      @NonNull RecyclerView viewMostRead) {
    this.rootView = rootView;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewMostLike = viewMostLike;
    this.viewMostRead = viewMostRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.view_bg_1;
      LinearLayout viewBg1 = rootView.findViewById(id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg_2;
      LinearLayout viewBg2 = rootView.findViewById(id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.view_most_like;
      RecyclerView viewMostLike = rootView.findViewById(id);
      if (viewMostLike == null) {
        break missingId;
      }

      id = R.id.view_most_read;
      RecyclerView viewMostRead = rootView.findViewById(id);
      if (viewMostRead == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentTrendingBinding((LinearLayout) rootView, viewBg1, viewBg2, viewMostLike,
          viewMostRead);
    }
    // id still holds the lookup that failed. For example, if view_bg_2 is absent, the message
    // names that id and the two RecyclerViews are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

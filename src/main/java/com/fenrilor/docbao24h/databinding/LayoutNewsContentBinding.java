/*
 * Wraps the inflated layout_news_content layout, which has a RelativeLayout root plus a
 * FloatingRelativeLayout and a RecyclerView found by ID. bind resolves the two children and then
 * stores the root in both rootView and rltNews. If a child is missing, it throws a
 * NullPointerException naming that ID.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.util.FloatingRelativeLayout;

public final class LayoutNewsContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingRelativeLayout layoutTaiLai;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as getRoot(): bind assigns the cast root view here, so it needs no lookup and
   * cannot be missing.
   */
  @NonNull
  public final RelativeLayout rltNews;

  private LayoutNewsContentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingRelativeLayout layoutTaiLai, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rltNews) {
    this.rootView = rootView;
    this.layoutTaiLai = layoutTaiLai;
    this.recyclerView = recyclerView;
    this.rltNews = rltNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If layout_tai_lai and recyclerView are both absent, only layout_tai_lai is reported, since it
   * is checked first and the first null ends the search.
   */
  @NonNull
  public static LayoutNewsContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic findViewById casts on assignment, so a view with this ID of another class
      // throws ClassCastException instead of the missing-view error.
      FloatingRelativeLayout layoutTaiLai = rootView.findViewById(R.id.layout_tai_lai);
      if (layoutTaiLai == null) {
        id = R.id.layout_tai_lai;
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      // Runs only after both lookups succeed; a root that is not a RelativeLayout fails here.
      RelativeLayout rltNews = (RelativeLayout) rootView;

      return new LayoutNewsContentBinding((RelativeLayout) rootView, layoutTaiLai, recyclerView,
          rltNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

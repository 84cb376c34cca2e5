/*
 * Binds the view_top_video_story layout, a ConstraintLayout root holding a plain View, a
 * RecyclerView and a TextView. inflate produces the tree and passes it to bind, which checks the
 * three IDs in order. bind either returns a binding whose fields are all non-null or throws,
 * naming the first missing ID.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ViewTopVideoStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class that carries this ID.
   */
  @NonNull
  public final View divLine;

  @NonNull
  public final RecyclerView rcvVideoStory;

  @NonNull
  public final TextView tvStoryHeadline;

  /**
   * Private and called only from bind once all three lookups have succeeded, so no field can hold
   * null.
   */
  private ViewTopVideoStoryBinding(@NonNull ConstraintLayout rootView, @NonNull View divLine,
      @NonNull RecyclerView rcvVideoStory, @NonNull TextView tvStoryHeadline) {
    this.rootView = rootView;
    this.divLine = divLine;
    this.rcvVideoStory = rcvVideoStory;
    this.tvStoryHeadline = tvStoryHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopVideoStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopVideoStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, parent is null and attachToParent is false, so the result is
    // a detached tree that the caller must add to a hierarchy itself.
    View root = inflater.inflate(R.layout.view_top_video_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopVideoStoryBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.divLine;
      View divLine = rootView.findViewById(id);
      if (divLine == null) {
        break missingId;
      }

      id = R.id.rcvVideoStory;
      RecyclerView rcvVideoStory = rootView.findViewById(id);
      if (rcvVideoStory == null) {
        break missingId;
      }

      id = R.id.tvStoryHeadline;
      TextView tvStoryHeadline = rootView.findViewById(id);
      if (tvStoryHeadline == null) {
        break missingId;
      }

      return new ViewTopVideoStoryBinding((ConstraintLayout) rootView, divLine, rcvVideoStory,
          tvStoryHeadline);
    }
    // getResourceName turns the integer ID into a readable name for the message. The exception
    // thrown is a NullPointerException, not a resource-lookup error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

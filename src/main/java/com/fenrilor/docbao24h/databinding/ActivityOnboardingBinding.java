/*
 * Gives the onboarding screen typed access to its views. An inflate overload or a direct call to
 * bind produces an instance whose five child fields are final and filled in once. bind looks up
 * each required child in a fixed order and either returns an instance with every view present or
 * throws, so a returned binding never holds a null view.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBlock;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final CardView btnSkip;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final LinearLayout topBlock;

  private ActivityOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBlock, @NonNull TextView btnDone, @NonNull CardView btnSkip,
      @NonNull RecyclerView rvCategory, @NonNull LinearLayout topBlock) {
    this.rootView = rootView;
    this.bottomBlock = bottomBlock;
    this.btnDone = btnDone;
    this.btnSkip = btnSkip;
    this.rvCategory = rvCategory;
    this.topBlock = topBlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached, which
    // suits a root that will become an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that layout params can come from it, and
    // the view is added below. Passing attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, and later
    // lookups are skipped. For example, if btnSkip is absent, bottomBlock and btnDone are found
    // first and the message names btnSkip.
    missingId: {
      id = R.id.bottomBlock;
      LinearLayout bottomBlock = rootView.findViewById(id);
      if (bottomBlock == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      CardView btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.topBlock;
      LinearLayout topBlock = rootView.findViewById(id);
      if (topBlock == null) {
        break missingId;
      }

      // This cast runs only after all five children are found, so a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view error.
      return new ActivityOnboardingBinding((RelativeLayout) rootView, bottomBlock, btnDone,
          btnSkip, rvCategory, topBlock);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

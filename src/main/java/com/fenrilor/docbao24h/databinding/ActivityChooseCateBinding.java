/*
 * Holds typed references to the views of the activity_choose_cate layout, a RelativeLayout root
 * plus ten required children. The inflate overloads build the layout and pass it to bind. bind
 * fetches every child by id in a fixed order and fails fast on the first absent one. Callers reach
 * views through the public final fields and reach the root through getRoot.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityChooseCateBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBlock;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as MaterialCardView while btnDone is a plain CardView, so the layout must use the
   * matching classes at these ids or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView btnChooseBaseOnHeadNews;

  @NonNull
  public final CardView btnDone;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * rvCategory and rvCategorySelected are separate required lists; bind fails if either one is
   * absent from the layout.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvCategorySelected;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final TextView tvDaubao;

  @NonNull
  public final TextView tvTitle;

  private ActivityChooseCateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBlock, @NonNull ImageView btnBack,
      @NonNull MaterialCardView btnChooseBaseOnHeadNews, @NonNull CardView btnDone,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvCategorySelected, @NonNull FrameLayout toolBar,
      @NonNull TextView tvDaubao, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBlock = bottomBlock;
    this.btnBack = btnBack;
    this.btnChooseBaseOnHeadNews = btnChooseBaseOnHeadNews;
    this.btnDone = btnDone;
    this.nestedScrollView = nestedScrollView;
    this.rvCategory = rvCategory;
    this.rvCategorySelected = rvCategorySelected;
    this.toolBar = toolBar;
    this.tvDaubao = tvDaubao;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add the returned root to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then attaches by hand when requested;
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_choose_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it still names the view that was not
    // found, and the code after the block reports it.
    missingId: {
      id = R.id.bottomBlock;
      LinearLayout bottomBlock = rootView.findViewById(id);
      if (bottomBlock == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChooseBaseOnHeadNews;
      MaterialCardView btnChooseBaseOnHeadNews = rootView.findViewById(id);
      if (btnChooseBaseOnHeadNews == null) {
        break missingId;
      }

      id = R.id.btnDone;
      CardView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvCategorySelected;
      RecyclerView rvCategorySelected = rootView.findViewById(id);
      if (rvCategorySelected == null) {
        break missingId;
      }

      id = R.id.toolBar;
      FrameLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvDaubao;
      TextView tvDaubao = rootView.findViewById(id);
      if (tvDaubao == null) {
        break missingId;
      }

      // Tenth and final lookup; reaching the return means all required views exist.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ActivityChooseCateBinding((RelativeLayout) rootView, bottomBlock, btnBack,
          btnChooseBaseOnHeadNews, btnDone, nestedScrollView, rvCategory, rvCategorySelected,
          toolBar, tvDaubao, tvTitle);
    }
    // Resolves the numeric id to its resource name so the exception message names the missing
    // view, for example the rvCategorySelected entry when only that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

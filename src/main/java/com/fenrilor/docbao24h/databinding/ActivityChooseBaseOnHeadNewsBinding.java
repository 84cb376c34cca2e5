/*
 * Holds typed references to the fifteen views of the activity_choose_base_on_head_news layout, a
 * RelativeLayout root plus fourteen required children. The single-argument inflate calls the
 * three-argument form. That form inflates the layout, optionally attaches it to a parent, then
 * calls bind. bind looks up each child by id in declaration order and returns a new instance only
 * when all are present; otherwise it throws, naming the first id it could not find.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.github.angads25.toggle.LabeledSwitch;

public final class ActivityChooseBaseOnHeadNewsBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBlock;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCloseKeyboard;

  @NonNull
  public final CardView btnDone;

  /**
   * The lookup result is cast to LabeledSwitch when it is assigned, so a view of another class at
   * this id makes bind throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LabeledSwitch btnSwitch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvWebsite;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class placed at this id satisfies the lookup.
   */
  @NonNull
  public final View viewKeyBoardHeight;

  private ActivityChooseBaseOnHeadNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBlock, @NonNull ImageView btnBack,
      @NonNull TextView btnCloseKeyboard, @NonNull CardView btnDone,
      @NonNull LabeledSwitch btnSwitch, @NonNull EditText edtSearch, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rvWebsite, @NonNull FrameLayout toolBar,
      @NonNull RelativeLayout topBar, @NonNull TextView tv1, @NonNull TextView tvTitle,
      @NonNull View viewKeyBoardHeight) {
    this.rootView = rootView;
    this.bottomBlock = bottomBlock;
    this.btnBack = btnBack;
    this.btnCloseKeyboard = btnCloseKeyboard;
    this.btnDone = btnDone;
    this.btnSwitch = btnSwitch;
    this.edtSearch = edtSearch;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.rvWebsite = rvWebsite;
    this.toolBar = toolBar;
    this.topBar = topBar;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
    this.viewKeyBoardHeight = viewKeyBoardHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseBaseOnHeadNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseBaseOnHeadNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the view is added
    // afterwards, and parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_choose_base_on_head_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseBaseOnHeadNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order, and each one writes id before searching; if several views
    // are missing, only the first in this order is reported.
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

      id = R.id.btnCloseKeyboard;
      TextView btnCloseKeyboard = rootView.findViewById(id);
      if (btnCloseKeyboard == null) {
        break missingId;
      }

      id = R.id.btnDone;
      CardView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      LabeledSwitch btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvWebsite;
      RecyclerView rvWebsite = rootView.findViewById(id);
      if (rvWebsite == null) {
        break missingId;
      }

      id = R.id.toolBar;
      FrameLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every one of the fourteen children has been found.
      id = R.id.viewKeyBoardHeight;
      View viewKeyBoardHeight = rootView.findViewById(id);
      if (viewKeyBoardHeight == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; a layout whose root is of another
      // class throws ClassCastException here.
      return new ActivityChooseBaseOnHeadNewsBinding((RelativeLayout) rootView, bottomBlock, btnBack,
          btnCloseKeyboard, btnDone, btnSwitch, edtSearch, ivDelete, ivSearch, rvWebsite, toolBar,
          topBar, tv1, tvTitle, viewKeyBoardHeight);
    }
    // getResourceName converts the id into its resource name for the exception message; the thrown
    // NullPointerException stops binding, so no partial instance is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

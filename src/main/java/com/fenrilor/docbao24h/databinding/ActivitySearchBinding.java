/*
 * Gives the search screen typed, non-null references to its views. inflate builds activity_search
 * and passes the root to bind, which looks up each required id under that root in turn and calls
 * the private constructor only when every lookup has succeeded. The first id that is not found
 * stops the lookups and ends in a NullPointerException naming that id. A binding belongs to the
 * one view tree it was bound to, so a new inflate gives a new binding.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds typed references to the views of activity_search. mRootLayout is the root view itself:
 * LinearLayout mRootLayout > RelativeLayout iv2 (btnBack, EditText edtSearch, ivDelete), then a
 * FrameLayout holding LinearLayout searchHistoryBlock (tv1, div, rvRecentSearch) and LinearLayout
 * searchResultBlock (llSearchTotal with tvCountResult and tvCount, searchNotFound with
 * tvErrorNoFind, SmartRefreshLayout refreshLayout with rvSearchResult).
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Same object as mRootLayout; getRoot returns it, and it is the view a caller hands to
   * setContentView or adds to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final View div;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RelativeLayout iv2;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llSearchTotal;

  /**
   * Not looked up by id: bind casts the root itself, so this field can never be missing, and a
   * root of any other type fails with a ClassCastException instead.
   */
  @NonNull
  public final LinearLayout mRootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final LinearLayout searchHistoryBlock;

  @NonNull
  public final LinearLayout searchNotFound;

  @NonNull
  public final LinearLayout searchResultBlock;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountResult;

  @NonNull
  public final TextView tvErrorNoFind;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack, @NonNull View div, @NonNull EditText edtSearch, @NonNull RelativeLayout iv2, @NonNull ImageView ivDelete, @NonNull LinearLayout llSearchTotal, @NonNull LinearLayout mRootLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecentSearch, @NonNull RecyclerView rvSearchResult, @NonNull LinearLayout searchHistoryBlock, @NonNull LinearLayout searchNotFound, @NonNull LinearLayout searchResultBlock, @NonNull TextView tv1, @NonNull TextView tvCount, @NonNull TextView tvCountResult, @NonNull TextView tvErrorNoFind) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.div = div;
    this.edtSearch = edtSearch;
    this.iv2 = iv2;
    this.ivDelete = ivDelete;
    this.llSearchTotal = llSearchTotal;
    this.mRootLayout = mRootLayout;
    this.refreshLayout = refreshLayout;
    this.rvRecentSearch = rvRecentSearch;
    this.rvSearchResult = rvSearchResult;
    this.searchHistoryBlock = searchHistoryBlock;
    this.searchNotFound = searchNotFound;
    this.searchResultBlock = searchResultBlock;
    this.tv1 = tv1;
    this.tvCount = tvCount;
    this.tvCountResult = tvCountResult;
    this.tvErrorNoFind = tvErrorNoFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes, and the view stays
   * detached until the caller places it, e.g. with setContentView.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become real LayoutParams;
    // attaching is left to the next step, so bind gets the layout root rather than the parent.
    // Passing attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block knows which one to report when a
    // lookup fails.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below; success leaves only through the return.
    missingId: {
      id = R.id.btnBack;
      // findViewById searches the root and its descendants and returns null when no view has the
      // id; a view of the wrong class fails with a ClassCastException rather than a null.
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv2;
      RelativeLayout iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llSearchTotal;
      LinearLayout llSearchTotal = rootView.findViewById(id);
      if (llSearchTotal == null) {
        break missingId;
      }

      LinearLayout mRootLayout = (LinearLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvRecentSearch;
      RecyclerView rvRecentSearch = rootView.findViewById(id);
      if (rvRecentSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.searchHistoryBlock;
      LinearLayout searchHistoryBlock = rootView.findViewById(id);
      if (searchHistoryBlock == null) {
        break missingId;
      }

      id = R.id.searchNotFound;
      LinearLayout searchNotFound = rootView.findViewById(id);
      if (searchNotFound == null) {
        break missingId;
      }

      id = R.id.searchResultBlock;
      LinearLayout searchResultBlock = rootView.findViewById(id);
      if (searchResultBlock == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountResult;
      TextView tvCountResult = rootView.findViewById(id);
      if (tvCountResult == null) {
        break missingId;
      }

      id = R.id.tvErrorNoFind;
      TextView tvErrorNoFind = rootView.findViewById(id);
      if (tvErrorNoFind == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, btnBack, div, edtSearch, iv2, ivDelete, llSearchTotal, mRootLayout, refreshLayout, rvRecentSearch, rvSearchResult, searchHistoryBlock, searchNotFound, searchResultBlock, tv1, tvCount, tvCountResult, tvErrorNoFind);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.fenrilor.docbao24h:id/tvCount when tvCount is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null makes a layout that lacks any required view fail at bind
    // time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the currency-picker layout: a back button, a search box with its edit field and delete and
 * search icons, and a RecyclerView of currencies. inflate inflates the layout and passes the root
 * to bind. bind checks the six child ids in order, then wraps them together with the LinearLayout
 * root.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentChangeExchangeCurrencyBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to LinearLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvCur;

  @NonNull
  public final MaterialCardView searchBox;

  private FragmentChangeExchangeCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull EditText edtSearch, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rvCur,
      @NonNull MaterialCardView searchBox) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.rvCur = rvCur;
    this.searchBox = searchBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeExchangeCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeExchangeCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build matching layout parameters, while attachToRoot
    // false leaves attaching to addView. That call needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_change_exchange_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeExchangeCurrencyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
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

      id = R.id.rvCur;
      RecyclerView rvCur = rootView.findViewById(id);
      if (rvCur == null) {
        break missingId;
      }

      id = R.id.searchBox;
      MaterialCardView searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      return new FragmentChangeExchangeCurrencyBinding((LinearLayout) rootView, btnBack, edtSearch,
          ivDelete, ivSearch, rvCur, searchBox);
    }
    // Converts the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

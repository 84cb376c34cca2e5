/*
 * Holds typed references to the fragment_tin_tuc layout's views with IDs, following the same
 * inflate-then-bind pattern. bind looks up IDs in a fixed order, throws a NullPointerException
 * naming the first missing one, and otherwise builds an immutable instance whose root must be a
 * RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.util.NoAnimationViewPager;
import com.google.android.material.card.MaterialCardView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Only the static inflate and bind methods create instances. All fields are final after
 * construction.
 */
public final class FragmentTinTucBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blockTab;

  @NonNull
  public final ImageView btnForward;

  @NonNull
  public final ImageView buttonChonBao;

  /**
   * Any TextView subclass under this ID, such as an EditText, passes the lookup. This field
   * exposes it only through the TextView API.
   */
  @NonNull
  public final TextView edtSearch;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rcvSubCate;

  @NonNull
  public final RelativeLayout rltAll;

  @NonNull
  public final RelativeLayout rltSubcate;

  /**
   * Bound to R.id.search_box, a FrameLayout. searchBox1 below is bound to the separate ID
   * R.id.searchBox.
   */
  @NonNull
  public final FrameLayout searchBox;

  /**
   * Bound to R.id.searchBox. The name ends in 1 to keep it apart from the search_box field above.
   */
  @NonNull
  public final MaterialCardView searchBox1;

  @NonNull
  public final TextView tvAllSubcate;

  @NonNull
  public final NoAnimationViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  /**
   * bind calls this only after checking every view for null. The constructor just stores the
   * references without inspecting them.
   */
  private FragmentTinTucBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout blockTab,
      @NonNull ImageView btnForward, @NonNull ImageView buttonChonBao, @NonNull TextView edtSearch,
      @NonNull ImageView iv2, @NonNull ImageView ivSearch, @NonNull RecyclerView rcvSubCate,
      @NonNull RelativeLayout rltAll, @NonNull RelativeLayout rltSubcate,
      @NonNull FrameLayout searchBox, @NonNull MaterialCardView searchBox1,
      @NonNull TextView tvAllSubcate, @NonNull NoAnimationViewPager viewpager,
      @NonNull SmartTabLayout viewpagertab) {
    this.rootView = rootView;
    this.blockTab = blockTab;
    this.btnForward = btnForward;
    this.buttonChonBao = buttonChonBao;
    this.edtSearch = edtSearch;
    this.iv2 = iv2;
    this.ivSearch = ivSearch;
    this.rcvSubCate = rcvSubCate;
    this.rltAll = rltAll;
    this.rltSubcate = rltSubcate;
    this.searchBox = searchBox;
    this.searchBox1 = searchBox1;
    this.tvAllSubcate = tvAllSubcate;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTinTucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. If bind then throws, the root has already
   * been added to parent.
   */
  @NonNull
  public static FragmentTinTucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tin_tuc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first null. For example, a missing
   * R.id.rcv_subCate is reported even if later IDs are also missing.
   */
  @NonNull
  public static FragmentTinTucBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the failed lookup after a break, so the throw below can name it.
    missingId: {
      id = R.id.blockTab;
      LinearLayout blockTab = rootView.findViewById(id);
      if (blockTab == null) {
        break missingId;
      }

      id = R.id.btnForward;
      ImageView btnForward = rootView.findViewById(id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.button_chon_bao;
      ImageView buttonChonBao = rootView.findViewById(id);
      if (buttonChonBao == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      TextView edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rcv_subCate;
      RecyclerView rcvSubCate = rootView.findViewById(id);
      if (rcvSubCate == null) {
        break missingId;
      }

      id = R.id.rlt_all;
      RelativeLayout rltAll = rootView.findViewById(id);
      if (rltAll == null) {
        break missingId;
      }

      id = R.id.rlt_subcate;
      RelativeLayout rltSubcate = rootView.findViewById(id);
      if (rltSubcate == null) {
        break missingId;
      }

      id = R.id.search_box;
      FrameLayout searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      // The ID differs from R.id.search_box only in spelling, and the two map to different view
      // classes.
      id = R.id.searchBox;
      MaterialCardView searchBox1 = rootView.findViewById(id);
      if (searchBox1 == null) {
        break missingId;
      }

      id = R.id.tv_all_subcate;
      TextView tvAllSubcate = rootView.findViewById(id);
      if (tvAllSubcate == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoAnimationViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpagertab;
      SmartTabLayout viewpagertab = rootView.findViewById(id);
      if (viewpagertab == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element is not a RelativeLayout.
      return new FragmentTinTucBinding((RelativeLayout) rootView, blockTab, btnForward,
          buttonChonBao, edtSearch, iv2, ivSearch, rcvSubCate, rltAll, rltSubcate, searchBox,
          searchBox1, tvAllSubcate, viewpager, viewpagertab);
    }
    // Converts the integer ID into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the same_category_articles layout, whose root is a SmartRefreshLayout, to typed fields for
 * a CardView, a RecyclerView, a label TextView and a plain view. inflate creates and optionally
 * attaches the tree before bind. bind resolves the children in a fixed order and throws, naming
 * the first absent id. Otherwise it returns a binding whose refreshLayout field is the root
 * itself.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SameCategoryArticlesBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CardView btnShowMore;

  /**
   * Same object as rootView and the value getRoot returns; bind assigns the root here rather than
   * looking up a child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSameCategoryNews;

  @NonNull
  public final TextView textLabelTinCungMuc;

  @NonNull
  public final View view1;

  private SameCategoryArticlesBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CardView btnShowMore, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSameCategoryNews, @NonNull TextView textLabelTinCungMuc,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnShowMore = btnShowMore;
    this.refreshLayout = refreshLayout;
    this.rvSameCategoryNews = rvSameCategoryNews;
    this.textLabelTinCungMuc = textLabelTinCungMuc;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameCategoryArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SameCategoryArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false sizes the root with that parent's layout params, yet
    // leaves attaching to the flag checked next.
    View root = inflater.inflate(R.layout.same_category_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameCategoryArticlesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      id = R.id.btnShowMore;
      CardView btnShowMore = rootView.findViewById(id);
      if (btnShowMore == null) {
        break missingId;
      }

      // The root doubles as refreshLayout, so no id is checked here and a missing id cannot fail
      // at this step. A root that is not a SmartRefreshLayout throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvSameCategoryNews;
      RecyclerView rvSameCategoryNews = rootView.findViewById(id);
      if (rvSameCategoryNews == null) {
        break missingId;
      }

      id = R.id.text_label_tin_cung_muc;
      TextView textLabelTinCungMuc = rootView.findViewById(id);
      if (textLabelTinCungMuc == null) {
        break missingId;
      }

      // view1 is taken as a plain View, so any view class under that id satisfies this check.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new SameCategoryArticlesBinding((SmartRefreshLayout) rootView, btnShowMore,
          refreshLayout, rvSameCategoryNews, textLabelTinCungMuc, view1);
    }
    // The name has the package:type/entry form, for example
    // com.fenrilor.docbao24h:id/rvSameCategoryNews when that lookup is the first to come back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

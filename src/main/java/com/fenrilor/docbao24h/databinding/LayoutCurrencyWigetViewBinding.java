/*
 * Binds layout_currency_wiget_view, a RelativeLayout root with ten children: three LinearLayouts,
 * an ImageView, three TextViews, a RecyclerView and two plain Views. inflate builds the tree and
 * passes it to bind, which finds the children by id in field order. The holder is built only once
 * all ten are found. The same holder results whether the tree came from inflate or was inflated
 * elsewhere and passed to bind.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutCurrencyWigetViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actualContent;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final TextView btnShowMore;

  /**
   * Typed as plain View, so the element with id div may be any view class; only View methods are
   * available through this field.
   */
  @NonNull
  public final View div;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvRunningCurrency;

  @NonNull
  public final TextView tvTitleBox;

  @NonNull
  public final TextView tvUpdateLastTime;

  /**
   * Also a plain View; as with div, bind requires no subclass for it.
   */
  @NonNull
  public final View viewBackGround;

  private LayoutCurrencyWigetViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actualContent, @NonNull ImageView btnRefresh,
      @NonNull TextView btnShowMore, @NonNull View div, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvRunningCurrency,
      @NonNull TextView tvTitleBox, @NonNull TextView tvUpdateLastTime,
      @NonNull View viewBackGround) {
    this.rootView = rootView;
    this.actualContent = actualContent;
    this.btnRefresh = btnRefresh;
    this.btnShowMore = btnShowMore;
    this.div = div;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rvRunningCurrency = rvRunningCurrency;
    this.tvTitleBox = tvTitleBox;
    this.tvUpdateLastTime = tvUpdateLastTime;
    this.viewBackGround = viewBackGround;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrencyWigetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's XML layout params are not applied; callers that need them
    // should pass the final container to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrencyWigetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so its return value is the layout root and not the
    // parent; addView below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_currency_wiget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrencyWigetViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup; the first null result, in the order actual_content,
    // btnRefresh, btnShowMore, div, llBottom, llTop, rvRunningCurrency, tvTitleBox,
    // tvUpdateLastTime, viewBackGround, jumps past the return with id set to that view's id.
    missingId: {
      // The layout id uses an underscore, actual_content, while the field is actualContent.
      id = R.id.actual_content;
      LinearLayout actualContent = rootView.findViewById(id);
      if (actualContent == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ImageView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnShowMore;
      TextView btnShowMore = rootView.findViewById(id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvRunningCurrency;
      RecyclerView rvRunningCurrency = rootView.findViewById(id);
      if (rvRunningCurrency == null) {
        break missingId;
      }

      id = R.id.tvTitleBox;
      TextView tvTitleBox = rootView.findViewById(id);
      if (tvTitleBox == null) {
        break missingId;
      }

      id = R.id.tvUpdateLastTime;
      TextView tvUpdateLastTime = rootView.findViewById(id);
      if (tvUpdateLastTime == null) {
        break missingId;
      }

      id = R.id.viewBackGround;
      View viewBackGround = rootView.findViewById(id);
      if (viewBackGround == null) {
        break missingId;
      }

      return new LayoutCurrencyWigetViewBinding((RelativeLayout) rootView, actualContent, btnRefresh,
          btnShowMore, div, llBottom, llTop, rvRunningCurrency, tvTitleBox, tvUpdateLastTime,
          viewBackGround);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the relative_articles layout to typed fields: a CardView, a divider TextView, a
 * RecyclerView with its wrapping LinearLayout, two labels and a plain view. inflate builds the
 * tree without attaching it, optionally adds it to the parent, then calls bind. bind resolves each
 * child by id in a fixed order; the first one absent stops the lookups and raises a
 * NullPointerException naming it.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class RelativeArticlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnShowMore;

  @NonNull
  public final TextView divider;

  /**
   * Holds the same object as the root rather than a separate child, as bind assigns it.
   */
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView relativeNews;

  @NonNull
  public final LinearLayout relativeNewsWrapper;

  @NonNull
  public final TextView textLabelTinCungMuc;

  @NonNull
  public final TextView textVeTrangChu;

  /**
   * Typed only as View, so bind applies no narrower cast, and any view class under the view1 id
   * passes.
   */
  @NonNull
  public final View view1;

  private RelativeArticlesBinding(@NonNull LinearLayout rootView, @NonNull CardView btnShowMore,
      @NonNull TextView divider, @NonNull LinearLayout footerLayout,
      @NonNull RecyclerView relativeNews, @NonNull LinearLayout relativeNewsWrapper,
      @NonNull TextView textLabelTinCungMuc, @NonNull TextView textVeTrangChu,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnShowMore = btnShowMore;
    this.divider = divider;
    this.footerLayout = footerLayout;
    this.relativeNews = relativeNews;
    this.relativeNewsWrapper = relativeNewsWrapper;
    this.textLabelTinCungMuc = textLabelTinCungMuc;
    this.textVeTrangChu = textVeTrangChu;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout params suited to
    // that parent; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.relative_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeArticlesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      id = R.id.btnShowMore;
      CardView btnShowMore = rootView.findViewById(id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // No lookup runs for footerLayout because the root itself is used. This step cannot fail on
      // a missing id, but the cast throws ClassCastException when the root is not a LinearLayout.
      LinearLayout footerLayout = (LinearLayout) rootView;

      id = R.id.relativeNews;
      RecyclerView relativeNews = rootView.findViewById(id);
      if (relativeNews == null) {
        break missingId;
      }

      id = R.id.relativeNewsWrapper;
      LinearLayout relativeNewsWrapper = rootView.findViewById(id);
      if (relativeNewsWrapper == null) {
        break missingId;
      }

      id = R.id.text_label_tin_cung_muc;
      TextView textLabelTinCungMuc = rootView.findViewById(id);
      if (textLabelTinCungMuc == null) {
        break missingId;
      }

      id = R.id.text_ve_trang_chu;
      TextView textVeTrangChu = rootView.findViewById(id);
      if (textVeTrangChu == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root ends up in two fields, rootView and footerLayout, so a change made through
      // footerLayout is seen through getRoot and the reverse.
      return new RelativeArticlesBinding((LinearLayout) rootView, btnShowMore, divider, footerLayout,
          relativeNews, relativeNewsWrapper, textLabelTinCungMuc, textVeTrangChu, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the activity_view_article layout to forty-seven typed, final view fields plus the
 * private root. inflate builds the tree detached from any parent, adds it to the parent only when
 * asked, and passes the root to bind. bind resolves every child with findViewById in a fixed order
 * and stops at the first null, reporting that id. If all are found, it hands every view
 * positionally to the private constructor. The layout root must be a RelativeLayout, and it fills
 * both rootView and layoutRoot.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.util.FloatingRelativeLayout;
import com.google.android.gms.ads.AdView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityViewArticleBinding implements ViewBinding {
  /**
   * Same object as layoutRoot. getRoot returns it, and bind fills both from a single cast of the
   * view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Google Mobile Ads AdView. The layout element with the adView id must be that class, because
   * bind casts the lookup result to AdView at the assignment.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout blockNumCmt;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final CardView btnShowMore;

  @NonNull
  public final RelativeLayout btnShowMoreRelative;

  /**
   * Typed as ImageButton, so the button_back element in this layout must be an ImageButton or a
   * subclass. A plain ImageView with that id makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageView buttonBookmark;

  @NonNull
  public final ImageView buttonFontSize;

  /**
   * divider is typed as a TextView, while divider1 is a bare View. Changing either element's class
   * in the layout must keep it assignable to these types.
   */
  @NonNull
  public final TextView divider;

  /**
   * Fields typed as plain View, such as this one and fakeView, accept any widget with the matching
   * id. Only View methods are reachable on them without a further cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View fakeView;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageButton ivReturnHome;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutNav;

  @NonNull
  public final LinearLayout layoutOpenRelative;

  /**
   * Never looked up by id: bind takes it from the root passed in. It is therefore the same
   * instance as getRoot() and can never trigger the missing-view error.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * Typed with the app's FloatingRelativeLayout from its util package, so the element with the
   * layout_tai_lai id must be that class or a subclass.
   */
  @NonNull
  public final FloatingRelativeLayout layoutTaiLai;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSameCate;

  /**
   * A CoordinatorLayout found inside the RelativeLayout root, not the root itself. Use layoutRoot
   * or rootView for the root.
   */
  @NonNull
  public final CoordinatorLayout main;

  /**
   * One of four RecyclerView fields, together with relativeNews, rvAds and rvSameCategoryNews.
   * Each is bound to its own id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView relativeNews;

  /**
   * Similar names carry different types: relativeNewsRelate must be a RelativeLayout, while
   * relativeNewsWrapper must be a LinearLayout.
   */
  @NonNull
  public final RelativeLayout relativeNewsRelate;

  @NonNull
  public final LinearLayout relativeNewsWrapper;

  @NonNull
  public final RelativeLayout rltNews;

  @NonNull
  public final RecyclerView rvAds;

  @NonNull
  public final RecyclerView rvSameCategoryNews;

  @NonNull
  public final NestedScrollView scrollMain;

  /**
   * Typed as SmartRefreshLayout from the scwang smart refresh library. bind casts the view with
   * the swiperefresh id to this class.
   */
  @NonNull
  public final SmartRefreshLayout swiperefresh;

  @NonNull
  public final TextView textLabelTinCungMuc;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvNumComment;

  @NonNull
  public final TextView tvNumRelate;

  @NonNull
  public final TextView txtViewcomment;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewAnchor;

  @NonNull
  public final View viewCheck1;

  @NonNull
  public final View viewCheckComplete;

  /**
   * zone1 and zone2 are both ConstraintLayouts. A layout edit that swaps their ids compiles and
   * binds without error, but gives each field the other view.
   */
  @NonNull
  public final ConstraintLayout zone1;

  @NonNull
  public final ConstraintLayout zone2;

  /**
   * Parameters are positional, and many share a type, for example nine TextView and four
   * RecyclerView parameters. Swapping two same-typed arguments still compiles but binds the wrong
   * views, so this parameter list, the assignments below and the call in bind must stay aligned.
   */
  private ActivityViewArticleBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull RelativeLayout blockNumCmt, @NonNull LinearLayout btnHome,
      @NonNull ImageView btnShare, @NonNull CardView btnShowMore,
      @NonNull RelativeLayout btnShowMoreRelative, @NonNull ImageButton buttonBack,
      @NonNull ImageView buttonBookmark, @NonNull ImageView buttonFontSize,
      @NonNull TextView divider, @NonNull View divider1, @NonNull View fakeView,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageButton ivReturnHome,
      @NonNull LinearLayout layoutFooter, @NonNull RelativeLayout layoutNav,
      @NonNull LinearLayout layoutOpenRelative, @NonNull RelativeLayout layoutRoot,
      @NonNull FloatingRelativeLayout layoutTaiLai, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llSameCate, @NonNull CoordinatorLayout main,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView relativeNews,
      @NonNull RelativeLayout relativeNewsRelate, @NonNull LinearLayout relativeNewsWrapper,
      @NonNull RelativeLayout rltNews, @NonNull RecyclerView rvAds,
      @NonNull RecyclerView rvSameCategoryNews, @NonNull NestedScrollView scrollMain,
      @NonNull SmartRefreshLayout swiperefresh, @NonNull TextView textLabelTinCungMuc,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvCategoryName, @NonNull TextView tvNumComment,
      @NonNull TextView tvNumRelate, @NonNull TextView txtViewcomment, @NonNull View view1,
      @NonNull View view2, @NonNull View viewAnchor, @NonNull View viewCheck1,
      @NonNull View viewCheckComplete, @NonNull ConstraintLayout zone1,
      @NonNull ConstraintLayout zone2) {
    this.rootView = rootView;
    this.adView = adView;
    this.blockNumCmt = blockNumCmt;
    this.btnHome = btnHome;
    this.btnShare = btnShare;
    this.btnShowMore = btnShowMore;
    this.btnShowMoreRelative = btnShowMoreRelative;
    this.buttonBack = buttonBack;
    this.buttonBookmark = buttonBookmark;
    this.buttonFontSize = buttonFontSize;
    this.divider = divider;
    this.divider1 = divider1;
    this.fakeView = fakeView;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivReturnHome = ivReturnHome;
    this.layoutFooter = layoutFooter;
    this.layoutNav = layoutNav;
    this.layoutOpenRelative = layoutOpenRelative;
    this.layoutRoot = layoutRoot;
    this.layoutTaiLai = layoutTaiLai;
    this.llMain = llMain;
    this.llSameCate = llSameCate;
    this.main = main;
    this.recyclerView = recyclerView;
    this.relativeNews = relativeNews;
    this.relativeNewsRelate = relativeNewsRelate;
    this.relativeNewsWrapper = relativeNewsWrapper;
    this.rltNews = rltNews;
    this.rvAds = rvAds;
    this.rvSameCategoryNews = rvSameCategoryNews;
    this.scrollMain = scrollMain;
    this.swiperefresh = swiperefresh;
    this.textLabelTinCungMuc = textLabelTinCungMuc;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCategoryName = tvCategoryName;
    this.tvNumComment = tvNumComment;
    this.tvNumRelate = tvNumRelate;
    this.txtViewcomment = txtViewcomment;
    this.view1 = view1;
    this.view2 = view2;
    this.viewAnchor = viewAnchor;
    this.viewCheck1 = viewCheck1;
    this.viewCheckComplete = viewCheckComplete;
    this.zone1 = zone1;
    this.zone2 = zone2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attach stays false so the inflater returns the
    // inflated RelativeLayout, not the parent.
    View root = inflater.inflate(R.layout.activity_view_article, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups follow the field declaration order, and each assigns id before testing for null. The
    // reported id is therefore the first missing one in that list, and no lookup after it runs.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.blockNumCmt;
      RelativeLayout blockNumCmt = rootView.findViewById(id);
      if (blockNumCmt == null) {
        break missingId;
      }

      id = R.id.btnHome;
      LinearLayout btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnShowMore;
      CardView btnShowMore = rootView.findViewById(id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.btnShowMoreRelative;
      RelativeLayout btnShowMoreRelative = rootView.findViewById(id);
      if (btnShowMoreRelative == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageButton buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_bookmark;
      ImageView buttonBookmark = rootView.findViewById(id);
      if (buttonBookmark == null) {
        break missingId;
      }

      id = R.id.button_font_size;
      ImageView buttonFontSize = rootView.findViewById(id);
      if (buttonFontSize == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.fakeView;
      View fakeView = rootView.findViewById(id);
      if (fakeView == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ivReturnHome;
      ImageButton ivReturnHome = rootView.findViewById(id);
      if (ivReturnHome == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      LinearLayout layoutFooter = rootView.findViewById(id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_nav;
      RelativeLayout layoutNav = rootView.findViewById(id);
      if (layoutNav == null) {
        break missingId;
      }

      id = R.id.layout_open_relative;
      LinearLayout layoutOpenRelative = rootView.findViewById(id);
      if (layoutOpenRelative == null) {
        break missingId;
      }

      // The root is cast here, between the layout_open_relative and layout_tai_lai lookups. If the
      // first 18 lookups succeed and the root is not a RelativeLayout, ClassCastException is
      // thrown before any later id is checked. A missing id among those first 18 still produces
      // the NullPointerException first.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_tai_lai;
      FloatingRelativeLayout layoutTaiLai = rootView.findViewById(id);
      if (layoutTaiLai == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llSameCate;
      LinearLayout llSameCate = rootView.findViewById(id);
      if (llSameCate == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants. If two views share an id, only the one
      // it meets first is bound.
      id = R.id.main;
      CoordinatorLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeNews;
      RecyclerView relativeNews = rootView.findViewById(id);
      if (relativeNews == null) {
        break missingId;
      }

      id = R.id.relativeNewsRelate;
      RelativeLayout relativeNewsRelate = rootView.findViewById(id);
      if (relativeNewsRelate == null) {
        break missingId;
      }

      id = R.id.relativeNewsWrapper;
      LinearLayout relativeNewsWrapper = rootView.findViewById(id);
      if (relativeNewsWrapper == null) {
        break missingId;
      }

      id = R.id.rlt_news;
      RelativeLayout rltNews = rootView.findViewById(id);
      if (rltNews == null) {
        break missingId;
      }

      id = R.id.rvAds;
      RecyclerView rvAds = rootView.findViewById(id);
      if (rvAds == null) {
        break missingId;
      }

      id = R.id.rvSameCategoryNews;
      RecyclerView rvSameCategoryNews = rootView.findViewById(id);
      if (rvSameCategoryNews == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      NestedScrollView scrollMain = rootView.findViewById(id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SmartRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.text_label_tin_cung_muc;
      TextView textLabelTinCungMuc = rootView.findViewById(id);
      if (textLabelTinCungMuc == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_num_comment;
      TextView tvNumComment = rootView.findViewById(id);
      if (tvNumComment == null) {
        break missingId;
      }

      id = R.id.tv_num_relate;
      TextView tvNumRelate = rootView.findViewById(id);
      if (tvNumRelate == null) {
        break missingId;
      }

      id = R.id.txt_viewcomment;
      TextView txtViewcomment = rootView.findViewById(id);
      if (txtViewcomment == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewAnchor;
      View viewAnchor = rootView.findViewById(id);
      if (viewAnchor == null) {
        break missingId;
      }

      id = R.id.viewCheck1;
      View viewCheck1 = rootView.findViewById(id);
      if (viewCheck1 == null) {
        break missingId;
      }

      id = R.id.viewCheckComplete;
      View viewCheckComplete = rootView.findViewById(id);
      if (viewCheckComplete == null) {
        break missingId;
      }

      id = R.id.zone1;
      ConstraintLayout zone1 = rootView.findViewById(id);
      if (zone1 == null) {
        break missingId;
      }

      id = R.id.zone2;
      ConstraintLayout zone2 = rootView.findViewById(id);
      if (zone2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The first argument and
      // layoutRoot are the same object.
      return new ActivityViewArticleBinding((RelativeLayout) rootView, adView, blockNumCmt, btnHome,
          btnShare, btnShowMore, btnShowMoreRelative, buttonBack, buttonBookmark, buttonFontSize,
          divider, divider1, fakeView, iv3, iv4, ivReturnHome, layoutFooter, layoutNav,
          layoutOpenRelative, layoutRoot, layoutTaiLai, llMain, llSameCate, main, recyclerView,
          relativeNews, relativeNewsRelate, relativeNewsWrapper, rltNews, rvAds, rvSameCategoryNews,
          scrollMain, swiperefresh, textLabelTinCungMuc, tv1, tv2, tv3, tvCategoryName,
          tvNumComment, tvNumRelate, txtViewcomment, view1, view2, viewAnchor, viewCheck1,
          viewCheckComplete, zone1, zone2);
    }
    // id holds the lookup that returned null, for example the zone2 id when every other view was
    // found. getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

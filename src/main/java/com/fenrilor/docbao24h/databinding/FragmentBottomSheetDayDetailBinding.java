/*
 * Turns the fragment_bottom_sheet_day_detail layout into an object whose final fields point at its
 * views, so callers reach each view without doing their own lookups. Control runs from inflate to
 * bind to the private constructor. Inflate builds the view tree, bind finds each required view
 * under the root, and the constructor stores the results. Construction succeeds or fails as a
 * whole: bind either returns a binding with every field non-null or throws, naming the first id it
 * could not find. No state is shared between instances, and each binding holds only the tree it
 * was built from.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrilor.docbao24h.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only through bind, called directly or through inflate, because the constructor
 * is private. The fields are final, so a binding never points at a different tree after it is
 * created.
 */
public final class FragmentBottomSheetDayDetailBinding implements ViewBinding {
  /**
   * Top view of the bound tree, kept private and exposed through getRoot. Bind casts the view it
   * is given to FrameLayout, so a layout with a different root type fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below refers to the view found by the id of the same name. They can be
   * marked non-null because bind refuses to construct a binding otherwise.
   */
  @NonNull
  public final ImageView btnToday;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardEvent;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CircleImageView ivHacThan;

  @NonNull
  public final CircleImageView ivHyThan;

  @NonNull
  public final CircleImageView ivTK1;

  @NonNull
  public final CircleImageView ivTK2;

  @NonNull
  public final CircleImageView ivTaiThan;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearProgressIndicator progressView;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvZodiacHour;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvHacThanDirection;

  @NonNull
  public final TextView tvHanh;

  @NonNull
  public final TextView tvHyThanDirection;

  @NonNull
  public final TextView tvIsHacDao;

  @NonNull
  public final TextView tvIsHoangDao;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvLunarDay;

  @NonNull
  public final TextView tvLunarHour;

  @NonNull
  public final TextView tvLunarMonth;

  @NonNull
  public final TextView tvSao;

  @NonNull
  public final TextView tvTK1Name;

  @NonNull
  public final TextView tvTK1Time;

  @NonNull
  public final TextView tvTK2Name;

  @NonNull
  public final TextView tvTK2Time;

  @NonNull
  public final TextView tvTaiThanDirection;

  @NonNull
  public final TextView tvTruc;

  @NonNull
  public final LinearLayout v1;

  @NonNull
  public final LinearLayout v2;

  @NonNull
  public final LinearLayout v3;

  @NonNull
  public final CircularProgressIndicator viewTK1Progress;

  @NonNull
  public final CircularProgressIndicator viewTK2Progress;

  @NonNull
  public final ViewPager2 weekViewPager;

  /**
   * Takes views that bind has already checked and does no lookup or null check of its own, so any
   * new caller inside the class must pass views that meet the NonNull marks.
   */
  private FragmentBottomSheetDayDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnToday,
      @NonNull CardView card, @NonNull CardView cardEvent, @NonNull LinearLayout container,
      @NonNull CircleImageView ivHacThan, @NonNull CircleImageView ivHyThan,
      @NonNull CircleImageView ivTK1, @NonNull CircleImageView ivTK2,
      @NonNull CircleImageView ivTaiThan, @NonNull LinearLayout ll1,
      @NonNull LinearProgressIndicator progressView, @NonNull RecyclerView rvEvent,
      @NonNull RecyclerView rvZodiacHour, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCurrentDay, @NonNull TextView tvHacThanDirection, @NonNull TextView tvHanh,
      @NonNull TextView tvHyThanDirection, @NonNull TextView tvIsHacDao,
      @NonNull TextView tvIsHoangDao, @NonNull TextView tvLunarDate, @NonNull TextView tvLunarDay,
      @NonNull TextView tvLunarHour, @NonNull TextView tvLunarMonth, @NonNull TextView tvSao,
      @NonNull TextView tvTK1Name, @NonNull TextView tvTK1Time, @NonNull TextView tvTK2Name,
      @NonNull TextView tvTK2Time, @NonNull TextView tvTaiThanDirection, @NonNull TextView tvTruc,
      @NonNull LinearLayout v1, @NonNull LinearLayout v2, @NonNull LinearLayout v3,
      @NonNull CircularProgressIndicator viewTK1Progress,
      @NonNull CircularProgressIndicator viewTK2Progress, @NonNull ViewPager2 weekViewPager) {
    // Parameter order matches field order. Adding a view means updating the field declarations,
    // this parameter list and the constructor call in bind together.
    this.rootView = rootView;
    this.btnToday = btnToday;
    this.card = card;
    this.cardEvent = cardEvent;
    this.container = container;
    this.ivHacThan = ivHacThan;
    this.ivHyThan = ivHyThan;
    this.ivTK1 = ivTK1;
    this.ivTK2 = ivTK2;
    this.ivTaiThan = ivTaiThan;
    this.ll1 = ll1;
    this.progressView = progressView;
    this.rvEvent = rvEvent;
    this.rvZodiacHour = rvZodiacHour;
    this.scrollView = scrollView;
    this.tvCurrentDay = tvCurrentDay;
    this.tvHacThanDirection = tvHacThanDirection;
    this.tvHanh = tvHanh;
    this.tvHyThanDirection = tvHyThanDirection;
    this.tvIsHacDao = tvIsHacDao;
    this.tvIsHoangDao = tvIsHoangDao;
    this.tvLunarDate = tvLunarDate;
    this.tvLunarDay = tvLunarDay;
    this.tvLunarHour = tvLunarHour;
    this.tvLunarMonth = tvLunarMonth;
    this.tvSao = tvSao;
    this.tvTK1Name = tvTK1Name;
    this.tvTK1Time = tvTK1Time;
    this.tvTK2Name = tvTK2Name;
    this.tvTK2Time = tvTK2Time;
    this.tvTaiThanDirection = tvTaiThanDirection;
    this.tvTruc = tvTruc;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.viewTK1Progress = viewTK1Progress;
    this.viewTK2Progress = viewTK2Progress;
    this.weekViewPager = weekViewPager;
  }

  /**
   * Returns the same FrameLayout that was passed into bind, which is the top of the inflated
   * layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no LayoutParams from a
   * container until someone adds it to one.
   */
  @NonNull
  public static FragmentBottomSheetDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false and added afterwards by addView, so the
   * returned binding wraps the inflated root itself rather than the parent. A non-null parent
   * still supplies LayoutParams for the root. A true attachToParent needs a non-null parent,
   * because parent.addView is called on it.
   */
  @NonNull
  public static FragmentBottomSheetDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after addView, so if a required view is missing the exception is thrown even
    // though the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, not only one produced by inflate.
   * findViewById searches rootView itself and all of its descendants.
   */
  @NonNull
  public static FragmentBottomSheetDayDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing leaves the block and is reported.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call with a single
    // break. The id is written before every lookup, so after a break it still holds the id that
    // returned null.
    missingId: {
      // Lookup order decides which id is reported. If both btnToday and tvHanh were absent, only
      // btnToday would be named, because the break happens at the first null.
      id = R.id.btnToday;
      ImageView btnToday = rootView.findViewById(id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardEvent;
      CardView cardEvent = rootView.findViewById(id);
      if (cardEvent == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivHacThan;
      CircleImageView ivHacThan = rootView.findViewById(id);
      if (ivHacThan == null) {
        break missingId;
      }

      id = R.id.ivHyThan;
      CircleImageView ivHyThan = rootView.findViewById(id);
      if (ivHyThan == null) {
        break missingId;
      }

      id = R.id.ivTK1;
      CircleImageView ivTK1 = rootView.findViewById(id);
      if (ivTK1 == null) {
        break missingId;
      }

      id = R.id.ivTK2;
      CircleImageView ivTK2 = rootView.findViewById(id);
      if (ivTK2 == null) {
        break missingId;
      }

      id = R.id.ivTaiThan;
      CircleImageView ivTaiThan = rootView.findViewById(id);
      if (ivTaiThan == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.progressView;
      LinearProgressIndicator progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rvEvent;
      RecyclerView rvEvent = rootView.findViewById(id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.rvZodiacHour;
      RecyclerView rvZodiacHour = rootView.findViewById(id);
      if (rvZodiacHour == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCurrentDay;
      TextView tvCurrentDay = rootView.findViewById(id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tvHacThanDirection;
      TextView tvHacThanDirection = rootView.findViewById(id);
      if (tvHacThanDirection == null) {
        break missingId;
      }

      id = R.id.tvHanh;
      TextView tvHanh = rootView.findViewById(id);
      if (tvHanh == null) {
        break missingId;
      }

      id = R.id.tvHyThanDirection;
      TextView tvHyThanDirection = rootView.findViewById(id);
      if (tvHyThanDirection == null) {
        break missingId;
      }

      id = R.id.tvIsHacDao;
      TextView tvIsHacDao = rootView.findViewById(id);
      if (tvIsHacDao == null) {
        break missingId;
      }

      id = R.id.tvIsHoangDao;
      TextView tvIsHoangDao = rootView.findViewById(id);
      if (tvIsHoangDao == null) {
        break missingId;
      }

      id = R.id.tvLunarDate;
      TextView tvLunarDate = rootView.findViewById(id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tvLunarDay;
      TextView tvLunarDay = rootView.findViewById(id);
      if (tvLunarDay == null) {
        break missingId;
      }

      id = R.id.tvLunarHour;
      TextView tvLunarHour = rootView.findViewById(id);
      if (tvLunarHour == null) {
        break missingId;
      }

      id = R.id.tvLunarMonth;
      TextView tvLunarMonth = rootView.findViewById(id);
      if (tvLunarMonth == null) {
        break missingId;
      }

      id = R.id.tvSao;
      TextView tvSao = rootView.findViewById(id);
      if (tvSao == null) {
        break missingId;
      }

      id = R.id.tvTK1Name;
      TextView tvTK1Name = rootView.findViewById(id);
      if (tvTK1Name == null) {
        break missingId;
      }

      id = R.id.tvTK1Time;
      TextView tvTK1Time = rootView.findViewById(id);
      if (tvTK1Time == null) {
        break missingId;
      }

      id = R.id.tvTK2Name;
      TextView tvTK2Name = rootView.findViewById(id);
      if (tvTK2Name == null) {
        break missingId;
      }

      id = R.id.tvTK2Time;
      TextView tvTK2Time = rootView.findViewById(id);
      if (tvTK2Time == null) {
        break missingId;
      }

      id = R.id.tvTaiThanDirection;
      TextView tvTaiThanDirection = rootView.findViewById(id);
      if (tvTaiThanDirection == null) {
        break missingId;
      }

      id = R.id.tvTruc;
      TextView tvTruc = rootView.findViewById(id);
      if (tvTruc == null) {
        break missingId;
      }

      id = R.id.v1;
      LinearLayout v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      LinearLayout v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      LinearLayout v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.viewTK1Progress;
      CircularProgressIndicator viewTK1Progress = rootView.findViewById(id);
      if (viewTK1Progress == null) {
        break missingId;
      }

      id = R.id.viewTK2Progress;
      CircularProgressIndicator viewTK2Progress = rootView.findViewById(id);
      if (viewTK2Progress == null) {
        break missingId;
      }

      // Last check. Only when weekViewPager is also found does control reach the return below.
      id = R.id.weekViewPager;
      ViewPager2 weekViewPager = rootView.findViewById(id);
      if (weekViewPager == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup succeeds. A wrong root type with
      // missing views is therefore reported as a missing id, while a wrong root type with all
      // views present throws ClassCastException.
      return new FragmentBottomSheetDayDetailBinding((FrameLayout) rootView, btnToday, card,
          cardEvent, container, ivHacThan, ivHyThan, ivTK1, ivTK2, ivTaiThan, ll1, progressView,
          rvEvent, rvZodiacHour, scrollView, tvCurrentDay, tvHacThanDirection, tvHanh,
          tvHyThanDirection, tvIsHacDao, tvIsHoangDao, tvLunarDate, tvLunarDay, tvLunarHour,
          tvLunarMonth, tvSao, tvTK1Name, tvTK1Time, tvTK2Name, tvTK2Time, tvTaiThanDirection,
          tvTruc, v1, v2, v3, viewTK1Progress, viewTK2Progress, weekViewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a failed tvHanh lookup gives a message ending in ":id/tvHanh". It
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a bad layout when bind is called, instead of as a null dereference
    // when some field is used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_lottery_result layout, a LinearLayout-rooted screen with a nav bar, a date
 * card and picker, a refresh card, a radio group with three radio buttons, a tab layout inside a
 * holder, a ViewPager2, a scroll view and several texts and images. inflate produces the tree and
 * always finishes in bind. bind looks up nineteen views by id, in field order, and builds the
 * binding only if all of them exist. Unlike the history and info-site bindings, layoutRoot here is
 * found by id rather than taken from the root cast.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrilor.docbao24h.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLotteryResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn2Num, btn3Num and btnFullNum are each looked up on their own by id, not fetched through
   * radioGroup.
   */
  @NonNull
  public final RadioButton btn2Num;

  @NonNull
  public final RadioButton btn3Num;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RadioButton btnFullNum;

  @NonNull
  public final ImageView buttonDatePicker;

  /**
   * Typed as MaterialCardView, so the view with id button_refresh must be that class or a
   * subclass; a plain Button there would make bind throw ClassCastException.
   */
  @NonNull
  public final MaterialCardView buttonRefresh;

  @NonNull
  public final MaterialCardView cardDate;

  /**
   * Declared as a TextView, so the view with id iv1 must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView iv1;

  @NonNull
  public final ImageView iv2;

  /**
   * Filled by a findViewById lookup of layout_root. Since findViewById also matches the view it is
   * called on, this may be the root itself or a descendant.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout navBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final FrameLayout tabHolder;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes twenty views: the root plus the nineteen found in bind, in the same order as the fields.
   */
  private ActivityLotteryResultBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton btn2Num, @NonNull RadioButton btn3Num, @NonNull ImageView btnBack,
      @NonNull RadioButton btnFullNum, @NonNull ImageView buttonDatePicker,
      @NonNull MaterialCardView buttonRefresh, @NonNull MaterialCardView cardDate,
      @NonNull TextView iv1, @NonNull ImageView iv2, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout navBar, @NonNull RadioGroup radioGroup, @NonNull ScrollView scroll,
      @NonNull FrameLayout tabHolder, @NonNull TabLayout tabLayout, @NonNull TextView textDate,
      @NonNull TextView tv1, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btn2Num = btn2Num;
    this.btn3Num = btn3Num;
    this.btnBack = btnBack;
    this.btnFullNum = btnFullNum;
    this.buttonDatePicker = buttonDatePicker;
    this.buttonRefresh = buttonRefresh;
    this.cardDate = cardDate;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.layoutRoot = layoutRoot;
    this.navBar = navBar;
    this.radioGroup = radioGroup;
    this.scroll = scroll;
    this.tabHolder = tabHolder;
    this.tabLayout = tabLayout;
    this.textDate = textDate;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_* attributes are not resolved and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added below by hand, and that
    // step throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_lottery_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each null lookup breaks out of this block with id holding the failed id, and only a full
    // pass reaches the return inside.
    missingId: {
      // Lookups follow this fixed order, so if both btn3Num and viewPager are missing, only
      // btn3Num is named in the error.
      id = R.id.btn2Num;
      RadioButton btn2Num = rootView.findViewById(id);
      if (btn2Num == null) {
        break missingId;
      }

      id = R.id.btn3Num;
      RadioButton btn3Num = rootView.findViewById(id);
      if (btn3Num == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFullNum;
      RadioButton btnFullNum = rootView.findViewById(id);
      if (btnFullNum == null) {
        break missingId;
      }

      id = R.id.button_date_picker;
      ImageView buttonDatePicker = rootView.findViewById(id);
      if (buttonDatePicker == null) {
        break missingId;
      }

      id = R.id.button_refresh;
      MaterialCardView buttonRefresh = rootView.findViewById(id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.cardDate;
      MaterialCardView cardDate = rootView.findViewById(id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.iv1;
      TextView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      // layout_root is checked like any other id, so a layout without it fails here even though
      // the root view exists.
      id = R.id.layout_root;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.navBar;
      LinearLayout navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tabHolder;
      FrameLayout tabHolder = rootView.findViewById(id);
      if (tabHolder == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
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

      // This is the last lookup, so a missing viewPager is reported only when the eighteen earlier
      // views were all found.
      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView itself is cast to LinearLayout; a different root type throws ClassCastException
      // here, after every lookup has succeeded, whatever layoutRoot turned out to be.
      return new ActivityLotteryResultBinding((LinearLayout) rootView, btn2Num, btn3Num, btnBack,
          btnFullNum, buttonDatePicker, buttonRefresh, cardDate, iv1, iv2, layoutRoot, navBar,
          radioGroup, scroll, tabHolder, tabLayout, textDate, tv1, tvTitle, viewPager);
    }
    // For example, a missing text_date leaves id at R.id.text_date, and the message ends in
    // ":id/text_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

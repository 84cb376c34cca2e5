/*
 * Binds the fragment_kqxs layout, rooted at a LinearLayout, to typed view fields. inflate creates
 * the tree detached, attaches it to a parent only on request, and passes the root to bind. bind
 * resolves thirteen children by id in a fixed order and then builds the holder. The root doubles
 * as layoutRoot, so getRoot and that field return the same object. Any absent child aborts binding
 * with an exception that names it.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentKqxsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonDatePicker;

  @NonNull
  public final Button buttonLiveXs;

  @NonNull
  public final MaterialCardView buttonRefresh;

  @NonNull
  public final MaterialCardView cardDate;

  @NonNull
  public final CardView cardTop;

  /**
   * Typed as TextView. bind assigns the R.id.iv1 lookup to a TextView, so the element with that id
   * must be a TextView or a subtype, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final TextView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout layoutData;

  /**
   * Holds the root view itself rather than a child found by id.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMienBac;

  @NonNull
  public final TextView textMienNam;

  @NonNull
  public final TextView textMienTrung;

  @NonNull
  public final TextView tv1;

  /**
   * Private; callers get instances from bind, which supplies every view already checked to be
   * non-null.
   */
  private FragmentKqxsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonDatePicker, @NonNull Button buttonLiveXs,
      @NonNull MaterialCardView buttonRefresh, @NonNull MaterialCardView cardDate,
      @NonNull CardView cardTop, @NonNull TextView iv1, @NonNull ImageView iv2,
      @NonNull RelativeLayout layoutData, @NonNull LinearLayout layoutRoot,
      @NonNull TextView textDate, @NonNull TextView textMienBac, @NonNull TextView textMienNam,
      @NonNull TextView textMienTrung, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.buttonDatePicker = buttonDatePicker;
    this.buttonLiveXs = buttonLiveXs;
    this.buttonRefresh = buttonRefresh;
    this.cardDate = cardDate;
    this.cardTop = cardTop;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.layoutData = layoutData;
    this.layoutRoot = layoutRoot;
    this.textDate = textDate;
    this.textMienBac = textMienBac;
    this.textMienNam = textMienNam;
    this.textMienTrung = textMienTrung;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKqxsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKqxsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects;
    // attaching is handled below.
    View root = inflater.inflate(R.layout.fragment_kqxs, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKqxsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when one fails the id stays at the value that was not found.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the constructor and falling
    // through to the exception.
    missingId: {
      id = R.id.button_date_picker;
      ImageView buttonDatePicker = rootView.findViewById(id);
      if (buttonDatePicker == null) {
        break missingId;
      }

      id = R.id.button_live_xs;
      Button buttonLiveXs = rootView.findViewById(id);
      if (buttonLiveXs == null) {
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

      id = R.id.cardTop;
      CardView cardTop = rootView.findViewById(id);
      if (cardTop == null) {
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

      id = R.id.layout_data;
      RelativeLayout layoutData = rootView.findViewById(id);
      if (layoutData == null) {
        break missingId;
      }

      // The root is cast directly with no lookup. A root that is not a LinearLayout throws
      // ClassCastException once the first eight lookups succeed.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_mien_bac;
      TextView textMienBac = rootView.findViewById(id);
      if (textMienBac == null) {
        break missingId;
      }

      id = R.id.text_mien_nam;
      TextView textMienNam = rootView.findViewById(id);
      if (textMienNam == null) {
        break missingId;
      }

      id = R.id.text_mien_trung;
      TextView textMienTrung = rootView.findViewById(id);
      if (textMienTrung == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new FragmentKqxsBinding((LinearLayout) rootView, buttonDatePicker, buttonLiveXs,
          buttonRefresh, cardDate, cardTop, iv1, iv2, layoutData, layoutRoot, textDate, textMienBac,
          textMienNam, textMienTrung, tv1);
    }
    // If, say, text_date and tv1 were both absent, only text_date would be reported, because it is
    // looked up first. Its resource name replaces the raw integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

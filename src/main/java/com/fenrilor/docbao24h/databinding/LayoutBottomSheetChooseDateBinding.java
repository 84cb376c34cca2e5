/*
 * Holds direct references to the views of layout_bottom_sheet_choose_date: two CardViews, three
 * TextViews and four Wheel3DView wheels under a FrameLayout root. Callers get an instance through
 * inflate, which inflates the layout and forwards it to bind, or through bind alone on a tree that
 * is already inflated. bind finds all nine children before it builds the holder, so every public
 * field is non-null once an instance exists. Nothing here reads or sets the wheels' values.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cncoderx.wheelview.Wheel3DView;
import com.fenrilor.docbao24h.R;

public final class LayoutBottomSheetChooseDateBinding implements ViewBinding {
  /**
   * bind casts the view it is given to FrameLayout, so the layout's top element must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView btnShow;

  @NonNull
  public final CardView container;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLunarDay;

  @NonNull
  public final TextView tvSolarDay;

  @NonNull
  public final Wheel3DView wheelDay;

  @NonNull
  public final Wheel3DView wheelMonth;

  @NonNull
  public final Wheel3DView wheelType;

  @NonNull
  public final Wheel3DView wheelYear;

  private LayoutBottomSheetChooseDateBinding(@NonNull FrameLayout rootView,
      @NonNull CardView btnShow, @NonNull CardView container, @NonNull TextView tvClose,
      @NonNull TextView tvLunarDay, @NonNull TextView tvSolarDay, @NonNull Wheel3DView wheelDay,
      @NonNull Wheel3DView wheelMonth, @NonNull Wheel3DView wheelType,
      @NonNull Wheel3DView wheelYear) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.container = container;
    this.tvClose = tvClose;
    this.tvLunarDay = tvLunarDay;
    this.tvSolarDay = tvSolarDay;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelType = wheelType;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params declared on the layout's root element are not applied; use
    // the three-argument form when the final container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_choose_date, parent, false);
    // Attaching here rather than through the inflater means bind always gets the layout's own root
    // and not the parent; a null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetChooseDateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id is reassigned
    // before each search, so it names the first missing view in the order btnShow through
    // wheelYear.
    missingId: {
      id = R.id.btnShow;
      CardView btnShow = rootView.findViewById(id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.container;
      CardView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvLunarDay;
      TextView tvLunarDay = rootView.findViewById(id);
      if (tvLunarDay == null) {
        break missingId;
      }

      id = R.id.tvSolarDay;
      TextView tvSolarDay = rootView.findViewById(id);
      if (tvSolarDay == null) {
        break missingId;
      }

      id = R.id.wheelDay;
      Wheel3DView wheelDay = rootView.findViewById(id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheelMonth;
      Wheel3DView wheelMonth = rootView.findViewById(id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheelType;
      Wheel3DView wheelType = rootView.findViewById(id);
      if (wheelType == null) {
        break missingId;
      }

      id = R.id.wheelYear;
      Wheel3DView wheelYear = rootView.findViewById(id);
      if (wheelYear == null) {
        break missingId;
      }

      return new LayoutBottomSheetChooseDateBinding((FrameLayout) rootView, btnShow, container,
          tvClose, tvLunarDay, tvSolarDay, wheelDay, wheelMonth, wheelType, wheelYear);
    }
    // getResourceName gives the package-qualified name of the missing id, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

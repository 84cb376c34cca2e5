/*
 * Holds typed references to the views with IDs in the fragment_tien_ich layout, so callers reach
 * them as fields instead of calling findViewById each time. Callers get an instance from inflate,
 * which inflates the layout and hands the new root to bind, or by calling bind on a root that is
 * already inflated. bind looks up the IDs in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. If every view is found, bind passes them all to the private
 * constructor. The fields are final and are never reassigned, and getRoot returns the
 * RelativeLayout that bind was given.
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
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.ui.boxutil.lottery.LotteryWidgetView;
import com.fenrilor.docbao24h.ui.customview.CalenderView;
import com.fenrilor.docbao24h.ui.customview.CurrencyWidgetView;
import com.fenrilor.docbao24h.ui.customview.GoldWidgetView;

/**
 * Instances can only come from the static inflate and bind methods, because the constructor is
 * private.
 */
public final class FragmentTienIchBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed RelativeLayout because bind casts the
   * root view to that class before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundCardWeather;

  @NonNull
  public final CardView btnCurrency;

  @NonNull
  public final CardView btnGold;

  @NonNull
  public final ImageView btnLocationWeather;

  @NonNull
  public final ImageView btnRefreshWeather;

  @NonNull
  public final ImageView btnSearchWeather;

  /**
   * Typed as the app's own view class. Assigning the generic findViewById result to this type adds
   * a runtime cast, so the layout element with this ID must be this class or a subclass.
   */
  @NonNull
  public final CalenderView calenderView;

  @NonNull
  public final CardView cardLottery;

  @NonNull
  public final CardView cardWeather;

  @NonNull
  public final CurrencyWidgetView currencyWidget;

  @NonNull
  public final TextView desXosodi;

  /**
   * Declared as plain View, so bind accepts any view type found under this ID.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final GoldWidgetView goldWidget;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final ImageView icXosodi;

  @NonNull
  public final RelativeLayout installXosodi;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout lnTemp;

  @NonNull
  public final LotteryWidgetView lotteryWidget;

  @NonNull
  public final ImageView navBg;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tV4;

  @NonNull
  public final TextView tV5;

  @NonNull
  public final TextView textMienPhi;

  @NonNull
  public final TextView titleXosodi;

  @NonNull
  public final RelativeLayout top;

  /**
   * Bound to R.id.top_, not to R.id.top, which belongs to the top field above.
   */
  @NonNull
  public final LinearLayout top1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAmountOfRain;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHumility;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvSunRiseTime;

  @NonNull
  public final TextView tvSunSetTime;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvUpdateLastTime;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvWeekDay;

  @NonNull
  public final TextView tvWindSpeed;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so none of the stored
   * references is null in practice.
   */
  private FragmentTienIchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundCardWeather, @NonNull CardView btnCurrency,
      @NonNull CardView btnGold, @NonNull ImageView btnLocationWeather,
      @NonNull ImageView btnRefreshWeather, @NonNull ImageView btnSearchWeather,
      @NonNull CalenderView calenderView, @NonNull CardView cardLottery,
      @NonNull CardView cardWeather, @NonNull CurrencyWidgetView currencyWidget,
      @NonNull TextView desXosodi, @NonNull View div1, @NonNull GoldWidgetView goldWidget,
      @NonNull ImageView gradient, @NonNull ImageView icXosodi,
      @NonNull RelativeLayout installXosodi, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout lnTemp, @NonNull LotteryWidgetView lotteryWidget,
      @NonNull ImageView navBg, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tV4,
      @NonNull TextView tV5, @NonNull TextView textMienPhi, @NonNull TextView titleXosodi,
      @NonNull RelativeLayout top, @NonNull LinearLayout top1, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAmountOfRain,
      @NonNull TextView tvDay, @NonNull TextView tvHumility, @NonNull TextView tvLocation,
      @NonNull TextView tvPressure, @NonNull TextView tvSunRiseTime,
      @NonNull TextView tvSunSetTime, @NonNull TextView tvTemp, @NonNull TextView tvUpdateLastTime,
      @NonNull TextView tvWeatherDesc, @NonNull TextView tvWeekDay, @NonNull TextView tvWindSpeed) {
    // Each assignment only stores the reference it receives. Nothing here copies, inspects or
    // configures the views.
    this.rootView = rootView;
    this.backgroundCardWeather = backgroundCardWeather;
    this.btnCurrency = btnCurrency;
    this.btnGold = btnGold;
    this.btnLocationWeather = btnLocationWeather;
    this.btnRefreshWeather = btnRefreshWeather;
    this.btnSearchWeather = btnSearchWeather;
    this.calenderView = calenderView;
    this.cardLottery = cardLottery;
    this.cardWeather = cardWeather;
    this.currencyWidget = currencyWidget;
    this.desXosodi = desXosodi;
    this.div1 = div1;
    this.goldWidget = goldWidget;
    this.gradient = gradient;
    this.icXosodi = icXosodi;
    this.installXosodi = installXosodi;
    this.layoutContent = layoutContent;
    this.lnTemp = lnTemp;
    this.lotteryWidget = lotteryWidget;
    this.navBg = navBg;
    this.refreshLayout = refreshLayout;
    this.tV4 = tV4;
    this.tV5 = tV5;
    this.textMienPhi = textMienPhi;
    this.titleXosodi = titleXosodi;
    this.top = top;
    this.top1 = top1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAmountOfRain = tvAmountOfRain;
    this.tvDay = tvDay;
    this.tvHumility = tvHumility;
    this.tvLocation = tvLocation;
    this.tvPressure = tvPressure;
    this.tvSunRiseTime = tvSunRiseTime;
    this.tvSunSetTime = tvSunSetTime;
    this.tvTemp = tvTemp;
    this.tvUpdateLastTime = tvUpdateLastTime;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWeekDay = tvWeekDay;
    this.tvWindSpeed = tvWindSpeed;
  }

  /**
   * Returns the same object that was passed to bind, typed as RelativeLayout through a covariant
   * override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root element's layout_ attributes
   * are not resolved against a container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentTienIchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When parent is non-null but attachToParent is false, the parent only supplies
   * LayoutParams for the root and the root is not added.
   */
  @NonNull
  public static FragmentTienIchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from the parent without
    // attaching yet. Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.fragment_tien_ich, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if bind throws, the root has already been added to
      // parent.
      parent.addView(root);
    }
    // A layout that lacks any required ID makes bind throw here, so inflate never returns a partly
    // filled binding.
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants. The root itself must be a
   * RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentTienIchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the message after the block needs.
    int id;
    // Every null check breaks out of this block to the throw below. The block can only finish
    // normally through its return.
    missingId: {
      // Example: if background_card_weather is found but btnCurrency is not, id equals
      // R.id.btnCurrency when the break runs, so the exception names btnCurrency. Later IDs are
      // never checked.
      id = R.id.background_card_weather;
      // A view found under this ID with an incompatible class fails with ClassCastException here,
      // not with the missing-ID exception.
      ImageView backgroundCardWeather = rootView.findViewById(id);
      if (backgroundCardWeather == null) {
        break missingId;
      }

      id = R.id.btnCurrency;
      CardView btnCurrency = rootView.findViewById(id);
      if (btnCurrency == null) {
        break missingId;
      }

      id = R.id.btnGold;
      CardView btnGold = rootView.findViewById(id);
      if (btnGold == null) {
        break missingId;
      }

      id = R.id.btnLocationWeather;
      ImageView btnLocationWeather = rootView.findViewById(id);
      if (btnLocationWeather == null) {
        break missingId;
      }

      id = R.id.btnRefreshWeather;
      ImageView btnRefreshWeather = rootView.findViewById(id);
      if (btnRefreshWeather == null) {
        break missingId;
      }

      id = R.id.btnSearchWeather;
      ImageView btnSearchWeather = rootView.findViewById(id);
      if (btnSearchWeather == null) {
        break missingId;
      }

      id = R.id.calenderView;
      CalenderView calenderView = rootView.findViewById(id);
      if (calenderView == null) {
        break missingId;
      }

      id = R.id.cardLottery;
      CardView cardLottery = rootView.findViewById(id);
      if (cardLottery == null) {
        break missingId;
      }

      id = R.id.cardWeather;
      CardView cardWeather = rootView.findViewById(id);
      if (cardWeather == null) {
        break missingId;
      }

      id = R.id.currencyWidget;
      CurrencyWidgetView currencyWidget = rootView.findViewById(id);
      if (currencyWidget == null) {
        break missingId;
      }

      id = R.id.des_xosodi;
      TextView desXosodi = rootView.findViewById(id);
      if (desXosodi == null) {
        break missingId;
      }

      id = R.id.div1;
      // Any View subclass passes this lookup because the local is typed View.
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.goldWidget;
      GoldWidgetView goldWidget = rootView.findViewById(id);
      if (goldWidget == null) {
        break missingId;
      }

      id = R.id.gradient;
      ImageView gradient = rootView.findViewById(id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.ic_xosodi;
      ImageView icXosodi = rootView.findViewById(id);
      if (icXosodi == null) {
        break missingId;
      }

      id = R.id.install_xosodi;
      RelativeLayout installXosodi = rootView.findViewById(id);
      if (installXosodi == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ln_temp;
      LinearLayout lnTemp = rootView.findViewById(id);
      if (lnTemp == null) {
        break missingId;
      }

      id = R.id.lotteryWidget;
      LotteryWidgetView lotteryWidget = rootView.findViewById(id);
      if (lotteryWidget == null) {
        break missingId;
      }

      id = R.id.navBg;
      ImageView navBg = rootView.findViewById(id);
      if (navBg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tV4;
      TextView tV4 = rootView.findViewById(id);
      if (tV4 == null) {
        break missingId;
      }

      id = R.id.tV5;
      TextView tV5 = rootView.findViewById(id);
      if (tV5 == null) {
        break missingId;
      }

      id = R.id.text_mien_phi;
      TextView textMienPhi = rootView.findViewById(id);
      if (textMienPhi == null) {
        break missingId;
      }

      id = R.id.title_xosodi;
      TextView titleXosodi = rootView.findViewById(id);
      if (titleXosodi == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // Note the trailing underscore: this ID is distinct from R.id.top looked up just before.
      id = R.id.top_;
      LinearLayout top1 = rootView.findViewById(id);
      if (top1 == null) {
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

      id = R.id.tvAmountOfRain;
      TextView tvAmountOfRain = rootView.findViewById(id);
      if (tvAmountOfRain == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHumility;
      TextView tvHumility = rootView.findViewById(id);
      if (tvHumility == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPressure;
      TextView tvPressure = rootView.findViewById(id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tvSunRiseTime;
      TextView tvSunRiseTime = rootView.findViewById(id);
      if (tvSunRiseTime == null) {
        break missingId;
      }

      id = R.id.tvSunSetTime;
      TextView tvSunSetTime = rootView.findViewById(id);
      if (tvSunSetTime == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvUpdateLastTime;
      TextView tvUpdateLastTime = rootView.findViewById(id);
      if (tvUpdateLastTime == null) {
        break missingId;
      }

      id = R.id.tvWeatherDesc;
      TextView tvWeatherDesc = rootView.findViewById(id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tvWeekDay;
      TextView tvWeekDay = rootView.findViewById(id);
      if (tvWeekDay == null) {
        break missingId;
      }

      id = R.id.tvWindSpeed;
      TextView tvWindSpeed = rootView.findViewById(id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The RelativeLayout cast is the last check
      // and fails with ClassCastException for any other root type.
      return new FragmentTienIchBinding((RelativeLayout) rootView, backgroundCardWeather,
          btnCurrency, btnGold, btnLocationWeather, btnRefreshWeather, btnSearchWeather,
          calenderView, cardLottery, cardWeather, currencyWidget, desXosodi, div1, goldWidget,
          gradient, icXosodi, installXosodi, layoutContent, lnTemp, lotteryWidget, navBg,
          refreshLayout, tV4, tV5, textMienPhi, titleXosodi, top, top1, tv1, tv2, tv3,
          tvAmountOfRain, tvDay, tvHumility, tvLocation, tvPressure, tvSunRiseTime, tvSunSetTime,
          tvTemp, tvUpdateLastTime, tvWeatherDesc, tvWeekDay, tvWindSpeed);
    }
    // getResourceName turns the integer ID into its resource name (package:type/entry), so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and propagates through both inflate overloads, so no binding
    // object exists when a view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

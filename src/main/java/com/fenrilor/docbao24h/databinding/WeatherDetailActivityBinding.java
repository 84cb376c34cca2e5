/*
 * Binds the weather_detail_activity layout, a RelativeLayout root holding two RecyclerViews, an
 * icon, several nested layouts and fourteen TextViews. inflate builds the tree and passes it to
 * bind, which resolves twenty-two child views by ID in declaration order. bind calls the private
 * constructor only once every lookup has succeeded, and the first failed lookup ends it with a
 * NullPointerException naming that ID, so a partly bound object never exists. Every public field
 * is final and set once, so a new tree needs a new bind.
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

public final class WeatherDetailActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentWeather;

  @NonNull
  public final ImageView icWeather;

  @NonNull
  public final LinearLayout lnInforTemp;

  @NonNull
  public final LinearLayout lnRcvHour;

  @NonNull
  public final LinearLayout lnTempera;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Its ID is R.id.recyclerView_day, separate from R.id.recyclerView, which is bound to the field
   * above.
   */
  @NonNull
  public final RecyclerView recyclerViewDay;

  /**
   * The today* group holds eight TextViews, each looked up by an ID identical to its field name,
   * such as R.id.todayWind.
   */
  @NonNull
  public final TextView todayDescription;

  @NonNull
  public final TextView todayHumidity;

  @NonNull
  public final TextView todayPressure;

  @NonNull
  public final TextView todaySunrise;

  @NonNull
  public final TextView todaySunset;

  @NonNull
  public final TextView todayTemperature;

  @NonNull
  public final TextView todayWind;

  @NonNull
  public final TextView todayrain;

  /**
   * The tv* group's IDs carry an underscore, from R.id.tv_todayHumidity through R.id.tv_todayrain,
   * and the field names drop it. todayrain and tvTodayrain keep the lowercase r of their IDs.
   */
  @NonNull
  public final TextView tvTodayHumidity;

  @NonNull
  public final TextView tvTodayPressure;

  @NonNull
  public final TextView tvTodaySunrise;

  @NonNull
  public final TextView tvTodaySunset;

  @NonNull
  public final TextView tvTodayWind;

  @NonNull
  public final TextView tvTodayrain;

  @NonNull
  public final RelativeLayout weatherBgr;

  /**
   * Private and reached only from bind, which passes the 22 views by position. Adding a view means
   * changing the field list, this parameter list, the assignments and the bind call together and
   * in the same order. Many parameters share the TextView type, so a swap would still compile and
   * bind the wrong views.
   */
  private WeatherDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentWeather, @NonNull ImageView icWeather,
      @NonNull LinearLayout lnInforTemp, @NonNull LinearLayout lnRcvHour,
      @NonNull LinearLayout lnTempera, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewDay, @NonNull TextView todayDescription,
      @NonNull TextView todayHumidity, @NonNull TextView todayPressure,
      @NonNull TextView todaySunrise, @NonNull TextView todaySunset,
      @NonNull TextView todayTemperature, @NonNull TextView todayWind, @NonNull TextView todayrain,
      @NonNull TextView tvTodayHumidity, @NonNull TextView tvTodayPressure,
      @NonNull TextView tvTodaySunrise, @NonNull TextView tvTodaySunset,
      @NonNull TextView tvTodayWind, @NonNull TextView tvTodayrain,
      @NonNull RelativeLayout weatherBgr) {
    this.rootView = rootView;
    this.contentWeather = contentWeather;
    this.icWeather = icWeather;
    this.lnInforTemp = lnInforTemp;
    this.lnRcvHour = lnRcvHour;
    this.lnTempera = lnTempera;
    this.recyclerView = recyclerView;
    this.recyclerViewDay = recyclerViewDay;
    this.todayDescription = todayDescription;
    this.todayHumidity = todayHumidity;
    this.todayPressure = todayPressure;
    this.todaySunrise = todaySunrise;
    this.todaySunset = todaySunset;
    this.todayTemperature = todayTemperature;
    this.todayWind = todayWind;
    this.todayrain = todayrain;
    this.tvTodayHumidity = tvTodayHumidity;
    this.tvTodayPressure = tvTodayPressure;
    this.tvTodaySunrise = tvTodaySunrise;
    this.tvTodaySunset = tvTodaySunset;
    this.tvTodayWind = tvTodayWind;
    this.tvTodayrain = tvTodayrain;
    this.weatherBgr = weatherBgr;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand when attachToParent is true, so a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.weather_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailActivityBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. With ln_rcv_hour and weather_bgr
      // both absent, bind reports ln_rcv_hour and never looks up the later IDs.
      id = R.id.content_weather;
      RelativeLayout contentWeather = rootView.findViewById(id);
      if (contentWeather == null) {
        break missingId;
      }

      id = R.id.ic_weather;
      ImageView icWeather = rootView.findViewById(id);
      if (icWeather == null) {
        break missingId;
      }

      id = R.id.ln_infor_temp;
      LinearLayout lnInforTemp = rootView.findViewById(id);
      if (lnInforTemp == null) {
        break missingId;
      }

      id = R.id.ln_rcv_hour;
      LinearLayout lnRcvHour = rootView.findViewById(id);
      if (lnRcvHour == null) {
        break missingId;
      }

      id = R.id.ln_tempera;
      LinearLayout lnTempera = rootView.findViewById(id);
      if (lnTempera == null) {
        break missingId;
      }

      // The two RecyclerViews are checked separately, so a layout holding only one of them still
      // fails bind.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_day;
      RecyclerView recyclerViewDay = rootView.findViewById(id);
      if (recyclerViewDay == null) {
        break missingId;
      }

      id = R.id.todayDescription;
      TextView todayDescription = rootView.findViewById(id);
      if (todayDescription == null) {
        break missingId;
      }

      id = R.id.todayHumidity;
      TextView todayHumidity = rootView.findViewById(id);
      if (todayHumidity == null) {
        break missingId;
      }

      id = R.id.todayPressure;
      TextView todayPressure = rootView.findViewById(id);
      if (todayPressure == null) {
        break missingId;
      }

      id = R.id.todaySunrise;
      TextView todaySunrise = rootView.findViewById(id);
      if (todaySunrise == null) {
        break missingId;
      }

      id = R.id.todaySunset;
      TextView todaySunset = rootView.findViewById(id);
      if (todaySunset == null) {
        break missingId;
      }

      // todayTemperature and todayDescription have no tv* counterpart, unlike the other six today*
      // views.
      id = R.id.todayTemperature;
      TextView todayTemperature = rootView.findViewById(id);
      if (todayTemperature == null) {
        break missingId;
      }

      id = R.id.todayWind;
      TextView todayWind = rootView.findViewById(id);
      if (todayWind == null) {
        break missingId;
      }

      id = R.id.todayrain;
      TextView todayrain = rootView.findViewById(id);
      if (todayrain == null) {
        break missingId;
      }

      id = R.id.tv_todayHumidity;
      TextView tvTodayHumidity = rootView.findViewById(id);
      if (tvTodayHumidity == null) {
        break missingId;
      }

      id = R.id.tv_todayPressure;
      TextView tvTodayPressure = rootView.findViewById(id);
      if (tvTodayPressure == null) {
        break missingId;
      }

      id = R.id.tv_todaySunrise;
      TextView tvTodaySunrise = rootView.findViewById(id);
      if (tvTodaySunrise == null) {
        break missingId;
      }

      id = R.id.tv_todaySunset;
      TextView tvTodaySunset = rootView.findViewById(id);
      if (tvTodaySunset == null) {
        break missingId;
      }

      id = R.id.tv_todayWind;
      TextView tvTodayWind = rootView.findViewById(id);
      if (tvTodayWind == null) {
        break missingId;
      }

      id = R.id.tv_todayrain;
      TextView tvTodayrain = rootView.findViewById(id);
      if (tvTodayrain == null) {
        break missingId;
      }

      // weatherBgr is the last lookup, so a layout missing it runs all twenty-one earlier searches
      // before failing.
      id = R.id.weather_bgr;
      RelativeLayout weatherBgr = rootView.findViewById(id);
      if (weatherBgr == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise a ClassCastException
      // escapes instead of the missing-view error.
      return new WeatherDetailActivityBinding((RelativeLayout) rootView, contentWeather, icWeather,
          lnInforTemp, lnRcvHour, lnTempera, recyclerView, recyclerViewDay, todayDescription,
          todayHumidity, todayPressure, todaySunrise, todaySunset, todayTemperature, todayWind,
          todayrain, tvTodayHumidity, tvTodayPressure, tvTodaySunrise, tvTodaySunset, tvTodayWind,
          tvTodayrain, weatherBgr);
    }
    // getResourceName gives the full "package:id/entry" form, so a missing todayWind is reported
    // as "Missing required view with ID: com.fenrilor.docbao24h:id/todayWind".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

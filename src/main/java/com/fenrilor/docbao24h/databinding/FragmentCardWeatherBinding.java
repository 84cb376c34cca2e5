/*
 * Binds the views of the full weather card layout to typed final fields, so callers reach them
 * without repeated lookups. A caller gets an instance from inflate, which inflates the layout and
 * passes the root to bind, or calls bind directly on a view that is already inflated. bind finds
 * each required child by id, and the private constructor only stores what bind found. The root
 * must be a CoordinatorLayout, and both rootView and viewApp end up pointing at that same object.
 * If a child is missing, binding stops with a NullPointerException that names the first absent id.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenrilor.docbao24h.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCardWeatherBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept with its concrete CoordinatorLayout type so that getRoot can
   * return it without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonLocation;

  @NonNull
  public final Button buttonMore;

  @NonNull
  public final ImageButton buttonSearch;

  @NonNull
  public final TextView lastUpdate;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView todayDescription;

  @NonNull
  public final TextView todayHumidity;

  @NonNull
  public final TextView todayIcon;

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

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final CoordinatorLayout viewApp;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument is non-null as the
   * annotations state.
   */
  private FragmentCardWeatherBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull ImageButton buttonLocation,
      @NonNull Button buttonMore, @NonNull ImageButton buttonSearch, @NonNull TextView lastUpdate,
      @NonNull LinearLayout layoutInfo, @NonNull TabLayout tabs, @NonNull TextView textCity,
      @NonNull TextView todayDescription, @NonNull TextView todayHumidity,
      @NonNull TextView todayIcon, @NonNull TextView todayPressure, @NonNull TextView todaySunrise,
      @NonNull TextView todaySunset, @NonNull TextView todayTemperature,
      @NonNull TextView todayWind, @NonNull CoordinatorLayout viewApp,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonLocation = buttonLocation;
    this.buttonMore = buttonMore;
    this.buttonSearch = buttonSearch;
    this.lastUpdate = lastUpdate;
    this.layoutInfo = layoutInfo;
    this.tabs = tabs;
    this.textCity = textCity;
    this.todayDescription = todayDescription;
    this.todayHumidity = todayHumidity;
    this.todayIcon = todayIcon;
    this.todayPressure = todayPressure;
    this.todaySunrise = todaySunrise;
    this.todaySunset = todaySunset;
    this.todayTemperature = todayTemperature;
    this.todayWind = todayWind;
    this.viewApp = viewApp;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // parent, while attaching is left to the explicit addView below. parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_card_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCardWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_location;
      ImageButton buttonLocation = rootView.findViewById(id);
      if (buttonLocation == null) {
        break missingId;
      }

      id = R.id.button_more;
      Button buttonMore = rootView.findViewById(id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.button_search;
      ImageButton buttonSearch = rootView.findViewById(id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.lastUpdate;
      TextView lastUpdate = rootView.findViewById(id);
      if (lastUpdate == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.text_city;
      TextView textCity = rootView.findViewById(id);
      if (textCity == null) {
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

      id = R.id.todayIcon;
      TextView todayIcon = rootView.findViewById(id);
      if (todayIcon == null) {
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

      // Like the cast in the constructor call, this cast throws ClassCastException if the root is
      // not a CoordinatorLayout, and it runs before the viewPager lookup.
      CoordinatorLayout viewApp = (CoordinatorLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCardWeatherBinding((CoordinatorLayout) rootView, buttonBack, buttonLocation,
          buttonMore, buttonSearch, lastUpdate, layoutInfo, tabs, textCity, todayDescription,
          todayHumidity, todayIcon, todayPressure, todaySunrise, todaySunset, todayTemperature,
          todayWind, viewApp, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the small weather card layout to typed final fields. It keeps the header,
 * tabs, pager and city views of the full card but only the description, icon and temperature
 * readings. inflate inflates the layout and passes the root to bind. bind finds every required
 * child by id and either builds the instance or throws a NullPointerException for the first id it
 * cannot find. viewApp and rootView refer to the one CoordinatorLayout root.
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

public final class FragmentCardWeatherSmallBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it has to be a CoordinatorLayout, or the casts in bind fail.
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
  public final TextView todayIcon;

  @NonNull
  public final TextView todayTemperature;

  /**
   * Not a child lookup: bind casts the root into this field as well, so it is the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout viewApp;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only path to an instance, and every field it receives has already been
   * checked for null.
   */
  private FragmentCardWeatherSmallBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull ImageButton buttonLocation,
      @NonNull Button buttonMore, @NonNull ImageButton buttonSearch, @NonNull TextView lastUpdate,
      @NonNull LinearLayout layoutInfo, @NonNull TabLayout tabs, @NonNull TextView textCity,
      @NonNull TextView todayDescription, @NonNull TextView todayIcon,
      @NonNull TextView todayTemperature, @NonNull CoordinatorLayout viewApp,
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
    this.todayIcon = todayIcon;
    this.todayTemperature = todayTemperature;
    this.viewApp = viewApp;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardWeatherSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardWeatherSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; attaching happens in the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_card_weather_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardWeatherSmallBinding bind(@NonNull View rootView) {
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

      id = R.id.todayIcon;
      TextView todayIcon = rootView.findViewById(id);
      if (todayIcon == null) {
        break missingId;
      }

      id = R.id.todayTemperature;
      TextView todayTemperature = rootView.findViewById(id);
      if (todayTemperature == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is another view type, and it does so before
      // viewPager is even looked up.
      CoordinatorLayout viewApp = (CoordinatorLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCardWeatherSmallBinding((CoordinatorLayout) rootView, buttonBack,
          buttonLocation, buttonMore, buttonSearch, lastUpdate, layoutInfo, tabs, textCity,
          todayDescription, todayIcon, todayTemperature, viewApp, viewPager);
    }
    // Reached only through a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

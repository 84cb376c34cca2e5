/*
 * Connects the activity_weather layout, rooted at a RelativeLayout, to fields for two ImageViews,
 * a header RelativeLayout, a SpringDotsIndicator, a TextView and a ViewPager. inflate builds the
 * tree detached, attaches it only on request, and passes the root to bind. bind looks each child
 * up by id and either builds the binding or throws for the first id not found.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenrilor.docbao24h.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class ActivityWeatherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView menu;

  /**
   * Comes from the tbuonomo viewpagerdotsindicator library. bind casts the view with the
   * spring_dots_indicator id to this type, so the layout element must be that class or a subclass.
   */
  @NonNull
  public final SpringDotsIndicator springDotsIndicator;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final ViewPager vpg;

  private ActivityWeatherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout header, @NonNull ImageView menu,
      @NonNull SpringDotsIndicator springDotsIndicator, @NonNull TextView textCity,
      @NonNull ViewPager vpg) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.header = header;
    this.menu = menu;
    this.springDotsIndicator = springDotsIndicator;
    this.textCity = textCity;
    this.vpg = vpg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attach stays false so the inflated root itself is
    // returned and handed to bind.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each step stores the id before searching, so a break leaves the failing id in place for the
    // error message.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.spring_dots_indicator;
      SpringDotsIndicator springDotsIndicator = rootView.findViewById(id);
      if (springDotsIndicator == null) {
        break missingId;
      }

      id = R.id.text_city;
      TextView textCity = rootView.findViewById(id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.vpg;
      ViewPager vpg = rootView.findViewById(id);
      if (vpg == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type throws ClassCastException
      // even after every child was found.
      return new ActivityWeatherBinding((RelativeLayout) rootView, btnBack, header, menu,
          springDotsIndicator, textCity, vpg);
    }
    // Reached only through a break: for example, the menu id when btn_back and header were found
    // but menu was not, in which case the last three views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

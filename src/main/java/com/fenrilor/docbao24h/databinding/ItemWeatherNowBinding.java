/*
 * Binds the item_weather_now layout, a LinearLayout root whose children icWeather, temp and time
 * are found by id. The inflate overloads produce the tree, and bind builds the holder only after
 * all three lookups succeed; otherwise it throws with the missing resource name.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class ItemWeatherNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icWeather;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView time;

  private ItemWeatherNowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icWeather,
      @NonNull TextView temp, @NonNull TextView time) {
    this.rootView = rootView;
    this.icWeather = icWeather;
    this.temp = temp;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true, the root is added to
    // parent on the next line, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_weather_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherNowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The views are checked in the order icWeather, temp, time. For example, with icWeather
      // present and temp absent, id is R.id.temp at the break.
      id = R.id.ic_weather;
      ImageView icWeather = rootView.findViewById(id);
      if (icWeather == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemWeatherNowBinding((LinearLayout) rootView, icWeather, temp, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

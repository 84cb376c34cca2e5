/*
 * Binds layout_exchange_view_v2: a LinearLayout root that holds one RecyclerView. Both inflate
 * overloads inflate the layout and pass the root to bind, which looks the RecyclerView up by ID
 * and stores both views in final fields.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class LayoutExchangeViewV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvExchange;

  private LayoutExchangeViewV2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExchange) {
    this.rootView = rootView;
    this.rvExchange = rvExchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangeViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExchangeViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root, as bind requires; parent only
    // lends layout parameters here and must be non-null when attachToParent asks for addView.
    View root = inflater.inflate(R.layout.layout_exchange_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangeViewV2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rvExchange;
      RecyclerView rvExchange = rootView.findViewById(id);
      if (rvExchange == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds, so a layout missing rvExchange reports
      // the missing ID, while a root that is not a LinearLayout gives ClassCastException.
      return new LayoutExchangeViewV2Binding((LinearLayout) rootView, rvExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

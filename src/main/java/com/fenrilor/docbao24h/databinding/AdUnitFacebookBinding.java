/*
 * Wraps the ad_unit_facebook layout, whose only bound view is its top LinearLayout, exposed both
 * as the root and as adUnit. bind does no child lookups, so it cannot fail for a missing id.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

import java.util.Objects;

public final class AdUnitFacebookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adUnit;

  /**
   * Both parameters receive the same object from bind, so adUnit and getRoot refer to one view.
   */
  private AdUnitFacebookBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adUnit) {
    this.rootView = rootView;
    this.adUnit = adUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnitFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnitFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_unit_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnitFacebookBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message "rootView" here, before the
    // cast below is reached.
    Objects.requireNonNull(rootView, "rootView");

    // The top view is reused as adUnit. A top view that is not a LinearLayout throws
    // ClassCastException at this cast.
    LinearLayout adUnit = (LinearLayout) rootView;

    return new AdUnitFacebookBinding((LinearLayout) rootView, adUnit);
  }
}

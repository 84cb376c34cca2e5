/*
 * Holds the root LinearLayout of R.layout.activity_full_screen_image_v2 together with a back
 * ImageView, a navigation bar, a title and a ViewPager2. Both inflate overloads inflate the layout
 * and pass the result to bind. bind checks the four children in declaration order and throws at
 * the first absent one, so any returned instance has all of its views non-null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fenrilor.docbao24h.R;

public final class ActivityFullScreenImageV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout navBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * A ViewPager2 found by id; because findViewById is generic, a view of another class with
   * R.id.viewPager causes a ClassCastException in bind rather than the missing-view error.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityFullScreenImageV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout navBar, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.navBar = navBar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenImageV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached root with
    // no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenImageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is left to the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_full_screen_image_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenImageV2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // Lookups run in field order, searching rootView and all of its descendants for each id.
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.navBar;
      LinearLayout navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast to LinearLayout is not guarded, so a root of another class throws
      // ClassCastException here, after all four children have been found.
      return new ActivityFullScreenImageV2Binding((LinearLayout) rootView, btnBack, navBar, tvTitle,
          viewPager);
    }
    // Example: if btnBack and navBar exist but tvTitle is absent, id is R.id.tvTitle here, and the
    // message ends with a name of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.activity_exchange, whose root is a RelativeLayout, and exposes nine child views,
 * among them Material and AndroidX card views and an ExchangeViewV2 instance. Creation goes
 * through inflate, which inflates the layout and optionally attaches it to a parent, and then
 * through bind, which finds each child by id in a fixed order. If any child is absent, bind stops
 * at the first one and throws a NullPointerException carrying its resource name, so no partially
 * filled binding is ever returned.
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
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.ui.boxutil.currency.ExchangeViewV2;
import com.google.android.material.card.MaterialCardView;

public final class ActivityExchangeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike several sibling bindings; bind casts the given view to this
   * type, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView btnAdd;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as a TextView although its id begins with btn; bind assigns it from findViewById, so
   * the view with R.id.btnChange must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnChange;

  @NonNull
  public final CardView card;

  @NonNull
  public final ExchangeViewV2 exV2;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout navBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitle;

  private ActivityExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView btnAdd, @NonNull ImageView btnBack, @NonNull TextView btnChange,
      @NonNull CardView card, @NonNull ExchangeViewV2 exV2, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout navBar, @NonNull TextView tv1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnChange = btnChange;
    this.card = card;
    this.exV2 = exV2;
    this.llTitle = llTitle;
    this.navBar = navBar;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, so the root has no parent-derived
    // layout params until it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    // parent is dereferenced only on this branch, so a null parent is allowed as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // Each step stores the id first, so that a break leaves id naming exactly the view that
      // could not be found.
      id = R.id.btnAdd;
      MaterialCardView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChange;
      TextView btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.exV2;
      // findViewById is generic, so the result is cast to ExchangeViewV2 on assignment; a view
      // with R.id.exV2 of another class therefore throws ClassCastException instead of reaching
      // the missing-view message.
      ExchangeViewV2 exV2 = rootView.findViewById(id);
      if (exV2 == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.navBar;
      LinearLayout navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null; argument order must match the
      // constructor, since several parameters share the TextView and LinearLayout types.
      return new ActivityExchangeBinding((RelativeLayout) rootView, btnAdd, btnBack, btnChange,
          card, exV2, llTitle, navBar, tv1, tvTitle);
    }
    // Example: if btnAdd and btnBack exist but btnChange does not, the third check breaks with id
    // equal to R.id.btnChange, and getResourceName yields a name of the form package:id/btnChange
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the profile screen typed access to twenty-three child views plus its ScrollView root. An
 * inflate overload or a direct call to bind produces the instance. bind checks each required child
 * in a fixed order and stops at the first one that is absent, throwing with that view's resource
 * name. Any instance it returns holds every view and never a null one.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView. The scroll field below refers to this same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressShow;

  @NonNull
  public final TextView btnAddressShow;

  @NonNull
  public final TextView btnEmailShow;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnPhoneShow;

  @NonNull
  public final TextView btnShow;

  @NonNull
  public final LinearLayout carInfor;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailShow;

  /**
   * This field's type comes from the imported circle image view library, so the layout's
   * imV_profile element must be of that class for bind's typed lookup to succeed.
   */
  @NonNull
  public final CircleImageView imVProfile;

  @NonNull
  public final ImageButton imvBack;

  @NonNull
  public final ImageView imvChoosePhoto;

  @NonNull
  public final RelativeLayout layoutNav;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameShow;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneShow;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  /**
   * This is the root itself and not a child of it, so it is not found by id and cannot be reported
   * as missing.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textView14;

  /**
   * Private, so bind is the only way in, and it passes only views it has already checked for null.
   */
  private ActivityProfileLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView address,
      @NonNull TextView addressShow, @NonNull TextView btnAddressShow,
      @NonNull TextView btnEmailShow, @NonNull TextView btnLogout, @NonNull TextView btnPhoneShow,
      @NonNull TextView btnShow, @NonNull LinearLayout carInfor, @NonNull TextView email,
      @NonNull TextView emailShow, @NonNull CircleImageView imVProfile,
      @NonNull ImageButton imvBack, @NonNull ImageView imvChoosePhoto,
      @NonNull RelativeLayout layoutNav, @NonNull TextView name, @NonNull TextView nameShow,
      @NonNull TextView phone, @NonNull TextView phoneShow, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout relativeLayout4, @NonNull ScrollView scroll,
      @NonNull TextView textView14) {
    this.rootView = rootView;
    this.address = address;
    this.addressShow = addressShow;
    this.btnAddressShow = btnAddressShow;
    this.btnEmailShow = btnEmailShow;
    this.btnLogout = btnLogout;
    this.btnPhoneShow = btnPhoneShow;
    this.btnShow = btnShow;
    this.carInfor = carInfor;
    this.email = email;
    this.emailShow = emailShow;
    this.imVProfile = imVProfile;
    this.imvBack = imvBack;
    this.imvChoosePhoto = imvChoosePhoto;
    this.layoutNav = layoutNav;
    this.name = name;
    this.nameShow = nameShow;
    this.phone = phone;
    this.phoneShow = phoneShow;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.scroll = scroll;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, and the view is added explicitly
    // below. Calling this with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also checks the root view itself, but every id looked up here is expected on a
   * descendant of the ScrollView.
   */
  @NonNull
  public static ActivityProfileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the constructor's argument order, and the first null ends the block with id
    // left on that view. If address is absent, no further lookups run and the message names
    // address.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      // Resource names in this method use underscores while the fields use camel case. Search the
      // layout for address_show, not addressShow, when renaming.
      id = R.id.address_show;
      TextView addressShow = rootView.findViewById(id);
      if (addressShow == null) {
        break missingId;
      }

      id = R.id.btn_address_show;
      TextView btnAddressShow = rootView.findViewById(id);
      if (btnAddressShow == null) {
        break missingId;
      }

      id = R.id.btn_email_show;
      TextView btnEmailShow = rootView.findViewById(id);
      if (btnEmailShow == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_phone_show;
      TextView btnPhoneShow = rootView.findViewById(id);
      if (btnPhoneShow == null) {
        break missingId;
      }

      id = R.id.btn_show;
      TextView btnShow = rootView.findViewById(id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.car_infor;
      LinearLayout carInfor = rootView.findViewById(id);
      if (carInfor == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_show;
      TextView emailShow = rootView.findViewById(id);
      if (emailShow == null) {
        break missingId;
      }

      // findViewById infers its type from the variable, so a view with this id that is not a
      // CircleImageView throws ClassCastException here, not the missing-view error.
      id = R.id.imV_profile;
      CircleImageView imVProfile = rootView.findViewById(id);
      if (imVProfile == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageButton imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_choosePhoto;
      ImageView imvChoosePhoto = rootView.findViewById(id);
      if (imvChoosePhoto == null) {
        break missingId;
      }

      // The same layout_nav id is looked up in the other screen bindings, so a change to this id
      // in shared layout code affects those screens too.
      id = R.id.layout_nav;
      RelativeLayout layoutNav = rootView.findViewById(id);
      if (layoutNav == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_show;
      TextView nameShow = rootView.findViewById(id);
      if (nameShow == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_show;
      TextView phoneShow = rootView.findViewById(id);
      if (phoneShow == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = rootView.findViewById(id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = rootView.findViewById(id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up. A root that is not a ScrollView throws
      // ClassCastException at this point, before textView14 is checked.
      ScrollView scroll = (ScrollView) rootView;

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      // rootView and scroll are passed as the same object, so the root field and the scroll field
      // are always equal.
      return new ActivityProfileLayoutBinding((ScrollView) rootView, address, addressShow,
          btnAddressShow, btnEmailShow, btnLogout, btnPhoneShow, btnShow, carInfor, email,
          emailShow, imVProfile, imvBack, imvChoosePhoto, layoutNav, name, nameShow, phone,
          phoneShow, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, scroll,
          textView14);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

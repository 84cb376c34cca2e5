/*
 * Wraps the location-picker bottom sheet layout: a search EditText, a search icon, a RecyclerView
 * of locations, a title text and two further views, all exposed as non-null fields. inflate builds
 * the tree from the layout and hands it to bind. bind resolves each id in turn and creates the
 * binding only when all six are present. The first missing id becomes a NullPointerException
 * naming that resource.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class BottomsheetChooseLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSeach;

  /**
   * Declared as a RelativeLayout, so the view with this id must be a RelativeLayout or a subclass,
   * or the assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout imageView13;

  @NonNull
  public final ImageView imvSearch;

  @NonNull
  public final RecyclerView rcvLocation;

  @NonNull
  public final TextView textView16;

  /**
   * Typed as plain View, so any widget type is accepted for this id.
   */
  @NonNull
  public final View view5;

  private BottomsheetChooseLocationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtSeach, @NonNull RelativeLayout imageView13, @NonNull ImageView imvSearch,
      @NonNull RecyclerView rcvLocation, @NonNull TextView textView16, @NonNull View view5) {
    this.rootView = rootView;
    this.edtSeach = edtSeach;
    this.imageView13 = imageView13;
    this.imvSearch = imvSearch;
    this.rcvLocation = rcvLocation;
    this.textView16 = textView16;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetChooseLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetChooseLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the addView below is the only attach point;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.bottomsheet_choose_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetChooseLocationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first sets id, so after a break id names the first absent view in this order.
    // For example, if edt_seach and imageView13 exist but imv_search does not, the message reports
    // imv_search.
    missingId: {
      id = R.id.edt_seach;
      EditText edtSeach = rootView.findViewById(id);
      if (edtSeach == null) {
        break missingId;
      }

      id = R.id.imageView13;
      RelativeLayout imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imv_search;
      ImageView imvSearch = rootView.findViewById(id);
      if (imvSearch == null) {
        break missingId;
      }

      id = R.id.rcv_location;
      RecyclerView rcvLocation = rootView.findViewById(id);
      if (rcvLocation == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only after all six views resolved. The root passed to bind must itself be a
      // ConstraintLayout for this cast to succeed.
      return new BottomsheetChooseLocationLayoutBinding((ConstraintLayout) rootView, edtSeach,
          imageView13, imvSearch, rcvLocation, textView16, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the choose-photo bottom sheet layout, whose ConstraintLayout root holds two
 * ConstraintLayout buttons for gallery and camera. It also holds their icons, three texts and two
 * plain views. inflate creates the view tree and passes it to bind, which looks up all nine ids in
 * a fixed order and builds the binding only when none is missing. A missing id ends in a
 * NullPointerException that names its resource.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;

public final class BottomsheetChoosephotoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The gallery and camera buttons are ConstraintLayout containers rather than Button widgets, so
   * click handling is attached to the whole container.
   */
  @NonNull
  public final ConstraintLayout btnChooseFromGallery;

  @NonNull
  public final ConstraintLayout btnTakePhoto;

  @NonNull
  public final ImageView imvChooseGra;

  @NonNull
  public final ImageView imvChooseTakePhoto;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  /**
   * view5 and view6 are typed as plain View, so their lookups accept any widget type.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  private BottomsheetChoosephotoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnChooseFromGallery, @NonNull ConstraintLayout btnTakePhoto,
      @NonNull ImageView imvChooseGra, @NonNull ImageView imvChooseTakePhoto,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.btnChooseFromGallery = btnChooseFromGallery;
    this.btnTakePhoto = btnTakePhoto;
    this.imvChooseGra = imvChooseGra;
    this.imvChooseTakePhoto = imvChooseTakePhoto;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetChoosephotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetChoosephotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params. Attachment happens only through addView
    // when attachToParent is true, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.bottomsheet_choosephoto_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetChoosephotoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in declaration order, and the first null breaks out with id still set
    // to that view's id. For example, if btnTakePhoto is absent, the error names btnTakePhoto even
    // when later views are also absent.
    missingId: {
      id = R.id.btnChooseFromGallery;
      ConstraintLayout btnChooseFromGallery = rootView.findViewById(id);
      if (btnChooseFromGallery == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      ConstraintLayout btnTakePhoto = rootView.findViewById(id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.imv_ChooseGra;
      ImageView imvChooseGra = rootView.findViewById(id);
      if (imvChooseGra == null) {
        break missingId;
      }

      id = R.id.imv_chooseTakePhoto;
      ImageView imvChooseTakePhoto = rootView.findViewById(id);
      if (imvChooseTakePhoto == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // Only reached with all nine views found. The cast demands that the given root is a
      // ConstraintLayout.
      return new BottomsheetChoosephotoLayoutBinding((ConstraintLayout) rootView,
          btnChooseFromGallery, btnTakePhoto, imvChooseGra, imvChooseTakePhoto, textView16,
          textView17, textView18, view5, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

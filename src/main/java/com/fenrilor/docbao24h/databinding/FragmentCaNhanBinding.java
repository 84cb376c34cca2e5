/*
 * Inflates the fragment_ca_nhan layout and wraps it in an object whose final fields refer to its
 * views. It follows an inflate, bind, constructor path: inflate builds the tree, bind finds each
 * required view by id, and the private constructor stores them. One field, layoutRoot, is not
 * looked up; it is the root itself, so it and getRoot return the same LinearLayout. Bind either
 * returns a binding with every field set or throws for the first missing id.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.github.angads25.toggle.LabeledSwitch;

/**
 * Created only through bind or inflate, since the constructor is private. It holds no state beyond
 * the view references.
 */
public final class FragmentCaNhanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutBinhChon;

  @NonNull
  public final RelativeLayout layoutBoDauBao;

  @NonNull
  public final RelativeLayout layoutContact;

  @NonNull
  public final RelativeLayout layoutDieuKhoanSuDung;

  @NonNull
  public final RelativeLayout layoutEmailGopY;

  @NonNull
  public final RelativeLayout layoutFanpage;

  @NonNull
  public final RelativeLayout layoutLiveScore;

  @NonNull
  public final RelativeLayout layoutPhienBan;

  /**
   * Same object as rootView. Bind assigns it from the root, not from a lookup of a child view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutSapXepCategory;

  @NonNull
  public final RelativeLayout layoutTinDaDoc;

  @NonNull
  public final RelativeLayout layoutTinDaPush;

  @NonNull
  public final RelativeLayout layoutTinDanhDau;

  /**
   * Both switches are looked up by id like the other views and assigned to LabeledSwitch
   * variables. The layout must use that view class for these ids, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LabeledSwitch switchLoadImage;

  @NonNull
  public final LabeledSwitch switchTheme;

  @NonNull
  public final TextView textLabelUngDung;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textVersion;

  /**
   * Stores views that bind has already verified and performs no checks itself. layoutRoot arrives
   * as the same reference as rootView.
   */
  private FragmentCaNhanBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutBinhChon, @NonNull RelativeLayout layoutBoDauBao,
      @NonNull RelativeLayout layoutContact, @NonNull RelativeLayout layoutDieuKhoanSuDung,
      @NonNull RelativeLayout layoutEmailGopY, @NonNull RelativeLayout layoutFanpage,
      @NonNull RelativeLayout layoutLiveScore, @NonNull RelativeLayout layoutPhienBan,
      @NonNull LinearLayout layoutRoot, @NonNull RelativeLayout layoutSapXepCategory,
      @NonNull RelativeLayout layoutTinDaDoc, @NonNull RelativeLayout layoutTinDaPush,
      @NonNull RelativeLayout layoutTinDanhDau, @NonNull LabeledSwitch switchLoadImage,
      @NonNull LabeledSwitch switchTheme, @NonNull TextView textLabelUngDung,
      @NonNull TextView textTitle, @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.layoutBinhChon = layoutBinhChon;
    this.layoutBoDauBao = layoutBoDauBao;
    this.layoutContact = layoutContact;
    this.layoutDieuKhoanSuDung = layoutDieuKhoanSuDung;
    this.layoutEmailGopY = layoutEmailGopY;
    this.layoutFanpage = layoutFanpage;
    this.layoutLiveScore = layoutLiveScore;
    this.layoutPhienBan = layoutPhienBan;
    this.layoutRoot = layoutRoot;
    this.layoutSapXepCategory = layoutSapXepCategory;
    this.layoutTinDaDoc = layoutTinDaDoc;
    this.layoutTinDaPush = layoutTinDaPush;
    this.layoutTinDanhDau = layoutTinDanhDau;
    this.switchLoadImage = switchLoadImage;
    this.switchTheme = switchTheme;
    this.textLabelUngDung = textLabelUngDung;
    this.textTitle = textTitle;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaNhanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, then calls parent.addView when asked, so a true
   * attachToParent needs a non-null parent. A non-null parent also gives the root its
   * LayoutParams.
   */
  @NonNull
  public static FragmentCaNhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ca_nhan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids here use underscores, such as layout_binh_chon, while the fields use camel case.
   * Renaming a view means changing both the id in the layout and the R.id reference here.
   */
  @NonNull
  public static FragmentCaNhanBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing leaves the block and is reported.
    int id;
    // The id is written before each findViewById, so after a break it names the lookup that
    // failed. The first null in this order is the one reported.
    missingId: {
      id = R.id.layout_binh_chon;
      RelativeLayout layoutBinhChon = rootView.findViewById(id);
      if (layoutBinhChon == null) {
        break missingId;
      }

      id = R.id.layout_bo_dau_bao;
      RelativeLayout layoutBoDauBao = rootView.findViewById(id);
      if (layoutBoDauBao == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      RelativeLayout layoutContact = rootView.findViewById(id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_dieu_khoan_su_dung;
      RelativeLayout layoutDieuKhoanSuDung = rootView.findViewById(id);
      if (layoutDieuKhoanSuDung == null) {
        break missingId;
      }

      id = R.id.layout_email_gop_y;
      RelativeLayout layoutEmailGopY = rootView.findViewById(id);
      if (layoutEmailGopY == null) {
        break missingId;
      }

      id = R.id.layout_fanpage;
      RelativeLayout layoutFanpage = rootView.findViewById(id);
      if (layoutFanpage == null) {
        break missingId;
      }

      id = R.id.layout_live_score;
      RelativeLayout layoutLiveScore = rootView.findViewById(id);
      if (layoutLiveScore == null) {
        break missingId;
      }

      id = R.id.layout_phien_ban;
      RelativeLayout layoutPhienBan = rootView.findViewById(id);
      if (layoutPhienBan == null) {
        break missingId;
      }

      // layoutRoot is the root itself, so it needs no lookup or null check. The cast sits between
      // lookups, so a root that is not a LinearLayout throws ClassCastException here, after the
      // lookups above have passed but before the ones below run.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_sap_xep_category;
      RelativeLayout layoutSapXepCategory = rootView.findViewById(id);
      if (layoutSapXepCategory == null) {
        break missingId;
      }

      id = R.id.layout_tin_da_doc;
      RelativeLayout layoutTinDaDoc = rootView.findViewById(id);
      if (layoutTinDaDoc == null) {
        break missingId;
      }

      id = R.id.layout_tin_da_push;
      RelativeLayout layoutTinDaPush = rootView.findViewById(id);
      if (layoutTinDaPush == null) {
        break missingId;
      }

      id = R.id.layout_tin_danh_dau;
      RelativeLayout layoutTinDanhDau = rootView.findViewById(id);
      if (layoutTinDanhDau == null) {
        break missingId;
      }

      id = R.id.switch_load_image;
      LabeledSwitch switchLoadImage = rootView.findViewById(id);
      if (switchLoadImage == null) {
        break missingId;
      }

      id = R.id.switch_theme;
      LabeledSwitch switchTheme = rootView.findViewById(id);
      if (switchTheme == null) {
        break missingId;
      }

      id = R.id.text_label_ung_dung;
      TextView textLabelUngDung = rootView.findViewById(id);
      if (textLabelUngDung == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = rootView.findViewById(id);
      if (textVersion == null) {
        break missingId;
      }

      // This cast repeats the one made for layoutRoot on the same object, so by this point it
      // cannot fail.
      return new FragmentCaNhanBinding((LinearLayout) rootView, layoutBinhChon, layoutBoDauBao,
          layoutContact, layoutDieuKhoanSuDung, layoutEmailGopY, layoutFanpage, layoutLiveScore,
          layoutPhienBan, layoutRoot, layoutSapXepCategory, layoutTinDaDoc, layoutTinDaPush,
          layoutTinDanhDau, switchLoadImage, switchTheme, textLabelUngDung, textTitle, textVersion);
    }
    // If only text_version were absent, every earlier check would pass and the break at the last
    // lookup would lead here, and the message would name text_version in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_video_tab, which has a LinearLayout root. The tree holds a SmartTabLayout and
 * NoAnimationViewPager, a Button btnRetry, a LinearLayout errorView, a TextView tvErrorContent, a
 * ProgressBar, and several image and plain views. bind reads the root as activityMainContent, then
 * looks up ten ids in declaration order and stops at the first missing one. It calls the private
 * constructor only when every lookup succeeds. inflate feeds freshly inflated views into the same
 * bind, so both entry points enforce the same requirements.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.util.NoAnimationViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class FragmentVideoTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object that getRoot returns; no separate child carries this role.
   */
  @NonNull
  public final LinearLayout activityMainContent;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView buttonChonBao;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final TextView tvErrorContent;

  @NonNull
  public final View viewTop;

  @NonNull
  public final NoAnimationViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  /**
   * Twelve references arrive here, all already checked for null by bind, and each is stored once
   * in a final field.
   */
  private FragmentVideoTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMainContent, @NonNull Button btnRetry,
      @NonNull ImageView buttonChonBao, @NonNull LinearLayout errorView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ProgressBar prgLoading, @NonNull TextView tvErrorContent,
      @NonNull View viewTop, @NonNull NoAnimationViewPager viewpager,
      @NonNull SmartTabLayout viewpagertab) {
    this.rootView = rootView;
    this.activityMainContent = activityMainContent;
    this.btnRetry = btnRetry;
    this.buttonChonBao = buttonChonBao;
    this.errorView = errorView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.prgLoading = prgLoading;
    this.tvErrorContent = tvErrorContent;
    this.viewTop = viewTop;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the root itself comes back. A requested attach
    // then goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // This is taken straight from the root, so a non-LinearLayout root throws ClassCastException
      // before btnRetry is searched.
      LinearLayout activityMainContent = (LinearLayout) rootView;

      // Search order decides the message. If both btnRetry and prgLoading are absent, the block
      // exits at btnRetry and only that name is reported.
      id = R.id.btnRetry;
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.button_chon_bao;
      ImageView buttonChonBao = rootView.findViewById(id);
      if (buttonChonBao == null) {
        break missingId;
      }

      id = R.id.errorView;
      LinearLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.prgLoading;
      ProgressBar prgLoading = rootView.findViewById(id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.tvErrorContent;
      TextView tvErrorContent = rootView.findViewById(id);
      if (tvErrorContent == null) {
        break missingId;
      }

      // viewTop is typed as a plain View, so any widget carrying that id passes.
      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoAnimationViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpagertab;
      SmartTabLayout viewpagertab = rootView.findViewById(id);
      if (viewpagertab == null) {
        break missingId;
      }

      return new FragmentVideoTabBinding((LinearLayout) rootView, activityMainContent, btnRetry,
          buttonChonBao, errorView, iv1, iv2, prgLoading, tvErrorContent, viewTop, viewpager,
          viewpagertab);
    }
    // The id of the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

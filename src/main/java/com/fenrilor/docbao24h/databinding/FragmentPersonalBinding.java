/*
 * Holds typed references to the views of the fragment_personal layout so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * hands the root to bind, or call bind directly on a root inflated elsewhere. bind resolves every
 * required child by ID and only then calls the private constructor. All references are final and
 * set once, so an instance reflects the view tree as it was when bound. The root must be a
 * LinearLayout, and it is exposed both by getRoot and by the layoutRoot field.
 */
package com.fenrilor.docbao24h.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenrilor.docbao24h.R;
import com.github.angads25.toggle.LabeledSwitch;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind throws before
   * construction if any required view is missing.
   */
  @NonNull
  public final LinearLayout btnAbout;

  @NonNull
  public final CardView btnBookmarkNews;

  @NonNull
  public final LinearLayout btnCheckUpdate;

  @NonNull
  public final CardView btnDeleteCache;

  @NonNull
  public final FrameLayout btnFacebookLogin;

  @NonNull
  public final LinearLayout btnFanPage;

  @NonNull
  public final FrameLayout btnGoogleLogin;

  @NonNull
  public final LinearLayout btnLicense;

  @NonNull
  public final CardView btnLiveScore;

  @NonNull
  public final LinearLayout btnRating;

  @NonNull
  public final CardView btnRecentNews;

  @NonNull
  public final LinearLayout btnSendMail;

  @NonNull
  public final LinearLayout btnSignUp;

  @NonNull
  public final CardView btnSortCategory;

  /**
   * Both LabeledSwitch fields need their IDs to resolve to that class in the layout; otherwise the
   * assignment in bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LabeledSwitch btnSwitch3GMode;

  @NonNull
  public final LabeledSwitch btnSwitchDarkMode;

  @NonNull
  public final CardView btnSystemNews;

  @NonNull
  public final CardView btnTextSize;

  @NonNull
  public final FrameLayout btnZaloLogin;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CircleImageView ivAva;

  /**
   * This field is not looked up by ID: bind fills it by casting the root itself, so it is the same
   * object as rootView, not a child view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llNolLogin;

  @NonNull
  public final RelativeLayout navView;

  @NonNull
  public final TextView textLabelUngDung;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null; the constructor itself only stores them.
   */
  private FragmentPersonalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAbout,
      @NonNull CardView btnBookmarkNews, @NonNull LinearLayout btnCheckUpdate,
      @NonNull CardView btnDeleteCache, @NonNull FrameLayout btnFacebookLogin,
      @NonNull LinearLayout btnFanPage, @NonNull FrameLayout btnGoogleLogin,
      @NonNull LinearLayout btnLicense, @NonNull CardView btnLiveScore, @NonNull LinearLayout btnRating,
      @NonNull CardView btnRecentNews, @NonNull LinearLayout btnSendMail,
      @NonNull LinearLayout btnSignUp, @NonNull CardView btnSortCategory,
      @NonNull LabeledSwitch btnSwitch3GMode, @NonNull LabeledSwitch btnSwitchDarkMode,
      @NonNull CardView btnSystemNews, @NonNull CardView btnTextSize, @NonNull FrameLayout btnZaloLogin,
      @NonNull FrameLayout container, @NonNull CircleImageView ivAva,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout ll, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llNolLogin, @NonNull RelativeLayout navView,
      @NonNull TextView textLabelUngDung, @NonNull TextView textTitle, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvPolicy, @NonNull TextView tvUserName,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnBookmarkNews = btnBookmarkNews;
    this.btnCheckUpdate = btnCheckUpdate;
    this.btnDeleteCache = btnDeleteCache;
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnFanPage = btnFanPage;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnLicense = btnLicense;
    this.btnLiveScore = btnLiveScore;
    this.btnRating = btnRating;
    this.btnRecentNews = btnRecentNews;
    this.btnSendMail = btnSendMail;
    this.btnSignUp = btnSignUp;
    this.btnSortCategory = btnSortCategory;
    this.btnSwitch3GMode = btnSwitch3GMode;
    this.btnSwitchDarkMode = btnSwitchDarkMode;
    this.btnSystemNews = btnSystemNews;
    this.btnTextSize = btnTextSize;
    this.btnZaloLogin = btnZaloLogin;
    this.container = container;
    this.ivAva = ivAva;
    this.layoutRoot = layoutRoot;
    this.ll = ll;
    this.llLogin = llLogin;
    this.llNolLogin = llNolLogin;
    this.navView = navView;
    this.textLabelUngDung = textLabelUngDung;
    this.textTitle = textTitle;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvPolicy = tvPolicy;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the root view that bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the root is inflated detached and the layout parameters on
   * the layout's root element are not resolved against any parent.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false and attaches afterwards with addView when asked;
   * passing the parent still lets the inflater build layout parameters for the root. If
   * attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root rather than on parent, so the lookups stay scoped to this
    // layout even after it has been added to a larger tree.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, in a fixed order. A view that has the
   * expected ID but a different class fails the assignment with a ClassCastException instead of
   * the missing-view exception.
   */
  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump past the return to the shared error path,
    // with id still holding the ID that just failed. For example, if btnAbout is found but
    // btnBookmarkNews is not, id equals R.id.btnBookmarkNews when the block exits.
    missingId: {
      id = R.id.btnAbout;
      LinearLayout btnAbout = rootView.findViewById(id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnBookmarkNews;
      CardView btnBookmarkNews = rootView.findViewById(id);
      if (btnBookmarkNews == null) {
        break missingId;
      }

      id = R.id.btnCheckUpdate;
      LinearLayout btnCheckUpdate = rootView.findViewById(id);
      if (btnCheckUpdate == null) {
        break missingId;
      }

      id = R.id.btnDeleteCache;
      CardView btnDeleteCache = rootView.findViewById(id);
      if (btnDeleteCache == null) {
        break missingId;
      }

      id = R.id.btnFacebookLogin;
      FrameLayout btnFacebookLogin = rootView.findViewById(id);
      if (btnFacebookLogin == null) {
        break missingId;
      }

      id = R.id.btnFanPage;
      LinearLayout btnFanPage = rootView.findViewById(id);
      if (btnFanPage == null) {
        break missingId;
      }

      id = R.id.btnGoogleLogin;
      FrameLayout btnGoogleLogin = rootView.findViewById(id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btnLicense;
      LinearLayout btnLicense = rootView.findViewById(id);
      if (btnLicense == null) {
        break missingId;
      }

      id = R.id.btnLiveScore;
      CardView btnLiveScore = rootView.findViewById(id);
      if (btnLiveScore == null) {
        break missingId;
      }

      id = R.id.btnRating;
      LinearLayout btnRating = rootView.findViewById(id);
      if (btnRating == null) {
        break missingId;
      }

      id = R.id.btnRecentNews;
      CardView btnRecentNews = rootView.findViewById(id);
      if (btnRecentNews == null) {
        break missingId;
      }

      id = R.id.btnSendMail;
      LinearLayout btnSendMail = rootView.findViewById(id);
      if (btnSendMail == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      LinearLayout btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.btnSortCategory;
      CardView btnSortCategory = rootView.findViewById(id);
      if (btnSortCategory == null) {
        break missingId;
      }

      id = R.id.btnSwitch3GMode;
      LabeledSwitch btnSwitch3GMode = rootView.findViewById(id);
      if (btnSwitch3GMode == null) {
        break missingId;
      }

      id = R.id.btnSwitchDarkMode;
      LabeledSwitch btnSwitchDarkMode = rootView.findViewById(id);
      if (btnSwitchDarkMode == null) {
        break missingId;
      }

      id = R.id.btnSystemNews;
      CardView btnSystemNews = rootView.findViewById(id);
      if (btnSystemNews == null) {
        break missingId;
      }

      id = R.id.btnTextSize;
      CardView btnTextSize = rootView.findViewById(id);
      if (btnTextSize == null) {
        break missingId;
      }

      id = R.id.btnZaloLogin;
      FrameLayout btnZaloLogin = rootView.findViewById(id);
      if (btnZaloLogin == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivAva;
      CircleImageView ivAva = rootView.findViewById(id);
      if (ivAva == null) {
        break missingId;
      }

      // The root is cast, not searched. If it is not a LinearLayout, this throws
      // ClassCastException before the lookups for ll through tvVersion run, so a missing later
      // view goes unreported in that case.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llNolLogin;
      LinearLayout llNolLogin = rootView.findViewById(id);
      if (llNolLogin == null) {
        break missingId;
      }

      id = R.id.navView;
      RelativeLayout navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // The IDs text_label_ung_dung and text_title use underscores while the fields use camel
      // case. The mapping is written out here, so renaming either ID in the layout breaks the R.id
      // reference on this line or the text_title one.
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

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // This line is reached only after every lookup has succeeded; the root is passed twice, as
      // rootView and as layoutRoot.
      return new FragmentPersonalBinding((LinearLayout) rootView, btnAbout, btnBookmarkNews,
          btnCheckUpdate, btnDeleteCache, btnFacebookLogin, btnFanPage, btnGoogleLogin, btnLicense,
          btnLiveScore, btnRating, btnRecentNews, btnSendMail, btnSignUp, btnSortCategory,
          btnSwitch3GMode, btnSwitchDarkMode, btnSystemNews, btnTextSize, btnZaloLogin, container,
          ivAva, layoutRoot, ll, llLogin, llNolLogin, navView, textLabelUngDung, textTitle, tv2,
          tv3, tvPolicy, tvUserName, tvVersion);
    }
    // getResourceName returns the full package:type/entry form, so a missing btnAbout yields a
    // message ending in id/btnAbout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the failure, which keeps the rule that every bound field is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

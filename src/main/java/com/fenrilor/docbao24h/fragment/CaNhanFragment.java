/*
 * Builds the personal settings screen: it inflates the layout, binds views through ButterKnife,
 * and sets the two toggles from the current state, saving any change the user makes. It also fills
 * in the app version and wires each row to open another activity or an external intent.
 * ThemeManager.IsDark and mApp.loadImageOn3G are shared state: they are read when the view is
 * created and written by the toggles. Theme colours are applied again on each resume and after
 * each theme toggle, by walking the whole view tree from mRootLayout.
 */
package com.fenrilor.docbao24h.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrilor.docbao24h.BookmarkArticleActivity;
import com.fenrilor.docbao24h.HistoryArticleActivity;
import com.fenrilor.docbao24h.MainActivity;
import com.fenrilor.docbao24h.OrderCategoryActivity;
import com.fenrilor.docbao24h.PushArticleActivity;
import com.fenrilor.docbao24h.R;
import com.fenrilor.docbao24h.WebViewActivity;
import com.fenrilor.docbao24h.ui.chooseNewsWebsite.ChooseBaseOnHeadNewsActivity;
import com.fenrilor.docbao24h.ui.siteinfo.InfoSiteActivity;
import com.fenrilor.docbao24h.util.OnSingleV2ClickListener;
import com.fenrilor.docbao24h.util.ThemeManager;
import com.fenrilor.docbao24h.util.Util;
import com.github.angads25.toggle.LabeledSwitch;
import com.github.angads25.toggle.interfaces.OnToggledListener;

import io.paperdb.Paper;

/**
 * mRootView, mActivity and mApp are not declared here; they come from BaseFragment and must be set
 * before onCreateView and the click handlers use them.
 */
public class CaNhanFragment extends BaseFragment {
    /**
     * Root of the recursive theme walk in recursiveLoopChildren.
     */
    @BindView(R.id.layout_root)
    ViewGroup mRootLayout;

    @BindView(R.id.text_label_ung_dung)
    TextView mUngDungText;

    @BindView(R.id.layout_tin_da_doc)
    View mTinDaDocLayout;

    @BindView(R.id.layout_tin_danh_dau)
    View mTinDanhDauLayout;

    @BindView(R.id.switch_theme)
    LabeledSwitch mThemeSwitch;

    @BindView(R.id.switch_load_image)
    LabeledSwitch mLoadImageSwitch;

    @BindView(R.id.text_version)
    TextView mVersionText;

    /**
     * Kept so the theme walk can skip it by identity and leave its colour unchanged.
     */
    @BindView(R.id.text_title)
    TextView mTitleText;

    @BindView(R.id.layout_contact)
    View layout_contact;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; newInstance
     * simply calls it.
     */
    public CaNhanFragment() {}

    public static CaNhanFragment newInstance() {
        return new CaNhanFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.fragment_ca_nhan, container, false);
        // Binding must come before any access to the @BindView fields below, which stay null until
        // then.
        ButterKnife.bind(this, mRootView);

        // The switch takes the saved theme state before its listener is attached.
        mThemeSwitch.setOn(ThemeManager.IsDark);
        mThemeSwitch.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(LabeledSwitch labeledSwitch, boolean isOn) {
                // The steps run in order: update the shared flag, save it, recolour this fragment,
                // then recolour the host. The cast requires the host activity to be a
                // MainActivity, or it throws ClassCastException.
                ThemeManager.IsDark = isOn;
                ThemeManager.save();
                updateThemeColor();
                ((MainActivity)mActivity).updateThemeColor();
            }
        });

        // Shows the in-memory flag; each toggle updates that flag and saves it to Paper under
        // load_image_3g.
        mLoadImageSwitch.setOn(mApp.loadImageOn3G);
        mLoadImageSwitch.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(LabeledSwitch labeledSwitch, boolean isOn) {
                mApp.loadImageOn3G = isOn;
                Paper.book().write("load_image_3g", isOn);
            }
        });

        PackageInfo pinfo = null;
        try {
            // Looks up the app's own package. If NameNotFoundException is thrown, the stack trace
            // is printed and the version text keeps its layout default.
            pinfo = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
            mVersionText.setText(pinfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        layout_contact.setOnClickListener(new OnSingleV2ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passes a title and an HTML-formatted string to InfoSiteActivity under the keys
                // title and info.
                Intent detailIntent = new Intent(getActivity(), InfoSiteActivity.class);
                detailIntent.putExtra("title", "Thông tin liên hệ");
                detailIntent.putExtra("info", "<b>DOANH NGHIỆP VÍ DỤ</b><br/>(EXAMPLE ENTERPRISE)<br/>Địa chỉ: Số 1 đường Mẫu, Phường Mẫu, Quận Mẫu, Thành phố Mẫu (<br/>Người ĐDPL: Nguyễn Văn A (http://masocongty.vn/search?name=Nguy%E1%BB%85n+V%C4%83n+A&by=bn)<br/>SDT: (+84) 000 000 000<br/>Email: lienhe@company.example");
                startActivity(detailIntent);
            }
        });

        return mRootView;
    }

    /**
     * Does the same as rateApp except that it sets no flag; both hand mActivity to
     * Util.goToAppStore.
     */
    @OnClick(R.id.layout_phien_ban)
    void checkVersion() {
        Util.goToAppStore(mActivity);
    }

    @OnClick(R.id.layout_fanpage)
    void fanPage() {
        Intent myWebLink = new Intent(Intent.ACTION_VIEW);
        // Opens a web page with ACTION_VIEW, so any app that handles the URI may answer.
        myWebLink.setData(Uri.parse("https://www.facebook.com/examplepage"));
        startActivity(myWebLink);
    }

    @OnClick(R.id.layout_dieu_khoan_su_dung)
    void dieuKhoanSuDung() {
        WebViewActivity.openWebview(mActivity, "https://app.example/privacy");
    }

    @OnClick(R.id.layout_live_score)
    void liveScore() {
        WebViewActivity.openWebview(mActivity, "http://www.livescore.com/");
    }

    @OnClick(R.id.layout_binh_chon)
    void rateApp() {
        Util.goToAppStore(mActivity);
        // The rated_app flag is set as soon as the store call returns, whatever the user then does
        // there.
        Paper.book().write("rated_app", true);
    }

    @OnClick(R.id.layout_email_gop_y)
    void sendFeekbackEmail() {
        // ACTION_SENDTO with a bare mailto: URI limits matches to email apps. The recipient goes
        // in EXTRA_EMAIL as a one-element array.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Góp ý về Đọc báo 24h");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(mActivity, "Không có ứng dụng gửi mail nào trên máy bạn", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up theme changes made while another screen was on top.
        updateThemeColor();
    }

    @Override
    public void updateThemeColor() {
        try {
            // mThemeSwitch is null before binding; the check avoids setting the switch then.
            if (mThemeSwitch != null)
                mThemeSwitch.setOn(ThemeManager.IsDark);
            ThemeManager.updateBackground(mRootLayout);
            recursiveLoopChildren(mRootLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Applies the current theme colours to every descendant view; the title text keeps its own colour.
    public void recursiveLoopChildren(ViewGroup parent) {
        if (parent == null) return;
        // Depth-first walk over the tree. Example: a LinearLayout holding a TextView and an
        // ImageView. The walk recurses into the group, sets the TextView's text colour, tints the
        // ImageView, and only then sets the LinearLayout's background.
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            // Checked before the leaf types, so a ViewGroup gets only a background and is never
            // treated as a TextView or ImageView.
            if (child instanceof ViewGroup) {
                recursiveLoopChildren((ViewGroup) child);
                ThemeManager.updateBackground(child);
            } else if (child != null) {
                // Subclasses of TextView such as Button also take this branch.
                if (child instanceof TextView) {
                    if (child != mTitleText)
                        ThemeManager.updateTextColor((TextView) child);
                } else if (child instanceof ImageView) {
                    ThemeManager.updateImageViewTint( (ImageView) child);
                } else if (child instanceof View){
                    // Every other non-null leaf view gets the background colour.
                    ThemeManager.updateBackground(child);
                }
            }
        }
    }

    @OnClick(R.id.layout_tin_da_doc)
    void goToTinDaDoc() {
        Intent intent = new Intent(mActivity, HistoryArticleActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.layout_bo_dau_bao)
    void goToBoDauBao() {
        // Uses the activity's own static start helper instead of building an Intent here.
        ChooseBaseOnHeadNewsActivity.start(mActivity);
    }

    @OnClick(R.id.layout_sap_xep_category)
    void goToSapXepCategory() {
        Intent intent = new Intent(mActivity, OrderCategoryActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.layout_tin_da_push)
    void goToTinDaPush() {
        Intent intent = new Intent(mActivity, PushArticleActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.layout_tin_danh_dau)
    void goToTinDanhDau() {
        Intent intent = new Intent(mActivity, BookmarkArticleActivity.class);
        startActivity(intent);
    }
}

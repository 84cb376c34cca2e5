/*
 * Connects the fields and click handlers of CaNhanFragment to the views in its inflated layout.
 * The constructor looks up each required view, assigns the fragment's fields, and installs
 * listeners that forward clicks to the fragment's handler methods. References to the clickable
 * views are kept here so that unbind can detach their listeners and clear every field. The
 * constructor must run before the fragment touches its bound fields, and unbind may be called only
 * once.
 */
package com.fenrilor.docbao24h.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrilor.docbao24h.R;
import com.github.angads25.toggle.LabeledSwitch;

/**
 * ButterKnife.bind(this, mRootView) in the fragment creates this binder for the fragment and its
 * inflated view.
 */
public class CaNhanFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private CaNhanFragment target;

    /**
     * One reference for each view that carries a click listener, so unbind can remove it.
     */
    private View tinDaDocView;
    private View tinDanhDauView;
    private View phienBanView;
    private View fanpageView;
    private View dieuKhoanView;
    private View liveScoreView;
    private View binhChonView;
    private View emailGopYView;
    private View boDauBaoView;
    private View sapXepCategoryView;
    private View tinDaPushView;

    public CaNhanFragment_ViewBinding(final CaNhanFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException, naming the given description, if the id is missing from
        // source or the view has the wrong type.
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mRootLayout'", ViewGroup.class);
        target.mUngDungText = Utils.findRequiredViewAsType(source, R.id.text_label_ung_dung, "field 'mUngDungText'", TextView.class);
        // This id is both a field and a click target, so a single lookup serves both.
        tinDaDocView = Utils.findRequiredView(source, R.id.layout_tin_da_doc, "field 'mTinDaDocLayout' and method 'goToTinDaDoc'");
        target.mTinDaDocLayout = tinDaDocView;
        // ButterKnife's debouncing listener ignores a further click that arrives while an earlier
        // one is still being handled.
        tinDaDocView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToTinDaDoc();
            }
        });
        tinDanhDauView = Utils.findRequiredView(source, R.id.layout_tin_danh_dau, "field 'mTinDanhDauLayout' and method 'goToTinDanhDau'");
        target.mTinDanhDauLayout = tinDanhDauView;
        tinDanhDauView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToTinDanhDau();
            }
        });
        target.mThemeSwitch = Utils.findRequiredViewAsType(source, R.id.switch_theme, "field 'mThemeSwitch'", LabeledSwitch.class);
        target.mLoadImageSwitch = Utils.findRequiredViewAsType(source, R.id.switch_load_image, "field 'mLoadImageSwitch'", LabeledSwitch.class);
        target.mVersionText = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'mVersionText'", TextView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitleText'", TextView.class);
        // Bound as a field only; the fragment installs its own click listener on it.
        target.layout_contact = Utils.findRequiredView(source, R.id.layout_contact, "field 'layout_contact'");

        // Views below are bound only for their handler methods and have no field on the fragment.
        phienBanView = Utils.findRequiredView(source, R.id.layout_phien_ban, "method 'checkVersion'");
        phienBanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkVersion();
            }
        });
        fanpageView = Utils.findRequiredView(source, R.id.layout_fanpage, "method 'fanPage'");
        fanpageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fanPage();
            }
        });
        dieuKhoanView = Utils.findRequiredView(source, R.id.layout_dieu_khoan_su_dung, "method 'dieuKhoanSuDung'");
        dieuKhoanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dieuKhoanSuDung();
            }
        });
        liveScoreView = Utils.findRequiredView(source, R.id.layout_live_score, "method 'liveScore'");
        liveScoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.liveScore();
            }
        });
        binhChonView = Utils.findRequiredView(source, R.id.layout_binh_chon, "method 'rateApp'");
        binhChonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rateApp();
            }
        });
        emailGopYView = Utils.findRequiredView(source, R.id.layout_email_gop_y, "method 'sendFeekbackEmail'");
        emailGopYView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendFeekbackEmail();
            }
        });
        boDauBaoView = Utils.findRequiredView(source, R.id.layout_bo_dau_bao, "method 'goToBoDauBao'");
        boDauBaoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToBoDauBao();
            }
        });
        sapXepCategoryView = Utils.findRequiredView(source, R.id.layout_sap_xep_category, "method 'goToSapXepCategory'");
        sapXepCategoryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToSapXepCategory();
            }
        });
        tinDaPushView = Utils.findRequiredView(source, R.id.layout_tin_da_push, "method 'goToTinDaPush'");
        tinDaPushView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToTinDaPush();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the field be cleared first, so a second call throws instead of
        // repeating the work.
        CaNhanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the fragment from holding views once its layout is gone.
        target.mRootLayout = null;
        target.mUngDungText = null;
        target.mTinDaDocLayout = null;
        target.mTinDanhDauLayout = null;
        target.mThemeSwitch = null;
        target.mLoadImageSwitch = null;
        target.mVersionText = null;
        target.mTitleText = null;
        target.layout_contact = null;

        // Each listener holds the fragment, so each is removed before the view reference is
        // dropped.
        tinDaDocView.setOnClickListener(null);
        tinDaDocView = null;
        tinDanhDauView.setOnClickListener(null);
        tinDanhDauView = null;
        phienBanView.setOnClickListener(null);
        phienBanView = null;
        fanpageView.setOnClickListener(null);
        fanpageView = null;
        dieuKhoanView.setOnClickListener(null);
        dieuKhoanView = null;
        liveScoreView.setOnClickListener(null);
        liveScoreView = null;
        binhChonView.setOnClickListener(null);
        binhChonView = null;
        emailGopYView.setOnClickListener(null);
        emailGopYView = null;
        boDauBaoView.setOnClickListener(null);
        boDauBaoView = null;
        sapXepCategoryView.setOnClickListener(null);
        sapXepCategoryView = null;
        tinDaPushView.setOnClickListener(null);
        tinDaPushView = null;
    }
}

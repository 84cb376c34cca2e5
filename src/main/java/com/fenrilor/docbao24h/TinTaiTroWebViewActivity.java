/*
 * Shows one URL, passed in intent extras by openWebview, in a WebView under a title bar with back
 * and more buttons. onCreate reads the extras and finishes at once if the URL is empty. Otherwise
 * it configures the WebView, starts loading, and shows a progress dialog that the first
 * page-finished or title callback dismisses. The more menu opens the URL in an external app or
 * shares it, and the lifecycle methods forward resume, pause and destroy to the WebView.
 */
package com.fenrilor.docbao24h;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrilor.docbao24h.util.ThemeManager;
import com.fenrilor.docbao24h.util.Util;
import com.github.rubensousa.bottomsheetbuilder.BottomSheetBuilder;
import com.github.rubensousa.bottomsheetbuilder.adapter.BottomSheetItemClickListener;
import com.jaeger.library.StatusBarUtil;

public class TinTaiTroWebViewActivity extends BaseActivity {
    /**
     * ButterKnife.bind in onCreate fills these fields, so they stay null until then.
     */
    @BindView(R.id.layout_root)
    View mRootLayout;

    @BindView(R.id.layout_nav)
    View mNavLayout;

    @BindView(R.id.button_back)
    ImageButton mBackButton;

    @BindView(R.id.webview)
    WebView mWebview;

    @BindView(R.id.text_title)
    TextView mTitleText;

    @BindView(R.id.button_more)
    ImageButton mMoreButton;

    ProgressDialog progressDialog;

    /**
     * An empty url makes the started activity close itself in onCreate.
     */
    public static void openWebview(Context context, String url, String source) {
        Intent intent = new Intent(context, TinTaiTroWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    private String url;
    private String source;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Must follow setContentView, because the views are looked up in the inflated layout.
        ButterKnife.bind(this);
        if (ThemeManager.IsDark) {
            StatusBarUtil.setDarkMode(this);
        } else {
            StatusBarUtil.setLightMode(this);
        }

        url = getIntent().getStringExtra("url");
        source = getIntent().getStringExtra("source");

        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        mApp.mAppConfig.getData().getTimeAds().getTime1();
        mApp.mAppConfig.getData().getTimeAds().getTime2();

        // JavaScript and DOM storage are on for page scripts. File URLs cannot read other files or
        // reach other origins. A wide viewport with overview mode fits the page to the screen
        // width.
        WebSettings settings = mWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
        }

        // The title text changes only for a non-empty title, so an earlier title stays. This
        // callback and onReceivedTitle both dismiss the dialog, whichever runs first.
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!TextUtils.isEmpty(mWebview.getTitle())) {
                    mTitleText.setText(mWebview.getTitle());
                }
                try {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                if (!TextUtils.isEmpty(title)) {
                    mTitleText.setText(title);
                }
                try {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mWebview.loadUrl(this.url);

        // The dialog is created after loadUrl and only when none is showing. The load callbacks
        // run later on the main thread, after onCreate returns, so they find the dialog already
        // set.
        try {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Đang tải...");
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ids 0 and 1 passed to addItem are the switch cases below, so changing one means changing
     * the other.
     */
    @OnClick(R.id.button_more)
    void more() {
        BottomSheetBuilder builder = new BottomSheetBuilder(this, R.style.AppTheme_BottomSheetDialog)
                .setMode(BottomSheetBuilder.MODE_LIST);
        builder.addItem(0, "Mở bằng Chrome", R.drawable.icon_open_browser);
        builder.addItem(1, "Chia sẻ", R.drawable.icon_share);
        builder.setItemClickListener(new BottomSheetItemClickListener() {
            @Override
            public void onBottomSheetItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case 0:
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        break;
                    case 1:
                        Util.shareTextUrl(TinTaiTroWebViewActivity.this, url);
                        break;
                }
            }
        });
        builder.createDialog().show();
    }

    @OnClick(R.id.button_back)
    void back() {
        onBackPressed();
    }

    /**
     * Theme colors are reapplied on every resume, so a theme changed while this screen was hidden
     * takes effect on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mWebview.onResume();
        updateThemeColor();
    }

    private void updateThemeColor() {
        ThemeManager.updateBackground(mRootLayout);
        ThemeManager.updateBackground(mNavLayout);
        ThemeManager.updateImageButtonTint(mBackButton);
        ThemeManager.updateTextColor(mTitleText);
        ThemeManager.updateImageButtonTint(mMoreButton);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebview.onPause();
    }

    /**
     * The WebView is destroyed after super.onDestroy and must not be used afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWebview.destroy();
    }
}

/*
 * Full-screen in-app browser, started through openWebview with a url extra and an optional
 * show_reload flag. onCreate sets up the WebView, loads the url, and then shows a progress dialog
 * that the page-finished callback or onDestroy dismisses. The title bar follows the page title.
 * The overflow button offers two actions on the starting url: opening it in another app, or
 * sharing it. onResume and onPause forward to the WebView, and onResume also reapplies theme
 * colors to the bar and root.
 */
package com.fenrilor.docbao24h;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenrilor.docbao24h.databinding.ActivityWebviewBinding;
import com.fenrilor.docbao24h.util.ThemeManager;
import com.fenrilor.docbao24h.util.Util;
import com.github.rubensousa.bottomsheetbuilder.BottomSheetBuilder;
import com.github.rubensousa.bottomsheetbuilder.adapter.BottomSheetItemClickListener;
import com.jaeger.library.StatusBarUtil;

/**
 * Opens a link inside the app. A live article shown as a web page (showReload) also gets the
 * floating "Tải lại" button, which reloads the page.
 */
public class WebViewActivity extends BaseActivity {

    private ActivityWebviewBinding binding;
    private ProgressDialog progressDialog;
    /**
     * The address the activity was started with; it is assigned only in onCreate, so it does not
     * follow in-page navigation, and both overflow actions use it.
     */
    private String url;

    public static void openWebview(Context context, String url) {
        openWebview(context, url, false);
    }

    public static void openWebview(Context context, String url, boolean showReload) {
        // A null context returns without starting anything.
        if (context == null) return;
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("show_reload", showReload);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (ThemeManager.IsDark) {
            StatusBarUtil.setDarkMode(this);
        } else {
            StatusBarUtil.setLightMode(this);
        }

        url = getIntent().getStringExtra("url");
        // A missing or empty url closes the screen before any WebView setup or load.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Pages loaded from file URLs may not read other file URLs or other origins, while script,
        // DOM storage and database storage stay on.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Together these lay the page out by its viewport and start zoomed out to fit the screen
        // width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A page without a title keeps whatever title was shown before.
                if (!TextUtils.isEmpty(view.getTitle())) {
                    binding.textTitle.setText(view.getTitle());
                }
                // Runs on every finished page, redirects included; after the first,
                // dismissProgress finds the dialog already hidden and does nothing.
                dismissProgress();
            }
        });
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    binding.textTitle.setText(title);
                }
            }
        });

        binding.buttonBack.setOnClickListener(v -> onBackPressed());
        binding.buttonMore.setOnClickListener(v -> more());
        // The reload button shows only when show_reload was passed as true; openWebview's
        // two-argument form passes false.
        binding.layoutTaiLai.setVisibility(getIntent().getBooleanExtra("show_reload", false) ? View.VISIBLE : View.GONE);
        binding.layoutTaiLai.setOnClickListener(v -> binding.webview.reload());

        binding.webview.loadUrl(url);
        // The dialog is created after the load starts; if showing it throws, the exception is
        // printed and the page still loads without a dialog.
        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Đang tải...");
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when there is no dialog or it is already hidden; an exception from dismiss is
     * printed and swallowed.
     */
    private void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void more() {
        BottomSheetBuilder builder = new BottomSheetBuilder(this, R.style.AppTheme_BottomSheetDialog)
                .setMode(BottomSheetBuilder.MODE_LIST);
        // Item ids drive the click listener below: 0 sends url to whatever app handles
        // ACTION_VIEW, and any other id shares it.
        builder.addItem(0, "Mở bằng Chrome", R.drawable.icon_open_browser);
        builder.addItem(1, "Chia sẻ", R.drawable.icon_share);
        builder.setItemClickListener(new BottomSheetItemClickListener() {
            @Override
            public void onBottomSheetItemClick(MenuItem item) {
                if (item.getItemId() == 0) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    Util.shareTextUrl(WebViewActivity.this, url);
                }
            }
        });
        builder.createDialog().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding == null) return;
        binding.webview.onResume();
        ThemeManager.updateBackground(binding.layoutRoot);
        ThemeManager.updateBackground(binding.layoutNav);
        ThemeManager.updateImageButtonTint(binding.buttonBack);
        ThemeManager.updateTextColor(binding.textTitle);
        ThemeManager.updateImageButtonTint(binding.buttonMore);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding != null) binding.webview.onPause();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the WebView is destroyed and before super.onDestroy, so
        // it is not left attached to the finishing window.
        dismissProgress();
        if (binding != null) binding.webview.destroy();
        super.onDestroy();
    }
}

/*
 * Binds TinTaiTroWebViewActivity's view fields by id inside a root view, which is the window's
 * decor view by default. It wires the back and more buttons to the activity's back and more
 * methods, and a required lookup fails if an id is absent. unbind nulls each field and removes
 * both listeners; it may run only once.
 */
package com.fenrilor.docbao24h;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TinTaiTroWebViewActivity_ViewBinding implements Unbinder {
    private TinTaiTroWebViewActivity target;

    private View backButtonView;
    private View moreButtonView;

    public TinTaiTroWebViewActivity_ViewBinding(TinTaiTroWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TinTaiTroWebViewActivity_ViewBinding(final TinTaiTroWebViewActivity target, View source) {
        this.target = target;

        View view;
        target.mRootLayout = Utils.findRequiredView(source, R.id.layout_root, "field 'mRootLayout'");
        target.mNavLayout = Utils.findRequiredView(source, R.id.layout_nav, "field 'mNavLayout'");
        view = Utils.findRequiredView(source, R.id.button_back, "field 'mBackButton' and method 'back'");
        target.mBackButton = Utils.castView(view, R.id.button_back, "field 'mBackButton'", ImageButton.class);
        // Kept so unbind can remove the listener after the activity's button field has been
        // nulled.
        backButtonView = view;
        // The debouncing listener drops a click that arrives before the previous click's handling
        // has been reset.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button_more, "field 'mMoreButton' and method 'more'");
        target.mMoreButton = Utils.castView(view, R.id.button_more, "field 'mMoreButton'", ImageButton.class);
        moreButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.more();
            }
        });
    }

    @Override
    public void unbind() {
        TinTaiTroWebViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw instead of clearing twice.
        this.target = null;

        target.mRootLayout = null;
        target.mNavLayout = null;
        target.mBackButton = null;
        target.mWebview = null;
        target.mTitleText = null;
        target.mMoreButton = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
        moreButtonView.setOnClickListener(null);
        moreButtonView = null;
    }
}

/*
 * Finds the activity's list, title, nav, root, back button and refresh views inside a source view
 * and stores them in the activity's fields, failing if any required view is missing. A click on
 * the back button passes through a debouncing listener and then calls back(). unbind clears those
 * fields and the click listener, and can run only once.
 */
package com.fenrilor.docbao24h;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PushArticleActivity_ViewBinding implements Unbinder {
    private PushArticleActivity target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View view2131362034;

    /**
     * Binds against the window's decor view, so the content view must already be set.
     */
    public PushArticleActivity_ViewBinding(PushArticleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PushArticleActivity_ViewBinding(final PushArticleActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mRecyclerView'", RecyclerView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitleText'", TextView.class);
        target.mNavLayout = Utils.findRequiredView(source, R.id.layout_nav, "field 'mNavLayout'");
        target.mRootLayout = Utils.findRequiredView(source, R.id.layout_root, "field 'mRootLayout'");
        view = Utils.findRequiredView(source, R.id.button_back, "field 'mBackButton' and method 'back'");
        target.mBackButton = Utils.castView(view, R.id.button_back, "field 'mBackButton'", ImageButton.class);
        view2131362034 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PushArticleActivity target = this.target;
        // A second call throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTitleText = null;
        target.mNavLayout = null;
        target.mRootLayout = null;
        target.mBackButton = null;
        target.mRefreshLayout = null;

        view2131362034.setOnClickListener(null);
        view2131362034 = null;
    }
}

/*
 * A full-screen dialog that shows the common progress layout. instance() builds it with the
 * loading_dialog style and stops touches outside it from closing it. stopLoadingView releases the
 * BallsLoadingView only when one is held.
 */
package com.fenrilor.docbao24h;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenrilor.docbao24h.widget.BallsLoadingView;

public class LoadingDialog extends Dialog {
    private BallsLoadingView loadingView;
    public LoadingDialog(Context context) {
        // A theme id of 0 leaves the choice to Dialog's default theme for the context.
        this(context, 0);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static LoadingDialog instance(Activity context) {
        // Inflated with no parent; the explicit MATCH_PARENT layout params on the next call supply
        // its size.
        LinearLayout v = (LinearLayout) View.inflate(context, R.layout.common_progress_view, null);
        LoadingDialog loadDialog = new LoadingDialog(context, R.style.loading_dialog);
        loadDialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadDialog.setCanceledOnTouchOutside(false);
        return loadDialog;
    }

    public void stopLoadingView() {
        if (loadingView != null) {
            loadingView.release();
        }
    }
}

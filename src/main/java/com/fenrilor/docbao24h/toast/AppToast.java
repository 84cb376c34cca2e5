/*
 * A toast is built with createToast and setText, then shown with show(activity). Both this path
 * and showToastNetworkError hand the text and a ToastType to ToastUtils with a short duration.
 */
package com.fenrilor.docbao24h.toast;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrilor.docbao24h.util.ToastType;
import com.fenrilor.docbao24h.util.ToastUtils;

/**
 * The app's toasts (shown with ToastUtils' layout).
 */
public class AppToast {
    /**
     * Used both for the toast and for the empty-list text in showToastNetworkError.
     */
    static final String NETWORK_ERROR = "Không có kết nối mạng, vui lòng thử lại!";

    private final ToastStyle style;
    private String text = "";

    /**
     * Private, so instances come only from createToast.
     */
    private AppToast(ToastStyle style) {
        this.style = style;
    }

    public static AppToast createToast(ToastStyle style) {
        return new AppToast(style);
    }

    /**
     * Returns this so setText can be chained before show.
     */
    public AppToast setText(String text) {
        this.text = text;
        return this;
    }

    public void show(Activity activity) {
        // With a null activity nothing is shown.
        if (activity == null) return;
        ToastUtils.Companion.showToast(activity, text, Toast.LENGTH_SHORT, style.type);
    }

    /**
     * Network error toast; when a text view is given (an empty list), the message is shown in it
     * too.
     */
    public static void showToastNetworkError(Context context, TextView emptyText) {
        if (context == null) return;
        ToastUtils.Companion.showToast(context, NETWORK_ERROR, Toast.LENGTH_SHORT, ToastType.TOAST_ERROR);
        // Also made visible in case it was hidden.
        if (emptyText != null) {
            emptyText.setText(NETWORK_ERROR);
            emptyText.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Maps each toast style to the ToastType that ToastUtils draws.
 */
package com.fenrilor.docbao24h.toast;

import com.fenrilor.docbao24h.util.ToastType;

/**
 * Look of an AppToast.
 */
public enum ToastStyle {
    NORMAL(ToastType.TOAST_NORMAL),
    SUCCESS(ToastType.TOAST_SUCCESS),
    WARNING(ToastType.TOAST_WARNING),
    ERROR(ToastType.TOAST_ERROR);

    /**
     * Read by AppToast.show.
     */
    final ToastType type;

    ToastStyle(ToastType type) {
        this.type = type;
    }
}

/*
 * Chooses the card colour and icon that ToastUtils.showToast applies.
 */
package com.fenrilor.docbao24h.util

enum class ToastType {
    TOAST_ERROR,
    TOAST_SUCCESS,
    TOAST_WARNING,
    TOAST_NORMAL
}

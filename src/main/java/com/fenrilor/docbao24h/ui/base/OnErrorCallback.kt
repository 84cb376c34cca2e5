package com.fenrilor.docbao24h.ui.base

/**
 * Callback Listener from Error View Layout
 */
interface OnErrorCallback {
    /**
     * Called when Refresh is pressed, before the error view is removed.
     */
    fun onRefresh()
    /**
     * Called when Back is pressed, before the error view is removed.
     */
    fun onBack()
}

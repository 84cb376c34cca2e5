/*
 * Three helpers around the input method: the two direct ones act on the activity's focused view,
 * and the toggle listener measures the content root after every layout pass to decide whether the
 * keyboard is up.
 */
package com.fenrilor.docbao24h.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard for an activity, and reports when it appears or goes away
 * (the visible part of the window shrinks by more than a sixth of the screen while it is up).
 */
object KeyboardUtils {

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view, a freshly created View is used instead of returning early.
        val view = activity.currentFocus ?: View(activity)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view, nothing is shown.
        val view = activity.currentFocus ?: return
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun addKeyboardToggleListener(activity: Activity, listener: (Boolean) -> Unit) {
        val root = activity.findViewById<View>(android.R.id.content)
        // Null at first, so the first layout pass always reports; after that only changes are
        // reported.
        var wasVisible: Boolean? = null
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            root.getWindowVisibleDisplayFrame(r)
            val screenHeight = root.rootView.height
            // Example: root height 2400 and a visible frame of 1400 leave 1000, more than 400, so
            // the keyboard counts as shown.
            val visible = screenHeight - r.height() > screenHeight / 6
            if (visible != wasVisible) {
                wasVisible = visible
                listener(visible)
            }
        }
    }
}

/*
 * Adds setOnSingleClickListener, which wraps a lambda in a new OnSingleV2ClickListener so quick
 * repeat taps are dropped, with a separate timer for each call.
 */
package com.fenrilor.docbao24h.util

import android.view.View

fun View.setOnSingleClickListener(mOnClick: (v: View?) -> Unit) {
    this.setOnClickListener(object : OnSingleV2ClickListener() {
        override fun onSingleClick(v: View?) {
            mOnClick.invoke(v)
        }
    })
}

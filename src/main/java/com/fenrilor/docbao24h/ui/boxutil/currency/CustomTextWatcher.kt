/*
 * Adapts `TextWatcher` to a single lambda that gets the text after each edit, so callers need not
 * override all three callbacks.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

import android.text.Editable
import android.text.TextWatcher

class CustomTextWatcher(var afterChange: (String) -> Unit) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A null `Editable` is passed on as the string "null".
        afterChange(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}

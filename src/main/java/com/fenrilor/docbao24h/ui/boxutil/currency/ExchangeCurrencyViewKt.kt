/*
 * Extension helpers for the currency views: finding a FragmentManager from a Context, writing an
 * EditText without firing its watchers, adding an after-change callback, and parsing comma-grouped
 * numbers.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

import android.content.Context
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentManager
import java.lang.reflect.Field

fun Context.getFragmentManager(): FragmentManager? {
    return when (this) {
        is AppCompatActivity -> supportFragmentManager
        is ContextThemeWrapper -> baseContext.getFragmentManager()
        else -> null
    }
}

fun EditText.setTextNotTriggerTextWatcher(
    text: String,
    shouldClearIfEmpty: Boolean = false,
) {
    val textWatchers = mutableListOf<TextWatcher>()
    // Uses reflection to read TextView's private mListeners list, which holds the watchers
    // currently attached.
    val field: Field = TextView::class.java.getDeclaredField("mListeners")
    field.isAccessible = true
    val resultList: List<TextWatcher>? = field.get(this) as List<TextWatcher>?

    if (resultList.isNullOrEmpty()) {
        setText(text)
    } else {
        textWatchers.addAll(resultList?.filterIsInstance<TextWatcher>() ?: mutableListOf())

        // Watchers are detached during the write and then re-added in list order, so none of them
        // sees this programmatic change.
        textWatchers.forEach { removeTextChangedListener(it) }
        if (text.isEmpty() && shouldClearIfEmpty) {
            this.text.clear()
        } else {
            setText(text)
        }
        textWatchers.forEach { addTextChangedListener(it) }
    }
}

fun EditText.afterTextChanged(afterChange: (String) -> Unit) {
    this.addTextChangedListener(CustomTextWatcher(afterChange))
}

fun String.toFloatFormat(default: Float = 1f): Float {
    return try {
        // Commas are stripped as grouping marks, so "1,234.5" becomes 1234.5; anything still
        // unparsable returns default.
        filterNot { it == ',' }.toFloatOrNull() ?: default
    } catch (e: Exception) {
        e.printStackTrace()
        default
    }
}

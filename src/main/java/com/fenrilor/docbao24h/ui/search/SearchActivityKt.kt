/*
 * Turns EditText edits into a string stream and holds the storage key that SearchViewModel reads
 * recent searches from.
 */
package com.fenrilor.docbao24h.ui.search

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import io.reactivex.Observable

fun EditText.addRxTextWatcher(): Observable<String> {
  return Observable.create { emitter ->
    addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence is sent as an empty string, so subscribers never receive null.
        emitter.onNext(s?.toString() ?: "")
      }

      override fun afterTextChanged(s: Editable?) {}
    })
  }
}

const val RECENT_SEARCH_KEY = "recent_search_key"

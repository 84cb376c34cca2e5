/*
 * Holds the app-wide text size as a tick index, persists it with Paper and pushes each change to
 * registered listeners.
 */
package com.fenrilor.docbao24h.ui.textsize

import io.paperdb.Paper

object TextSizer {
  private const val TEXT_SIZE_KEY = "TEXT_SIZE_KEY"
  const val DEFAULT_TEXT_SIZE = 2
  var currentTextSize: Int = DEFAULT_TEXT_SIZE
  var systemFontScale: Float = 1.0f
  fun init() {
    // Until this runs, currentTextSize is DEFAULT_TEXT_SIZE rather than the saved value.
    currentTextSize = Paper.book().read(TEXT_SIZE_KEY, DEFAULT_TEXT_SIZE)!!
  }

  fun changeVal(value: Int) {
    // An equal value is ignored: nothing is written and no listener is called.
    if (value != currentTextSize) {
      Paper.book().write(TEXT_SIZE_KEY, value)
      currentTextSize = value
      notifyChange(value)
    }
  }

  private val listeners = mutableSetOf<InAppTextSizeListener>()
  private fun notifyChange(value: Int) {
    listeners.forEach {
      // A listener that throws is logged and skipped, so the remaining listeners still receive the
      // change.
      try {
        it.onChangeSize(value)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  fun addListener(listener: InAppTextSizeListener) {
    listeners.add(listener)
    listener.onChangeSize(currentTextSize)
  }

  fun removeListener(listener: InAppTextSizeListener) {
    listeners.remove(listener)
  }

  interface InAppTextSizeListener {
    fun onChangeSize(value: Int)
  }
}

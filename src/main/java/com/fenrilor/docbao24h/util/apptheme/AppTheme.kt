/*
 * Keeps a process-wide dark-mode flag and pushes each change to registered listeners. A new
 * listener is called at once with the current value so it starts in sync. A listener that throws
 * during a broadcast is dropped from the set.
 */
package com.fenrilor.docbao24h.util.apptheme

object AppTheme {
    private val appChangeThemeListener: MutableSet<OnThemeChangeListener> = mutableSetOf()

    var isDarkMode: Boolean = false
        set(value) {
            field = value
            // Iterate over a snapshot so failing listeners can be removed safely
            appChangeThemeListener.toList().forEach {
                try {
                    it.onThemeChange(value)
                } catch (e: Exception) {
                    e.printStackTrace()
                    removeListener(it)
                }
            }
        }

    fun addListener(listener: OnThemeChangeListener) {
        appChangeThemeListener.add(listener)
        // Unlike the setter, a throw here keeps the listener registered.
        try {
            listener.onThemeChange(isDarkMode)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeListener(listener: OnThemeChangeListener) {
        appChangeThemeListener.remove(listener)
    }

}

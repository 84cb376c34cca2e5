/*
 * Contract for AppTheme broadcasts: it receives the dark-mode value on registration and on each
 * change.
 */
package com.fenrilor.docbao24h.util.apptheme

interface OnThemeChangeListener {
    fun onThemeChange(isDark: Boolean)
}

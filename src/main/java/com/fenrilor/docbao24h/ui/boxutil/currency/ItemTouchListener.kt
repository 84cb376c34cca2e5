/*
 * Callback reporting a drag of a row from one position to another.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

interface ItemTouchListener {
    fun onMove(oldPosition: Int, newPosition: Int)
}

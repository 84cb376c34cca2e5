/*
 * Reports a drag from one list position to another.
 */
package com.fenrilor.docbao24h.ui.chooseNews

interface ItemTouchListener {
    fun onMove(oldPosition:Int,newPosition:Int)
}

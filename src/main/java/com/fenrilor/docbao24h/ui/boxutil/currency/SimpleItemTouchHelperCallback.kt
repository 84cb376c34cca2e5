/*
 * Lets a list be reordered by dragging: ItemTouchHelper asks this callback which moves are allowed
 * and passes each step's two positions to the ItemTouchListener.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows are dragged up and down (long press) and never swiped; each move is handed to listener.
 */
class SimpleItemTouchHelperCallback(private val listener: ItemTouchListener) :
    ItemTouchHelper.Callback() {

    /**
     * Drag flags are up and down only and swipe flags are 0, so onSwiped is never reached.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        listener.onMove(viewHolder.adapterPosition, target.adapterPosition)
        // True tells ItemTouchHelper the move happened; the listener has to move the item and
        // notify the adapter to match.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}

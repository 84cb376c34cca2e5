/*
 * Enables reordering grid cells by dragging: ItemTouchHelper queries the flags below and calls
 * onMove for each cell the dragged one passes over.
 */
package com.fenrilor.docbao24h.ui.chooseNews

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Long-press drag in any direction of a grid, no swipe. Each drag step is handed to the listener
 * with the from and to adapter positions.
 */
class SimpleItemTouchHelperCallback(private val listener: ItemTouchListener) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // All four directions, so a cell can move to a neighbour in the same row as well as above
        // or below.
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        listener.onMove(viewHolder.adapterPosition, target.adapterPosition)
        // Returning true makes ItemTouchHelper treat the target position as taken; the listener's
        // onMove must reorder the data to match.
        return true
    }

    override fun isLongPressDragEnabled() = true

    /**
     * Swipe is off here as well as through the zero swipe flags, so onSwiped stays empty.
     */
    override fun isItemViewSwipeEnabled() = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}

/*
 * Turns a horizontal swipe on a search list row into a removal request by passing the row's
 * adapter position to onSwiped.
 */
package com.fenrilor.docbao24h.ui.search

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Swipe a row left or right to remove it: reports the row's adapter position. No dragging. */
class ItemTouchHelperCallback(val context: Context, private val onSwiped: (Int) -> Unit) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * Never called, as the drag directions given to SimpleCallback are 0.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The swipe direction is ignored; left and right do the same.
        onSwiped(viewHolder.adapterPosition)
    }
}

/*
 * Shows a day's event strings in a RecyclerView: submitList gives ListAdapter a new list, DIFF
 * matches old and new rows, and each row is inflated and filled through EventViewHolder.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender.daycalender

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenrilor.docbao24h.databinding.LayoutItemEventBinding

/**
 * Rows are the event texts of the chosen day.
 */
class EventAdapter : ListAdapter<String, EventViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        // Inflated against parent for its layout params but not attached; RecyclerView attaches
        // the row itself.
        return EventViewHolder(
            LayoutItemEventBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<String>() {
            // The text is its own identity, so an edited event counts as one row removed and
            // another inserted.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}

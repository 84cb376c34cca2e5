/*
 * Shows a list of TechlabGioHoangDao items through a ListAdapter, inflating one
 * ZodiacHourViewHolder per row and binding it with the item at that position. The DIFF callback
 * compares only the from and to fields, both for identity and for content. As a result, when a new
 * list is submitted, an item whose from and to are unchanged is neither moved nor redrawn, even if
 * its other fields differ.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender.daycalender

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenrilor.docbao24h.databinding.LayoutItemZodiacHourBinding
import com.fenrilor.docbao24h.tienich.calendar.TechlabGioHoangDao

class ZodiacHourAdapter: ListAdapter<TechlabGioHoangDao, ZodiacHourViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZodiacHourViewHolder {
        return ZodiacHourViewHolder(
            LayoutItemZodiacHourBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ZodiacHourViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<TechlabGioHoangDao>() {
            override fun areItemsTheSame(
                oldItem: TechlabGioHoangDao,
                newItem: TechlabGioHoangDao
            ): Boolean {
                // Two items are the same row when both their from and to values are equal.
                return oldItem.from == newItem.from && oldItem.to == newItem.to
            }

            override fun areContentsTheSame(
                oldItem: TechlabGioHoangDao,
                newItem: TechlabGioHoangDao
            ): Boolean {
                // Content equality uses the same pair, so changes in other fields cause no rebind.
                return oldItem.from == newItem.from && oldItem.to == newItem.to
            }
        }
    }
}

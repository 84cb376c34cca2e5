/*
 * Binds paged YearMonth items to month view holders and passes each holder the date click
 * callback. The DIFF callback treats two items as equal when their year and month match, and that
 * decides which rows the list redraws.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender.monthcalender

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.fenrilor.docbao24h.databinding.LayoutItemCalenderBinding
import com.fenrilor.docbao24h.ui.boxutil.calender.daycalender.OnDateClick

import java.time.YearMonth

class MonthAdapter(
    var callback: OnDateClick
) : PagingDataAdapter<YearMonth, MonthViewHolder>(DIFF) {

    companion object {
        val DIFF =
            object : DiffUtil.ItemCallback<YearMonth>() {
                override fun areItemsTheSame(oldItem: YearMonth, newItem: YearMonth): Boolean {
                    return oldItem.monthValue == newItem.monthValue && oldItem.year == newItem.year
                }

                override fun areContentsTheSame(oldItem: YearMonth, newItem: YearMonth): Boolean {
                    return oldItem.monthValue == newItem.monthValue && oldItem.year == newItem.year
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        // Inflates without attaching to the parent, because RecyclerView adds the view itself.
        return MonthViewHolder(
            LayoutItemCalenderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            callback
        )
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for a placeholder that has not loaded yet, and such a position is
        // left unbound.
        if (item != null) {
            holder.bind(item)
        }
    }
}

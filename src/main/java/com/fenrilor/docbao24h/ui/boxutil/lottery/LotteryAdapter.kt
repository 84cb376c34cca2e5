/*
 * Shows a list of KQXS results in a RecyclerView, one inflated lottery page per item. Lists given
 * to submitList are diffed by DIFF, which treats area plus date as an item's identity. Each holder
 * is bound with its item and adapter position.
 */
package com.fenrilor.docbao24h.ui.boxutil.lottery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenrilor.docbao24h.databinding.LayoutLotteryPageBinding
import com.fenrilor.docbao24h.model.KQXS

class LotteryAdapter : ListAdapter<KQXS, LotteryViewHolder>(DIFF) {
    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<KQXS>() {
            override fun areItemsTheSame(oldItem: KQXS, newItem: KQXS): Boolean {
                // Area and date together identify a row, so the same area on different dates gives
                // separate rows.
                return oldItem.area == newItem.area && oldItem.date == newItem.date
            }

            // This also compares the results, so a changed item with the same area and date
            // is rebound on submitList.
            override fun areContentsTheSame(oldItem: KQXS, newItem: KQXS): Boolean {
                return oldItem.area == newItem.area && oldItem.date == newItem.date && oldItem.data == newItem.data
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryViewHolder {
        val binding = LayoutLotteryPageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LotteryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LotteryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }
}

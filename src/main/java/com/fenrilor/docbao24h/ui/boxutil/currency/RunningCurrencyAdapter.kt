/*
 * Feeds a RecyclerView an endlessly repeating strip of currency rows. The item count is pinned to
 * Int.MAX_VALUE, each position maps back into listInfo by modulo, and RunningCurrencyViewHolder
 * draws each row.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenrilor.docbao24h.databinding.LayoutItemCurrencyRunningBinding

const val MAX_ITEM: Int = Int.MAX_VALUE
/**
 * Half of MAX_ITEM, the middle of the position range.
 */
const val FAKE_FIRST_ITEM: Int = Int.MAX_VALUE / 2

class RunningCurrencyAdapter(
    var listInfo: List<CurrencyInfo>
) : RecyclerView.Adapter<RunningCurrencyViewHolder>() {

    override fun getItemCount(): Int {
        // effectively endless list; positions wrap around listInfo in onBindViewHolder
        return if (listInfo.isEmpty()) 0 else MAX_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RunningCurrencyViewHolder {
        return RunningCurrencyViewHolder(
            LayoutItemCurrencyRunningBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RunningCurrencyViewHolder, position: Int) {
        // Example: with three currencies, position 7 binds entry 7 % 3 = 1. The zero count for an
        // empty list keeps this from taking a modulo by zero.
        holder.bind(listInfo[position % listInfo.size])
    }
}

/*
 * Lists currencies with buy, transfer and sell rates through a ListAdapter, and provides
 * formatCurrencyZero for showing zero rates as a dash.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.fenrilor.docbao24h.databinding.LayoutItemRatioCurrencyBinding

class RatioCurrencyAdapter :
    ListAdapter<CurrencyInfo, RatioCurrencyViewHolder>(DIFF) {

    fun updateList(list: List<CurrencyInfo>) {
        // Wrapping in a new ArrayList makes each call a distinct instance, since ListAdapter
        // ignores resubmitting the same list object.
        submitList(ArrayList(list))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): RatioCurrencyViewHolder {
        return RatioCurrencyViewHolder(
            LayoutItemRatioCurrencyBinding.inflate(LayoutInflater.from(parent.context),
                                                   parent,
                                                   false))
    }

    override fun onBindViewHolder(holder: RatioCurrencyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * Both checks return false, so every diff treats all old rows as removed and all new rows
         * as inserted, rebinding each one.
         */
        val DIFF: DiffUtil.ItemCallback<CurrencyInfo> = object : DiffUtil.ItemCallback<CurrencyInfo>() {
            override fun areItemsTheSame(oldInfo: CurrencyInfo, newInfo: CurrencyInfo): Boolean {
                return false
            }

            override fun areContentsTheSame(oldInfo: CurrencyInfo, newInfo: CurrencyInfo): Boolean {
                return false
            }
        }
    }
}

/**
 * Returns "-" when toFloatFormat(0F) gives 0F, otherwise the original string unchanged, not
 * reformatted.
 */
fun String.formatCurrencyZero() : String {
    val float = this.toFloatFormat(0F)

    return if (float == 0F) {
        "-"
    } else {
        this
    }
}

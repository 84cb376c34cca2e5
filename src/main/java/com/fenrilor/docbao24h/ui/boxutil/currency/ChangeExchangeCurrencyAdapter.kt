/*
 * A ListAdapter that inflates one row per currency and passes each CurrencyInfo and the shared
 * click listener to ChangeExchangeCurrencyViewHolder. It reuses RatioCurrencyAdapter.DIFF, so rows
 * are updated through submitList diffing.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenrilor.docbao24h.databinding.LayoutItemChangeExchangeBinding

class ChangeExchangeCurrencyAdapter(var onClick: OnItemClick) : ListAdapter<CurrencyInfo, ChangeExchangeCurrencyViewHolder>(RatioCurrencyAdapter.DIFF) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeExchangeCurrencyViewHolder {
        val binding = LayoutItemChangeExchangeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChangeExchangeCurrencyViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: ChangeExchangeCurrencyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}

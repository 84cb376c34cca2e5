/*
 * Shows one row per brand, where each row's item is a whole list of GoldRateInfo that
 * GoldBrandViewHolder renders.
 */
package com.fenrilor.docbao24h.ui.boxutil.gold

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenrilor.docbao24h.databinding.LayoutItemGoldBrandBinding

class GoldBrandAdapter : ListAdapter<List<GoldRateInfo>, GoldBrandViewHolder>(
    object : DiffUtil.ItemCallback<List<GoldRateInfo>>(){
        /**
         * Returning false for every pair makes DiffUtil treat each submitted list as all-new
         * items, so each submitList removes the old rows and binds every new one.
         */
        override fun areItemsTheSame(
            oldItem: List<GoldRateInfo>, newItem: List<GoldRateInfo>
        ) = false

        /**
         * Contents are never reported equal either.
         */
        override fun areContentsTheSame(
            oldItem: List<GoldRateInfo>, newItem: List<GoldRateInfo>
        ) = false
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoldBrandViewHolder {
        return GoldBrandViewHolder(
            LayoutItemGoldBrandBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: GoldBrandViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}

/*
 * Shows GoldRateInfo items in a RecyclerView, inflating one LayoutItemGoldInfoBinding row per item
 * and passing the item to GoldItemViewHolder.bind. goldRateInfoDIFF diffs list updates.
 */
package com.fenrilor.docbao24h.ui.boxutil.gold

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenrilor.docbao24h.databinding.LayoutItemGoldInfoBinding

class GoldAdapter : ListAdapter<GoldRateInfo, GoldItemViewHolder>(goldRateInfoDIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoldItemViewHolder {
        return GoldItemViewHolder(
            LayoutItemGoldInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: GoldItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}

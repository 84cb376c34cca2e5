/*
 * Shows a list of Website rows through a ListAdapter. Submitted lists are diffed by website id,
 * and each row gets a ChooseWebsiteViewHolder. The listener given at construction goes to every
 * holder, which calls onItemClick when the row is tapped and onChangeStage when the row's switch
 * flips.
 */
package com.fenrilor.docbao24h.ui.chooseNewsWebsite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.databinding.LayoutChooseWebsiteItemBinding
import com.fenrilor.docbao24h.model.Website

/**
 * Each holder takes mCallback when it is created and keeps its own reference, so reassigning this
 * property only reaches holders created afterwards.
 */
class ChooseWebsiteAdapter(var mCallback: OnItemClickListener) :
    ListAdapter<Website, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ChooseWebsiteViewHolder(
            LayoutChooseWebsiteItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), mCallback
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChooseWebsiteViewHolder) {
            val item = getItem(position)
            holder.bind(item, position)
        }
    }

    /**
     * Payloads are ignored, so a partial update rebinds the whole row the same way the
     * two-argument bind does.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (holder is ChooseWebsiteViewHolder) {
            holder.bind(getItem(position), position)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Website>() {
            override fun areItemsTheSame(oldItem: Website, newItem: Website): Boolean {
                return oldItem.id == newItem.id
            }

            // Contents count as the same whenever the ids match, so a website whose other fields
            // change under the same id does not trigger a rebind of its row.
            override fun areContentsTheSame(oldItem: Website, newItem: Website): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(website: Website, position: Int)
        fun onChangeStage(website: Website, isOn: Boolean)
    }
}

/*
 * Adapts a list of topics to grid cells, each bound by a CategoryOnBoardingViewHolder that
 * receives the click callback. Diffing compares id and isChecked both for identity and for
 * contents. A topic whose checked state flips therefore counts as a different item, not a changed
 * one.
 */
package com.fenrilor.docbao24h.ui.chooseNews

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.fenrilor.docbao24h.databinding.LayoutItemCategoryOnboardingBinding
import com.fenrilor.docbao24h.ui.onboarding.TopicModel

class ChooseCateAdapter(
                        var mCallback: OnItemClickListener) : ListAdapter<TopicModel, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<TopicModel>() {
        override fun areItemsTheSame(
            oldItem: TopicModel,
            newItem: TopicModel
        ): Boolean {
            // Because isChecked is part of identity, the same id with a new checked state is
            // treated as a removal plus an insertion.
            return (oldItem.isChecked == newItem.isChecked) && (oldItem.id == newItem.id)
        }

        override fun areContentsTheSame(
            oldItem: TopicModel,
            newItem: TopicModel
        ): Boolean {
            return (oldItem.isChecked == newItem.isChecked) && (oldItem.id == newItem.id)
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutItemCategoryOnboardingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryOnBoardingViewHolder(view, mCallback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryOnBoardingViewHolder) {
            holder.bind(getItem(position), position)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so a partial update rebinds the whole cell just as a full bind
        // does.
        if (holder is CategoryOnBoardingViewHolder) {
            holder.bind(getItem(position), position)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(topic: TopicModel, checked: Boolean,position: Int)
    }
}

/*
 * Supplies topic models to the onboarding grid through ListAdapter. Each submitted list is diffed
 * and shown as CategoryOnBoardingViewHolder cells, and every holder shares one click listener, so
 * selection changes from any cell reach a single receiver.
 */
package com.fenrilor.docbao24h.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.databinding.LayoutItemCategoryOnboardingBinding

class OnboardingAdapter(var mCallback: OnItemClickListener) :
    ListAdapter<TopicModel, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<TopicModel>() {
        /**
         * Both checks count entries as matching only when id and isChecked agree, so a topic whose
         * flag differs between two lists is treated as a different item.
         */
        override fun areItemsTheSame(oldItem: TopicModel, newItem: TopicModel): Boolean {
            return oldItem.isChecked == newItem.isChecked && oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TopicModel, newItem: TopicModel): Boolean {
            return oldItem.isChecked == newItem.isChecked && oldItem.id == newItem.id
        }

    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryOnBoardingViewHolder(
            LayoutItemCategoryOnboardingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            mCallback
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryOnBoardingViewHolder) holder.bind(getItem(position), position)
    }

    // Payloads are ignored: this overload does the same full rebind as the plain one.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder is CategoryOnBoardingViewHolder) holder.bind(getItem(position), position)
    }

    interface OnItemClickListener {
        fun onItemClick(topic: TopicModel, checked: Boolean)
    }
}

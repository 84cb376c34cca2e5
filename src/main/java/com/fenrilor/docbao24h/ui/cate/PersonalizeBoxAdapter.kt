/*
 * Lists related articles in a RecyclerView and diffs updates with articleComparator; every holder
 * gets the same fromArticle along with its own item.
 */
package com.fenrilor.docbao24h.ui.cate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenrilor.docbao24h.adapter.articlev2.articleComparator
import com.fenrilor.docbao24h.databinding.LayoutItemPersonalizeBinding
import com.fenrilor.docbao24h.model.Article

class PersonalizeBoxAdapter(private val fromArticle: Article) :
    ListAdapter<Article, PersonalizeItemViewHolder>(articleComparator) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PersonalizeItemViewHolder {
        val b = LayoutItemPersonalizeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // fromArticle is fixed at construction, so showing items for another source article needs
        // a new adapter.
        return PersonalizeItemViewHolder(b, fromArticle)
    }

    override fun onBindViewHolder(
        holder: PersonalizeItemViewHolder,
        position: Int
    ) {
        val currentItem = getItem(position)
        // getItem reads from the list most recently submitted.
        return holder.bind(currentItem)
    }
}

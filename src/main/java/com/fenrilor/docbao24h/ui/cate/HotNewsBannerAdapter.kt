/*
 * Feeds articles to the carousel banner: each created page inflates a banner item layout and wraps
 * it in a HotNewsItemViewHolder that shares this adapter's click callback.
 */
package com.fenrilor.docbao24h.ui.cate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenrilor.docbao24h.databinding.LayoutItemBannerBinding
import com.fenrilor.docbao24h.model.Article
import com.youth.banner.adapter.BannerAdapter

class HotNewsBannerAdapter(items: List<Article>, var callback: HotNewsViewHolder.OnItemClickListener?) :
    BannerAdapter<Article, HotNewsItemViewHolder>(items) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HotNewsItemViewHolder {
        val b = LayoutItemBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HotNewsItemViewHolder(
            b, callback
        )
    }

    override fun onBindView(
        holder: HotNewsItemViewHolder?,
        data: Article,
        position: Int,
        size: Int
    ) {
        // The holder is declared nullable; a null one is skipped instead of throwing.
        holder?.bind(data)
    }
}

/*
 * Feeds a RecyclerView of articles mixed with sponsored items and ad units, and picks a layout for
 * each item from its adType and tinTaiTro fields. The adapter keeps its own accumulated dataList.
 * updateList, addList and clearList change that list and submit a copy to ListAdapter, which diffs
 * it against the current list with articleComparator. Binding is routed by holder type to the
 * article, sponsored, Facebook or system ad holder.
 */
package com.fenrilor.docbao24h.adapter.articlev2

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.ad.AdManager
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.adapter.FacebookAdHolder
import com.fenrilor.docbao24h.adapter.SystemAdHolder
import com.fenrilor.docbao24h.adapter.TinTaiTroViewHolder
import com.fenrilor.docbao24h.databinding.ListItemArticleBinding
import com.fenrilor.docbao24h.model.Article

class ArticleV2Adapter(var activity: Activity, var listener: OnArticleClickListener) :
    ListAdapter<Article, RecyclerView.ViewHolder>(articleComparator) {

    /**
     * Master copy of the shown items; addList appends to it, so pages accumulate across calls
     * until a clearing update.
     */
    private val dataList = mutableListOf<Article>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ListItemArticleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
                ArticleViewHolderV2(binding, listener)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_article_tai_tro, parent, false)
                TinTaiTroViewHolder(view)
            }
            AdManager.AD_TYPE_FACEBOOK -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ad_unit_facebook, parent, false)
                FacebookAdHolder(view)
            }
            AdManager.AD_TYPE_SYSTEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ad_unit_system, parent, false)
                SystemAdHolder(view)
            }
            else -> {
                object : RecyclerView.ViewHolder(View(parent.context)) {}
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element = getItem(position)
        when (holder) {
            is ArticleViewHolderV2 -> holder.bind(element)
            is TinTaiTroViewHolder -> holder.bindView(activity, element.tinTaiTro, "tinlienquan", false)
            is FacebookAdHolder -> holder.bindView(activity, element, this)
            is SystemAdHolder -> holder.bindView(activity, element)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The base implementation forwards to the two-argument onBindViewHolder, so the holder is
        // fully bound before any payload is applied.
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()) return
        try {
            // Only the first payload is used, and only when it is an Article on a normal article
            // row; that Article is bound over the list item.
            if (payloads[0] is Article && holder is ArticleViewHolderV2) {
                val element = payloads[0] as Article
                holder.bind(element)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val element = getItem(position)
        return try {
            when {
                // Ad types are returned as the view type itself and take priority; sponsored
                // content maps to 2 and plain articles to 1.
                element.adType == AdManager.AD_TYPE_FACEBOOK || element.adType == AdManager.AD_TYPE_ADMOB || element.adType == AdManager.AD_TYPE_SYSTEM ->
                    element.adType
                element.tinTaiTro != null -> 2
                else -> 1
            }
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    fun updateList(newData: List<Article> = listOf(), isClear: Boolean = true) {
        if (isClear) dataList.clear()
        dataList.addAll(newData)
        // toList() submits a new instance; ListAdapter ignores a submit of the list instance it
        // already holds, so passing dataList itself would skip later updates.
        submitList(dataList.toList())
    }

    fun clearList() {
        dataList.clear()
        submitList(dataList.toList())
    }

    fun addList(addData: List<Article>) {
        // Appends without clearing: 20 existing items plus 10 new ones gives a 30-item submit.
        updateList(addData, false)
    }
}

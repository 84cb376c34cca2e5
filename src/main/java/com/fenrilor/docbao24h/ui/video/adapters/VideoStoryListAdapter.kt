/*
 * Shows articles as rounded-corner cover tiles, and tapping a tile opens VideosPlayerActivity for
 * that article. Lists arrive through submitList, and items are matched by articleId while the diff
 * runs on a background executor.
 */
package com.fenrilor.docbao24h.ui.video.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.databinding.ItemVideoStoryBinding
import com.fenrilor.docbao24h.exts.loadImageCorners
import com.fenrilor.docbao24h.model.Article
import com.fenrilor.docbao24h.model.toVideoArticle
import com.fenrilor.docbao24h.ui.video.VideosPlayerActivity
import com.fenrilor.docbao24h.util.pushdownanim.PushDownAnim
import java.util.concurrent.Executors

class VideoStoryListAdapter :
    ListAdapter<Article, VideoStoryListAdapter.StoryViewHolder>(
        AsyncDifferConfig.Builder(
            object :
                DiffUtil.ItemCallback<Article>() {
                override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean {
                    return oldItem.articleId == newItem.articleId
                }

                override fun areContentsTheSame(oldItem: Article, newItem: Article): Boolean {
                    return oldItem.articleId == newItem.articleId || oldItem.title == newItem.title
                }
            }
        ).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val view = ItemVideoStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        val item = currentList[position]
        holder.bindData(item)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    class StoryViewHolder(var binding: ItemVideoStoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(article: Article) {
            binding.ivStoryCover.loadImageCorners(article.coverUrl, true, 10)
            // The click is set through PushDownAnim on the tile root and is set again on each
            // bind, so a recycled tile opens the article it currently shows.
            PushDownAnim.setPushDownAnimTo(binding.root).setOnClickListener {
                // Started with the default arguments, so the player gets no category and must
                // resolve it from the article's catId.
                VideosPlayerActivity.start(binding.root.context, article.toVideoArticle())
            }
        }
    }
}

/*
 * Binds a list of VideoArticle items into feed rows and reports row taps to the callback given at
 * construction. listVideo is a plain var with no notify calls here, so code that replaces it has
 * to notify the adapter itself before the rows change.
 */
package com.fenrilor.docbao24h.ui.video.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.databinding.ItemVideoFeedBinding
import com.fenrilor.docbao24h.model.VideoArticle
import com.fenrilor.docbao24h.model.Website

class VideoListAdapter(var callback: IOnVideoCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listVideo: List<VideoArticle> = arrayListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemVideoFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewHolder(binding, callback)
    }

    /**
     * Any exception while binding, such as an index beyond a list that was swapped without
     * notifying, is printed and the row keeps its previous content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is VideoViewHolder) {
                val feedItemModel = listVideo[position]
                holder.bindData(feedItemModel)
                // The listener is set again on every bind, so a recycled row reports the article
                // now at its position.
                holder.binding.root.setOnClickListener {
                    callback.onVideoClicked(feedItemModel)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        var size = 0

        try {
            size = listVideo.size
        } catch (e: Exception) {
        }
        return size
    }

    /**
     * The adapter itself calls only onVideoClicked; the callback is also handed to each
     * VideoViewHolder.
     */
    interface IOnVideoCallback {
        fun onVideoClicked(article: VideoArticle)
        fun onVideoMenuMore(it: View?, article: VideoArticle, website: Website?)
    }
}

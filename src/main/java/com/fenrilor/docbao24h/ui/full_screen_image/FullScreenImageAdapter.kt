/*
 * Feeds article images to the full-screen pager as a ListAdapter. Submitted lists are diffed on
 * the image url, and each page gets an ImageViewHolder built from the inflated item layout.
 */
package com.fenrilor.docbao24h.ui.full_screen_image

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.fenrilor.docbao24h.databinding.LayoutItemImageFullScreenBinding
import com.fenrilor.docbao24h.model.ImageInArticle

class FullScreenImageAdapter :
    ListAdapter<ImageInArticle, ImageViewHolder>(DIFF) {
    companion object {
        /**
         * Both checks compare only url. Two images with the same url therefore count as one item,
         * and a change to other fields alone does not cause a rebind.
         */
        private val DIFF = object : DiffUtil.ItemCallback<ImageInArticle>() {
            override fun areItemsTheSame(oldItem: ImageInArticle, newItem: ImageInArticle) =
                oldItem.url == newItem.url

            override fun areContentsTheSame(oldItem: ImageInArticle, newItem: ImageInArticle) =
                oldItem.url == newItem.url
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            LayoutItemImageFullScreenBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}

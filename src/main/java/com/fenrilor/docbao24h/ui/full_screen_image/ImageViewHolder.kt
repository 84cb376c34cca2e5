/*
 * Binds one image to a page of the full-screen pager.
 */
package com.fenrilor.docbao24h.ui.full_screen_image

import androidx.recyclerview.widget.RecyclerView

import com.fenrilor.docbao24h.databinding.LayoutItemImageFullScreenBinding
import com.fenrilor.docbao24h.exts.loadImage
import com.fenrilor.docbao24h.model.ImageInArticle

class ImageViewHolder(var b: LayoutItemImageFullScreenBinding) :
    RecyclerView.ViewHolder(b.root) {
    fun bind(image: ImageInArticle) {
        b.zoomImage.loadImage(image.url)
        // The image text doubles as the accessibility description.
        b.zoomImage.contentDescription = image.text
    }
}

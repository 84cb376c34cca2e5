/*
 * Shows one hot-news banner page: the title, cover image, site name and category label, with a
 * slow zoom on the cover. bind() does a full bind for a new article id. When the same id is bound
 * again, it only restarts the zoom and refreshes the title size, so the listeners set earlier stay
 * in place. Clicks open the article, open the site's article list, or pass the article and its
 * site to the shared callback.
 */
package com.fenrilor.docbao24h.ui.cate

import android.animation.ValueAnimator
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.NewsByWebsiteActivity
import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.databinding.LayoutItemBannerBinding
import com.fenrilor.docbao24h.exts.updateTextSizeAffectBySystem
import com.fenrilor.docbao24h.model.Article
import com.fenrilor.docbao24h.model.Website
import com.fenrilor.docbao24h.util.ImageLoader
import com.fenrilor.docbao24h.util.Util
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.fenrilor.docbao24h.util.show

class HotNewsItemViewHolder(
    var b: LayoutItemBannerBinding,
    var callback: HotNewsViewHolder.OnItemClickListener?,
) :
    RecyclerView.ViewHolder(b.root) {

    private var anim: ValueAnimator? = null

    private var articleHolder: Article? = null
    /**
     * Scales the cover from 1.0 to 1.2 over 3000 ms and plays once, so the image stays at 1.2
     * until the next restart sets it back to 1.0. Cancelling the previous animator first leaves
     * only one animator writing the scale.
     */
    private fun runAnimation() {
        anim?.cancel()
        anim = ValueAnimator.ofFloat(1f, 1.2f)
        anim?.duration = 3000L
        anim?.addUpdateListener { animation ->
            b.ivItem.scaleX = animation.animatedValue as Float
            b.ivItem.scaleY = animation.animatedValue as Float
        }
        anim?.repeatCount = 0
        anim?.start()
    }

    fun bind(data: Article) {
        if (articleHolder != null && articleHolder!!.articleId == data.articleId) {
            // Same article already bound: only restart the zoom and refresh the text size
            runAnimation()
            try {
                b.tvTitle.updateTextSizeAffectBySystem()
            }catch (e: java.lang.Exception){
                e.printStackTrace()
            }
            return
        } else {
            articleHolder = data
        }

        b.tvTitle.updateTextSizeAffectBySystem()
        // If siteId has no entry, the site name, the category label and the site click listener
        // keep whatever an earlier bind set.
        val website = DataLoader.getWebsiteMap()[data.siteId]
        ImageLoader.loadImage(data.coverUrl, b.ivItem)
        b.tvTitle.text = data.title
        website?.let { wsite ->
            b.tvNewsName.text = wsite.name
            wsite.categoryMap[data.catId]?.let { cate ->
                b.tvCateName.text = cate.name
                b.tvCateName.show()
            } ?: run {
                b.tvCateName.hide()
            }
            b.tvNewsName.setOnSingleClickListener {
                NewsByWebsiteActivity.start(b.root.context, website)
            }
        }

        b.root.setOnSingleClickListener {
            data.pos = 0
            Util.viewArticle(
                b.root.context,
                data,
                false,
                null,
                -1,
                "hotnews"
            )
        }
        b.buttonMore.setOnSingleClickListener {
            callback?.onActionMore(it, data, website)
        }

        runAnimation()
    }

}

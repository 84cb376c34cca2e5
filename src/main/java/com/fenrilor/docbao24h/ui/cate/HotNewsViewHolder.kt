/*
 * Hosts the hot-news carousel as one row of a list and keeps a single HotNewsBannerAdapter across
 * rebinds. It loads hot news only while that adapter is empty and shows at most seven pages, with
 * a segment indicator to match. When there is nothing to show, it collapses the row to zero
 * height. Each page change advances the indicator and rebinds the pages, which restarts the cover
 * zoom in HotNewsItemViewHolder. addBannerObserver registers the banner with a lifecycle owner.
 */
package com.fenrilor.docbao24h.ui.cate

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.databinding.LayoutItemHotNewsBinding
import com.fenrilor.docbao24h.model.Article
import com.fenrilor.docbao24h.model.Website
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.youth.banner.util.BannerUtils

class HotNewsViewHolder(
    val b: LayoutItemHotNewsBinding,
    var callback: OnItemClickListener
) : RecyclerView.ViewHolder(b.root) {

    interface OnItemClickListener {
        /**
         * Receives the whole filtered list, not only the seven articles shown as pages.
         */
        fun onViewMore(mData: List<Article>)
        fun onActionMore(view: View?, article: Article, website: Website?)
    }

    var mAdapter: HotNewsBannerAdapter? = null

    fun addBannerObserver(owner: LifecycleOwner) {
        try {
            b.viewBanner.addBannerLifecycleObserver(owner)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun bind() {
        // Starts collapsed so the row takes no space until data is known; both branches below
        // expand it again when there is something to show.
        itemView.hideItemView()
        ThemeManager.updateBackground(b.div)
        ThemeManager.updateTextColor(b.text1)
        ThemeManager.updateTextColor(b.text2)
        ThemeManager.updateImageViewTint(b.img1)
        ThemeManager.updateBackground(b.btnToDetail)
        if (mAdapter == null) {
            mAdapter = HotNewsBannerAdapter(emptyList(), callback)
        }
        if (mAdapter?.realCount == 0) {
            DataLoader.loadHotNews { list ->
                val mData = (list ?: emptyList()).filterNotNull()
                if (mData.isEmpty()) {
                    itemView.hideItemView()
                } else {
                    itemView.showItemView()
                    if (b.viewBanner.adapter == null) {
                        b.viewBanner.setAdapter(mAdapter)
                    }
                    // Only the first seven articles become pages, and the indicator gets min(size,
                    // 7) segments: 12 articles give 7 segments, 4 give 4.
                    mAdapter?.setDatas(mData.take(7))

                    if (mData.size > 7) {
                        b.indicator.setSegmentCount(7)
                    } else {
                        b.indicator.setSegmentCount(mData.size)
                    }

                    b.viewBanner.viewPager2.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            b.indicator.setCompletedSegments(
                                BannerUtils.getRealPosition(
                                    true,
                                    position,
                                    7
                                )
                            )
                            // Plays for 3000 ms, the same length as each page's zoom. The posted
                            // notify rebinds the visible pages, and because their article id is
                            // unchanged they take the zoom-restart path.
                            b.indicator.playSegment(3000L)
                            b.viewBanner.post {
                                mAdapter?.notifyDataSetChanged()
                            }
                        }
                    })
                    b.viewBanner.post {
                        mAdapter?.notifyDataSetChanged()
                    }
                    b.btnToDetail.setOnSingleClickListener {
                        callback?.onViewMore(mData)
                    }
                }
            }
        } else {
            itemView.showItemView()
            if (b.viewBanner.adapter == null) {
                b.viewBanner.setAdapter(mAdapter)
            }
            try {
                mAdapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}

/*
 * Fills one article row of a list. It applies the current theme colors and shows the title,
 * relative post time, cover image and comment count. It then looks up the article's website by
 * siteId to show the site's logo or name and its category. Tapping the row passes the article to
 * the supplied listener, and tapping the site name or logo opens that site's article list. The
 * more button and a long press open a popup. When no website matches, the row shows a fixed label
 * and clears the site-related handlers.
 */
package com.fenrilor.docbao24h.adapter.articlev2

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.MyApplication
import com.fenrilor.docbao24h.NewsByWebsiteActivity
import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.databinding.ListItemArticleBinding
import com.fenrilor.docbao24h.exts.vibrate
import com.fenrilor.docbao24h.model.Article
import com.fenrilor.docbao24h.model.Website
import com.fenrilor.docbao24h.ui.comment.CommentBottomSheetActivity
import com.fenrilor.docbao24h.util.ImageLoader
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.Util
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.fenrilor.docbao24h.util.show

class ArticleViewHolderV2(
    var b: ListItemArticleBinding,
    var listener: OnArticleClickListener
) : RecyclerView.ViewHolder(b.root) {

    fun bind(item: Article) {
        ThemeManager.updateBackground(b.layoutRoot)
        ThemeManager.updateTextColor(b.textTime)
        ThemeManager.updateTextColor(b.textTitle)
        ThemeManager.updateTextColor(b.textWebsite)
        ThemeManager.updateTriangleView(b.bgTriangleView)
        ThemeManager.updateTextDrawableColorBlackWhite(b.tvWriteComment)
        // Footer visibility is reset on every bind because holders are reused for different
        // articles.
        b.bottomView.hide()
        b.bottomDivider.show()
        ThemeManager.updateBackgroundDivLine(b.bottomDivider)
        val mContext = b.root.context

        // Any exception while binding is printed and swallowed, so the row may be left partly
        // filled.
        try {
            b.root.setOnSingleClickListener {
                listener.onClick(item)
            }

            b.textTitle.text = item.title
            b.textTime.text = Util.diffTime(item.posttime)

            ImageLoader.loadImage(item.getCoverUrl(), b.imageThumb)

            try {
                b.tvWriteComment.show()
                // For example, a numberComment of 3 shows "3 bình luận", while zero or a negative
                // count shows the prompt to write one.
                if (item.numberComment>0) {
                    b.tvWriteComment.text = "${item.numberComment} bình luận"
                }else{
                    b.tvWriteComment.text = "Viết bình luận"
                }
                b.tvWriteComment.setOnSingleClickListener {
                    CommentBottomSheetActivity.start(mContext, item)
                }
            }catch (e:Exception){
                // Only the comment label is hidden on failure, and the rest of the binding
                // continues.
                e.printStackTrace()
                b.tvWriteComment.hide()
            }

            // If siteId has no entry in the website map, the fallback branch below runs instead.
            DataLoader.getWebsiteMap()[item.siteId]?.let { web ->

                if(TextUtils.isEmpty(web.iconUrlHorizontal)){
                    b.textWebsite.visibility = View.VISIBLE
                    b.textWebsite.text = web.name
                    b.logoWebsite.visibility = View.GONE
                } else {
                    // The name is still set on the hidden text view because it is passed to the
                    // logo loader below together with the name.
                    b.textWebsite.visibility = View.GONE
                    b.textWebsite.text = web.name
                    b.logoWebsite.visibility = View.VISIBLE

                    ImageLoader.loadImageOriginalSizeHasRound(
                        MyApplication.getAppContext(),
                        web.iconUrlHorizontal,
                        b.logoWebsite,
                        0,
                        b.textWebsite,
                        web.name
                    )
                }

                b.textWebsite.apply {
                    text = web.name
                    setOnSingleClickListener {
                        NewsByWebsiteActivity.start(mContext, web)
                    }
                }

                b.logoWebsite.setOnSingleClickListener {
                    NewsByWebsiteActivity.start(mContext, web)
                }

                b.buttonMore.setOnSingleClickListener {
                    // The popup opens only when the row's context is an Activity; otherwise the
                    // tap does nothing.
                    if (mContext is Activity) {
                        Util.showMorePopup(mContext, it, item, web)
                    }
                }

                // The helper returns true, which consumes the long press so no ordinary click
                // follows it.
                b.root.setOnLongClickListener {
                    showMorePopupOnLongClick(mContext, item, web, it)
                }

                // An article whose catId is not in the site's category map gets its category label
                // hidden.
                web.categoryMap[item.catId]?.let { cat ->
                    b.textWebsiteCategory.text = cat.name
                    b.textWebsiteCategory.show()
                } ?: run {
                    b.textWebsiteCategory.hide()
                }

            } ?: run {
                b.textWebsite.text = "Đọc báo 24h"
                b.textWebsite.visibility = View.VISIBLE
                b.logoWebsite.visibility = View.GONE
                // Removes handlers that an earlier bind may have set on this reused row.
                b.textWebsite.setOnClickListener(null)
                b.logoWebsite.setOnClickListener(null)
                b.buttonMore.setOnClickListener(null)
                b.root.setOnLongClickListener(null)
                b.textWebsiteCategory.hide()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Returns true even when the context is not an Activity, so the press is consumed with no
     * popup or vibration.
     */
    private fun showMorePopupOnLongClick(
        context: Context,
        item: Article,
        web: Website,
        view: View
    ): Boolean {
        if (context is Activity) {
            Util.showMorePopup(context, view, item, web)
            context.vibrate(100L) // Rung trong 100ms
        }
        return true
    }
}

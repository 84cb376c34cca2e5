/*
 * Renders one suggested article as a card with theme-aware text colors, cover image, title,
 * relative post time, and the source website and category looked up from DataLoader by the
 * article's site and category ids. Tapping the card opens the article tagged "SuggestBox" with
 * fromArticle as its origin, while tapping the site name or logo opens that site's news list. Each
 * branch sets the site views' visibility and the card background explicitly, because RecyclerView
 * reuses one holder for many articles.
 */
package com.fenrilor.docbao24h.ui.cate

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.MyApplication
import com.fenrilor.docbao24h.NewsByWebsiteActivity
import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.data.HistoryManager
import com.fenrilor.docbao24h.databinding.LayoutItemPersonalizeBinding
import com.fenrilor.docbao24h.exts.loadImage
import com.fenrilor.docbao24h.exts.updateTextSizeAffectBySystem
import com.fenrilor.docbao24h.model.Article
import com.fenrilor.docbao24h.model.Category
import com.fenrilor.docbao24h.model.Website
import com.fenrilor.docbao24h.util.ImageLoader
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.Util
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.fenrilor.docbao24h.util.show
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.R

/**
 * fromArticle is fixed for the holder's lifetime and is passed along with every article opened
 * from this card.
 */
class PersonalizeItemViewHolder(
    var b: LayoutItemPersonalizeBinding,
    private val fromArticle: Article
) : RecyclerView.ViewHolder(b.root) {
    fun bind(
        item: Article,
    ) {
        ThemeManager.updateTextColor(b.textTime)
        ThemeManager.updateTextColor(b.textWebsiteCategory)
        ThemeManager.updateTextColor(b.tvTitle)
        b.tvTitle.updateTextSizeAffectBySystem()
        b.ivThumbnail.loadImage(item.coverUrl)

        val context = b.root.context
        //region Nội dung
        val web: Website? =
            DataLoader.getWebsiteMap()[item.siteId]
        // web is null when the article's siteId has no entry in the loaded website map.
        if (web != null) {
            // TextUtils.isEmpty is true for both null and "", so a site with no horizontal icon
            // shows only its name as text.
            if (TextUtils.isEmpty(web.iconUrlHorizontal)) {
                b.textWebsite.visibility = View.VISIBLE
                b.textWebsite.setText(web.name)

                b.logoWebsite.visibility = View.GONE
            } else {
                b.textWebsite.visibility = View.GONE
                b.textWebsite.setText(web.name)
                b.logoWebsite.visibility = View.VISIBLE
                // The logo is loaded at original size with a corner radius of 0, and the text view
                // and site name are handed to the loader as well.
                ImageLoader.loadImageOriginalSizeHasRound(
                    MyApplication.getAppContext(),
                    web.iconUrlHorizontal,
                    b.logoWebsite,
                    0,
                    b.textWebsite,
                    web.name
                )
            }
            b.textWebsite.setOnSingleClickListener {
                NewsByWebsiteActivity.start(context, web)
            }

            b.logoWebsite.setOnSingleClickListener {
                NewsByWebsiteActivity.start(context, web)
            }
            val category: Category? = web.categoryMap[item.catId]
            // A category id missing from the site's map hides the label, so it cannot keep a
            // previous article's category.
            if (category == null) {
                b.textWebsiteCategory.hide()
            } else {
                b.textWebsiteCategory.setText(category.name)
                b.textWebsiteCategory.show()
            }
        } else {
            // Unknown website: fall back to the app name without a logo or category
            b.textWebsite.setText("Đọc báo 24h")
            b.textWebsite.visibility = View.VISIBLE
            b.textWebsiteCategory.hide()

            b.logoWebsite.visibility = View.GONE
            // An empty listener replaces one left from a previously bound article, so tapping the
            // app name does nothing.
            b.textWebsite.setOnSingleClickListener {
            }
        }
//endregion


        b.tvTitle.text = item.title
        b.textTime.text = Util.diffTime(item.posttime)
        b.root.setOnSingleClickListener {
            // Opens the article with "SuggestBox" as its source, -1 as its position and
            // fromArticle as its origin.
            Util.viewArticle(
                b.root.context,
                item,
                false,
                null,
                -1,
                "SuggestBox",
                null,
                fromArticle
            )
        }

        try {
            // Read articles get a grey card, darker in dark mode; unread ones are reset to
            // transparent so a reused card does not keep the read tint.
            if (HistoryManager.isRead(item.articleId)) {
                b.root.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (AppTheme.isDarkMode) R.color.color_373841 else R.color.color_F1F1F1
                    )
                )
            } else {
                b.root.setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.color_transparent)
                )
            }
        } catch (e: Exception) {
            // On failure the card background keeps whatever color it had before.
            e.printStackTrace()
        }
    }
}

/*
 * Binds one VideoArticle into a video feed row: title, category label, source site name or logo,
 * relative post time, cover image, theme colours and a read-state background. Site data comes from
 * DataLoader's website map, and category names come from a cached video config loaded lazily once
 * per holder. Menu taps go out through the adapter's callback, and logo taps open that site's news
 * list.
 */
package com.fenrilor.docbao24h.ui.video.adapters

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.MyApplication
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.data.CacheManager
import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.data.HistoryManager
import com.fenrilor.docbao24h.databinding.ItemVideoFeedBinding
import com.fenrilor.docbao24h.exts.loadImage
import com.fenrilor.docbao24h.exts.updateBackgroundDivLineTheme
import com.fenrilor.docbao24h.exts.updateBackgroundFollowTheme
import com.fenrilor.docbao24h.exts.updateColorFollowTheme
import com.fenrilor.docbao24h.exts.updateTextSizeAffectBySystem
import com.fenrilor.docbao24h.model.VideoArticle
import com.fenrilor.docbao24h.model.VideoConfig
import com.fenrilor.docbao24h.NewsByWebsiteActivity
import com.fenrilor.docbao24h.util.ImageLoader
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.Util
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.setOnSingleClickListener

class VideoViewHolder(
    val binding: ItemVideoFeedBinding,
    var callback: VideoListAdapter.IOnVideoCallback
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Loaded on first access and then kept for the holder's lifetime, so categories cached later
     * are not seen by this holder. It is only read when the article's site is known.
     */
    private val listCateVideo: VideoConfig? by lazy {
        CacheManager.loadCacheVideoCategories()
    }

    fun bindData(article: VideoArticle) {
        try {
            val context = binding.root.context
            binding.tvVideoArticleTitle.text = article.title

            // This is null when siteId has no entry in the map; the no-site branch below then
            // hides the category, uploader, logo and imageView5.
            val website = DataLoader.getWebsiteMap()[article.siteId]
            website?.let { website ->
                try {
                    // The first config entry whose id equals catId names the category. No match,
                    // or a null config or list, hides the label instead.
                    listCateVideo?.videos?.firstOrNull { item ->
                        article.catId == item.id
                    }?.let {cate ->
                        binding.tvVideoArticleCate.text = cate.name
                        binding.tvVideoArticleCate.isVisible = true
                        binding.imageView5.isVisible = true
                    } ?: kotlin.run {
                        binding.tvVideoArticleCate.isVisible = false
                    }
                    // imageView5 is shown whenever the site is known, even when the category label
                    // is hidden.
                    binding.imageView5.isVisible = true
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    binding.tvVideoArticleCate.isVisible = false
                }

                // With no horizontal icon, the site name is shown as text. Otherwise the logo view
                // is shown, and the loader is also given the name text view and the name.
                if (TextUtils.isEmpty(website.iconUrlHorizontal)) {
                    binding.tvVideoArticleUploader.isVisible = true
                    binding.tvVideoArticleUploader.text = website.name
                    binding.logoWebsite.isVisible = false
                } else {
                    binding.tvVideoArticleUploader.isVisible = false
                    binding.tvVideoArticleUploader.text = website.name
                    binding.logoWebsite.isVisible = true
                    ImageLoader.loadImageOriginalSizeHasRound(
                        MyApplication.getAppContext(),
                        website.iconUrlHorizontal,
                        binding.logoWebsite,
                        0,
                        binding.tvVideoArticleUploader,
                        website.name
                    )
                }

                binding.logoWebsite.setOnSingleClickListener {
                    NewsByWebsiteActivity.start(context, website)
                }
            } ?: kotlin.run {
                binding.tvVideoArticleCate.isVisible = false
                binding.tvVideoArticleUploader.isVisible = false
                binding.logoWebsite.isVisible = false
                binding.imageView5.isVisible = false
            }

            // website may be null here, so the callback has to accept a missing site.
            binding.btnMenu.setOnClickListener { view ->
                callback.onVideoMenuMore(view, article, website)
            }

            binding.tvVideoArticleTime.text = Util.diffTime(article.posttime)

            article.coverUrl?.let { binding.ivVideoArticleThumb.loadImage(it, true) }

            binding.tvVideoArticleTitle.updateColorFollowTheme()
            // This sets the theme background first, and the read-state block below runs after it,
            // so the read-state colour is the one left on the row.
            binding.root.updateBackgroundFollowTheme()
            binding.divLine.updateBackgroundDivLineTheme()
            ThemeManager.updateTextColor(binding.tvVideoArticleCate)
            ThemeManager.updateTextColor(binding.tvVideoArticleTime)

            binding.tvVideoArticleTitle.updateTextSizeAffectBySystem()

            // Already-read articles get a highlighted background
            article.articleId?.let { articleId ->
                if (HistoryManager.isRead(articleId)) {
                    // Dark mode uses color_373841 and light mode uses color_F1F1F1. Unread rows
                    // become transparent, and with a null articleId the theme background set above
                    // stays.
                    val colorRes = if (AppTheme.isDarkMode) R.color.color_373841 else R.color.color_F1F1F1
                    binding.root.setBackgroundColor(ContextCompat.getColor(context, colorRes))
                } else {
                    binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent))
                }
            }
        } catch (e: Exception) {
            // Any exception stops binding where it happened, leaving the row partly updated and
            // still holding values from its previous binding.
            e.printStackTrace()
        }
    }

}

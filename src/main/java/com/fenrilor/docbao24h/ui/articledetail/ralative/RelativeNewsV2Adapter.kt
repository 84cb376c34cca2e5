/*
 * Feeds a RecyclerView with items related to mArticle, mixing plain articles, sponsored items and
 * ad slots in one list. getItemViewType classifies each entry of mRelativeArticles,
 * onCreateViewHolder builds the matching holder for that type, and onBindViewHolder dispatches on
 * the holder's class. Nothing in this adapter calls a notify method, so whoever assigns
 * mRelativeArticles has to notify the adapter. Tapping an article opens it through
 * Util.viewArticle, passing mArticle along. Tapping a sponsored item records a click event and
 * opens its URL in a separate web view.
 */
package com.fenrilor.docbao24h.ui.articledetail.ralative

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.ad.AdManager
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.TinTaiTroWebViewActivity
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl
import com.fenrilor.docbao24h.data.HistoryManager
import com.fenrilor.docbao24h.databinding.LayoutRelativeNewsV2AdsBinding
import com.fenrilor.docbao24h.databinding.LayoutRelativeNewsV2Binding
import com.fenrilor.docbao24h.exts.updateTextSizeAffectBySystem
import com.fenrilor.docbao24h.model.Article
import com.fenrilor.docbao24h.model.TinTaiTro
import com.fenrilor.docbao24h.model.Website
import com.fenrilor.docbao24h.util.ImageLoader
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.Util
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.setOnSingleClickListener

class RelativeNewsV2Adapter(
    var mArticle: Article,
    var isVideo: Boolean,
    var currentSite: Website?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every callback reads this list by position, and getItemCount reports its size, so replacing
     * it changes all three at once.
     */
    var mRelativeArticles: List<Article> = arrayListOf()

    companion object {
        // These two view types share the Int space with the AdManager ad types that
        // getItemViewType can return, so an ad type equal to 1 or 2 would be built as a news or
        // sponsor row.
        const val type_news = 1
        const val type_sponsor = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            type_news -> {
                val binding = LayoutRelativeNewsV2Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                RelativeNewsViewHolder(binding, currentSite)
            }
            type_sponsor -> {
                val binding = LayoutRelativeNewsV2AdsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                RelativeNewsAdsViewHolder(binding, currentSite)
            }
            else -> {
                // Every other type gets a bare hidden View with nothing bound to it, including the
                // ad-slot types unless their value is 1 or 2.
                val view = View(parent.context)
                view.hide()
                EmptyViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RelativeNewsViewHolder) {
            // Both checks run, but a holder matches at most one of these classes, and
            // EmptyViewHolder matches neither, so it is left unbound.
            holder.bind(mRelativeArticles[position])
        }
        if (holder is RelativeNewsAdsViewHolder) {
            // A RelativeNewsAdsViewHolder is only created for type_sponsor, which getItemViewType
            // returns only when tinTaiTro is non-null.
            holder.bind(mRelativeArticles[position].tinTaiTro)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The order of checks matters: an entry whose adType is AD_TYPE_ADMOB and which also has a
        // tinTaiTro gets the ad type, not type_sponsor.
        if (mRelativeArticles[position].adType == AdManager.AD_TYPE_FACEBOOK || mRelativeArticles[position].adType == AdManager.AD_TYPE_ADMOB || mRelativeArticles[position].adType == AdManager.AD_TYPE_SYSTEM) {
            // Ad slot types are used directly as the view type
            return mRelativeArticles[position].adType
        } else if (mRelativeArticles[position].tinTaiTro != null) {
            return type_sponsor
        } else {
            return type_news
        }
    }

    override fun getItemCount(): Int {
        return mRelativeArticles.size
    }

    /**
     * Declared inner so that the click handler can reach the adapter's mArticle.
     */
    inner class RelativeNewsViewHolder(
        var b: LayoutRelativeNewsV2Binding,
        var currentSite: Website?
    ) : RecyclerView.ViewHolder(b.root) {
        fun bind(item: Article) {
            val context: Context = b.root.context
            b.tvArticleTitle.text = item.title
            ImageLoader.loadImage(item.coverUrl, b.ivArticleCover)
            // The handler captures this bind's item, and rebinding a recycled holder sets a new
            // handler in its place.
            b.root.setOnSingleClickListener {
                Util.viewArticle(
                    b.root.context,
                    item,
                    false,
                    currentSite,
                    -1,
                    "Relative",
                    null,
                    mArticle
                )
            }
            //Cập nhật dark-mode
            ThemeManager.updateTextColor(b.tvArticleTitle)

            b.tvArticleTitle.updateTextSizeAffectBySystem()

            // Read articles get a themed card background that ThemeManager picks from the two
            // colours. Unread ones are reset to transparent, because a recycled card may still
            // carry the read background.
            if (HistoryManager.isRead(item.articleId)) {
                ThemeManager.updateBackgroundCardViewMode(
                    b.root as CardView,
                    R.color.color_373841,
                    R.color.color_F1F1F1
                )
            } else {
                b.root.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_transparent
                    )
                )
            }
        }
    }

    /**
     * A nested class without access to the adapter, so it works only from the TinTaiTro passed to
     * bind.
     */
    class RelativeNewsAdsViewHolder(
        var b: LayoutRelativeNewsV2AdsBinding,
        var currentSite: Website?
    ) : RecyclerView.ViewHolder(b.root) {
        fun bind(tinTaiTro: TinTaiTro) {
            // The impression is sent on every bind, so a sponsored row that scrolls back into view
            // is counted again.
            TrackingEventImpl.getInstance().sendImpressionTaiTroNews("Recommend", "")
            // The sponsor title arrives as HTML and is shown as styled text instead of raw markup.
            b.tvArticleTitle.text = HtmlCompat.fromHtml(tinTaiTro.title, HtmlCompat.FROM_HTML_MODE_COMPACT)
            ImageLoader.loadImage(tinTaiTro.coverUrl, b.ivArticleCover)
            b.root.setOnSingleClickListener {
                TrackingEventImpl.getInstance().sendEventClickAdsNews(tinTaiTro)
                // The click is tracked before the sponsored URL opens, tagged "tinlienquan".
                TinTaiTroWebViewActivity.openWebview(b.root.context, tinTaiTro.url, "tinlienquan")
            }
            //Cập nhật dark-mode
            ThemeManager.updateTextColor(b.tvArticleTitle)
            b.tvArticleTitle.updateTextSizeAffectBySystem()
        }
    }

}

/*
 * Builds and feeds a horizontal article carousel inside a list row. The init block wires the inner
 * list and keeps a segment indicator in step with scrolling; bind applies theme colors and decides
 * whether to fetch; fetchData sends the reader's history to the server, and showArticles shows or
 * keeps the result. The shared flag SharePref.shouldRefreshPersonalize is cleared at the start of
 * every fetch, so one set request triggers one reload.
 */
package com.fenrilor.docbao24h.ui.cate

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.data.HistoryManager
import com.fenrilor.docbao24h.data.ServiceEndpoint
import com.fenrilor.docbao24h.databinding.LayoutPersonalizeBoxBinding
import com.fenrilor.docbao24h.model.Article
import com.fenrilor.docbao24h.pref.SharePref
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.Util
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * "Suggested for you" box: a horizontal list of articles picked for the reader of fromArticle,
 * from URL_PERSONALIZE_BOX with the ids of the last MAX_NUMBER_OF_ID articles read. The box keeps
 * zero height until a load brings articles. It loads on its first bind and again whenever a feed
 * load has set SharePref.shouldRefreshPersonalize.
 */
class PersonalizeBoxViewHolder(
    val b: LayoutPersonalizeBoxBinding,
    private val fromArticle: Article
) : RecyclerView.ViewHolder(b.root) {

    /**
     * Built once per holder, so the articles survive rebinds and later binds can skip the request.
     */
    private val mAdapter = PersonalizeBoxAdapter(fromArticle)

    init {
        val layoutManager = LinearLayoutManager(b.root.context, RecyclerView.HORIZONTAL, false)
        b.rvPersonalize.layoutManager = layoutManager
        b.rvPersonalize.adapter = mAdapter
        b.rvPersonalize.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Marks one segment per page reached, counting from 1: first visible position 2
                // gives 3. With no visible row the position is RecyclerView.NO_POSITION (-1), and
                // 0 segments are marked.
                b.indicator.setCompletedSegments(layoutManager.findFirstVisibleItemPosition() + 1)
            }
        })
    }

    fun bind() {
        ThemeManager.updateBackground(b.lnInterest)
        ThemeManager.updateTextColor(b.text1)
        ThemeManager.updateBackgroundDivLine(b.view1)
        ThemeManager.updateBackgroundDivLine(b.view2)
        // Collapsed before loading, so an empty box takes no room while the request runs.
        if (mAdapter.itemCount == 0) {
            itemView.hideItemView()
        }
        if (mAdapter.itemCount == 0 || SharePref.shouldRefreshPersonalize) {
            // Asks for 8 articles; a failed first load leaves the adapter empty, so the next bind
            // tries again.
            fetchData(8)
        }
    }

    fun fetchData(length: Int) {
        // Cleared before the request, not on success, so an error does not cause another fetch
        // unless the flag is set again or the box is still empty.
        SharePref.shouldRefreshPersonalize = false
        // The first MAX_NUMBER_OF_ID ids of HistoryManager.allHistoryIds, joined with commas: ids
        // 5, 9 and 12 become "5,9,12".
        val readIds = HistoryManager.allHistoryIds.take(MAX_NUMBER_OF_ID).joinToString(",")
        AndroidNetworking.get(ServiceEndpoint.URL_PERSONALIZE_BOX)
            .addQueryParameter("articleId", fromArticle.articleId)
            .addQueryParameter("ids", readIds)
            .addQueryParameter("length", length.toString())
            .addQueryParameter("db24h", Util.generateOtpCode(DataLoader.KEY_SECRET))
            .setPriority(Priority.HIGH)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    // A missing data or articles key, or bad JSON, throws here and ends as null,
                    // which showArticles treats like an empty answer.
                    val list: List<Article>? = try {
                        DataLoader.sGson.fromJson(
                            response.getJSONObject("data").getJSONArray("articles").toString(),
                            object : TypeToken<List<Article>>() {}.type
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    // Drops null entries and the article this box sits under, so it never suggests
                    // the page being read.
                    showArticles(list?.filterNotNull()?.filter { it.articleId != fromArticle.articleId } ?: emptyList())
                }

                override fun onError(anError: ANError) {
                    // Only logged: the box keeps whatever it showed before.
                    anError.printStackTrace()
                }
            })
    }

    private fun showArticles(list: List<Article>) {
        // An empty answer hides the box only if it holds nothing yet, so earlier suggestions stay
        // on screen.
        if (list.isEmpty()) {
            if (mAdapter.itemCount == 0) itemView.hideItemView()
            return
        }
        itemView.showItemView()
        // One indicator segment per article, with the first already marked to match the list
        // starting at position 0.
        b.indicator.setSegmentCount(list.size)
        b.indicator.setCompletedSegments(1)
        mAdapter.submitList(list)
        // A zero-height row may have left a wrap_content list (the article screen's) empty, so the
        // list is told to lay the row out again rather than the detached row asking for it.
        bindingAdapter?.notifyItemChanged(bindingAdapterPosition)
    }
}

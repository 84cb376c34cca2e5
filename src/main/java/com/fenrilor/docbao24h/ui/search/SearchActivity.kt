/*
 * Drives a search screen: a query typed and left alone for 400 ms, or sent with the keyboard's
 * search action, goes through refreshSearch to the view model, and observeData uses its
 * searchResult, isLoading, history and errorText streams to fill the result list or the
 * recent-history list. Paging is keyed by lastId: when it is empty the next result replaces the
 * list, and otherwise load-more results are appended and lastId moves to the last article's id.
 * Opening an article from either list moves it to the front of recentHistory and sets
 * isRecentHistoryChange, and onPause then saves up to 30 entries with Paper. Swiping a history row
 * deletes it, and a snackbar action can put it back at its old position.
 */
package com.fenrilor.docbao24h.ui.search

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.adapter.articlev2.ArticleV2Adapter
import com.fenrilor.docbao24h.adapter.articlev2.OnArticleClickListener
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl
import com.fenrilor.docbao24h.databinding.ActivitySearchBinding
import com.fenrilor.docbao24h.exts.vibrate
import com.fenrilor.docbao24h.model.Article
import com.fenrilor.docbao24h.model.OnArticleChangeEvent
import com.fenrilor.docbao24h.ui.base.BaseViewBindingActivity
import com.fenrilor.docbao24h.util.KeyboardUtils
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.ToastUtils
import com.fenrilor.docbao24h.util.Util
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.invisible
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.fenrilor.docbao24h.util.show
import com.google.android.material.snackbar.Snackbar
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import io.paperdb.Paper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchActivity : BaseViewBindingActivity<ActivitySearchBinding, SearchViewModel>() {

    private lateinit var resultArticlesAdapter: ArticleV2Adapter
    private lateinit var historyAdapter: ArticleV2Adapter
    private var editTextDispose: Disposable? = null
    /**
     * Paging cursor: empty means the next searchResult is a first page that replaces the list,
     * otherwise it is the id passed to searchMore. The isLoading observer also reads it, so only
     * first pages get the full loading screen.
     */
    var lastId: String = ""

    override fun getViewModelClass() = SearchViewModel::class.java
    override fun getViewBinding() = ActivitySearchBinding.inflate(layoutInflater)
    /**
     * Set by clicks, swipe-deletes and undos on history; onPause reads it to decide whether to
     * save, then clears it.
     */
    var isRecentHistoryChange = false
    /**
     * Backing list of the history adapter, newest first; it is changed in place and followed by
     * notify calls rather than replaced.
     */
    private var recentHistory: MutableList<Article> = mutableListOf()

    override fun updateThemeColor() {
        ThemeManager.updateNavigateBar(binding.iv2)
        ThemeManager.updateBackground(binding.mRootLayout)
        ThemeManager.updateTextColor(binding.tvCountResult)
        ThemeManager.updateBackgroundDivLine(binding.div)
        ThemeManager.updateTextColorBlackWhite(binding.tv1)
        ThemeManager.updateBackground(binding.searchResultBlock)
        ThemeManager.updateBackground(binding.searchHistoryBlock)
        ThemeManager.updateBackground(binding.searchNotFound)
        ThemeManager.updateTextColor(binding.tvErrorNoFind)
        // The isInitialized checks make this skip any adapter not yet created; redrawing the rows
        // lets them take the new theme colors.
        if (::resultArticlesAdapter.isInitialized) resultArticlesAdapter.notifyDataSetChanged()
        if (::historyAdapter.isInitialized) historyAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        updateThemeColor()
    }

    override fun setUpViews() {
        // Only a request; the history comes back through the viewModel.history observer, which
        // calls loadDataRecent.
        getRecentSearch()
        binding.edtSearch.requestFocus()
        changeUiVisibility(isShowResult = false)
        historyAdapter = ArticleV2Adapter(this, object : OnArticleClickListener {
            override fun onClick(article: Article) {
                Util.viewArticle(this@SearchActivity, article, false, null, -1, "history")
                isRecentHistoryChange = true
                // Removing by equality and then inserting at 0 moves the article to the top
                // without leaving a duplicate.
                recentHistory.remove(article)
                recentHistory.add(0, article)
                historyAdapter.notifyDataSetChanged()
            }
        })
        resultArticlesAdapter = ArticleV2Adapter(this, object : OnArticleClickListener {
            override fun onClick(article: Article) {
                Util.viewArticle(this@SearchActivity, article, false, null, -1, "search")
                TrackingEventImpl.getInstance().sendEventClickSearchResult(article.articleId, binding.edtSearch.text.toString())
                isRecentHistoryChange = true
                // Same move-to-front as in the history list, so an article opened twice appears
                // once.
                if (recentHistory.contains(article)) {
                    recentHistory.remove(article)
                }
                recentHistory.add(0, article)
                historyAdapter.notifyDataSetChanged()
            }
        })
        binding.rvRecentSearch.adapter = historyAdapter

        // A swipe on a history row passes the row position to deleteHistoryAt.
        ItemTouchHelper(ItemTouchHelperCallback(this) {
            deleteHistoryAt(it)
        }).attachToRecyclerView(binding.rvRecentSearch)

        val refreshLayout = binding.refreshLayout
        val footer = BallPulseFooter(this)
        footer.setAnimatingColor(ContextCompat.getColor(this, R.color.colorPrimary))


        refreshLayout.setRefreshHeader(MaterialHeader(this))
        refreshLayout.setRefreshFooter(footer)
        refreshLayout.setOnRefreshListener {
            refreshSearch(binding.edtSearch.text.toString().trim())
            // The header closes after 500 ms whether or not the new results have arrived.
            refreshLayout.finishRefresh(500)

        }
        refreshLayout.setOnLoadMoreListener {
            refreshLayout.finishLoadMore(500)
            // Uses the trimmed current text plus the lastId left by the previous page.
            searchMore(binding.edtSearch.text.toString().trim(), lastId)
        }


        binding.rvSearchResult.adapter = resultArticlesAdapter
        binding.rvRecentSearch.addOnScrollListener(onScroll)
        binding.rvSearchResult.addOnScrollListener(onScroll)
        binding.btnBack.setOnSingleClickListener { onBackPressed() }
        binding.ivDelete.setOnSingleClickListener {
            // Clearing the text also triggers the debounced watcher, whose empty-text branch shows
            // the history block again.
            binding.edtSearch.text.clear()
            resultArticlesAdapter.clearList()
            KeyboardUtils.hideKeyboard(this)
            changeUiVisibility(isShowResult = false)
        }
        // Each edit restarts a 400 ms timer, so only text left unchanged for 400 ms reaches the
        // subscriber; typing "abc" quickly gives one search for "abc". Text that is empty or only
        // spaces shows history instead of searching.
        editTextDispose = binding.edtSearch.addRxTextWatcher().debounce(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe({
                    if (it.trim().isNotEmpty()) {
                        refreshSearch(it.trim())
                    } else {
                        changeUiVisibility(isShowResult = false)
                    }
                }) {
                    it.printStackTrace()
                }
        // The search key runs the query at once, without waiting for the debounce; returning true
        // marks the action as handled.
        binding.edtSearch.setOnEditorActionListener { p0, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val search = p0.text.toString().trim()
                KeyboardUtils.hideKeyboard(this)
                if (search.isEmpty()) {
                    changeUiVisibility(isShowResult = false)
                } else {
                    refreshSearch(search)
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun onBackPressed() {
        // With results showing, back returns to the history view and clears the query; only a back
        // press from the history view leaves the screen.
        if (binding.searchResultBlock.visibility == View.VISIBLE) {
            changeUiVisibility(isShowResult = false)
            binding.edtSearch.text.clear()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Any exception, such as a position outside the list, is caught and shown as an error toast
     * instead of crashing.
     */
    private fun deleteHistoryAt(pos: Int) {
        try {
            val recentRemoveArticle = recentHistory.removeAt(pos)
            historyAdapter.notifyItemRemoved(pos)
            isRecentHistoryChange = true
            vibrate()
            // The removed article and its index are kept so the snackbar action can reinsert it.
            showUndoSnackBar(pos, recentRemoveArticle)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showErrorToast(this, "Đã có lỗi xin vui lòng thử lại")
        }
    }

    /**
     * Reinserts at the old index; if the list has since become shorter than pos, add throws and
     * the catch shows the toast.
     */
    private fun undoDeleteHistory(pos: Int, recentRemoveArticle: Article) {
        try {
            recentHistory.add(pos, recentRemoveArticle)
            historyAdapter.notifyItemInserted(pos)
            isRecentHistoryChange = true
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showErrorToast(this, "Đã có lỗi xin vui lòng thử lại")
        }
    }

    private fun showUndoSnackBar(pos: Int, recentRemoveArticle: Article) {
        Snackbar.make(binding.root, "Đã xóa lịch sử", Snackbar.LENGTH_LONG).setAction("Hoàn tác") {
            undoDeleteHistory(pos, recentRemoveArticle)
        }.show()
    }

    private fun refreshSearch(search: String) {
        // Clearing lastId makes the next searchResult replace the list, and more data is allowed
        // again in case an earlier empty page turned it off.
        lastId = ""
        binding.refreshLayout.setNoMoreData(false)//恢复数据
        viewModel.search(search)

    }

    private fun searchMore(search: String, lastId: String) {
        viewModel.search(search, lastId)
    }

    override fun observeData() {
        // Load-more pages (lastId not empty) skip the full loading screen and rely on the refresh
        // footer.
        viewModel.isLoading.observe(this) { isShow ->
            if (isShow && lastId.isEmpty()) showLoadingScreen(binding.rvSearchResult)
            else closeLoadingScreen()
        }
        viewModel.history.observe(this) {
            loadDataRecent(it)
        }
        viewModel.searchResult.observe(this) {
            Log.d("search_debug", "observeData: ${it.articles}")
            changeUiVisibility(isShowResult = true)
            try {
                binding.tvCount.text = "${it.total}"
            } catch (e: Exception) {
                e.printStackTrace()
                binding.tvCount.text = it.articles.size.toString()
            }
            // The count is capped for display: a total of 150 becomes "99+"; text that does not
            // parse as a number counts as 0 and is left as it is.
            if ((binding.tvCount.text.toString().toIntOrNull() ?: 0) >= 100) {
                binding.tvCount.text = "99+"
            }
            if (lastId.isEmpty()) {
                // An empty first page shows the not-found block, hides the total and clears old
                // results.
                if (it.articles.isNullOrEmpty()) {
                    binding.llSearchTotal.visibility = View.GONE
                    binding.tvErrorNoFind.text = "Không có kết quả tìm kiếm nào cho \"${binding.edtSearch.text.trim()}\""
                    binding.searchNotFound.show()
                    resultArticlesAdapter.clearList()
                    binding.tvCount.text = "0"
                } else {
                    binding.llSearchTotal.visibility = View.VISIBLE
                    binding.searchNotFound.hide()
                    binding.tvErrorNoFind.text = ""
                    resultArticlesAdapter.updateList(it.articles)
                    // The last article's id becomes the cursor for the next load-more.
                    lastId = it.articles.last().articleId
                }
            } else {
                if (it.articles.isNullOrEmpty()) {
                    // An empty page during load-more turns off further loading until refreshSearch
                    // turns it back on.
                    binding.refreshLayout.setNoMoreData(true)
                } else {
                    resultArticlesAdapter.addList(it.articles)
                    lastId = it.articles.last().articleId
                }
            }
            binding.tvCountResult.text = "Kết quả tìm kiếm cho \"${binding.edtSearch.text.trim()}\""
            TrackingEventImpl.getInstance().sendEventSearch(binding.edtSearch.text.toString())
        }
        viewModel.errorText.observe(this) {
            ToastUtils.showErrorToast(this, it)
        }
    }

    private val onScroll = object : RecyclerView.OnScrollListener() {
        // Any vertical scroll in either list removes focus from the search box and hides the
        // keyboard; calls with dy of 0 are ignored.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy == 0) return
            if (binding.edtSearch.isFocused) {
                binding.edtSearch.clearFocus()
                KeyboardUtils.hideKeyboard(this@SearchActivity)
            }
        }
    }

    private fun changeUiVisibility(isShowResult: Boolean) {
        // The history block is made invisible rather than hidden when results show, so it keeps
        // its layout space.
        if (!isShowResult) {
            binding.searchHistoryBlock.show()
            binding.searchResultBlock.hide()

        } else {
            binding.searchResultBlock.show()
            binding.searchHistoryBlock.invisible()
        }
    }

    private fun getRecentSearch() {
        viewModel.getRecentHistory()
    }

    private fun loadDataRecent(listRecent: List<Article>) {
        // The contents are replaced in place, so the list passed to the adapter stays the same
        // object that the click and swipe handlers change.
        recentHistory.clear()
        recentHistory.addAll(listRecent)
        historyAdapter.submitList(recentHistory)
    }

    override fun onPause() {
        super.onPause()
        if (isRecentHistoryChange) {
            // Only the first 30 entries, newest first, are written under "recent_search_key"; the
            // flag is cleared at once, not after the write finishes.
            lifecycleScope.launchWhenCreated {
                Paper.book().write("recent_search_key", recentHistory.take(30))
            }
            isRecentHistoryChange = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the debounced watcher so no search runs after the activity is destroyed.
        editTextDispose?.dispose()
    }

    companion object {
        fun filterArticle(listRecent: List<Article>): List<Article> {
            return listRecent
        }

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, SearchActivity::class.java)
            context.startActivity(starter)

        }
    }

    /**
     * Runs on the thread that posts the event. Swaps the changed article into whichever lists hold
     * an equal one; the history list is edited in place and redrawn with the article as payload,
     * while the result list is copied, the entry replaced, and the copy submitted.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun updateArticle(event: OnArticleChangeEvent) {
        val updatedArticle = event.updatedArticle ?: return
        if (historyAdapter.currentList.contains(updatedArticle)) {
            val indexOf = recentHistory.indexOf(updatedArticle)
            recentHistory[indexOf] = updatedArticle
            historyAdapter.notifyItemChanged(indexOf, updatedArticle)
        }

        if (resultArticlesAdapter.currentList.contains(updatedArticle)) {
            val indexOf = resultArticlesAdapter.currentList.indexOf(updatedArticle)
            val list = ArrayList(resultArticlesAdapter.currentList)
            list[indexOf] = updatedArticle
            resultArticlesAdapter.submitList(list)
        }
    }
}

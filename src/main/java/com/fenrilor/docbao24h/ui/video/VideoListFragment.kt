/*
 * Shows one category's videos in a paged, pull-to-refresh list; each item can open a player or a
 * popup to bookmark the article, hide its source site or share it. setUpViews reads the category,
 * wires the list, refresh header and footer and the popup, then asks the view model for the first
 * page, whose results arrive through the three LiveData streams observed in observeData. The field
 * last is the paging cursor: while it is below zero a result replaces the list, otherwise it is
 * appended. onResume runs checkAndLoadNewData, which after two idle minutes fetches the newest
 * page only to decide whether to show the new-posts banner.
 */
package com.fenrilor.docbao24h.ui.video

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrilor.docbao24h.MyApplication
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl
import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.data.DataManager
import com.fenrilor.docbao24h.databinding.FragmentVideoListBinding
import com.fenrilor.docbao24h.fragment.CateTinTucFragment
import com.fenrilor.docbao24h.model.Article
import com.fenrilor.docbao24h.model.Category
import com.fenrilor.docbao24h.model.OnHideWebsiteEvent
import com.fenrilor.docbao24h.model.OnScrollTopEvent
import com.fenrilor.docbao24h.model.VideoArticle
import com.fenrilor.docbao24h.model.VideoData
import com.fenrilor.docbao24h.model.Website
import com.fenrilor.docbao24h.model.toArticle
import com.fenrilor.docbao24h.pref.SharePref
import com.fenrilor.docbao24h.share.ShareDialog
import com.fenrilor.docbao24h.ui.base.BaseVBFragment
import com.fenrilor.docbao24h.ui.textsize.TextSizer
import com.fenrilor.docbao24h.ui.video.adapters.VideoListAdapter
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.ToastUtils
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoListFragment : BaseVBFragment<FragmentVideoListBinding, VideoViewModel>()
    , TextSizer.InAppTextSizeListener {

    override var useSharedViewModel: Boolean = false
    var category: Category? = null
    /**
     * Dark-mode state seen at setup, so updateThemeColor redraws the list only when the theme
     * really changed.
     */
    private var themeCurrent = false
    /**
     * Time of the last full load or banner tap in milliseconds; while it is still 0,
     * checkAndLoadNewData does nothing.
     */
    private var mLastLoadingTime: Long = 0
    var hasNewPost = false
    /**
     * Set just before a background check; the check observer ignores results unless it is true,
     * and the main and error observers clear it.
     */
    var checkNewPost = false

    /**
     * Count of appended pages, saved per category id to SharePref after every result.
     */
    private var pageVideo = 1
    /**
     * Built lazily so the callbacks can use the fragment; a menu tap binds and shows the popup
     * only when the item has a website, and anchors it only when the tapped view is non-null.
     */
    private val adapterVideo by lazy {
        VideoListAdapter(object : VideoListAdapter.IOnVideoCallback {
            override fun onVideoClicked(article: VideoArticle) {
                val intent = Intent(requireContext(), VideosPlayerActivity::class.java)
                intent.putExtra("article", article)
                category?.let { intent.putExtra("category", it) }
                startActivity(intent)
            }

            override fun onVideoMenuMore(v: View?, article: VideoArticle, website: Website?) {
                if (website != null) {
                    bindDataPopup(article.toArticle(), website)
                    if (v != null) showPopup(v)
                }
            }

        })
    }
    /**
     * The adapter is given this same list instance, so the append branch adds to it and only needs
     * to notify the inserted range.
     */
    private val listVideo = mutableListOf<VideoArticle>()
    /**
     * Cursor taken from data.last after each result; -1 asks for the first page, and onLoadMore
     * requests more only while it is zero or above.
     */
    var last = -1L
    var limitData = 20

    private lateinit var popupArticleView: View
    private lateinit var popup: PopupWindow

    companion object {
        @JvmStatic
        fun newInstance(
            website: Website,
            category: Category
        ) = VideoListFragment().apply {
            arguments = Bundle().apply {
                putSerializable("website", website)
                putSerializable("category", category)
                putBoolean("isNewspaper", false)
            }
        }
    }

    override fun getViewBinding(): FragmentVideoListBinding = FragmentVideoListBinding.inflate(layoutInflater)

    override fun setUpViews() {
        super.setUpViews()
        // Registered here and removed in onDestroy, so text-size changes reach the fragment until
        // it is destroyed, not just while its view exists.
        TextSizer.addListener(this)

        arguments?.let {
            // Without a category every fetch below is skipped and the list stays empty.
            category = it.getSerializable("category") as Category?
        }

        themeCurrent = ThemeManager.IsDark
        binding.rcvVideos.apply {
            layoutManager = LinearLayoutManager(this@VideoListFragment.context)
            adapter = adapterVideo
        }

        // A failure building the refresh header or footer is only logged, so the list and its
        // listeners are still set up.
        try {
            val footer = BallPulseFooter(requireContext())
            footer.setAnimatingColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            binding.swipeRefresh.setRefreshHeader(MaterialHeader(requireContext()))
            binding.swipeRefresh.setRefreshFooter(footer)
        } catch (e : Exception) {
            e.printStackTrace()
        }
        binding.swipeRefresh.apply {
            setOnRefreshListener {
                onRefresh()
            }
            // Creates the popup views now, before any menu tap can call bindDataPopup or
            // showPopup, which use the lateinit fields.
            setupPopup()
            setOnLoadMoreListener {
                onLoadMore()
                // Closes the footer after two seconds even if no result arrives; the observer also
                // finishes it when data comes back.
                it?.finishLoadMore(2000)
            }
        }
        // Tapping the banner restarts the two-minute timer and hides the banner; it scrolls up and
        // reloads page one only if a check found newer videos.
        binding.newPost.layoutCapNhatBaiMoi.setOnClickListener { view ->
            mLastLoadingTime = System.currentTimeMillis()
            binding.newPost.layoutCapNhatBaiMoi.hide()
            binding.newPost.layoutCapNhatBaiMoi.visibility = View.GONE
            if (hasNewPost) {
                hasNewPost = false
                binding.rcvVideos.smoothScrollToPosition(0)
                onRefresh()
            }
        }

        if (category != null) {
            // last is -1 at this point, so the result takes the replace branch in observeData.
            viewModel.getVideoByTopic(mApp, category!!.id, last, limitData, false)
        }
        mLastLoadingTime = System.currentTimeMillis()
    }

    @SuppressLint("InflateParams")
    private fun setupPopup() {
        try {
            popup = PopupWindow(requireContext())
            popupArticleView = layoutInflater.inflate(R.layout.layout_popup_article, null)
            popup.contentView = popupArticleView
            popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
            popup.isOutsideTouchable = true
            popup.isFocusable = true
            // A background drawable is set so that touches outside the popup can dismiss it.
            popup.setBackgroundDrawable(BitmapDrawable())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The same popup views are reused for every item, so each call replaces all three click
     * listeners so they act on the current article; a null article throws at the site lookup
     * below.
     */
    fun bindDataPopup(
        article: Article?,
        fromWebsite: Website?
    ) {
        // Read once per bind; the label, icon and toast text all follow this snapshot, not the
        // state after the click.
        val bookmarked = DataManager.isArticleBookmarked(article)
        val iconRes: Int
        val iconStr: String
        if (bookmarked) {
            iconRes = R.drawable.ic_bookmarked
            iconStr = "Bỏ đánh dấu"
        } else {
            iconRes = R.drawable.ic_bookmark_24
            iconStr = "Đánh dấu đọc sau"
        }

        val btnBookmark = popupArticleView.findViewById<TextView>(R.id.btnBookmark)
        val tvWebNameHide = popupArticleView.findViewById<TextView>(R.id.tvHideWebName)
        val btnHide = popupArticleView.findViewById<View>(R.id.btnHide)
        val btnShare = popupArticleView.findViewById<TextView>(R.id.btnShare)
        val web = DataLoader.getWebsiteMap().get(article!!.siteId)
        tvWebNameHide.text = web.name
        btnBookmark.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        btnBookmark.text = iconStr
        btnBookmark.setOnClickListener(View.OnClickListener {
            try {
                // The same call is made in both states; only the toast text depends on the
                // snapshot taken when the popup was bound.
                DataManager.bookmarkArticle(article)
                if (!bookmarked) {
                    ToastUtils.showSuccessToast(
                        requireContext(),
                        "Đã thêm vào tin đánh dấu",
                        Toast.LENGTH_SHORT
                    )
                } else {
                    ToastUtils.showSuccessToast(
                        requireContext(),
                        "Đã bỏ khỏi tin đánh dấu",
                        Toast.LENGTH_SHORT
                    )
                }
                popup.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        btnHide.setOnClickListener(View.OnClickListener {
            try {
                // Adds the site to the app-wide exclusion set, reports a copy of the set, saves
                // it, then posts OnHideWebsiteEvent only when some subscriber exists, such as
                // onMessageEvent below, which reloads this list.
                val myApplication = activity!!.application as MyApplication
                myApplication.mExcludeWebsiteId
                    .add(article.siteId)
                TrackingEventImpl.getInstance()
                    .sendEventRemoveWebsite(ArrayList(myApplication.mExcludeWebsiteId))
                myApplication.saveData()
                ToastUtils.showSuccessToast(
                    requireContext(),
                    "Đã ẩn tin từ " + web.name,
                    Toast.LENGTH_SHORT
                )
                if (EventBus.getDefault()
                        .hasSubscriberForEvent(OnHideWebsiteEvent::class.java)
                ) {
                    EventBus.getDefault().post(OnHideWebsiteEvent())
                }
                popup.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        btnShare.setOnClickListener {
            try {
                if (article != null) {
                    ShareDialog(article.articleId)
                        .setArticle(article)
                        .setVideoTab(true)
                        .show(childFragmentManager, "ShareDialog")
                }

                popup.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    fun showPopup(view: View) {
        try {
            val displayMetrics = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels
            val loc = IntArray(2)
            view.getLocationOnScreen(loc)
            val freeScreen = height - loc[1]
            if (freeScreen > CateTinTucFragment.dpToPx(requireContext(), 200)) {
                popup.showAsDropDown(view, 0, 0)
            } else {
                popup.showAsDropDown(
                    view,
                    0,
                    view.bottom - CateTinTucFragment.dpToPx(requireContext(), 200).toInt()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnHideWebsiteEvent?) {
        onRefresh()
    }

    override fun checkAndLoadNewData() {
        // Also skips the check before the first load has been started.
        if(mLastLoadingTime == 0L) return
        // After more than two minutes, quietly check whether newer videos are available
        val lastUpdateTime = ((System.currentTimeMillis() - mLastLoadingTime) / 1000).toInt()
        // Example: 150 seconds since the last load gives 150 > 120, so a check runs;
        // mLastLoadingTime is not updated here, so later resumes repeat the check until a tap or
        // initial load resets it.
        if(lastUpdateTime > 120) {
            Log.e("lag","checkNewData")
            checkNewPost = true
            if (category != null) {
                // Uses cursor -1 to get the newest page; the trailing true is the only argument
                // that differs from onRefresh's call.
                viewModel.getVideoByTopic(mApp, category!!.id, -1, limitData, false, true)
            }
        }
        try {
            // Redraws the list on every resume, whether or not a check ran.
            adapterVideo?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: OnScrollTopEvent) {
        // The event is for the fragment whose title matches; hidden fragments or other titles
        // ignore it.
        if(!isVisible) return
        if (title != event.fragmentTitle) return
        val layoutManager: LinearLayoutManager =
            binding.rcvVideos.layoutManager as LinearLayoutManager
        val firstVis = layoutManager.findFirstVisibleItemPosition()
        // Far down the list the first tap only jumps to the top; a later tap near the top starts
        // the refresh animation and reloads.
        if (firstVis > 1) {
            binding.rcvVideos.scrollToPosition(0)
            return
        }
        if (binding.newPost.layoutCapNhatBaiMoi.visibility == View.VISIBLE) {
            onRefresh()
        }
        if (layoutManager.findFirstVisibleItemPosition() <= 1) {
            binding.swipeRefresh.autoRefresh()
            onRefresh()
        }
    }


    override fun onResume() {
        super.onResume()
        checkAndLoadNewData()
        ThemeManager.updateTextColor(binding.tvEmpty)
    }

    fun onRefresh() {
        // Resetting the cursor to -1 makes the next result replace the list rather than append.
        last = -1
        limitData = 20
        if (category != null) {
            viewModel.getVideoByTopic(mApp, category!!.id, last, limitData, true)
        }
    }

    fun onLoadMore() {
        // With no cursor left, the footer is closed at once instead of waiting for data.
        if(category == null) return
        if (last >= 0) {
            viewModel.getVideoByTopic(mApp, category!!.id, last, limitData)
        } else {
            binding.swipeRefresh.finishLoadMore()
        }
    }

    override fun observeData() {
        super.observeData()
        // Shows the banner only for a requested check when both lists are non-empty and their
        // first article ids differ; for example, showing A first while the check returns B first.
        viewModel.videosTopicCheckData.observe(this) { data: VideoData ->
            val list = data.articles
            if (list != null && checkNewPost && listVideo.isNotEmpty() && list.isNotEmpty() &&
                listVideo.first().articleId != list.first().articleId) {
                hasNewPost = true
                binding.newPost.layoutCapNhatBaiMoi.visibility = View.VISIBLE
                binding.newPost.layoutCapNhatBaiMoi.doShow()
            }
        }
        viewModel.videosTopic.observe(this) { data ->
            try {
                data.articles?.let { list ->
                    if (last < 0) {
                        if (list.isEmpty()) {
                            binding.tvEmpty.visibility = View.VISIBLE
                            listVideo.clear()
                            adapterVideo.listVideo = listVideo
                            adapterVideo.notifyDataSetChanged()
                        } else {
                            binding.tvEmpty.visibility = View.GONE
                            listVideo.clear()
                            listVideo.addAll(list)

                            // Count is read before the swap; an empty adapter gets an insert
                            // animation, a filled one a full redraw.
                            val itemCount = adapterVideo.itemCount
                            adapterVideo.listVideo = listVideo
                            if (itemCount > 0) {
                                adapterVideo.notifyDataSetChanged()
                            } else {
                                adapterVideo.notifyItemRangeInserted(0, listVideo.size)
                            }

                        }
                        // Keeps the refresh header for one more second before closing it.
                        binding.swipeRefresh.finishRefresh(1000)

                    } else {
                        if (list.isNotEmpty()) {
                            pageVideo ++
                            val itemCount = adapterVideo.itemCount
                            listVideo.addAll(list)
                            // New items start at the old count; for example, 20 shown plus 20
                            // loaded notifies positions 20 to 39.
                            adapterVideo.notifyItemRangeInserted(itemCount, list.size)
                        } else {
                            // An empty next page shows the empty text only if nothing is listed at
                            // all.
                            if (adapterVideo.itemCount == 0) {
                                binding.tvEmpty.visibility = View.VISIBLE
                            }
                        }

                        binding.swipeRefresh.finishLoadMore()
                    }
                }

                checkNewPost = false

                // The server's cursor decides whether later load-more calls fetch anything.
                last = data.last
                SharePref.setPageVideo(pageVideo, category?.id.toString())
                Log.d("page", "" + pageVideo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        viewModel.videosTopicError.observe(this) {
            try {
                // On error the empty text appears only when nothing is listed; existing items stay
                // visible.
                if (listVideo.isEmpty()) {
                    binding.tvEmpty.visibility = View.VISIBLE
                    listVideo.clear()
                    adapterVideo.listVideo = listVideo
                    adapterVideo.notifyDataSetChanged()
                }
                binding.swipeRefresh.finishRefresh(1000)
                checkNewPost = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun updateThemeColor() {
        super.updateThemeColor()
        try {
            if (ThemeManager.IsDark != themeCurrent) {
                themeCurrent = ThemeManager.IsDark
                adapterVideo.notifyDataSetChanged()
            }
        } catch (e: Exception) {}
    }

    /**
     * Redraws all rows so they pick up the new text size.
     */
    override fun onChangeSize(value: Int) {
        try {
            adapterVideo.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TextSizer.removeListener(this)
    }

    override fun getViewModelClass(): Class<VideoViewModel> = VideoViewModel::class.java
}

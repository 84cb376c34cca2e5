/*
 * Plays one video article inside a WebView by building an HTML page around a YouTube iframe, and
 * shows its title, source site, share and bookmark controls. newInstance stores the VideoArticle
 * as a Serializable argument. setUpViews reads it back and converts it to an Article, which is
 * used for bookmarking, read tracking and sharing. setUpViews wires the controls and then calls
 * playVideo, which pulls the video id out of the embed code, loads the page and sends a
 * watch-start event. onPause sends the matching watch-end event, and onDetach destroys the
 * WebView.
 */
package com.fenrilor.docbao24h.ui.video

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl
import com.fenrilor.docbao24h.data.CacheManager
import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.data.DataManager
import com.fenrilor.docbao24h.databinding.VideoPlayHtmlFragmentBinding
import com.fenrilor.docbao24h.exts.loadImageCorners
import com.fenrilor.docbao24h.model.Article
import com.fenrilor.docbao24h.model.VideoArticle
import com.fenrilor.docbao24h.model.toArticle
import com.fenrilor.docbao24h.share.ShareDialog
import com.fenrilor.docbao24h.ui.base.BaseVBFragment
import com.fenrilor.docbao24h.ui.dialog.FloatingNextVideoToolTip
import com.fenrilor.docbao24h.util.ToastUtils
import java.util.Calendar
import java.util.regex.Pattern

class VideoIHtmlPlayFragment : BaseVBFragment<VideoPlayHtmlFragmentBinding, VideoViewModel>() {

    /**
     * Null until setUpViews reads the fragment arguments; every later use is null-guarded.
     */
    private var video: VideoArticle? = null
    private var article: Article? = null
    private val startTime = Calendar.getInstance().timeInMillis
    /**
     * Mirrors DataManager's bookmark state for the article: it is read once in setUpViews and then
     * flipped locally on each tap.
     */
    private var isBookMarked = false
    override var useSharedViewModel: Boolean = true

    override fun getViewModelClass() = VideoViewModel::class.java

    override fun getViewBinding(): VideoPlayHtmlFragmentBinding = VideoPlayHtmlFragmentBinding.inflate(layoutInflater)

    companion object {
        @JvmStatic
        fun newInstance(video: VideoArticle) = VideoIHtmlPlayFragment().apply {
            arguments = Bundle().apply { putSerializable("video", video) }
        }
    }

    /**
     * Sets the bookmark icon from isBookMarked. The toast appears only when a tap passes true, so
     * the first render in setUpViews stays silent.
     */
    private fun toggleBookmark(isShowToast: Boolean = false) {
        if (isBookMarked) {
            binding.btnBookmark.setImageResource(R.drawable.ic_bookmarked)
            if (isShowToast)
                ToastUtils.showSuccessToast(requireContext(), "Đã thêm vào tin đánh dấu")
        } else {
            binding.btnBookmark.setImageResource(R.drawable.ic_bookmark_24)
            if (isShowToast)
                ToastUtils.showSuccessToast(requireContext(), "Đã xóa khỏi tin đánh dấu")
        }
    }

    override fun setUpViews() {
        super.setUpViews()
        // A missing argument leaves both video and article null, so the bookmark, source-site and
        // playback steps below are all skipped.
        video = arguments?.getSerializable("video") as VideoArticle?
        article = video?.toArticle()
        binding.apply {
            btnShare.setOnClickListener {
                video?.apply {
                    // Sharing does nothing while docbao24h is null.
                    if (docbao24h == null) return@setOnClickListener

                    TrackingEventImpl.getInstance().sendEventSharing(
                        articleId,
                        title,
                        webUrl,
                        "",
                        "",
                        1
                    )
                    ShareDialog(articleId).setArticle(this@VideoIHtmlPlayFragment.article).setVideoTab(true)
                        .show(childFragmentManager, "ShareDialog")
                }
            }

            // JavaScript is needed for the YouTube iframe API script that playVideo injects; these
            // default clients are replaced there when a video URL exists.
            webViewPlayer.settings.javaScriptEnabled = true
            webViewPlayer.webViewClient = WebViewClient()
            webViewPlayer.webChromeClient = WebChromeClient()

            article?.let { a ->
                isBookMarked = DataManager.isArticleBookmarked(a)
                toggleBookmark()
                btnBookmark.setOnClickListener {
                    // The flag is flipped after the DataManager call instead of being reread, so
                    // the icon and toast show the assumed new state.
                    DataManager.bookmarkArticle(a)
                    isBookMarked = !isBookMarked
                    toggleBookmark(true)
                }
                DataManager.readArticle(a)
            }

            // A new tooltip is built and anchored to the root view on every setUpViews call.
            FloatingNextVideoToolTip(requireContext()).apply {
                initView()
                checkAndShow(binding.root)
            }

            video?.let {
                tvVideoDescript.text = it.title
                // The source site is looked up by siteId. The name label and the icon are each
                // shown only when the site and that field are both present; otherwise they are
                // hidden.
                val web = DataLoader.getWebsiteMap()[it.siteId]
                val webName = web?.name
                if (web != null && webName != null) {
                    tvSourceSite.text = webName
                    tvSourceSite.visibility = View.VISIBLE
                } else {
                    tvSourceSite.visibility = View.GONE
                }
                if (web != null && web.iconUrl != null) {
                    web.iconUrl?.let { iconUrl ->
                        ivSourceSite.loadImageCorners(iconUrl, false, 25)
                        ivSourceSite.visibility = View.VISIBLE
                    }
                } else {
                    ivSourceSite.visibility = View.GONE
                }

                // Without a video URL nothing is loaded into the WebView and no watch-start event
                // is sent.
                it.videoUrl?.let { url ->
                    playVideo(url)
                }
            }
        }
    }

    private fun playVideo(url: String) {
        var videoID = ""
        // Take the video id that follows "embed" in the embed code, up to the closing quote
        val p = Pattern.compile("embed(.*?)\\\"", Pattern.MULTILINE)
        val m = p.matcher(url)
        // Only the last match survives the loop. Example: for an embed code containing
        // embed/abc123", group(1) is "/abc123" and substring(1) drops the slash, giving abc123.
        // With no match, videoID stays empty.
        while (m.find()) {
            println("Full match: " + m.group(1))
            videoID = m.group(1).substring(1, m.group(1).length)
        }
        // The iframe sits in a container whose 56.25% top padding keeps a 16:9 frame at full
        // width. The iframe API's ready callback calls playVideo on the player, and autoplay=1
        // asks for playback on load.
        val html =
            "<html><head><style>\n.video-container { \nposition: relative; \npadding-top: 56.25%; \ntext-align:center;\ntop:30%; \nleft: 0; \nwidth: 100%; \nbackground-color:black; \noverflow: hidden; \n}\n.video-container iframe { \nposition: absolute; \ntop:0; \nleft: 0; \nbackground-color:black; \nwidth: 100%; \nheight: 100%; \n}\n</style>\n</head><body style=\"background-color:black;margin:auto;text-align:center;\">        <script type='text/javascript' src='https://www.youtube.com/iframe_api'></script><script type='text/javascript'>\n                var player;\n        function onYouTubeIframeAPIReady()\n        {player=new YT.Player('playerId',{events:{onReady:onPlayerReady}})}\n        function onPlayerReady(event){player.playVideo();}\n        </script>\n<div class=\"video-container\">\n<iframe id='playerId' type='text/html' allowfullscreen controls='false' src=\"https://www.youtube.com/embed/" +
                    videoID +
                    "?enablejsapi=1&autoplay=1\" frameborder='0' width=\"730\" height=\"400\"></iframe></div></body></html>"
        val display = requireActivity().windowManager.defaultDisplay
        display.width

        // mediaPlaybackRequiresUserGesture exists from API 17. Turning it off lets the scripted
        // play calls start without a tap.
        if (Build.VERSION.SDK_INT > 16) {
            binding.webViewPlayer.settings.mediaPlaybackRequiresUserGesture = false
        }

        val client: WebChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
            }
        }
        binding.webViewPlayer.settings.defaultZoom = WebSettings.ZoomDensity.FAR
        binding.webViewPlayer.settings.pluginState = WebSettings.PluginState.ON
        binding.webViewPlayer.webChromeClient = client
        // After each page load, a script tries to call play() on the first video element of the
        // top document.
        binding.webViewPlayer.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.webViewPlayer.loadUrl("javascript:(function() { document.getElementsByTagName('video')[0].play(); })()")
            }
        }
        binding.webViewPlayer.loadData(html, "text/html", "UTF-8")

        // Tracking runs only when catId maps to a cached category. Any exception from the lookup
        // or the event is printed and does not interrupt playback.
        try {
            video?.apply {
                CacheManager.getCategoryVideoFromCateId(catId)?.apply {
                    TrackingEventImpl.getInstance().sendVideoWatchStartTime(
                        articleId,
                        id,
                        name
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun cancelSomeAction() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the WebView and the page loaded in it when the fragment leaves its activity.
        binding.webViewPlayer.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Sends a watch-end event, with 0L as the last value, on every pause. Like the start
        // event, it needs a cached category for catId and swallows any error.
        try {
            video?.apply {
                CacheManager.getCategoryVideoFromCateId(catId)?.apply {
                    TrackingEventImpl.getInstance().sendVideoWatchEndTime(
                        articleId, id, name, 0L
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

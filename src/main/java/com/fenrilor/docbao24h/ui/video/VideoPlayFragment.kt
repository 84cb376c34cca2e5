/*
 * Shows one video article in an ExoPlayer with a bookmark button, a share button and the source
 * site's name and icon laid over the player. setUpViews reads the VideoArticle from the arguments,
 * wires the buttons, builds the player and prepares the video URL without starting it. playVideo
 * starts playback and the progress loop. updateProgressBar reschedules itself through the handler,
 * and in the last five seconds starts a countdown that writes 1 to viewModel.nextVideo. Pausing,
 * errors and view teardown stop the loop and countdown, and release the player; playVideo rebuilds
 * the player whenever it is null.
 */
package com.fenrilor.docbao24h.ui.video

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl
import com.fenrilor.docbao24h.data.CacheManager
import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.data.DataManager
import com.fenrilor.docbao24h.databinding.VideoPlayFragmentBinding
import com.fenrilor.docbao24h.exts.loadImageCorners
import com.fenrilor.docbao24h.model.Article
import com.fenrilor.docbao24h.model.VideoArticle
import com.fenrilor.docbao24h.model.toArticle
import com.fenrilor.docbao24h.share.ShareDialog
import com.fenrilor.docbao24h.ui.base.BaseVBFragment
import com.fenrilor.docbao24h.ui.dialog.FloatingNextVideoToolTip
import com.fenrilor.docbao24h.util.ToastUtils
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.upstream.HttpDataSource

import java.util.Calendar

import kotlin.jvm.JvmStatic

class VideoPlayFragment : BaseVBFragment<VideoPlayFragmentBinding, VideoViewModel>() {

    companion object {
        /**
         * Stores the video as a Serializable under the key "video", which setUpViews reads back.
         */
        @JvmStatic
        fun newInstance(
            video: VideoArticle,
        ): VideoPlayFragment {
            val fragment = VideoPlayFragment()
            val args = Bundle()
            args.putSerializable("video", video)
            fragment.arguments = args
            return fragment
        }
    }

    override var useSharedViewModel: Boolean = true
    //Nếu video chưa được load thì set = true
    var isLoading: Boolean = false
    //Nếu video đã tạm dừng lại
    var isPause: Boolean = false
    /**
     * Set true in onPlayerError and reset to false by preparingPlayer.
     */
    var isError: Boolean = false
    //Set = true khi gọi playVideo, dùng để quyết định có hiện thông báo lỗi hay không
    var isStarting: Boolean = false

    private var video: VideoArticle? = null
    private var player: SimpleExoPlayer? = null
    private var countdown: CountDownTimer? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that first touches it; every use
     * here comes from lifecycle or player callbacks.
     */
    private val handler by lazy {
        Handler()
    }

    private lateinit var btnBookMark: ImageView
    private var article: Article? = null
    private var isBookMarked = false
    private var onlyVideo = false
    /**
     * onResume resets this, and onPause reports the time elapsed since it to tracking.
     */
    private var startTime = Calendar.getInstance().timeInMillis

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        startTime = Calendar.getInstance().timeInMillis
    }

    override fun getViewBinding() = VideoPlayFragmentBinding.inflate(layoutInflater)

    override fun setUpViews() {
        super.setUpViews()
        // If the argument is missing, video stays null and all video-dependent setup below is
        // skipped.
        video = arguments?.getSerializable("video") as VideoArticle?
        onlyVideo = requireActivity().intent.getBooleanExtra("onlyVideo", false)
        article = video?.toArticle()

        val tvDescript = binding.playerView.findViewById<TextView>(R.id.tvVideoDescript)
        val tvSourceSite = binding.playerView.findViewById<TextView>(R.id.tvSourceSite)
        val ivSourceSite = binding.playerView.findViewById<ImageView>(R.id.ivSourceSite)

        val btnShare = binding.playerView.findViewById<LinearLayout>(R.id.btnShare)
        btnBookMark = binding.playerView.findViewById(R.id.btnSave)

        // Bookmark state is read once here, and the icon is set without a toast.
        article?.let { article ->
            isBookMarked = DataManager.isArticleBookmarked(article)
            toggleBookmark(false)
            btnBookMark.setOnClickListener {
                // In onlyVideo mode, video_url is set to empty on every click before the article
                // is handed to bookmarkArticle.
                if (onlyVideo) {
                    article.video_url = ""
                }
                DataManager.bookmarkArticle(article)
                // The local flag is flipped rather than re-read from DataManager, so the icon and
                // toast follow the flipped value.
                isBookMarked = !isBookMarked
                toggleBookmark(true)
            }
            DataManager.readArticle(article)
        }

        // The listener below checks docbao24h again, so a hidden button and a click with a null
        // value both do nothing.
        if (video?.docbao24h == null) {
            btnShare.visibility = View.GONE
        } else {
            btnShare.visibility = View.VISIBLE
        }
        btnShare.setOnClickListener {
            video?.let {
                if (it.docbao24h != null) {
                    TrackingEventImpl.getInstance()
                        .sendEventSharing(it.articleId, it.title, it.webUrl, "", "", 1)
                    ShareDialog(it.articleId)
                        .setArticle(article)
                        .show(childFragmentManager, "ShareDialog")
                }
            }
        }

        // The player must exist before preparingPlayer runs, because preparingPlayer only acts
        // through player?.
        initPlayer()

        FloatingNextVideoToolTip(requireContext()).apply {
            initView()
            checkAndShow(binding.root as View)
        }

        video?.let { item ->
            tvDescript?.text = item.title
            tvSourceSite?.let {
                // The website map is looked up once for each view; a view is hidden when the entry
                // or the needed field is null.
                val website = DataLoader.getWebsiteMap()[item.siteId]
                val siteName = website?.name
                if (website != null && siteName != null) {
                    it.text = siteName
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }
            ivSourceSite?.let {
                val website = DataLoader.getWebsiteMap()[item.siteId]
                val iconUrl = website?.iconUrl
                if (website != null && iconUrl != null) {
                    it.loadImageCorners(iconUrl, false, 25)
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }
            // Only prepares the video; playback waits for playVideo unless isLoading was already
            // set.
            item.videoUrl?.let {
                preparingPlayer(it)
            }
        }
    }

    /**
     * Swaps the icon to match isBookMarked; the toast is shown only for user clicks, not during
     * setup.
     */
    private fun toggleBookmark(isShowToast: Boolean) {
        if (isBookMarked) {
            btnBookMark.setImageResource(R.drawable.ic_bookmarked)
            if (isShowToast) {
                ToastUtils.showSuccessToast(requireContext(), "Đã thêm vào tin đánh dấu")
            }
        } else {
            btnBookMark.setImageResource(R.drawable.ic_bookmark_24)
            if (isShowToast) {
                ToastUtils.showSuccessToast(requireContext(), "Đã xóa khỏi tin đánh dấu")
            }
        }
    }

    private fun initPlayer() {
        player = SimpleExoPlayer.Builder(requireContext()).build()
        binding.playerView.apply {
            this.player = this@VideoPlayFragment.player
        }
        player?.repeatMode = Player.REPEAT_MODE_OFF
        player?.addListener(object: Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
            }

            override fun onIsPlayingChanged(state: Boolean) {
                // The progress loop restarts each time playback starts; when playback stops, the
                // loop ends on its own or keeps polling each second.
                if (state) updateProgressBar()
            }

            // HTTP source errors are only logged. Then the loop and countdown stop and the player
            // is released and nulled, so the next playVideo builds a fresh one. The toast appears
            // only if playVideo ran since the last onPause.
            override fun onPlayerError(error: ExoPlaybackException) {
                error.printStackTrace()
                isError = true
                if (error.type == ExoPlaybackException.TYPE_SOURCE) {
                    val cause = error.sourceException
                    if (cause is HttpDataSource.HttpDataSourceException) {
                        val httpError = cause as HttpDataSource.HttpDataSourceException
                        @Suppress("UNUSED_VARIABLE") val requestDataSpec = httpError.dataSpec
                        if (httpError is HttpDataSource.InvalidResponseCodeException) {
                            val code = httpError.responseCode
                            Log.d("videoPlayError=", "${code}")
                        } else {
                            val errorMsg = httpError.cause.toString()
                            Log.d("videoPlayError=", errorMsg)
                        }
                    }
                }

                cancelSomeAction()
                player?.pause()
                player?.release()
                player = null
                if (isStarting) {
                    Toast.makeText(
                        requireContext(),
                        "Có lỗi xảy ra với video. Vui lòng thử lại sau!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            }
        })
    }

    /**
     * Reschedules itself through updateProgressAction, first removing any pending copy so only one
     * loop runs. It stops when isPause is set or the player is idle or ended.
     */
    private fun updateProgressBar() {
        val duration = player?.duration ?: 0L
        val position = player?.currentPosition ?: 0L

        handler.removeCallbacks(updateProgressAction)

        if (isPause) {
            return
        }

        val playbackState = player?.playbackState
        // While playing, the next tick lands on the next whole second. Example: position 3250
        // gives 750 ms; position 3850 gives 150, which is below 200, so it becomes 1150 and the
        // next tick lands at 5000. When the player is not playing and ready, it polls every 1000
        // ms.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            var delayMs: Long
            if (player?.playWhenReady == true && playbackState == Player.STATE_READY) {
                delayMs = 1000 - position % 1000
                if (delayMs < 200) {
                    delayMs += 1000
                }
                // In the last 5 s of playback the countdown to the next video starts.
                if (countdown == null && duration > 0 && duration - position < 5000) startTimerNext()
            } else {
                delayMs = 1000
            }
            handler.postDelayed(updateProgressAction, delayMs)
        }
    }

    /**
     * Kept as one field so removeCallbacks can match the same Runnable instance.
     */
    private val updateProgressAction = Runnable { updateProgressBar() }

    /**
     * Ticks every 100 ms for five seconds. The bar shows whole seconds left on a scale of 5, so
     * 4999 ms shows 4. If a seek backward leaves more than 5 s, the countdown cancels itself and
     * nulls countdown, so updateProgressBar can start it again.
     */
    private fun startTimerNext() {
        binding.progressBar.visibility = View.VISIBLE
        binding.progressBar.max = 5
        countdown?.cancel()
        countdown = object : CountDownTimer(5 * 1000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                binding.progressBar.progress = (millisUntilFinished / 1000).toInt()
                val playerDuration = player?.duration ?: 0L
                val playerPos = player?.currentPosition ?: 0L
                if (playerPos <= playerDuration - 5000) {
                    countdown?.cancel()
                    countdown = null
                    binding.progressBar.visibility = View.GONE
                }
            }

            // When paused, the next video is not requested; otherwise the loop stops and the
            // shared view model receives nextVideo = 1.
            override fun onFinish() {
                if (isPause) {
                    return
                }
                cancelSomeAction()
                viewModel.nextVideo.value = 1
                binding.progressBar.visibility = View.GONE
            }
        }.start()
    }

    /**
     * Plays right away only when playVideo set isLoading before the player existed; isLoading is
     * cleared so this happens once.
     */
    private fun preparingPlayer(videoUri: String) {
        val mediaItem = MediaItem.fromUri(videoUri)
        player?.setMediaItem(mediaItem)
        player?.prepare()
        if (isLoading) {
            isLoading = false
            player?.play()
        }
        isError = false
    }

    /**
     * With no player, it rebuilds and prepares one; with isLoading set, preparingPlayer then
     * plays. Otherwise, if the player is idle or paused, it resumes, rewinding first when the
     * position has reached the duration.
     */
    fun playVideo() {
        isStarting = true
        isLoading = true
        isPause = false
        if (player == null) {
            initPlayer()
            video?.videoUrl?.let {
                preparingPlayer(it)
            }
            return
        } else if (player?.isLoading == false || player?.isPlaying == false) {
            val videoDuration = player?.duration ?: 0L
            val playerPos = player?.currentPosition ?: 0L
            if (playerPos >= videoDuration) {
                player?.seekTo(0L)
            }
            player?.play()
            isLoading = false
        }
        // Restarts the progress loop that cancelSomeAction stopped when the pager was dragged.
        updateProgressBar()

        // Tracking of the watch start needs the video's category; lookup or tracking failures are
        // caught and only printed.
        if (video == null) return

        try {
            val category = CacheManager.getCategoryVideoFromCateId(video!!.catId)
            if (category != null) {
                TrackingEventImpl.getInstance().sendVideoWatchStartTime(video!!.articleId, category.id, category.name)
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears isStarting so later player errors show no toast, and sets isPause so the loop and
     * countdown will not continue.
     */
    override fun onPause() {
        isStarting = false
        isPause = true
        isLoading = false
        player?.pause()
        cancelSomeAction()
        super.onPause()
        if (video != null) {
            try {
                val category = CacheManager.getCategoryVideoFromCateId(video!!.catId)
                if (category != null) {
                    TrackingEventImpl.getInstance().sendVideoWatchEndTime(video!!.articleId, category.id, category.name, player?.duration?:0)
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (video != null) {
            // The player from the binding is used; if an error already released it, no screen
            // event is sent. The percentage is position*100/duration, so 15000 of 60000 gives
            // 25.0.
            val player =  binding.playerView.player ?: return
            TrackingEventImpl.getInstance().sendEventVideoDetailScreen(
                video?.toArticle(),
                player.currentPosition.toFloat()*100/player.duration,
                Calendar.getInstance().timeInMillis - startTime
            )
        }
    }

    /**
     * Stops the loop, hides the bar and nulls the countdown, so a later updateProgressBar can
     * start a new countdown.
     */
    fun cancelSomeAction() {
        handler.removeCallbacks(updateProgressAction)
        binding.progressBar.visibility = View.GONE
        countdown?.cancel()
        countdown = null
    }

    /**
     * Releases the player with the view. onDetach repeats this, and the null-safe calls make the
     * second release do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        player?.pause()
        player?.release()
        player = null
        isLoading = false
    }

    override fun onDetach() {
        super.onDetach()
        player?.pause()
        player?.release()
        player = null
    }

    override fun getViewModelClass(): Class<VideoViewModel> = VideoViewModel::class.java
}

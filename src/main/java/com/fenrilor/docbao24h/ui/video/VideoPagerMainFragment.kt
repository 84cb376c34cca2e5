/*
 * Shows a vertical pager of video articles that starts with the article passed in the activity's
 * intent and grows with related videos fetched through the shared VideoViewModel. setUpViews
 * builds the list and adapter, registers the page callbacks, and makes the first related-video
 * request unless the intent's onlyVideo flag is set. observeData appends fetched results, moves
 * forward on nextVideo, and restarts playback when pageChange matches this fragment's PAGE. Every
 * playVideo or cancelSomeAction call first checks that PAGE equals pageChange, so only the
 * fragment for the selected outer page drives playback.
 */
package com.fenrilor.docbao24h.ui.video

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.fenrilor.docbao24h.databinding.FragmentVideoPagerMainBinding
import com.fenrilor.docbao24h.model.VideoArticle
import com.fenrilor.docbao24h.ui.base.BaseVBFragment
import com.fenrilor.docbao24h.ui.video.adapters.VideoVerticalAdapter

class VideoPagerMainFragment : BaseVBFragment<FragmentVideoPagerMainBinding, VideoViewModel>() {
    override var useSharedViewModel = true

    override fun getViewBinding() = FragmentVideoPagerMainBinding.inflate(layoutInflater)
    override fun getViewModelClass() = VideoViewModel::class.java

    private lateinit var adapterVideo: VideoVerticalAdapter
    val listVideoDemo = mutableListOf<VideoArticle>()
    private var onlyVideo: Boolean = false
    /**
     * Stays -1 until setUpViews reads the argument, and stays -1 if the argument is missing.
     */
    var PAGE = -1

    companion object {
        private const val ARG_PAGE = "page"

        @JvmStatic
        fun newInstance(page: Int) = VideoPagerMainFragment().apply {
            arguments = Bundle().apply { putInt(ARG_PAGE, page) }
        }
    }

    override fun setUpViews() {
        super.setUpViews()
        PAGE = arguments?.getInt(ARG_PAGE, -1) ?: -1
        onlyVideo = requireActivity().intent.getBooleanExtra("onlyVideo", false)
        val article = requireActivity().intent.getSerializableExtra("article") as VideoArticle?
        binding.vpVideos.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Without an intent article the list starts empty, and no related request is made because
        // articleId is read through the same null article.
        article?.let { listVideoDemo.add(it) }
        adapterVideo = VideoVerticalAdapter(this, listVideoDemo)

        binding.vpVideos.adapter = adapterVideo

        // ViewPager2 tags its page fragments as "f" + item id
        binding.vpVideos.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only position 0 starts playing here. Later pages start playing from the idle
                // branch of onPageScrollStateChanged.
                if (position == 0) {
                    if (PAGE == viewModel.pageChange.value) {
                        val videoPlayFragment =
                            childFragmentManager.findFragmentByTag("f" + binding.vpVideos.currentItem) as Fragment?
                        if (videoPlayFragment is VideoPlayFragment) {
                            videoPlayFragment.playVideo()
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // A drag or settle calls cancelSomeAction on the item that is still current,
                // before the scroll ends.
                if (state != ViewPager2.SCROLL_STATE_IDLE) {
                    if (PAGE == viewModel.pageChange.value) {
                        val videoPlayFragment =
                            childFragmentManager.findFragmentByTag("f" + binding.vpVideos.currentItem) as Fragment?
                        if (videoPlayFragment is VideoPlayFragment) {
                            videoPlayFragment.cancelSomeAction()
                        }
                    }
                }
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (PAGE == viewModel.pageChange.value) {
                        val videoPlayFragment =
                            childFragmentManager.findFragmentByTag("f" + binding.vpVideos.currentItem) as Fragment?
                        if (videoPlayFragment is VideoPlayFragment) {
                            videoPlayFragment.playVideo()
                        }
                        // Prefetches when within the last three items. For example, with 5 videos,
                        // item 2 meets 2 >= 2 and requests 10 more after cursor last.
                        if (binding.vpVideos.currentItem >= listVideoDemo.size - 3 && !onlyVideo) {
                            article?.articleId?.let { viewModel.getVideoRelate(it, last, 10) }
                        }
                    }
                }
            }
        })
        if (!onlyVideo) {
            article?.articleId?.let { viewModel.getVideoRelate(it, last, 10) }
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel.videosRelate.observe(viewLifecycleOwner) {
            if (it.articles != null) {
                val tempSize = listVideoDemo.size
                // last starts at -1, so the first response is always appended. Once a response
                // sets last to 0, later results are dropped but last is still updated. A second
                // reply to a request already applied brings the same last again and is dropped.
                if (last != 0L && (last == -1L || it.last != last)) {
                    // The list is grown in place, and the adapter is told only about the appended
                    // range, from tempSize onward.
                    listVideoDemo.addAll(it.articles!!)
                    adapterVideo.notifyItemRangeInserted(tempSize, listVideoDemo.size - tempSize)
                }
                // This runs even when the articles were dropped, so the next request always uses
                // the newest cursor.
                last = it.last
            }
        }
        viewModel.nextVideo.observe(viewLifecycleOwner) {
            // On the last item there is no next page, so the signal is ignored.
            if (binding.vpVideos.currentItem + 1 < listVideoDemo.size) {
                binding.vpVideos.setCurrentItem(binding.vpVideos.currentItem + 1, true)
            }
        }
        viewModel.pageChange.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it == PAGE) {
                    val videoPlayFragment =
                        childFragmentManager.findFragmentByTag("f" + binding.vpVideos.currentItem) as Fragment?
                    if (videoPlayFragment is VideoPlayFragment) {
                        videoPlayFragment.playVideo()
                    }
                }
            }
        }
    }

    /**
     * Paging cursor sent to getVideoRelate. Its value -1 means no response has arrived yet. It is
     * initialised when the fragment is constructed, so its place below observeData has no effect.
     */
    var last: Long = -1
}

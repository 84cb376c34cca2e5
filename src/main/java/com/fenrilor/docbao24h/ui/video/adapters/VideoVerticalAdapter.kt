/*
 * Supplies one page per VideoArticle to a ViewPager2 owned by the given fragment, and picks the
 * player fragment from each article's videoUrl. FragmentStateAdapter creates pages per position
 * and saves and restores their state.
 */
package com.fenrilor.docbao24h.ui.video.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenrilor.docbao24h.model.VideoArticle
import com.fenrilor.docbao24h.ui.video.VideoIHtmlPlayFragment
import com.fenrilor.docbao24h.ui.video.VideoPlayFragment

class VideoVerticalAdapter(fm: Fragment, var listVideo: List<VideoArticle>) : FragmentStateAdapter(fm) {
    override fun getItemCount(): Int = listVideo.size

    override fun createFragment(position: Int): Fragment {
        val video = listVideo[position]
        // A videoUrl that contains the text <iframe, in any letter case, goes to the HTML player.
        // For example, "<IFRAME src=...>" matches, while null or plain URLs go to
        // VideoPlayFragment.
        return if (video.videoUrl != null && video.videoUrl!!.contains("<iframe", true)) {
            VideoIHtmlPlayFragment.newInstance(video)
        } else {
            VideoPlayFragment.newInstance(video)
        }
    }

    /**
     * FragmentStateAdapter's default id is the position, so fragments are kept per position even
     * when listVideo is replaced.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

}

/*
 * Creates one VideoPagerMainFragment per title and passes it only the page index, so the title
 * list sets both the page count and the tab labels. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
 * only the visible page reaches the resumed state.
 */
package com.fenrilor.docbao24h.ui.video.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fenrilor.docbao24h.ui.video.VideoPagerMainFragment

class VideoPagerMainAdapter(f: FragmentManager, var listTitle: List<String>) :
    FragmentPagerAdapter(f, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return VideoPagerMainFragment.newInstance(position)
    }

    override fun getCount(): Int {
        return listTitle.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return listTitle[position]
    }
}

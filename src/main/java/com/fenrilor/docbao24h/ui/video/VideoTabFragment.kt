/*
 * Shows a swipeable tab strip of video categories, with one video list page per category, loaded
 * through the view model. setUpViews registers the theme listener and the page listener, then
 * calls loadData. Categories arrive through observeData into showDataOnUI, which rebuilds the
 * pages and adapter and highlights the first tab once the tabs are laid out. Each highlighted tab
 * appends its category id to the shared listTabSelected history, which page changes read back for
 * tracking. onResume and the retry button request data again only while no pages exist.
 */
package com.fenrilor.docbao24h.ui.video

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.adapter.ViewPagerAdapter
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl
import com.fenrilor.docbao24h.databinding.FragmentVideoTabBinding
import com.fenrilor.docbao24h.fragment.BaseFragment
import com.fenrilor.docbao24h.model.Category
import com.fenrilor.docbao24h.model.OnScrollTopEvent
import com.fenrilor.docbao24h.model.Website
import com.fenrilor.docbao24h.pref.SharePref
import com.fenrilor.docbao24h.ui.base.BaseVBFragment
import com.fenrilor.docbao24h.ui.chooseNews.ChooseCateActivity
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import org.greenrobot.eventbus.EventBus

class VideoTabFragment : BaseVBFragment<FragmentVideoTabBinding, VideoViewModel>(), OnThemeChangeListener {

    private var typefaceNormal: Typeface? = null
    private var typefaceMedium: Typeface? = null
    /**
     * Category ids and names are looked up by pager position, so this list must stay in the same
     * order as mCateTintucFragmentList.
     */
    private var mListVideoCategory: MutableList<Category> = ArrayList()
    /**
     * Holds one page per category. While it is empty, checkAndLoadNewData requests data and a load
     * error shows the error view.
     */
    private val mCateTintucFragmentList: MutableList<BaseFragment> = ArrayList()
    /**
     * Assigned only in showDataOnUI, so scrollToTop checks isInitialized before using it.
     */
    private lateinit var mPagerAdapter: ViewPagerAdapter

    override fun getViewBinding(): FragmentVideoTabBinding {
        return FragmentVideoTabBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun newInstance(): VideoTabFragment {
            val fragment = VideoTabFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        /**
         * Lives in the companion, so all instances share it and it outlasts fragment recreation.
         * It grows by one id per tab highlight. For example, highlighting ids 5 and then 9 gives
         * [5, 9].
         */
        var listTabSelected: MutableList<Int> = ArrayList()
    }

    override fun getViewModelClass(): Class<VideoViewModel> {
        return VideoViewModel::class.java
    }

    private fun initViewPager() {
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // setColorTab runs first, so the new page's id is already the last entry when the
                // history is read. With fewer than two entries the index is out of range, the
                // exception is caught, and no event is sent.
                setColorTab(position)
                try {
                    // the previously selected category is second to last in the history
                    val id = listTabSelected[listTabSelected.size - 2]
                    val pageVideo = SharePref.getPageVideo(id.toString())
                    TrackingEventImpl.getInstance().sendEventLoadPageVideo(pageVideo, id)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Fires only once the swipe settles, so each settled page sends one select event
                // instead of one per intermediate scroll.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    try {
                        val category = mListVideoCategory[binding.viewpager.currentItem]
                        TrackingEventImpl.getInstance().sendVideoSelectCate(category.id, category.name)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Stores the id as the current video page and appends it to the history. It then restyles
     * every tab: the highlighted one is yellow, bold and 18sp, the rest white, regular and 15sp.
     * An out-of-range position, such as 0 on an empty list, throws and is caught before any tab
     * changes.
     */
    private fun setColorTab(highLightPos: Int) {
        try {
            val newsSourceId: Int = mListVideoCategory[highLightPos].id
            SharePref.pageVideo = newsSourceId
            listTabSelected.add(newsSourceId)
            for (i in mCateTintucFragmentList.indices) {
                val tabCategory: View = binding.viewpagertab.getTabAt(i)
                val itemTabView = tabCategory.findViewById<View>(R.id.custom_text) as TextView
                if (i == highLightPos) {
                    itemTabView.setTextColor(ContextCompat.getColor(itemTabView.getContext(), R.color.color_FFCE20))
                    itemTabView.setTypeface(typefaceMedium)
                    itemTabView.setTextSize(18f)
                } else {
                    itemTabView.setTextColor(ContextCompat.getColor(itemTabView.getContext(), R.color.color_white))
                    itemTabView.setTypeface(typefaceNormal)
                    itemTabView.setTextSize(15f)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addListener in setUpViews.
        AppTheme.removeListener(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        AppTheme.addListener(this)

        binding.buttonChonBao.setOnClickListener {
            ChooseCateActivity.startActivityForResult(requireActivity())
        }

        binding.btnRetry.setOnClickListener {
            binding.errorView.visibility = View.GONE
            binding.prgLoading.visibility = View.VISIBLE
            checkAndLoadNewData()
        }

        // The fonts must be loaded before any tab is styled, because setColorTab applies them.
        typefaceNormal = ResourcesCompat.getFont(requireContext(), R.font.sf_regular)
        typefaceMedium = ResourcesCompat.getFont(requireContext(), R.font.sf_bold)
        initViewPager()
        loadData()
    }

    override fun observeData() {
        super.observeData()
        viewModel.videoConfig.observe(this) {
            showDataOnUI(it.toMutableList())
        }

        viewModel.videoConfigError.observe(this) {
            // A failed refresh keeps the existing tabs visible. The error view appears only when
            // nothing has loaded, while the progress bar is always hidden.
            if (mCateTintucFragmentList.size == 0)
                binding.errorView.visibility = View.VISIBLE
            binding.prgLoading.visibility = View.GONE
        }
    }

    override fun scrollToTop() {
        try {
            super.scrollToTop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!::mPagerAdapter.isInitialized) return
        // Identifies the visible page to event subscribers by its title.
        val title = mPagerAdapter.getItem(binding.viewpager.currentItem).title
        EventBus.getDefault().post(OnScrollTopEvent(title))
    }


    private fun showDataOnUI(listVideoCategory: MutableList<Category>) {
        mListVideoCategory.clear()
        mListVideoCategory.addAll(listVideoCategory)

        // After the copy, the field now refers to the list that was passed in.
        mListVideoCategory = listVideoCategory
        binding.prgLoading.visibility = View.GONE
        mCateTintucFragmentList.clear()
        for (i in listVideoCategory.indices) {
            val website = Website()
            // Every page gets a Website with this same fixed id, and only the category differs.
            website.id = 222222
            val category = Category()
            category.name = listVideoCategory[i].name
            category.id = listVideoCategory[i].id
            val fragment = VideoListFragment.newInstance(website, category)
            fragment.title = listVideoCategory[i].name
            mCateTintucFragmentList.add(fragment)
        }

        mPagerAdapter = ViewPagerAdapter(childFragmentManager, mCateTintucFragmentList)

        binding.viewpager.adapter = mPagerAdapter

        binding.viewpagertab.setViewPager(binding.viewpager as ViewPager)
        // Deferred until the tab strip has laid out its tab views, so getTabAt can return them.
        binding.viewpagertab.post {
            setColorTab(0)
        }

    }

    /**
     * Calls getVideoConfig_2 only while no pages exist, so resuming after a successful load does
     * not fetch again.
     */
    override fun checkAndLoadNewData() {
        super.checkAndLoadNewData()
        if (mCateTintucFragmentList.size == 0) {
            viewModel.getVideoConfig_2()
        }
    }

    override fun onResume() {
        super.onResume()
        checkAndLoadNewData()
    }

    // Cached categories first, then the server's; both reach showDataOnUI through videoConfig.
    override fun loadData() {
        viewModel.getVideoConfig()
    }

    override fun onThemeChange(isDark: Boolean) {
        // Only the navigation bar image is refreshed, whatever the theme.
        ThemeManager.updateNavigateBar(binding.iv2)
    }
}

/*
 * Shows gold prices loaded through GoldViewModel. setUpViews registers this fragment as a theme
 * listener, wires pull-to-refresh and the error screen's retry and back actions, then starts the
 * first load. observeData sends results to fillData, errors to the error screen, and the loading
 * flag to the loading overlay. fillData puts the first quote in the top widget and splits all
 * quotes by company into ViewPager pages with matching tabs. The theme listener added in
 * setUpViews is removed in onDestroy.
 */
package com.fenrilor.docbao24h.ui.boxutil.gold

import androidx.lifecycle.Observer
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.FragmentGoldBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.exts.updateTextColorIosLikeStyle
import com.fenrilor.docbao24h.ui.base.BaseVBFragment
import com.fenrilor.docbao24h.ui.base.OnErrorCallback
import com.fenrilor.docbao24h.ui.boxutil.GoldViewModel
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.show
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smart.refresh.header.MaterialHeader

class GoldFragment : BaseVBFragment<FragmentGoldBinding, GoldViewModel>(), OnThemeChangeListener {
    override fun getViewModelClass(): Class<GoldViewModel> {
        return GoldViewModel::class.java
    }

    override fun getViewBinding(): FragmentGoldBinding {
        return FragmentGoldBinding.inflate(layoutInflater)
    }

    override fun setUpViews() {
        AppTheme.addListener(this)
        binding.refreshLayout.setRefreshHeader(MaterialHeader(requireContext()))
        binding.refreshLayout.setOnRefreshListener {
            loadGoldInfo()
            // The refresh animation ends 500 ms after the load is requested, not when it
            // completes; the isLoading observer shows actual progress.
            it.finishRefresh(500)
        }
        // Retry on the error screen repeats the same load, and back hands control to the
        // activity's back handling.
        setErrorCallback(object : OnErrorCallback {
            override fun onRefresh() {
                loadGoldInfo()
            }

            override fun onBack() {
                requireActivity().onBackPressed()
            }

        })
        loadGoldInfo()
    }

    override fun observeData() {
        viewModel.goldRes.observe(viewLifecycleOwner, Observer {
            fillData(it)
        })
        viewModel.errGoldRes.observe(viewLifecycleOwner, Observer {
            showErrorScreen(binding.root)
        })
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            if (it) showLoadingScreen(binding.root) else closeLoadingScreen()
        })
    }

    private fun loadGoldInfo() {
        viewModel.loadGoldInfo()
    }

    private fun fillData(goldResponse: GoldResponse) {
        // An empty list hides the tab strip and the widget, and the pager from any earlier result
        // keeps its old adapter.
        if (goldResponse.values.isNotEmpty()) {
            binding.tabGoldCompany.show()
            binding.widget.show()
            val listGoldInfo = goldResponse.values
            // The first quote drives both the summary widget and the card, so tapping the card
            // opens the chart for that same quote.
            val mainGold = listGoldInfo[0]
            binding.widget.loadData(mainGold)
            binding.card.setOnSinglePushAnimationListener {
                GoldChartActivity.start(requireContext(), mainGold)
            }
            // groupBy keeps companies in order of first appearance, and every group has at least
            // one entry, so listGoldInfo2[position][0] always exists. For example, quotes [A/SJC,
            // B/PNJ, C/SJC] give pages [[A, C], [B]] with tabs "SJC" and "PNJ".
            val goldMap = listGoldInfo.groupBy { it.company }
            val listGoldInfo2 = goldMap.values.toList()
            val goldBrandAdapter = GoldBrandAdapter().also {
                binding.viewPager.adapter = it
            }
            // A new mediator is attached on every result, and each tab is titled with the company
            // of its page's first quote.
            TabLayoutMediator(
                binding.tabGoldCompany,
                binding.viewPager
            ) { tab,position ->
                tab.text = listGoldInfo2[position][0].company
            }.attach()
            goldBrandAdapter.submitList(listGoldInfo2)
        } else {
            binding.tabGoldCompany.hide()
            binding.widget.hide()
        }
    }

    override fun onThemeChange(isDark: Boolean) {
        // binding.widget is passed separately from the root in this theme update.
        binding.root.recursiveUpdateTheme(false, binding.widget)
        binding.tabGoldCompany.updateTextColorIosLikeStyle(isDark)
        ThemeManager.updateBackgroundMode(binding.viewPager, R.color.color_18191F, R.color.white)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with AppTheme.addListener in setUpViews, so the fragment stops getting theme
        // callbacks after it is destroyed.
        AppTheme.removeListener(this)
    }
}

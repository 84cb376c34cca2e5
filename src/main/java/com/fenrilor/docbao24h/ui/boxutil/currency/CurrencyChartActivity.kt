/*
 * Shows the buy, sell and transfer rates of one currency passed in by intent, and charts its
 * recent history by period. The start method puts the CurrencyInfo into the intent, and setUpViews
 * reads it back and fills the rate labels. setUpViews then sets up refresh and back handling and
 * asks the view model to load data. Results arrive through the LiveData wired in observeData, and
 * fillData builds the period tabs and chart from them. The theme listener is added in setUpViews
 * and removed in onDestroy.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

import android.content.Context
import android.content.Intent
import com.fenrilor.docbao24h.databinding.ActivityCurrencyChartBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.exts.toCurrencyFormat
import com.fenrilor.docbao24h.exts.updateTextColorIosLikeStyle
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil
import com.fenrilor.docbao24h.ui.base.BaseViewBindingActivity
import com.fenrilor.docbao24h.ui.base.OnErrorCallback
import com.fenrilor.docbao24h.ui.boxutil.CurrencyViewModel
import com.fenrilor.docbao24h.ui.boxutil.gold.setChartCurrencyData
import com.fenrilor.docbao24h.ui.boxutil.gold.styleChart
import com.fenrilor.docbao24h.ui.dialog.CurrencyDialog
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.header.MaterialHeader

class CurrencyChartActivity : BaseViewBindingActivity<ActivityCurrencyChartBinding, CurrencyViewModel>(),
    OnThemeChangeListener {

    override fun getViewModelClass(): Class<CurrencyViewModel> = CurrencyViewModel::class.java

    /**
     * Assigned from the intent extra in setUpViews. fillData matches rates by its code, so it must
     * be set before chart data arrives.
     */
    private lateinit var currentCurrencyInfo: CurrencyInfo


    companion object {
        private const val CURRENCY_INFO = "currency_info"

        @JvmStatic
        fun start(context: Context, info: CurrencyInfo) {
            val starter = Intent(context, CurrencyChartActivity::class.java)
                .putExtra(CURRENCY_INFO, info)
            context.startActivity(starter)
        }
    }

    override fun getViewBinding(): ActivityCurrencyChartBinding {
        return ActivityCurrencyChartBinding.inflate(layoutInflater)
    }

    override fun setUpViews() {
        super.setUpViews()
        AppTheme.addListener(this)
        // The error screen's retry action reloads the chart, and its back action goes through
        // onBackPressed.
        setErrorCallback(object : OnErrorCallback {
            override fun onRefresh() {
                loadData()
            }

            override fun onBack() {
                this@CurrencyChartActivity.onBackPressed()
            }
        })
        try {
            // If the extra is missing, the elvis branch finishes the activity. An exception while
            // reading or formatting the rates is logged and also finishes it.
            intent.getParcelableExtra<CurrencyInfo>(CURRENCY_INFO)?.let {
                currentCurrencyInfo = it
                binding.tvBuy.text = it.buy.toFloatFormat().toCurrencyFormat()
                binding.tvSell.text = it.sell.toFloatFormat().toCurrencyFormat()
                binding.tvBuyCK.text = it.transfer.toFloatFormat().toCurrencyFormat()
                binding.tvCurrencyName.text = it.name
            } ?: finish()
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }

        binding.refreshLayout.setRefreshHeader(MaterialHeader(this))
        // Pull-to-refresh starts a reload and closes the header after a fixed 500 ms, not when the
        // data arrives.
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            loadData()
            refreshLayout.finishRefresh(500)
        }
        binding.btnBack.setOnSinglePushAnimationListener { onBackPressed() }
        binding.tvCurrencyName.setOnSinglePushAnimationListener { onBackPressed() }
        binding.lineChart.styleChart()

        loadData()
    }

    override fun observeData() {
        super.observeData()
        viewModel.errChartRes.observe(this) { showErrorScreen(binding.root) }
        viewModel.chartRes.observe(this) {
            fillData(it)
        }
        viewModel.isLoadingScreen.observe(this) {
            if (it) showLoadingScreen(binding.scroll) else closeLoadingScreen()
        }
    }


    private fun fillData(listGoldChartResponse: List<CurrencyResponse>) {
        // Rates of the selected currency, one per response
        val list = listGoldChartResponse.map {
                // Keeps each response's entry for the current currency code and drops responses
                // that lack one. The list can therefore be shorter than the number of responses,
                // while keeping their order.
                it.value.find { it.code == currentCurrencyInfo.code }
            }.filterNotNull()

        listGoldChartResponse.firstOrNull()?.updated?.let {
            binding.tvUpdateLastTime.text = "Cập nhật lúc: ${CalenderUtil.getDateUpdate(it)}"
        }

        // Each pair is a number of points and a tab label, and a period is offered only if enough
        // rates matched. For example, 5 matched rates give only the "1 ngày" (2 points) and "3
        // ngày" (3 points) tabs. With fewer than 2 rates no tab is added.
        val filterList = listOf(
            Pair(2, "1 ngày"),
            Pair(3, "3 ngày"),
            Pair(7, "7 ngày"),
            Pair(30, "1 tháng")
        ).filter { size -> list.size >= size.first }

        binding.tabDay.removeAllTabs()
        filterList.forEach {
            binding.tabDay.addTab(binding.tabDay.newTab().setText(it.second))
        }
        binding.tabDay.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                for (i in filterList.indices) {
                    if (tab == binding.tabDay.getTabAt(i)) {
                        // Selecting tab i charts the first filterList[i].first rates in reverse
                        // order. For example, "7 ngày" with 10 rates charts items 0 to 6, last one
                        // first.
                        binding.lineChart.setChartCurrencyData(list.take(filterList[i].first).reversed())
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            // Reselecting a tab redraws the same slice, so tapping the current period refreshes
            // the chart.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                for (i in filterList.indices) {
                    if (tab == binding.tabDay.getTabAt(i)) {
                        binding.lineChart.setChartCurrencyData(list.take(filterList[i].first).reversed())
                    }
                }
            }
        })
        // Selecting the first tab draws the shortest available period right away. When no tab was
        // added, getTabAt(0) returns null.
        binding.tabDay.selectTab(binding.tabDay.getTabAt(0))
        binding.tvUpdateLastTime.setOnSinglePushAnimationListener {
            CurrencyDialog(this).show()
        }
    }


    /**
     * Called on setup, on error retry and on pull-to-refresh. The outcome comes back through
     * chartRes or errChartRes.
     */
    fun loadData() {
        viewModel.loadCurrencyChart()
    }

    /**
     * Runs through the AppTheme listener added in setUpViews. It re-themes the view tree, the tab
     * text colours for isDark and the navigation bar.
     */
    override fun onThemeChange(isDark: Boolean) {
        binding.root.recursiveUpdateTheme(false,
            *arrayOf(
                binding.tvCurrencyName,
                binding.btnBack,
            )
        )
        binding.tabDay.updateTextColorIosLikeStyle(isDark)
        ThemeManager.updateNavigateBar(binding.navBar)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in setUpViews, so AppTheme stops calling this activity after
        // it is destroyed.
        AppTheme.removeListener(this)
    }
}

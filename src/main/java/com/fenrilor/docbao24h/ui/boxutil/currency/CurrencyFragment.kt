/*
 * Shows currency rates for a default bank and for per-bank tabs, plus a two-item exchange widget.
 * setUpViews wires pull-to-refresh, the rate table adapter and click handlers, then calls refresh,
 * which asks the view model for the default bank's rates and for the bank list. observeData turns
 * the view model's LiveData into tabs, table rows, loading overlays and the error screen. The
 * default bank's response seeds CachedManager's exchange lists when they are empty, and the widget
 * reads its first two entries from that cache both on load and on each OnExchangeEvent. The
 * fragment registers with AppTheme in setUpViews and unregisters in onDestroy.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

import com.fenrilor.docbao24h.databinding.FragmentCurrencyBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.exts.updateTextColorIosLikeStyle
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil
import com.fenrilor.docbao24h.ui.base.BaseVBFragment
import com.fenrilor.docbao24h.ui.base.OnErrorCallback
import com.fenrilor.docbao24h.ui.boxutil.CachedManager
import com.fenrilor.docbao24h.ui.boxutil.CurrencyViewModel
import com.fenrilor.docbao24h.ui.boxutil.currency.exchange.ExchangeActivity
import com.fenrilor.docbao24h.ui.dialog.CurrencyDialog
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.fenrilor.docbao24h.util.KeyboardUtils
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.show
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.header.MaterialHeader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CurrencyFragment :
    BaseVBFragment<FragmentCurrencyBinding, CurrencyViewModel>(),
    OnThemeChangeListener {
    /**
     * Created in setUpViews; onResume and the observers use it, so they rely on setUpViews having
     * run first.
     */
    private lateinit var ratioCurrencyAdapter: RatioCurrencyAdapter

    override fun getViewBinding(): FragmentCurrencyBinding {
        return FragmentCurrencyBinding.inflate(layoutInflater)
    }

    override fun setUpViews() {
        AppTheme.addListener(this)
        binding.root.setRefreshHeader(MaterialHeader(requireContext()))
        binding.root.setOnRefreshListener {
            refresh()
            // The refresh header is closed after a fixed 2000 ms delay, not when the loads
            // actually finish.
            it.finishRefresh(2000)
        }
        ratioCurrencyAdapter = RatioCurrencyAdapter()
        binding.rvCurrencyInfo.apply {
            // Nested scrolling is off so the list moves with the enclosing scroll view rather than
            // scrolling by itself.
            isNestedScrollingEnabled = false
            adapter = ratioCurrencyAdapter
        }
        setErrorCallback(object : OnErrorCallback {
            override fun onRefresh() {
                refresh()
            }

            override fun onBack() {
                requireActivity().onBackPressed()
            }
        })

        binding.btnViewMoreExchange.setOnSinglePushAnimationListener {
            ExchangeActivity.start(requireContext(), binding.exV2.infoHolder.info, binding.exV2.infoHolder.value)
        }

        binding.llInfo.setOnSingleClickListener { CurrencyDialog(requireContext()).show() }
        binding.tvUpdate.setOnSingleClickListener { CurrencyDialog(requireContext()).show() }
        // The first load runs last, after the adapter and listeners exist.
        refresh()
    }

    private fun refresh() {
        // The default bank is loaded with true, while tab selections in observeData pass false.
        viewModel.loadCurrency(DEFAULT_BANK, true)
        viewModel.loadBankConfig()
    }

    override fun observeData() {
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            // Any scroll past 20 px hides the keyboard: scrollY 21 triggers it, 20 does not.
            if (binding.scrollView.scrollY > 20)
                KeyboardUtils.hideKeyboard(requireActivity())
        }

        viewModel.bankConfig.observe(viewLifecycleOwner) {
            // A null or empty bank list hides the whole per-bank section.
            if (it.isNullOrEmpty()) {
                binding.llRatio.hide()
            } else {
                binding.llRatio.show()
                // Old tabs are cleared first so a repeated emission does not duplicate them.
                binding.tabBank.removeAllTabs()
                it.forEach { name ->
                    binding.tabBank.addTab(binding.tabBank.newTab().setText(name))
                }
                binding.tabBank.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // The tab label is the bank name from bankConfig, so its text is the
                        // request key; a null tab yields the string "null".
                        viewModel.loadCurrency(tab?.text.toString(), false)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        viewModel.loadCurrency(tab?.text.toString(), false)
                    }
                })
                // Selecting tab 0 fires the listener so the first bank's rates load without a tap.
                binding.tabBank.selectTab(binding.tabBank.getTabAt(0))
            }
        }

        viewModel.isLoadingTable.observe(viewLifecycleOwner) {
            // Any open overlay is closed before the flag decides whether to show a new one.
            closeLoadingScreen()
            if (it) showLoadingScreen(binding.rvCurrencyInfo)
            else closeLoadingScreen()
        }

        viewModel.isLoadingScreen.observe(viewLifecycleOwner) {
            closeLoadingScreen()
            if (it) showLoadingScreen(binding.root)
            else closeLoadingScreen()
        }

        viewModel.currencyRes.observe(viewLifecycleOwner) {
            fillDataToTable(it)
        }

        viewModel.defaultBankRes.observe(viewLifecycleOwner) {
            fillDataForDefaultBank(it)
        }

        // Any error emission swaps in the error screen, whose retry calls refresh through the
        // callback set in setUpViews.
        viewModel.errCurrencyRes.observe(viewLifecycleOwner) { it ->
            showErrorScreen(binding.root)
        }
    }

    private fun fillDataForDefaultBank(data: CurrencyResponse) {
        try {
            binding.widget.loadData(data)

            data.date
            val allList = data.value.toMutableList()
            // USD is moved to index 0 when present and the Vietnamese entry goes to index 1: [EUR,
            // USD, JPY] becomes [USD, VND, EUR, JPY], and [EUR, JPY] becomes [EUR, VND, JPY].
            val usd = allList.firstOrNull { it.code == "USD" }
            val vnd = CurrencyInfo.getVietNamCurrency()
            if (usd != null) {
                allList.remove(usd)
                allList.add(0, usd)
            }
            // With an empty value list index 1 is out of range; the exception is caught below,
            // leaving the cache and exchange widget unchanged.
            allList.add(1, vnd)

            val cachedExList = CachedManager.getExchangeList()
            // The cache is written only when empty, so later responses never overwrite it; the
            // visible list gets the first six entries.
            if (cachedExList.isNullOrEmpty()) {
                CachedManager.writeExchangeList(allList)
                CachedManager.writeActualViewExchangeList(allList.take(6))
            }

            // --> update exchange table
            binding.tvSource.text = "Ngu\u1ed3n: tygia.com"
            binding.tvCurrentUpdate.text = "C\u1eadp nh\u1eadt l\u00fac ${CalenderUtil.getDateUpdate(data.last_time_request)}"
            val allViewList = CachedManager.getActualViewExchangeList()
            // apply to view
            val initList = allViewList.take(2)
            binding.exV2.initLoadData(initList)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the main thread for each OnExchangeEvent and reloads the widget's two items from the
     * cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnExchangeEvent) {
        try {
            val allViewList = CachedManager.getActualViewExchangeList()
            val showList = allViewList.take(2)
            binding.exV2.updateListItem(showList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun fillDataToTable(data: CurrencyResponse) {
        // A null or empty value list shows the empty label and clears the adapter.
        if (data.value.isNullOrEmpty()) {
            binding.tvEmpty.show()
            binding.ll1.hide()
            ratioCurrencyAdapter.updateList(emptyList())
        } else {
            binding.tvEmpty.hide()
            binding.ll1.show()
            binding.tvUpdate.text = "C\u1eadp nh\u1eadt l\u00fac ${CalenderUtil.getDateUpdate(data.updated)}"
            ratioCurrencyAdapter.updateList(data.value)
        }
    }

    override fun onResume() {
        super.onResume()
        // The widget runs only while the fragment is resumed and is stopped again in onPause.
        ratioCurrencyAdapter.notifyDataSetChanged()
        binding.widget.run()
    }

    override fun onPause() {
        super.onPause()
        binding.widget.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppTheme.removeListener(this)
    }

    /**
     * Reapplies theme colours to the whole view tree, the bank tabs and the exchange button.
     */
    override fun onThemeChange(isDark: Boolean) {
        binding.root.recursiveUpdateTheme()
        binding.tabBank.updateTextColorIosLikeStyle(isDark)
        ThemeManager.updateTextDrawableColorBlackWhite(binding.btnViewMoreExchange)
    }

    override fun getViewModelClass() = CurrencyViewModel::class.java
}

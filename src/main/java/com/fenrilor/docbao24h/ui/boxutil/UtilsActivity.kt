/*
 * Hosts a two-page swipeable screen, with GoldFragment on page 0 and CurrencyFragment on page 1,
 * and a tab strip kept in sync by TabLayoutMediator. setUpViews builds the pager, the tab titles
 * and custom tab views, and then styles the tabs. The selected tab is bold at 18sp and the rest
 * are regular at 14sp, and this styling is reapplied on each tab selection. The activity registers
 * itself as a theme listener during setup, unregisters in onDestroy, and restyles its background
 * views through ThemeManager when the theme changes.
 */
package com.fenrilor.docbao24h.ui.boxutil

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.ActivityUtilsBinding
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.ui.base.BaseViewBindingActivity
import com.fenrilor.docbao24h.ui.base.BaseViewModel
import com.fenrilor.docbao24h.ui.boxutil.currency.CurrencyFragment
import com.fenrilor.docbao24h.ui.boxutil.gold.GoldFragment
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class UtilsActivity : BaseViewBindingActivity<ActivityUtilsBinding, BaseViewModel>(),
    OnThemeChangeListener {

    /**
     * Fonts are loaded once in setUpViews and reused by updateTab. They stay null until then,
     * which leaves tab text in the default font.
     */
    private var typefaceNormal: Typeface? = null
    private var typefaceMedium: Typeface? = null

    override fun getViewBinding() = ActivityUtilsBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        AppTheme.removeListener(this)
    }

    override fun setUpViews() {
        AppTheme.addListener(this)
        typefaceNormal = ResourcesCompat.getFont(this, R.font.sf_regular)
        typefaceMedium = ResourcesCompat.getFont(this, R.font.sf_bold)
        // Page to open, as passed in by start. It defaults to 0 (GoldFragment) when the extra is
        // absent.
        val startIndex = intent.getIntExtra(START_INDEX, 0)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {

            // Must match the positions handled in createFragment and in the mediator titles. Only
            // positions 0 and 1 produce real pages.
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> GoldFragment()
                    1 -> CurrencyFragment()
                    else -> Fragment()
                }
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, i ->
            if (i == 0) tab.text = "Giá vàng" else if (i == 1) tab.text = "Ngoại tệ"
        }.attach()
        // Runs after attach() because the mediator creates the tabs at that point. Each tab gets
        // the custom layout that updateTab later casts to TextView.
        for (index in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(index)?.setCustomView(R.layout.layout_custom_tab_view)
        }
        binding.tabLayout.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab ?: return
                    updateTab(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
        // The selection listener is added before this line, so moving to page 1 restyles the tabs.
        // The explicit updateTab call covers start index 0, where the page does not change and no
        // selection event fires.
        binding.viewPager.currentItem = startIndex
        updateTab(startIndex)
        binding.btnBack.setOnSinglePushAnimationListener { onBackPressed() }
    }

    override fun observeData() {

    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    /**
     * Walks every tab and sets white text on each. The tab at currentPos gets the bold font at
     * 18sp, and all others get the regular font at 14sp. Tabs whose custom view is not a TextView
     * are skipped, and any exception stops the loop and is only printed.
     */
    private fun updateTab(currentPos: Int) {
        try {
            for (index in 0 until binding.tabLayout.tabCount) {
                binding.tabLayout.getTabAt(index)
                    ?.let { tab ->
                        (tab.customView as? TextView)?.apply {
                            setTextColor(ContextCompat.getColor(this.context, R.color.color_white))
                            if (index == currentPos) {
                                typeface = typefaceMedium
                                textSize = 18f
                            } else {
                                typeface = typefaceNormal
                                textSize = 14f
                            }
                        }
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isDark is not read. The tab strip, divider, root and navigation bar are handed to
     * ThemeManager to restyle.
     */
    override fun onThemeChange(isDark: Boolean) {
        ThemeManager.updateBackground(binding.tabLayout)
        ThemeManager.updateBackgroundDivLine(binding.div)
        ThemeManager.updateBackground(binding.root)
        ThemeManager.updateNavigateBar(binding.navBar)
    }

    companion object {

        private const val START_INDEX = "start_index"

        /**
         * Opens this screen on the given page. For example, start(context, 1) shows
         * CurrencyFragment with its tab selected.
         */
        @JvmStatic
        fun start(
            context: Context,
            startIndex: Int = 0
        ) {
            context.startActivity(
                Intent(
                    context,
                    UtilsActivity::class.java
                ).putExtra(START_INDEX, startIndex)
            )
        }

    }
}

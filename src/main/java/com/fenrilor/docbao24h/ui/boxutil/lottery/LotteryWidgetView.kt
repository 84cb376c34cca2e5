/*
 * Draws a compact lottery card with a date header, three region tabs and the special-prize digits
 * for the selected region. Data enters through loadData, which copies the results and the date and
 * then calls render. Choosing a tab updates curTabPos and calls render again. The refresh button
 * only forwards to lotteryCallBack, so the host must set the callback and call loadData again
 * itself. Tapping anywhere else on the card opens LotteryResultActivity and sends a tracking
 * event.
 */
package com.fenrilor.docbao24h.ui.boxutil.lottery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl
import com.fenrilor.docbao24h.databinding.LayoutLotteryWidgetViewBinding
import com.fenrilor.docbao24h.databinding.LayoutSingleValueViewBinding
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.model.KQXS
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil
import com.fenrilor.docbao24h.tienich.kqxs.FragmentCardKQXS
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.fenrilor.docbao24h.util.show
import com.google.android.material.tabs.TabLayout
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.Date

class LotteryWidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), OnThemeChangeListener {

    private var binding: LayoutLotteryWidgetViewBinding? = null
    var lotteryCallBack: LotteryCallBack? = null
    private lateinit var tabListener: TabLayout.OnTabSelectedListener
    /**
     * This list is indexed by tab position, so its element order is expected to follow the tab
     * order: Miền Bắc, Miền Trung, Miền Nam. If there are fewer elements than tabs, render falls
     * back to an empty prize row.
     */
    var listRes = mutableListOf<KQXS>()
    /**
     * Holds the last selected or reselected tab. It starts at 0, which matches the tab selected in
     * init.
     */
    var curTabPos: Int = 0

    init {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        try {
            // Any exception in init is only printed, so binding can stay null. That is why later
            // code reaches it through safe calls.
            binding = LayoutLotteryWidgetViewBinding.inflate(LayoutInflater.from(context), this, true)
            binding?.btnRefresh?.setOnSinglePushAnimationListener {
                lotteryCallBack?.onRefresh()
            }
            binding?.apply {
                tabLayout.removeAllTabs()
                tabLayout.addTab(tabLayout.newTab().setText("Miền Bắc"))
                tabLayout.addTab(tabLayout.newTab().setText("Miền Trung"))
                tabLayout.addTab(tabLayout.newTab().setText("Miền Nam"))
                // Tab 0 is selected before the listener is attached, so this first selection does
                // not trigger render.
                setCurrentTab(tabLayout, 0)
            }
            tabListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    handleTabSelect(tab?.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                // Reselecting the current tab also calls render, which redraws it from the current
                // listRes.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    handleTabSelect(tab?.position)
                }
            }
            binding?.tabLayout?.addOnTabSelectedListener(tabListener)

            // This click opens the result screen with 0 whatever tab is currently selected.
            binding?.root?.setOnSingleClickListener {
                LotteryResultActivity.start(context, 0)
                TrackingEventImpl.getInstance().sendClickXosoInUtilities()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleTabSelect(position: Int?) {
        // A null position returns early, leaving curTabPos unchanged and skipping render.
        position?.apply {
            curTabPos = this
        } ?: return
        render()
    }

    private fun setCurrentTab(tabLayout: TabLayout, index: Int) {
        try {
            tabLayout.selectTab(tabLayout.getTabAt(index))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onThemeChange(isDark: Boolean) {

    }

    private fun render() {
        val inflater = LayoutInflater.from(context)
        // Any exception during the lookup becomes an empty string, and the prize row is then
        // hidden. An index past the end of listRes is one such case.
        val special = try {
            val lotterySpecialString = FragmentCardKQXS.getLotterySpecialString(listRes[curTabPos].data)
            lotterySpecialString
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        binding?.apply {
            if (special.isEmpty()) {
                llSpecialPrize.hide()
                // Both branches clear the old views so digits from the previous tab or load never
                // remain.
                llSpecialPrize.removeAllViews()
            } else {
                llSpecialPrize.show()
                llSpecialPrize.removeAllViews()
                // Each character gets its own value view, in order. For example, "12345" produces
                // five views.
                special.toCharArray().forEach {
                    val bindingSV = LayoutSingleValueViewBinding.inflate(inflater, llSpecialPrize, false)
                    bindingSV.tvValue.text = it.toString()
                    llSpecialPrize.addView(bindingSV.root)
                }
            }
        }
    }

    fun loadData(mDate: Date, listRes: MutableList<KQXS>) {
       this.listRes.clear()
        // The elements are copied into this view's own list, so later changes to the caller's list
        // do not affect render.
        this.listRes.addAll(listRes)
        // mDate's epoch milliseconds become a Joda DateTime in the default time zone. Its
        // dayOfWeek runs from 1 for Monday to 7 for Sunday.
        val dt = DateTime(mDate.time)
        binding?.apply {
            tvWeekDay.text = CalenderUtil.dayOfWeek(dt.dayOfWeek)
            // The pattern writes the day and month with two digits and the year with four, after
            // the "Ngày " prefix.
            tvDateFormat.text = "Ngày " + dt.toString(DateTimeFormat.forPattern("dd/MM/yyyy"))
        }
        // curTabPos is not reset here, so after a reload the card still shows the region that was
        // selected.
        render()
    }


    /**
     * The host implements this callback to fetch fresh data. The view never loads results itself.
     */
    interface LotteryCallBack {
        fun onRefresh()
    }
}

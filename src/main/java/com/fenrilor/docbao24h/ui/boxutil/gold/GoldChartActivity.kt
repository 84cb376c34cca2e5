/*
 * Shows a price chart for one gold rate that is passed in through the launching Intent. setUpViews
 * reads that rate into currentGoldInfo, sets up refresh, back and error handling, and asks
 * GoldViewModel for chart data. When goldChartRes emits, fillData keeps this rate's entry from
 * each response, builds one tab per time range that has enough points, and each tab feeds a
 * filtered list to lineChart. currentGoldInfo is set before loadData is called, so it is ready
 * when fillData reads it. The activity registers as a theme listener in setUpViews and unregisters
 * in onDestroy.
 */
package com.fenrilor.docbao24h.ui.boxutil.gold

import android.content.Context
import android.content.Intent
import android.view.View
import com.fenrilor.docbao24h.databinding.ActivityGoldChartBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.exts.updateTextColorIosLikeStyle
import com.fenrilor.docbao24h.ui.base.BaseViewBindingActivity
import com.fenrilor.docbao24h.ui.base.OnErrorCallback
import com.fenrilor.docbao24h.ui.boxutil.GoldViewModel
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.header.MaterialHeader
import java.text.SimpleDateFormat
import org.joda.time.DateTime

class GoldChartActivity : BaseViewBindingActivity<ActivityGoldChartBinding, GoldViewModel>(),
  OnThemeChangeListener {
  companion object {
    private const val GOLD_INFO = "gold_info"
    /**
     * Stores the rate under GOLD_INFO, the key that setUpViews reads it back from with
     * getParcelableExtra.
     */
    @JvmStatic
    fun start(context: Context, info: GoldRateInfo) {
      context.startActivity(
        Intent(context, GoldChartActivity::class.java)
          .putExtra(GOLD_INFO, info)
      )
    }
  }

  override fun getViewModelClass() = GoldViewModel::class.java
  override fun getViewBinding() = ActivityGoldChartBinding.inflate(layoutInflater)

  /**
   * Assigned only in setUpViews. If the extra is absent, the activity finishes instead of leaving
   * this unset for fillData.
   */
  private lateinit var currentGoldInfo: GoldRateInfo

  override fun setUpViews() {
    super.setUpViews()

    // Paired with removeListener in onDestroy, so AppTheme stops calling back into this activity
    // once it is destroyed.
    AppTheme.addListener(this)

    // The error screen's retry action makes the same chart request as a pull-to-refresh.
    setErrorCallback(object : OnErrorCallback {
      override fun onRefresh() {
        loadData()
      }

      override fun onBack() {
        onBackPressed()
      }
    })

    try {
      // A missing extra yields null and closes the screen. An exception while reading or binding
      // the extra also closes it.
      intent.getParcelableExtra<GoldRateInfo>(GOLD_INFO)?.apply {
        currentGoldInfo = this
        binding.goldView.loadData(this)
        binding.tvGoldName.text = "${type} ${brand1}"
      } ?: finish()
    } catch (ex: Exception) {
      ex.printStackTrace()
      finish()
    }

    binding.refreshLayout.apply {
      setRefreshHeader(MaterialHeader(this@GoldChartActivity))
      setOnRefreshListener {
        loadData()
        // Ends the header animation 500 ms later, whether or not the request has finished. The
        // loading overlay below shows the real progress.
        it.finishRefresh(500)
      }
    }


    binding.btnBack.setOnSinglePushAnimationListener { onBackPressed() }
    binding.tvGoldName.setOnSinglePushAnimationListener { onBackPressed() }
    binding.lineChart.styleChart()
    loadData()
  }

  override fun observeData() {
    super.observeData()

    viewModel.errChartRes.observe(this) {
      showErrorScreen(binding.root)
    }

    viewModel.goldChartRes.observe(this) {
      fillData(it)
    }

    viewModel.isLoading.observe(this) {
      // The overlay covers only the scroll view, so the layout outside it stays visible.
      if (it) showLoadingScreen(binding.scroll)
      else closeLoadingScreen()
    }
  }

  /**
   * Parses dateS as "yyyy-MM-dd HH:mm:ss" and moves it by time calendar days. For example, time =
   * -3 gives the same clock time three days earlier. Returns 0 if the string cannot be parsed.
   */
  private fun caculateDate(dateS: String, time: Int): Long {
    try {
      val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateS)!!
      return DateTime(date).plusDays(time).millis
    } catch (ex: Exception) {
      ex.printStackTrace()
      return 0L
    }
  }

  private fun convertDateStoL(dateS: String): Long {
    try {
      val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateS)!!
      return DateTime(date).millis
    } catch (ex: Exception) {
      ex.printStackTrace()
      return 0L
    }
  }

  /**
   * Walks listDay (newest first) from the end and keeps only entries dated no earlier than endAt,
   * so the result comes out oldest first. An unparseable date converts to 0 and is dropped while
   * endAt is positive.
   */
  private fun filterOneDayChart(listDay: List<GoldRateInfo>, day: Int): List<GoldRateInfo> {
    val list = ArrayList<GoldRateInfo>()
    // Cut-off time: the newest entry's date shifted back by the given number of days
    val endAt = caculateDate(listDay.first().updated, -day)

    // The one-day range ignores endAt and uses entry count instead, so it works even when the two
    // newest points are more than a day apart.
    if (day == 1) {
      // One day: only the two most recent entries
      list.addAll(listDay.take(2).reversed())
    } else {
      for (i in (listDay.size - 1) downTo 0) {
        // Entries exactly at the cut-off are kept, so a 3-day range can contain its boundary
        // point.
        if (convertDateStoL(listDay[i].updated) < endAt) continue
        list.add(listDay[i])
      }
    }
    return list
  }

  private fun fillData(listGoldChartResponse: List<GoldChartResponse>) {
    // Takes the first value matching both brand1 and type from each response and drops responses
    // with no match. The order of responses is kept, and filterOneDayChart treats the first
    // element as the newest.
    val listCurrent = listGoldChartResponse.mapNotNull { response ->
      response.values.find {
        it.brand1 == currentGoldInfo.brand1 && it.type == currentGoldInfo.type
      }
    }

    listOf(
      Pair(1, "1 ngày"),
      Pair(3, "3 ngày"),
      Pair(7, "7 ngày"),
      Pair(30, "1 tháng")
    ).run {
      // Keeps only the ranges whose day count is no larger than the number of points. For example,
      // 5 points give just the "1 ngày" and "3 ngày" tabs. Ranges keep their order, so tab
      // positions 0–3 map to 1, 3, 7 and 30 days.
      ArrayList<Pair<Int, String>>()
        .apply { this@run.filterTo(this) { listCurrent.size >= it.first } }
    }.run {
      binding.tabDay.removeAllTabs()
      forEach { binding.tabDay.addTab(binding.tabDay.newTab().setText(it.second)) }
      binding.tabDay.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
          if (tab == null) return
          when (tab.position) {
            0 -> binding.lineChart.setChartData(filterOneDayChart(listCurrent, 1))
            1 -> binding.lineChart.setChartData(filterOneDayChart(listCurrent, 3))
            2 -> binding.lineChart.setChartData(filterOneDayChart(listCurrent, 7))
            3 -> binding.lineChart.setChartData(filterOneDayChart(listCurrent, 30))
          }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        // Mirrors onTabSelected because the selectTab call below targets an already selected tab.
        override fun onTabReselected(tab: TabLayout.Tab?) {
          if (tab == null) return
          when (tab.position) {
            0 -> binding.lineChart.setChartData(filterOneDayChart(listCurrent, 1))
            1 -> binding.lineChart.setChartData(filterOneDayChart(listCurrent, 3))
            2 -> binding.lineChart.setChartData(filterOneDayChart(listCurrent, 7))
            3 -> binding.lineChart.setChartData(filterOneDayChart(listCurrent, 30))
          }
        }
      })
      // The first tab added becomes selected automatically, before the listener exists. Selecting
      // it again here goes through onTabReselected and draws the one-day chart.
      binding.tabDay.selectTab(binding.tabDay.getTabAt(0))
    }
  }

  fun loadData() {
    viewModel.loadGoldChart()
  }

  override fun onDestroy() {
    super.onDestroy()
    AppTheme.removeListener(this)
  }

  override fun onThemeChange(isDark: Boolean) {
    binding.root.recursiveUpdateTheme(
      false,
      *arrayOf<View>(
        binding.goldView,
        binding.tvGoldName,
        binding.btnBack
      )
    )
    // The tabs and the navigation bar are restyled separately after the recursive pass over the
    // root view.
    binding.tabDay.updateTextColorIosLikeStyle(isDark)
    ThemeManager.updateNavigateBar(binding.navBar)
  }
}

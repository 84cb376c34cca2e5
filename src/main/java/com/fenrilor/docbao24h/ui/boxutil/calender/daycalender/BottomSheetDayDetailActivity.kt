/*
 * Shows a full detail sheet for one day. A swipeable week strip sits on top. Below it are the
 * solar date, the lunar date and the names CalenderUtil derives for it, the hour list, two solar
 * terms with progress bars, the day's event quote and three direction rows. The selected date
 * lives in viewModel.dateLiveDate. The week pager, day taps and the today button only write to it,
 * and the single observer in observeData redraws every section from it. currentDate, weekAdapter
 * and yearEvent are lateinit and are assigned in setUpViews, so the callbacks and the observer
 * depend on it having run first.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender.daycalender

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.FragmentBottomSheetDayDetailBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.compare2Date
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.diff2Day
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.getDateCanChi
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.getDepartureDirection
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.getGioHD
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.getLunarDayCanChiName
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.getLunarHourCanChiName
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.getLunarMonthCanChiName
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.getLunarYearCanChiName
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.getNguHanh
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.getSolarDay
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.getStartDayOfWeek
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.getTietKhi
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.isBadHD
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.isGoodHD
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.isLeapMonth
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.nextNDay
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.nextNWeek
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.sao
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.truc
import com.fenrilor.docbao24h.tienich.calendar.LunarCoreHelper
import com.fenrilor.docbao24h.tienich.calendar.LunarPhuong
import com.fenrilor.docbao24h.tienich.calendar.TechlabGioHoangDao
import com.fenrilor.docbao24h.ui.base.BaseViewBindingActivity
import com.fenrilor.docbao24h.ui.boxutil.calender.CalenderViewModel
import com.fenrilor.docbao24h.ui.boxutil.calender.ChooseDateActivity
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.fenrilor.docbao24h.util.show
import com.r0adkll.slidr.Slidr
import com.r0adkll.slidr.model.SlidrConfig
import com.r0adkll.slidr.model.SlidrPosition
import kotlin.jvm.JvmStatic
import kotlin.math.abs
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

const val DATE = "current_date"

class BottomSheetDayDetailActivity :
    BaseViewBindingActivity<FragmentBottomSheetDayDetailBinding, CalenderViewModel>(),
    OnThemeChangeListener {

    companion object {
        @JvmStatic
        fun start(context: Context, currentDate: DateTime) {
            val intent = Intent(context, BottomSheetDayDetailActivity::class.java)
                .putExtra("current_date", currentDate)
            context.startActivity(intent)
        }
    }

    /**
     * This is the date the week strip is anchored to. It comes from the intent, otherwise from
     * now, and the today button resets it to now and copies it into weekAdapter.
     */
    private lateinit var currentDate: DateTime
    private lateinit var weekAdapter: WeekAdapter
    private val eventAdapter by lazy { EventAdapter() }
    private val zodiacHourAdapter by lazy { ZodiacHourAdapter() }
    private lateinit var yearEvent: YearEvent
    override fun getViewBinding() = FragmentBottomSheetDayDetailBinding.inflate(layoutInflater)
    override fun setUpViews() {
        if (Build.VERSION.SDK_INT != 26) {
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
        AppTheme.addListener(this)
        val config = SlidrConfig.Builder().primaryColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        ).position(SlidrPosition.TOP).build()
        val si = Slidr.attach(this, config)
        // The Slidr slide gesture stays unlocked only while the scroll view sits at its top. This
        // way, scrolling the content does not also drag the sheet away.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            if (binding.scrollView.scrollY == 0) {
                si.unlock()
            } else {
                si.lock()
            }
        }
        intent?.also {
            (it.getSerializableExtra("current_date") as? DateTime)?.let { d -> currentDate = d }
        }
        // If the extra is missing or is not a DateTime, currentDate is still unset at this point,
        // so it falls back to now.
        if (!::currentDate.isInitialized) currentDate = DateTime.now()
        // Joda dayOfWeek runs from 1 for Monday to 7 for Sunday, so this index runs from 0 to 6.
        // It is a captured var: a tapped day updates it so later swipes keep the same weekday, and
        // the today button resets it.
        var indexInWeekOfCurrentDay = currentDate.dayOfWeek - 1
        yearEvent = AssetData.getYearEvent(this)
        // A tapped day only writes the shared date; the observer redraws the sheet. Any exception
        // from the highlight call is printed instead of being thrown.
        val click = object : OnDateClick {
            override fun onDateClick(dateTime: DateTime, position: Int) {
                viewModel.dateLiveDate.value = dateTime
                try {
                    indexInWeekOfCurrentDay = dateTime.dayOfWeek - 1
                    weekAdapter.setHighLightDate(indexInWeekOfCurrentDay, position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        weekAdapter = WeekAdapter(currentDate, click)

        binding.weekViewPager.apply {
            adapter = weekAdapter
            offscreenPageLimit = 1

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    Log.d("zun", "onPageScrolled: $position")
                    // The page offset from WEEK_FAKE_FIRST_ITEM counts weeks. For example, the
                    // page two after it gives minWeekSwiped 2, so the posted date is the same
                    // weekday two weeks after the start of currentDate's week. A page before it
                    // gives a negative count and an earlier week.
                    val minWeekSwiped = position - WEEK_FAKE_FIRST_ITEM
                    val newStartWeek = nextNWeek(minWeekSwiped, currentDate.getStartDayOfWeek())
                    val newEndWeek = nextNDay(indexInWeekOfCurrentDay, newStartWeek)
                    viewModel.dateLiveDate.value = newEndWeek
                    weekAdapter.setHighLightDate(indexInWeekOfCurrentDay, position)
                }
            })
        }
        binding.btnToday.setOnSinglePushAnimationListener {
            currentDate = DateTime()
            weekAdapter.currentDate = currentDate
            binding.btnToday.hide()
            indexInWeekOfCurrentDay = currentDate.dayOfWeek - 1
            // Rebinds every week page so each is drawn again from the new currentDate.
            weekAdapter.notifyDataSetChanged()
            // Moving the pager to WEEK_FAKE_FIRST_ITEM fires onPageSelected, which posts the date.
            // When the pager is already there, no page is selected, so the else branch computes
            // the same date itself with a zero week offset.
            if (binding.weekViewPager.currentItem != WEEK_FAKE_FIRST_ITEM) {
                binding.weekViewPager.setCurrentItem(WEEK_FAKE_FIRST_ITEM)
            } else {
                val newStartWeek = nextNWeek(0, currentDate.getStartDayOfWeek())
                val newEndWeek = nextNDay(indexInWeekOfCurrentDay, newStartWeek)
                viewModel.dateLiveDate.value = newEndWeek
                weekAdapter.setHighLightDate(indexInWeekOfCurrentDay, WEEK_FAKE_FIRST_ITEM)
            }
            weekAdapter.setHighLightDate(indexInWeekOfCurrentDay, WEEK_FAKE_FIRST_ITEM)
        }

        // Taps on the root outside the content close the activity.
        binding.root.setOnSingleClickListener {
            finish()
        }
        // Consumes taps on the content so they don't close the sheet
        binding.container.setOnSingleClickListener {

        }
        // The pager starts at page 500, the week of currentDate, and the highlight is set on that
        // same page.
        binding.weekViewPager.setCurrentItem(WEEK_FAKE_FIRST_ITEM)
        weekAdapter.setHighLightDate(currentDate.dayOfWeek - 1, WEEK_FAKE_FIRST_ITEM)

        binding.tvCurrentDay.setOnSinglePushAnimationListener {
            // Opens the date picker on the date currently shown, or on now if no date has been
            // posted yet.
            ChooseDateActivity.start(this, viewModel.dateLiveDate.value ?: DateTime())
        }
        binding.rvZodiacHour.apply {
            layoutManager = GridLayoutManager(this@BottomSheetDayDetailActivity, 2)
            adapter = zodiacHourAdapter
        }
        binding.rvEvent.apply {
            adapter = eventAdapter
        }

        // Posting the anchor date triggers the first full draw through observeData.
        viewModel.dateLiveDate.value = currentDate
    }


    override fun observeData() {
        // Redraws the whole sheet for each date posted. The today button is hidden only when
        // compare2Date matches that date with now.
        viewModel.dateLiveDate.observe(this) {
            binding.tvCurrentDay.text = getSolarDay(it)
            if (compare2Date(it, DateTime.now())) {
                binding.btnToday.hide()
            } else {
                binding.btnToday.show()
            }
            // The converted array is read by position. The first two entries feed the lunar date
            // text and the amLich key, and the third is passed to getLunarYearCanChiName.
            val data = LunarCoreHelper.convertSolar2Lunar(
                it.dayOfMonth,
                it.monthOfYear,
                it.year,
                CalenderUtil.timeZone
            )
            // This value feeds every lookup below that takes a single argument: truc, sao,
            // getNguHanh, getGioHD, getTietKhi and getDateCanChi.
            val jd = LunarCoreHelper.jdFromDate(it)
            val lunarYear = getLunarYearCanChiName(data[2])
            // One of two marker letters, chosen by isLeapMonth for the converted month and the
            // solar date.
            val isLeap = if (!isLeapMonth(data[1], it)) "T" else "Đ"
            binding.tvLunarDate.text = "Ngày ${data[0]} tháng ${data[1]}($isLeap), $lunarYear"
            binding.tvLunarDay.text = "Ngày ${getLunarDayCanChiName(it)}"
            binding.tvLunarMonth.text =
                "Tháng ${getLunarMonthCanChiName(data[0], data[1], data[2])}"
            binding.tvLunarHour.text = "Giờ ${getLunarHourCanChiName(it)}"
            binding.tvTruc.text = truc(jd).name()
            binding.tvSao.text = sao(jd).name()
            binding.tvHanh.text = getNguHanh(jd).name()
            setZodiacHour(getGioHD(jd))
            // isGoodHD is tested first, so a date for which both checks hold shows only
            // tvIsHoangDao. When neither holds, both labels are hidden.
            when {
                isGoodHD(it) -> {
                    binding.tvIsHoangDao.show()
                    binding.tvIsHacDao.hide()
                }
                isBadHD(it) -> {
                    binding.tvIsHoangDao.hide()
                    binding.tvIsHacDao.show()
                }
                else -> {
                    binding.tvIsHoangDao.hide()
                    binding.tvIsHacDao.hide()
                }
            }

            // duongLich and amLich are both four-digit keys made of two two-digit parts. For
            // example, 5 March gives 0503 from the pattern, and lunar entries 7 and 12 give 0712
            // after zero padding.
            val duongLich = it.toString(DateTimeFormat.forPattern("ddMM"))
            val amLich = (if (data[0] < 10) "0${data[0]}" else "${data[0]}") + (if (data[1] < 10) "0${data[1]}" else "${data[1]}")

            val list = mutableListOf<String>()
            //Tiet khi
            val tietKhi1 = getTietKhi(jd)
            binding.tvTK1Name.text = tietKhi1.name()
            // The first term's bar is filled completely. The second term's bar and progressView
            // are filled from the day counts computed below.
            binding.viewTK1Progress.progress = 100
            binding.tvTK1Time.text = "${tietKhi1.date().first} tháng ${tietKhi1.date().second}"
            binding.ivTK1.setImageFromAsset(tietKhi1.path)
            val tietKhi2 = tietKhi1.next()
            binding.tvTK2Name.text = tietKhi2.name()
            binding.tvTK2Time.text = "${tietKhi2.date().first} tháng ${tietKhi2.date().second}"
            binding.ivTK2.setImageFromAsset(tietKhi2.path)
            // Folds the day difference between the two terms into the range 0 to 364. For example,
            // 15 stays 15 and -350 becomes 15.
            val tkDiff = (diff2Day(tietKhi1.tKDate, tietKhi2.tKDate) + 365) % 365
            val daysToTK2 = tietKhi2.getDiffTime(it)
            val daysToTK1 = tietKhi1.getDiffTime(it)
            // Integer percentages, made non-negative by abs. For example, 6 days against a 15-day
            // span gives 40, and -9 gives -60, which becomes 60.
            binding.viewTK2Progress.progress = abs(daysToTK2 * 100 / tkDiff)
            binding.progressView.progress = abs(daysToTK1 * 100 / tkDiff)

            // An event keyed by the solar date wins. The lunar key is looked up only when no solar
            // key exists, so the list holds at most one quote. A key that is present but maps to
            // null adds nothing.
            if (yearEvent.duong_lich.containsKey(duongLich)) {
                val event = yearEvent.duong_lich[duongLich]
                if (event != null) {
                    list.add(event.quote.content)
                }
            } else {
                if (yearEvent.am_lich.containsKey(amLich)) {
                    val event = yearEvent.am_lich[amLich]
                    if (event != null) {
                        list.add(event.quote.content)
                    }
                }
            }
            setEvent(list)
            val can_chi = getDateCanChi(jd)
            // Each of the three rows calls getDepartureDirection with index 0, 1 or 2 for the same
            // pair from getDateCanChi. A row is hidden when its joined names trim to an empty
            // string.
            val xuatHanh0 = getDirection(getDepartureDirection(can_chi.first, can_chi.second, 0))
            if (xuatHanh0.trim().isEmpty()) {
                binding.v1.hide()
            } else {
                binding.v1.show()
                binding.tvHyThanDirection.text = xuatHanh0
            }
            val xuatHanh2 = getDirection(getDepartureDirection(can_chi.first, can_chi.second, 1))
            if (xuatHanh2.trim().isEmpty()) {
                binding.v2.hide()
            } else {
                binding.v2.show()
                binding.tvTaiThanDirection.text = xuatHanh2
            }
            val xuatHanh3 = getDirection(getDepartureDirection(can_chi.first, can_chi.second, 2))
            if (xuatHanh3.trim().isEmpty()) {
                binding.v3.hide()
            } else {
                binding.v3.show()
                binding.tvHacThanDirection.text = xuatHanh3
            }
            // These three icons are fixed assets and are reloaded on every date change.
            binding.ivHyThan.setImageFromAsset("calender/xuathanh/hythan.imageset/hythan@3x.png")
            binding.ivTaiThan.setImageFromAsset("calender/xuathanh/taithan.imageset/taithan@3x.png")
            binding.ivHacThan.setImageFromAsset("calender/xuathanh/hacthan.imageset/hacthan@3x.png")
        }
    }

    /**
     * Joins the two LunarPhuong names with a single space. A pair that yields two blank names
     * therefore trims to empty and hides its row.
     */
    private fun getDirection(pair: Pair<Int?, Int?>) = LunarPhuong.name(pair.first) + " " + LunarPhuong.name(pair.second)

    private fun setZodiacHour(list: List<TechlabGioHoangDao>) {
        zodiacHourAdapter.submitList(list)
    }

    /**
     * With no event, the card is hidden and the adapter keeps whatever list it had before.
     */
    private fun setEvent(listEvent: List<String>) {
        if (listEvent.isEmpty()) {
            binding.cardEvent.hide()
        } else {
            binding.cardEvent.show()
            eventAdapter.submitList(listEvent)
        }
    }

    override fun getViewModelClass() = CalenderViewModel::class.java

    /**
     * Unregisters from AppTheme, matching the addListener call in setUpViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppTheme.removeListener(this)
    }

    /**
     * Re-themes every view under the root.
     */
    override fun onThemeChange(isDark: Boolean) {
        binding.root.recursiveUpdateTheme()
    }
}

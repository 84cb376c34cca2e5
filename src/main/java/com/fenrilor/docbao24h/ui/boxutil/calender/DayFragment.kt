/*
 * Shows one calendar day: its solar date, the lunar date from LunarCoreHelper, can-chi names, a
 * quote and a background image. setUpViews reads the date argument, fills the text fields and
 * builds jdDay plus ddMM keys for the solar and lunar dates. observeData uses those keys to find a
 * special-day entry in the view model's yearEvent, and otherwise picks a quote by jdDay. onResume
 * sends the chosen image paths back to the view model.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender

import android.os.Bundle
import com.fenrilor.docbao24h.databinding.FragmentDayBinding
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil
import com.fenrilor.docbao24h.tienich.calendar.LunarCoreHelper
import com.fenrilor.docbao24h.ui.base.BaseVBFragment
import com.fenrilor.docbao24h.ui.boxutil.calender.daycalender.BottomSheetDayDetailActivity
import com.fenrilor.docbao24h.ui.boxutil.calender.daycalender.setImageFromAsset
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.fenrilor.docbao24h.util.show
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class DayFragment : BaseVBFragment<FragmentDayBinding, CalenderViewModel>() {
    override fun getViewBinding(): FragmentDayBinding {
        return FragmentDayBinding.inflate(layoutInflater)
    }

    override fun setUpViews() {
        arguments?.apply {
            try {
                // If the argument is missing or of another type, the cast throws, the exception is
                // caught, and date keeps its default of the current time.
                date = getSerializable(DATE) as DateTime
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The Julian day number is used in observeData to pick a thumbnail and a quote, so a given
        // date always gets the same picks.
        jdDay = LunarCoreHelper.jdFromDate(date.dayOfMonth, date.monthOfYear, date.year)

        binding.apply {
            tvDateOfMonth.text = "${date.dayOfMonth}"
            tvWeekDay.text = CalenderUtil.dayOfWeek(date.dayOfWeek)
            tvMonthYear.text = CalenderUtil.monthAndYear(date)
            // From its use below, index 0 is the lunar day, 1 the lunar month and 2 the lunar
            // year.
            val lunar = LunarCoreHelper.convertSolar2Lunar(date.dayOfMonth, date.monthOfYear, date.year, CalenderUtil.timeZone)
            val lunarYearCanChiName = CalenderUtil.getLunarYearCanChiName(lunar[2])
            tvHour.text = date.toString(DateTimeFormat.forPattern("HH:mm"))
            tvLunarDay.text = "${lunar[0]}"
            tvLunarMonth.text = "${lunar[1]}"
            solarFormat = date.toString(DateTimeFormat.forPattern("ddMM"))
            // Zero-pads the day and month into a ddMM key that matches solarFormat's shape. For
            // example, lunar day 5 of month 12 gives "0512".
            lunarFormat = if (lunar[0] < 10) "0${lunar[0]}" else "${lunar[0]}"
            lunarFormat += if (lunar[1] < 10) "0${lunar[1]}" else "${lunar[1]}"
            tvLunarYear.text = lunarYearCanChiName
            tvCanChiDay.text = CalenderUtil.getLunarDayCanChiName(date)
            tvCanChiMonth.text = CalenderUtil.getLunarMonthCanChiName(lunar[0], lunar[1], lunar[2])
            tvCanChiHour.text = CalenderUtil.getLunarHourCanChiName(date)
            root.setOnSingleClickListener {
                BottomSheetDayDetailActivity.start(requireContext(), date)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends the most recent values set by observeData. Before that, both paths are still their
        // initial empty strings.
        viewModel.currentBackGroundPath.value = Pair(pathThumb, pathThumbDefault)
    }

    override fun observeData() {
        viewModel.yearEvent.observe(viewLifecycleOwner) {
            // Thumb of normal day
            val indexOfImage = jdDay % SIZE_NORMAL_THUMB
            pathThumbDefault = "calender/normalday/$indexOfImage.png"

            val dayLunar = it.am_lich[lunarFormat]
            val daySolar = it.duong_lich[solarFormat]
            // A lunar special day takes precedence over a solar one. A key whose value is null
            // shows nothing and skips the fallback.
            when {
                it.am_lich.containsKey(lunarFormat) -> if (dayLunar != null) with(binding) {
                    ll2.show()
                    tvQuote.text = dayLunar.quote.content
                    if (dayLunar.thumb_url.isNotEmpty()) {
                        // Drops the first character to form the file name inside the imageset
                        // folder. For example, thumb_url "xabc" gives
                        // specialday/xabc.imageset/abc.png.
                        val thumbSpecialDay = dayLunar.thumb_url.drop(1)
                        pathThumb = "calender/specialday/${dayLunar.thumb_url}.imageset/$thumbSpecialDay.png"
                    }
                }
                it.duong_lich.containsKey(solarFormat) -> if (daySolar != null) with(binding) {
                    ll2.show()
                    tvQuote.text = daySolar.quote.content
                    if (daySolar.thumb_url.isNotEmpty()) {
                        val thumbSpecialDay = daySolar.thumb_url.drop(1)
                        pathThumb = "calender/specialday/${daySolar.thumb_url}.imageset/$thumbSpecialDay.png"
                    }
                }
                else -> viewModel.quote.observe(viewLifecycleOwner) {
                    if (it.isNullOrEmpty()) {
                        binding.ll2.hide()
                        return@observe
                    }
                    binding.ll2.show()
                    // For example, jdDay 2460000 with 7 quotes gives index 4.
                    val indexQuote = jdDay % it.size
                    pathThumb = "calender/normalday/$indexOfImage.png"
                    val quote = it[indexQuote]
                    binding.tvQuote.text = quote.content
                    binding.tvAuthor.text = "- ${quote.author} -"
                }
            }
            binding.iv1.setImageFromAsset(pathThumb, pathThumbDefault)
        }
    }

    private var jdDay = 0

    var date: DateTime = DateTime()
    /**
     * The comment says ddMM, but the value is built from the lunar day and month.
     */
    var lunarFormat = "0000" // ddMM
    var solarFormat = "0000" // ddMM

    var pathThumb = ""
    var pathThumbDefault = ""

    companion object {
        private const val DATE = "date"

        @JvmStatic
        fun newInstance(date: DateTime) = DayFragment().apply {
            arguments = Bundle().apply {
                putSerializable(DATE, date)
            }
        }
    }

    override fun getViewModelClass(): Class<CalenderViewModel> {
        return CalenderViewModel::class.java
    }

    override var useSharedViewModel: Boolean = true
}

/*
 * Shows today's solar and lunar date on a card and picks a thumbnail image for it. Construction
 * sets the date to now and runs updateTime, which calls setTime. setTime computes the day number
 * and the "ddMM" keys for both calendars, then calls setImage, which reads those fields, so
 * setTime must set them first. Tapping the card or either of its two buttons opens
 * CalenderActivity with a mode argument and sends a tracking event.
 */
package com.fenrilor.docbao24h.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl
import com.fenrilor.docbao24h.databinding.LayoutCalenderViewCardBinding
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil
import com.fenrilor.docbao24h.tienich.calendar.LunarCoreHelper
import com.fenrilor.docbao24h.ui.boxutil.calender.CalenderActivity
import com.fenrilor.docbao24h.ui.boxutil.calender.SIZE_NORMAL_THUMB
import com.fenrilor.docbao24h.ui.boxutil.calender.daycalender.getJsonDataFromAsset
import com.fenrilor.docbao24h.ui.boxutil.calender.daycalender.loadAssetBlur
import com.fenrilor.docbao24h.ui.boxutil.calender.daycalender.setImageFromAsset
import com.fenrilor.docbao24h.ui.boxutil.calender.daycalender.YearEvent
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class CalenderView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LayoutCalenderViewCardBinding
    /**
     * Replaced with the current moment by updateTime and read by setTime for every displayed
     * field.
     */
    lateinit var date: DateTime
    /**
     * Day number from LunarCoreHelper.jdFromDate; setImage takes it modulo SIZE_NORMAL_THUMB, so
     * the ordinary-day thumbnail changes from one day to the next.
     */
    private var jdDay: Int = 0
    lateinit var lunarFormat: String
    lateinit var solarFormat: String

    init {
        binding = LayoutCalenderViewCardBinding.inflate(LayoutInflater.from(context), this, true)
        date = DateTime()
        // Placeholders so the lateinit keys hold a value before setTime overwrites them.
        lunarFormat = "0000"
        solarFormat = "0000"
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        updateTime()
        binding.root.setOnSingleClickListener {
            // A card tap opens mode 0, the change-date button opens mode 0 with true added, and
            // the monthly button opens mode 1.
            CalenderActivity.start(context, 0)
            TrackingEventImpl.getInstance()
                .sendClickCalenderInUtilities("view_detail")
        }
        binding.btnChangeDate.setOnSinglePushAnimationListener {
            CalenderActivity.start(context, 0, true)
            TrackingEventImpl.getInstance()
                .sendClickCalenderInUtilities("change_date")
        }
        binding.btnMonthlyCalender.setOnSinglePushAnimationListener {
            CalenderActivity.start(context, 1)
            TrackingEventImpl.getInstance()
                .sendClickCalenderInUtilities("view_month")
        }
    }

    private fun updateTime() {
        date = DateTime()
        setTime()
    }

    private fun setTime() {
        jdDay = LunarCoreHelper.jdFromDate(date.dayOfMonth, date.monthOfYear, date.year)
        // The result is used as an array: index 0 is the lunar day, 1 the lunar month, and 2 is
        // passed to the year name lookup.
        val lunarDate = LunarCoreHelper.convertSolar2Lunar(
            date.dayOfMonth, date.monthOfYear, date.year, CalenderUtil.timeZone
        )
        val typeMonth = if (!CalenderUtil.isLeapMonth(lunarDate[1], date)) "T" else "Đ"
        val cellChiName = CalenderUtil.getLunarYearCanChiName(lunarDate[2])
        val pattern = DateTimeFormat.forPattern("ddMM")
        // Solar key, e.g. 5 August gives "0508"; setImage matches it against the keys of
        // duong_lich.
        solarFormat = date.toString(pattern)
        // Lunar key in "ddMM" form, matching the solar key
        lunarFormat = (if (lunarDate[0] < 10) {
            "0${lunarDate[0]}"
        } else {
            // Each part is zero-padded to two digits, so lunar day 3 of month 11 gives "0311".
            lunarDate[0].toString()
        }) + if (lunarDate[1] < 10) "0${lunarDate[1]}" else lunarDate[1].toString()
        setImage()
        binding.tvLunarDate.text = "Ngày ${lunarDate[0]} tháng ${lunarDate[1]}" +
                "($typeMonth),\n${cellChiName}"
        binding.tvDateOfMonth.text = date.dayOfMonth.toString()
        binding.tvWeekDay.text = CalenderUtil.dayOfWeek(date.dayOfWeek)
        binding.tvMonthYear.text = CalenderUtil.monthAndYear(date)
    }

    private fun setImage() {
        val yearEvent = object : TypeToken<YearEvent>() {}.type
        // Reads and parses the asset again on every call, and a null result from
        // getJsonDataFromAsset is replaced by an empty string before parsing.
        val json = Gson().fromJson<YearEvent>(getJsonDataFromAsset(context, "sukiennam.json") ?: "", yearEvent)
        // Ordinary-day image path, handed to both image loaders together with the chosen avatar.
        val path = "calender/normalday/${jdDay % SIZE_NORMAL_THUMB}.png"
        // Lunar entries are checked first, so a day with both a lunar and a solar entry gets the
        // lunar thumbnail; a matching entry with an empty thumb_url yields an empty avatar, not
        // the ordinary-day path.
        var avatar = if (json.am_lich.containsKey(lunarFormat)) {
            val ev = json.am_lich[lunarFormat]
            if (ev != null) {
                if (ev.thumb_url.isNotEmpty()) {
                    // The file name is thumb_url without its first character, so thumb_url "x12"
                    // gives calender/specialday/x12.imageset/12.png.
                    val url = ev.thumb_url.drop(1)
                        "calender/specialday/${ev.thumb_url}.imageset/$url.png"
                } else {
                    ""
                }
            } else {
                ""
            }
        } else if (json.duong_lich.containsKey(solarFormat)) {
            val ev = json.duong_lich[solarFormat]
            if (ev != null) {
                if (ev.thumb_url.isNotEmpty()) {
                   val url = ev.thumb_url.drop(1)
                    "calender/specialday/${ev.thumb_url}.imageset/$url.png"
                } else {
                    ""
                }
            } else {
                ""
            }
        } else {
                "calender/normalday/${jdDay % SIZE_NORMAL_THUMB}.png"
            }
        // Both image views get the same avatar and fallback path; only the blur loader takes the
        // extra true flag.
        binding.iv1.setImageFromAsset(avatar, path)
        binding.ivBlurBackground.loadAssetBlur(avatar, path, true)
    }
}

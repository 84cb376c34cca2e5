/*
 * Lets the user pick a day on four wheels (calendar type, day, month and year) and previews it as
 * a solar date text and a lunar date text. The choice lives in one mutable SimpleDate. Every wheel
 * listener edits it and then pushes it into dateSimpleLive, which is debounced by 400 ms so the
 * preview recomputes only once scrolling pauses. Day entries depend on month, year and type, so
 * changes to those rebuild them through validateDate. The show button converts the choice to a
 * solar DateTime and opens the day detail screen.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.TextPaint
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.cncoderx.wheelview.WheelView
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.LayoutBottomSheetChooseDateBinding
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil
import com.fenrilor.docbao24h.ui.base.BaseViewBindingActivity
import com.fenrilor.docbao24h.ui.base.BaseViewModel
import com.fenrilor.docbao24h.ui.boxutil.calender.daycalender.BottomSheetDayDetailActivity
import com.fenrilor.docbao24h.util.ToastUtils
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import org.joda.time.DateTime

/** Re-emits the source's value only after it has stayed unchanged for [duration] ms. */
fun <T> LiveData<T>.debounce(duration: Long = 1000L, coroutineScope: CoroutineScope): MediatorLiveData<T> {
    val mediator = MediatorLiveData<T>()
    var job: Job? = null
    // Each source change cancels the pending job and starts a new delay, so a value gets out only
    // after a quiet period of duration ms. For example, changes at 0, 150 and 300 ms with a 400 ms
    // duration emit once, at 700 ms, carrying the value current at that moment.
    mediator.addSource(this) { _ ->
        job?.cancel()
        job = coroutineScope.launch {
            delay(duration)
            // setValue must run on the main thread, so the scope has to dispatch there, as
            // lifecycleScope does.
            mediator.value = this@debounce.value
        }
    }
    return mediator
}

class ChooseDateActivity :
    BaseViewBindingActivity<LayoutBottomSheetChooseDateBinding, BaseViewModel>(),
    OnThemeChangeListener {

    companion object {
        @JvmStatic
        fun start(context: Context, dateTime: DateTime) {
            val intent = Intent(context, ChooseDateActivity::class.java)
                .putExtra("current_date", dateTime)
            context.startActivity(intent)
        }
    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getViewBinding() = LayoutBottomSheetChooseDateBinding.inflate(layoutInflater)

    /**
     * Mutable selection shared by all wheel listeners. d, m and y are read as solar or lunar
     * values depending on isSolarType.
     */
    class SimpleDate(
        var d: Int,
        var m: Int,
        var y: Int,
        var isSolarType: Boolean = true
    ) {
        // Solar values are turned into a DateTime directly, while lunar values are converted to
        // their solar date first. The show button wraps this call in a try/catch.
        fun toDateTime() =
            if (isSolarType) CalenderUtil.getDateTime(d, m, y)
            else CalenderUtil.getSolarFromLunar(d, m, y)
    }

    private lateinit var simpleDate: SimpleDate

    private var typefaceNormal: Typeface? = null
    private var typefaceMedium: Typeface? = null

    private val wheelClass: Class<WheelView> by lazy { WheelView::class.java }

    // Replaces the wheel's private text paints via reflection
    private fun styleText(wheelType: WheelView) {
        // The field names must match the private fields of WheelView. If a lookup or set fails,
        // the exception is printed and the wheel keeps its own paints. Unselected entries are
        // drawn gray and the selected one black, both in the regular font.
        try {
            wheelClass.getDeclaredField("mTextPaint").apply {
                isAccessible = true
                val _textPaint = TextPaint()
                _textPaint.isAntiAlias = true
                _textPaint.textAlign = Paint.Align.CENTER
                _textPaint.textSize = _textPaint.textSize
                _textPaint.color = Color.GRAY
                _textPaint.typeface = typefaceNormal
                set(wheelType, _textPaint)
            }

            wheelClass.getDeclaredField("mSelectedTextPaint").apply {
                isAccessible = true
                val _selectedTextPaint = TextPaint()
                _selectedTextPaint.isAntiAlias = true
                _selectedTextPaint.textAlign = Paint.Align.CENTER
                _selectedTextPaint.textSize = _selectedTextPaint.textSize
                _selectedTextPaint.color = Color.BLACK
                _selectedTextPaint.typeface = typefaceNormal
                set(wheelType, _selectedTextPaint)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setUpViews() {
        // Portrait is forced on every API level except 26, where the requested orientation is left
        // unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        typefaceNormal = ResourcesCompat.getFont(this, R.font.sf_regular)
        typefaceMedium = ResourcesCompat.getFont(this, R.font.sf_bold)

        AppTheme.addListener(this)

        // The extra must be a DateTime, as put by start, and its day, month and year seed a solar
        // SimpleDate. Any other type, or a missing extra, calls finish().
        intent.getSerializableExtra("current_date")?.let { date ->
             when (date) {
                is DateTime -> {
                    simpleDate = SimpleDate(date.dayOfMonth, date.monthOfYear, date.year)
                }
                else -> finish()
            }
        } ?: finish()


        // Publishes the initial date so the preview labels fill in once the 400 ms debounce
        // passes.
        changeDate()

        val wheelType = binding.wheelType
        styleText(wheelType)
        wheelType.setEntries("Dương lịch", "Âm lịch")
        // Index 0 means solar and index 1 means lunar, matching the entry order above and the
        // check in the listener.
        wheelType.currentIndex = if (simpleDate.isSolarType) 0 else 1
        // Changing the type keeps m and y as numbers but reads them in the other calendar.
        // validateDate then rebuilds the day entries and resets d to 1.
        wheelType.setOnWheelChangedListener { _, oldIndex, newIndex ->
            simpleDate.isSolarType = newIndex == 0
            validateDate()
            changeDate()
        }

        // Tapping outside the sheet closes the screen. The empty listener on container makes it
        // clickable, so taps inside it are consumed instead of closing the screen.
        binding.root.setOnSingleClickListener {
            onBackPressed()
        }

        binding.container.setOnSingleClickListener { }

        binding.tvClose.setOnSinglePushAnimationListener {
            onBackPressed()
        }

        // On failure the error is printed and an error toast is shown instead of opening the
        // detail screen.
        binding.btnShow.setOnSinglePushAnimationListener {
            try {
                BottomSheetDayDetailActivity.start(
                    this,
                    simpleDate.toDateTime()
                )
            }
            catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showErrorToast(this, "Ngày không hợp lệ")
            }
        }

        val wheelDay = binding.wheelDay
        styleText(wheelDay)
        wheelDay.apply {
            // Entries must exist before currentIndex is set. The index is zero-based, so day 15 is
            // index 14.
            setMaxDay()
            currentIndex = simpleDate.d - 1
            setOnWheelChangedListener { _, _, newIndex ->
                simpleDate.d = newIndex + 1
                changeDate()
            }
        }

        val wheelMonth = binding.wheelMonth
        styleText(wheelMonth)
        wheelMonth.apply {
            entries = (1..12).map { it.toString() }
            // Month m sits at index m - 1, so month 7 is index 6 and newIndex 6 stores m = 7.
            currentIndex = simpleDate.m - 1
            setOnWheelChangedListener { _, _, newIndex ->
                simpleDate.m = newIndex + 1
                validateDate()
                changeDate()
            }
        }

        val wheelYear = binding.wheelYear
        wheelYear.apply {
            // Entries run from 0 to 4000, so an index equals its year. For example, year 1990 is
            // index 1990, and newIndex is stored directly as y.
            entries = (0..4000).map { it.toString() }
            currentIndex = simpleDate.y
            setOnWheelChangedListener { _, _, newIndex ->
                simpleDate.y = newIndex
                validateDate()
                changeDate()
            }
        }

    }


    /**
     * Reassigns the same SimpleDate object. LiveData still notifies on each set, which restarts
     * the debounce.
     */
    private fun changeDate() {
        dateSimpleLive.value = simpleDate
    }

    /**
     * Rebuilds the day wheel after a month, year or type change and always resets d to 1, so no
     * out-of-range day is kept. Solar months get their real length from the first of the month; a
     * 28-day month gives entries 1 to 28. Lunar months get 30 entries when isLeapMonth returns
     * true, and 29 otherwise.
     */
    private fun validateDate() {
        // check d
        if (simpleDate.isSolarType) {
            val dateTime = CalenderUtil.getDateTime(1, simpleDate.m, simpleDate.y)
            val maxDay = dateTime.dayOfMonth().maximumValue
            binding.wheelDay.entries = (1..maxDay).map { it.toString() }
            simpleDate.d = 1
        }
        else {
            val isLeapMonth = CalenderUtil.isLeapMonth(
                simpleDate.m,
                CalenderUtil.getSolarFromLunar(simpleDate.d, simpleDate.m, simpleDate.y)
            )
            if (isLeapMonth)
                binding.wheelDay.entries = (1..30).map { it.toString() }
            else
                binding.wheelDay.entries = (1..29).map { it.toString() }

            simpleDate.d = 1
        }
    }

    /**
     * Applies the same day-count rules as validateDate but leaves d unchanged. It is used once in
     * setUpViews, before the index of the day wheel is set.
     */
    private fun setMaxDay() {
        if (simpleDate.isSolarType) {
            val dateTime = CalenderUtil.getDateTime(1, simpleDate.m, simpleDate.y)
            val maxDay = dateTime.dayOfMonth().maximumValue
            binding.wheelDay.entries = (1..maxDay).map { it.toString() }
        }
        else {
            val isLeapMonth = CalenderUtil.isLeapMonth(
                simpleDate.m,
                CalenderUtil.getSolarDay(simpleDate.d, simpleDate.m, simpleDate.y)
            )
            if (isLeapMonth)
                binding.wheelDay.entries = (1..30).map { it.toString() }
            else
                binding.wheelDay.entries = (1..29).map { it.toString() }
        }
    }

    /**
     * Carries the current selection. setUpViews writes to it through changeDate, and observeData
     * listens through the 400 ms debounce.
     */
    private val dateSimpleLive = MutableLiveData<SimpleDate>()

    override fun observeData() {
        // Both branches end with a solar DateTime: solar input is built directly and lunar input
        // is converted first. Both labels are then rendered from that DateTime.
        dateSimpleLive.debounce(400, lifecycleScope).observe(this) { date ->
            if (date.isSolarType) {
                val dateTime = CalenderUtil.getDateTime(
                    date.d,
                    date.m,
                    date.y
                )
                binding.tvSolarDay.text = CalenderUtil.getSolarDayFullText(dateTime)
                binding.tvLunarDay.text = CalenderUtil.getLunarDay(dateTime)
            }
            else {
                val dateTime = CalenderUtil.getSolarFromLunar(
                    date.d,
                    date.m,
                    date.y
                )
                binding.tvSolarDay.text = CalenderUtil.getSolarDayFullText(dateTime)
                binding.tvLunarDay.text = CalenderUtil.getLunarDay(dateTime)
            }
        }
    }


    /**
     * Theme changes do not alter this screen. The registration made in setUpViews is still undone
     * in onDestroy.
     */
    override fun onThemeChange(isDark: Boolean) {

    }

    override fun onDestroy() {
        super.onDestroy()
        AppTheme.removeListener(this)
    }
}

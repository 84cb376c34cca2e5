/*
 * Shows a horizontally auto-scrolling strip of currency rates with a last-update label, an
 * optional bottom row and a refresh hook. run and stop share one Runnable field and a main-thread
 * Handler: run cancels any pending post, then posts a new Runnable that scrolls the list and
 * reposts itself. Attaching to a window starts the loop, detaching stops it, and touches on the
 * list pause it until the finger lifts. loadData swaps in a new adapter, and onThemeChange
 * recolours the view once it has registered with AppTheme.
 */
package com.fenrilor.docbao24h.ui.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.LayoutCurrencyWigetViewBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil
import com.fenrilor.docbao24h.ui.boxutil.currency.CurrencyResponse
import com.fenrilor.docbao24h.ui.boxutil.currency.FAKE_FIRST_ITEM
import com.fenrilor.docbao24h.ui.boxutil.currency.RunningCurrencyAdapter
import com.fenrilor.docbao24h.ui.dialog.CurrencyDialog
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.fenrilor.docbao24h.util.show

class CurrencyWidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnThemeChangeListener {
    private lateinit var binding: LayoutCurrencyWigetViewBinding
    val viewHandler = Handler(Looper.getMainLooper())
    var runnable: Runnable? = null

    init {
        binding = LayoutCurrencyWigetViewBinding.inflate(LayoutInflater.from(context), this, true)
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CurrencyWidgetView, 0, 0
        )
        // Index 0 of the CurrencyWidgetView styleable defaults to true, so the bottom row shows
        // unless the XML sets it false; recycle runs in finally even if reading throws.
        val isShowMore = try {
            a.getBoolean(0, true)
        } finally {
            a.recycle()
        }
        if (!isShowMore) {
            binding.llBottom.hide()
            binding.div.hide()
        } else
            binding.llBottom.show()
        // Every event other than up or cancel pauses the auto-scroll and lifting restarts it;
        // returning false leaves the gesture to the RecyclerView, so the list can still be dragged
        // by hand.
        binding.rvRunningCurrency.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        run()
                    }
                    else -> stop()
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }
        })
        binding.tvUpdateLastTime.setOnSingleClickListener {
            CurrencyDialog(context).show()
        }
        // runnable is still null here, so this starts the loop at once; onAttachedToWindow calls
        // run again, and run's own stop call keeps the two from doubling.
        try {
            runnable?.let {
                viewHandler.removeCallbacks(it)
            }
            run()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOnRefreshListener(listener: View.OnClickListener) {
        // The caller's listener only receives the clicks that setOnSingleClickListener lets
        // through.
        binding.btnRefresh.setOnSingleClickListener {
            listener.onClick(it)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Registration happens only here, and Android calls onFinishInflate when the view is
        // inflated from XML.
        AppTheme.addListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        run()
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    fun loadData(data: CurrencyResponse) {
        val runningAdapter = RunningCurrencyAdapter(data.value)
        binding.rvRunningCurrency.adapter = runningAdapter
        runningAdapter.notifyDataSetChanged()
        // Starts the new list at FAKE_FIRST_ITEM instead of position 0.
        binding.rvRunningCurrency.scrollToPosition(FAKE_FIRST_ITEM)
        binding.tvUpdateLastTime.text = "Cập nhật lúc ${CalenderUtil.getDateUpdate(data.updated)}"
    }

    fun run() {
        // Cancels the previous loop first, so repeated calls from init, attach and touch-up do not
        // stack callbacks.
        stop()
        try {
            runnable = object : Runnable {
                override fun run() {
                    try {
                        // 3 px every 15 ms is about 200 px per second; if scrollBy throws, the
                        // error is swallowed and postDelayed is skipped, which ends the loop until
                        // run is called again.
                        binding.rvRunningCurrency.scrollBy(3, 0)
                        viewHandler.postDelayed(this, 15)
                    } catch (e: Exception) {
                    }
                }
            }
            runnable?.let { viewHandler.post(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes pending posts of the current Runnable but keeps the reference, so a later run can
     * still cancel it.
     */
    fun stop() {
        try {
            if (runnable != null) {
                runnable?.let { viewHandler.removeCallbacks(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onThemeChange(isDark: Boolean) {
        binding.root.recursiveUpdateTheme(false, *arrayOf(binding.tvTitleBox))
        // Only the background drawable below depends on isDark; the ThemeManager calls are not
        // given it.
        ThemeManager.updateBackgroundMode(
            binding.root, R.color.color_474A57, R.color.color_F3FFFA
        )
        ThemeManager.updateTextDrawableColorBlackWhite(binding.btnShowMore)
        binding.viewBackGround.setBackgroundResource(
            if (isDark) R.drawable.bg_curency_dark else R.drawable.bg_currency_light
        )
    }

}

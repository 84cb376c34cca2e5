/*
 * Renders a gold-price card inside a FrameLayout and restyles it when the app theme changes. The
 * constructor inflates the binding before init runs, and init reads a boolean attribute that
 * chooses a big card or a compact one; that choice then drives which buttons show and how
 * onThemeChange colours the card. loadData fills in the prices and shows each change in
 * green-or-red style, or hides it when zero. AppTheme notifies the view through onThemeChange once
 * it is registered in onFinishInflate.
 */
package com.fenrilor.docbao24h.ui.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.LayoutGoldWidgetViewBinding
import com.fenrilor.docbao24h.exts.toCurrencyFormat
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil
import com.fenrilor.docbao24h.ui.boxutil.gold.GoldRateInfo
import com.fenrilor.docbao24h.ui.dialog.GoldInfoDialog
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.show
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener

class GoldWidgetView : FrameLayout, OnThemeChangeListener {
    private lateinit var goldInfoDialog: GoldInfoDialog
    private lateinit var binding: LayoutGoldWidgetViewBinding

    /**
     * Defaults to big. init overwrites it from the XML attribute, and both init and onThemeChange
     * branch on it.
     */
    private var isBigCard: Boolean = true

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Must come before init, which touches the buttons and the update-time text through this
        // binding.
        binding = LayoutGoldWidgetViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
        isBigCard = true

        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.GoldWidgetView, 0, 0
        )
        try {
            // Index 0 of the GoldWidgetView styleable. With null attrs, as from the one-argument
            // constructor, the default true applies.
            isBigCard = array.getBoolean(0, true)
        } finally {
            array.recycle()
        }

        // Created once per view; tapping the update-time text reopens this same dialog.
        goldInfoDialog = GoldInfoDialog(context)

        // xu ly hien thi
        if (!isBigCard) {
            // The compact card has no refresh or show-more buttons, so a listener set by
            // setOnRefreshListener cannot be reached there.
            binding.btnRefresh.hide()
            binding.btnShowMore.hide()
        } else {
            binding.btnRefresh.show()
            binding.btnShowMore.show()
        }

        binding.tvUpdateLastTime.setOnSingleClickListener {
            goldInfoDialog.show()
        }
    }

    fun setOnRefreshListener(listener: OnClickListener) {
        // Wraps the caller's listener so the clicked view is passed through unchanged.
        binding.btnRefresh.setOnSingleClickListener {
            listener.onClick(it)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs after inflation from XML, so a view built only in code is never
        // registered and gets no theme callbacks.
        AppTheme.addListener(this)
    }

    /**
     * With no request time, the label uses the updated string from the data; otherwise it formats
     * the given timestamp.
     */
    fun loadData(goldData: GoldRateInfo, lastTimeRequest: Long? = null) {
        binding.tvUpdateLastTime.text =
            "Cập nhật lúc: ${
                if (lastTimeRequest == null) {
                    CalenderUtil.getDateTimeFromStringFormat(goldData.updated)
                } else {
                    CalenderUtil.getDateUpdate(lastTimeRequest)
                }
            }"
        binding.tvBuy.text = goldData.buy
        binding.tvSell.text = goldData.sell
        binding.tvTitleBox.text = goldData.type

        // xu ly mau cho buyChange
        with(goldData.buy_change.toInt()) {
            if (this == 0) {
                binding.tvBuyChange.hide()
            } else if (this > 0) {
                binding.tvBuyChange.show()
                binding.tvBuyChange.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
                // Positive values get an explicit plus, for example 50000 becomes "+" followed by
                // its formatted form.
                binding.tvBuyChange.text = "+${toCurrencyFormat()}"
            } else {
                binding.tvBuyChange.show()
                binding.tvBuyChange.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FF2A00
                    )
                )
                // No plus prefix is added here, and the value is drawn in the second colour.
                binding.tvBuyChange.text = toCurrencyFormat()
            }
        }
        // xu ly mau cho sellChange
         with(goldData.sell_change.toInt()) {
             if (this == 0) {
                 binding.tvSellChange.hide()
             } else if (this > 0) {
                 binding.tvSellChange.show()
                 binding.tvSellChange.setTextColor(
                     ContextCompat.getColor(
                         context,
                         R.color.colorPrimary
                     )
                 )
                 binding.tvSellChange.text = "+${toCurrencyFormat()}"
             } else {
                 binding.tvSellChange.show()
                 binding.tvSellChange.setTextColor(
                     ContextCompat.getColor(
                         context,
                         R.color.color_FF2A00
                     )
                 )
                 binding.tvSellChange.text = toCurrencyFormat()
             }
         }
    }

    override fun onThemeChange(isDark: Boolean) {
        if (isBigCard) {
            // The big card passes a distinct colour pair for the two theme modes.
            ThemeManager.updateTextColorMode(binding.tvBuy, R.color.color_FFE167, R.color.color_8E5E1A)
            ThemeManager.updateTextColorMode(binding.tvSell, R.color.color_FFE167, R.color.color_8E5E1A)

        } else {
            // Both arguments are the same, so compact-card prices look the same in either mode.
            ThemeManager.updateTextColorMode(binding.tvBuy, R.color.colorPrimary, R.color.colorPrimary)
            ThemeManager.updateTextColorMode(binding.tvSell, R.color.colorPrimary, R.color.colorPrimary)
        }
        ThemeManager.updateBackground(binding.root)
        ThemeManager.updateTextDrawableColorBlackWhite(binding.btnShowMore)
        ThemeManager.updateTextDrawableColorBlackWhite(binding.tvUpdateLastTime)
        ThemeManager.updateTextColorBlackWhite(binding.tv1)
        ThemeManager.updateTextColorBlackWhite(binding.tv2)

        // The compact card stays transparent whatever the mode. The big card swaps between its
        // dark and light gold backgrounds.
        if (!isBigCard) {
            binding.container.setBackgroundColor(Color.TRANSPARENT)
        } else {
            if (isDark) {
                binding.container.setBackgroundResource(R.drawable.bg_gold_dark)
            } else {
                binding.container.setBackgroundResource(R.drawable.bg_gold)
            }
        }
    }
}

/*
 * Shows a stack of currency rows that convert one amount between currencies. loadData rebuilds the
 * rows, registers each with the shared ExchangeManager and then pushes one starting amount through
 * it so the rows fill in. After inflation the view subscribes to AppTheme and recolors its subtree
 * on every theme change.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.LayoutExchangeViewBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener

class ExchangeCurrencyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : FrameLayout(context, attrs, defStyle), OnThemeChangeListener {
    private var binding: LayoutExchangeViewBinding =
        LayoutExchangeViewBinding.inflate(LayoutInflater.from(context), this, true)

    var isShowAll = true

    val manager = ExchangeManager()

    init {
        init(attrs, defStyle)
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)


    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ExchangeCurrencyView, 0, 0
        )

        try {
            // Index 0 is the first attribute of the ExchangeCurrencyView styleable, and the value
            // is true when that attribute is absent.
            isShowAll = typedArray.getBoolean(0, true)
        } finally {
            typedArray.recycle()
        }
    }

    fun loadData(
        list: List<CurrencyInfo>,
        isShowDetail: Boolean = false,
        initItem: CurrencyInfo? = null,
        initValue: Float? = null,
    ) {
        // Both the manager's listeners and the old rows are dropped first, so rows from an earlier
        // call stop receiving notifications.
        manager.clear()
        binding.root.removeAllViews()

        // With a default of 0f, a transfer that is zero or unparsable is left out, while "1,250"
        // parses to 1250 and is kept.
        val newList = list.filter { it.transfer.toFloatFormat(0f) != 0f }

        newList.forEach {
            val itemView = CurrencyItemView(context)
            itemView.initData(manager, it)
            itemView.setFullView(isShowDetail)
            manager.addListener(itemView)
            binding.root.addView(itemView)

        }

        // Unless both a start item and a value are given, the first kept currency is notified with
        // amount 0.
        if (initItem != null && initValue != null) {
            manager.notify(initItem, initValue, true)
        } else {
            manager.notify(newList[0], 0f, true)
        }
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        AppTheme.addListener(this)
    }

    override fun onThemeChange(isDark: Boolean) {
        val listExclude = mutableListOf<View?>()
        // The exclusion list is empty, so the whole subtree is recolored.
        binding.root.recursiveUpdateTheme(viewNotUpdate = *listExclude.filterNotNull().toTypedArray())
    }
}

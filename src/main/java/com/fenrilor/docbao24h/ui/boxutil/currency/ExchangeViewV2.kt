/*
 * Shows currencies in a RecyclerView where an amount edited on one row is stored with its currency
 * and pushed to the other rows. Every update path ends in onChangeText, which stores the source in
 * infoHolder and sends a TEXT_CHANGE payload to attached rows. attachTouchItemHelper turns drag
 * reordering on or off and sends ON_TOUCH so rows update. The adapter reads listItem by index, so
 * the list and the rows must stay in the same order.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.LayoutExchangeViewV2Binding
import com.fenrilor.docbao24h.databinding.LayoutItemExchangeBinding
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener

import java.util.Collections

class ExchangeViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), OnThemeChangeListener {

    /**
     * Declared above the init block so it is inflated and attached before init() reaches
     * rvExchange.
     */
    private val binding: LayoutExchangeViewV2Binding =
        LayoutExchangeViewV2Binding.inflate(LayoutInflater.from(context),
                                            this,
                                            true)

    /**
     * The adapter indexes this list directly, so any outside change must be followed by an adapter
     * notify.
     */
    var listItem: MutableList<CurrencyInfo> = mutableListOf()

    var infoHolder: InfoHolder = InfoHolder()
    /**
     * Set true only when initLoadData gets both an initial currency and value, from its 300 ms
     * callback until the 600 ms reset.
     */
    var isInit = false

    private lateinit var mAdapter: ExchangeAdapterV2
    private lateinit var itemTouchHelper: ItemTouchHelper

    var isAttachOnTouch: Boolean = false
        private set

    var isShowFullViewOfItem: Boolean = false

    init {
        init(attrs, defStyle)
    }

    /**
     * Replaces the rows and recomputes from the first item with amount 0; an empty list leaves
     * infoHolder unchanged.
     */
    fun updateListItem(list: List<CurrencyInfo>) {
        listItem.clear()
        listItem.addAll(list)
        mAdapter.notifyDataSetChanged()
        listItem.firstOrNull()?.let {
            onChangeText(it, 0F)
        }
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        isShowFullViewOfItem = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ExchangeViewV2,
            0, 0
        ).getBoolean(0, false)

        mAdapter = ExchangeAdapterV2()
        binding.rvExchange.adapter = mAdapter


        // Swapping the backing list before notifying keeps listItem in the displayed order, which
        // onBindViewHolder and the text listener depend on.
        val callback = SimpleItemTouchHelperCallback(object : ItemTouchListener {
            override fun onMove(oldPosition: Int, newPosition: Int) {
                Collections.swap(listItem, oldPosition, newPosition)
                mAdapter.notifyItemMoved(oldPosition, newPosition)
            }
        })

        itemTouchHelper = ItemTouchHelper(callback)
    }

    fun attachTouchItemHelper(isAttach: Boolean) {
        isAttachOnTouch = isAttach

        // Passing null detaches the helper; the full rebind first lets every row redraw through
        // onTouch(false).
        if (isAttach) {
            itemTouchHelper.attachToRecyclerView(binding.rvExchange)
        } else {
            mAdapter.notifyDataSetChanged()
            itemTouchHelper.attachToRecyclerView(null)
        }

        listItem.firstOrNull()?.let {
            onChangeText(it, 0F)
        }

        // Only attached children are notified; rows bound later get onTouch through the full bind
        // instead.
        for (i in 0 until binding.rvExchange.childCount) {
            try {
                val pos = binding.rvExchange.getChildAdapterPosition(binding.rvExchange.getChildAt(i))
                if (pos != RecyclerView.NO_POSITION) mAdapter.notifyItemChanged(pos, "ON_TOUCH")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The list is shown unfiltered; the filtered copy only picks the default source, the first
     * currency whose transfer converts to a nonzero value.
     */
    fun initLoadData(list: List<CurrencyInfo>, initCurrencyInfo: CurrencyInfo? = null, initValue: Float? = null) {
        val tempList = list.filter { it.transfer.toFloatFormat(0F) != 0F }
        listItem.clear()
        listItem.addAll(list)
        mAdapter.notifyDataSetChanged()
        // Delayed so the rows from notifyDataSetChanged are laid out as children first, since
        // onChangeText only reaches current children.
        Handler(Looper.getMainLooper()).postDelayed({
            if (initCurrencyInfo != null && initValue != null) {
                isInit = true
                onChangeText(initCurrencyInfo, initValue)
            } else {
                tempList.firstOrNull()?.let {
                    onChangeText(it, 0F)
                }
            }
        }, 300)
        Handler(Looper.getMainLooper()).postDelayed({
            isInit = false
        }, 600)
    }

    /**
     * Stores the source before notifying because each row reads infoHolder while handling
     * TEXT_CHANGE; only rows attached as children are notified.
     */
    fun onChangeText(info: CurrencyInfo, textChange: Float) {
        infoHolder.info = info
        infoHolder.value = textChange

        for (i in 0 until binding.rvExchange.childCount) {
            try {
                val pos = binding.rvExchange.getChildAdapterPosition(binding.rvExchange.getChildAt(i))
                if (pos != RecyclerView.NO_POSITION) mAdapter.notifyItemChanged(pos, "TEXT_CHANGE")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onThemeChange(isDark: Boolean) {

    }

    inner class ExchangeAdapterV2 : RecyclerView.Adapter<ExchangeItemViewHolderV2>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExchangeItemViewHolderV2 {
            return ExchangeItemViewHolderV2(LayoutItemExchangeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ExchangeItemViewHolderV2, position: Int) {
            // adapterPosition is read when the text changes, not captured at bind time, because
            // dragging moves rows without rebinding them.
            holder.bind(listItem[position], isShowFullViewOfItem) { textChange ->
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) onChangeText(listItem[pos], textChange.toFloatFormat(0F))
            }
            holder.onTouch(isAttachOnTouch)
        }

        override fun onBindViewHolder(holder: ExchangeItemViewHolderV2,
                                      position: Int,
                                      payloads: MutableList<Any>) {
            // Without payloads, super does the full bind. Every payload in the list is checked.
            if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)

            if (payloads.isNotEmpty()) {
                if (payloads.contains("TEXT_CHANGE")) {
                    holder.onChange(listItem[position], infoHolder.info, infoHolder.value, isInit)
                }

                if (payloads.contains("ON_TOUCH")) {
                    holder.onTouch(isAttachOnTouch)
                }
            }
        }

        override fun getItemCount(): Int {
            return listItem.size
        }
    }
}

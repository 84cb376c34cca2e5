/*
 * A bottom sheet for choosing a currency that is not yet in the displayed exchange list.
 * setUpViews works out the candidates from CachedManager and wires up search and clear. When the
 * user picks a currency, it writes the new list back, posts OnExchangeEvent on EventBus and
 * dismisses. If the fragment was opened with a currency argument, the picked one takes that
 * currency's slot. The theme listener added in setUpViews is removed in onDestroy.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency

import android.os.Bundle
import com.fenrilor.docbao24h.databinding.FragmentChangeExchangeCurrencyBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.exts.searchContain
import com.fenrilor.docbao24h.ui.base.BaseBottomSheetFragment
import com.fenrilor.docbao24h.ui.base.BaseViewModel
import com.fenrilor.docbao24h.ui.boxutil.CachedManager
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import java.util.Collections
import org.greenrobot.eventbus.EventBus

/**
 * Argument key for the currency whose slot is being changed.
 */
private const val CUR = "current_currency"

class ChangeExchangeCurrencyFragment : BaseBottomSheetFragment<FragmentChangeExchangeCurrencyBinding, BaseViewModel>(),
    OnThemeChangeListener {
    private lateinit var mAdapter: ChangeExchangeCurrencyAdapter
    private lateinit var currencyLeft: List<CurrencyInfo>

    companion object {
        @JvmStatic
        fun newInstance() = ChangeExchangeCurrencyFragment()

        @JvmStatic
        fun newInstance(info: CurrencyInfo) = ChangeExchangeCurrencyFragment().apply {
            arguments = Bundle().apply {
                putParcelable(CUR, info)
            }
        }
    }

    override fun getViewBinding() = FragmentChangeExchangeCurrencyBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<BaseViewModel>  = BaseViewModel::class.java

    override fun setUpViews() {
        AppTheme.addListener(this)
        // Stays -1 when there is no argument or the currency isn't in the list, and then the pick
        // is simply appended.
        var oldIndex = -1
        arguments?.getParcelable<CurrencyInfo>(CUR)?.run {
            oldIndex = CachedManager.getActualViewExchangeList().indexOf(this)
        }
        // The candidates are worked out once, when the sheet opens. Search and clear filter or
        // restore this snapshot.
        currencyLeft = CachedManager.getExchangeList().filter { !CachedManager.getActualViewExchangeList().contains(it) }
        mAdapter = ChangeExchangeCurrencyAdapter(object : OnItemClick {
            override fun onClick(curInfo: CurrencyInfo) {
                val newList = CachedManager.getActualViewExchangeList().toMutableList()
                newList.add(curInfo)
                if (oldIndex != -1) {
                    // The picked currency is excluded from the current list, so it sits last after
                    // the add. For example, with [A,B,C] and B at index 1, picking D gives
                    // [A,B,C,D], and swapping 1 with 3 gives [A,D,C,B].
                    val newIndex = newList.indexOf(curInfo)
                    Collections.swap(newList, oldIndex, newIndex)
                }
                CachedManager.writeActualViewExchangeList(newList)
                // The event is posted after the write, so subscribers that reload the list see the
                // new order.
                EventBus.getDefault().post(OnExchangeEvent())
                dismiss()
            }
        })
        binding.edtSearch.afterTextChanged {
            search(it)
        }
        binding.ivDelete.setOnSingleClickListener {
            binding.edtSearch.text.clear()
            mAdapter.submitList(currencyLeft)
        }
        binding.rvCur.adapter = mAdapter
        binding.btnBack.setOnSingleClickListener { dismiss() }
        mAdapter.submitList(currencyLeft)
    }

    private fun search(text: String) {
        // Blank or whitespace-only text restores the full candidate list.
        if (text.trim().isEmpty()) {
            mAdapter.submitList(currencyLeft)
            return
        }
        // A currency matches if either its code or its full name contains the text, as judged by
        // searchContain.
        val filterList = currencyLeft.filter { it.code.searchContain(text) || it.fullName.searchContain(text) }
        mAdapter.submitList(filterList)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppTheme.removeListener(this)
    }

    /**
     * Reapplies theme colours to the whole view tree, then re-tints the two icons.
     */
    override fun onThemeChange(isDark: Boolean) {
        binding.root.recursiveUpdateTheme()
        ThemeManager.updateImageViewTint(binding.btnBack)
        ThemeManager.updateImageViewTint(binding.ivSearch)
    }
}

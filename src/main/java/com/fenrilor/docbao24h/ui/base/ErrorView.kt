/*
 * A full-size error panel that inflates its layout into itself, applies theme colors once when it
 * is built, and reports its two buttons through OnErrorListener. Each button calls its own
 * listener method first and then dismiss, so the host can react before the panel is removed.
 * setErrorType replaces the message; without that call, the inflated layout's text stays.
 */
package com.fenrilor.docbao24h.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenrilor.docbao24h.databinding.LayoutErrorViewBinding
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.setOnSingleClickListener

class ErrorView : FrameLayout {
    private lateinit var mBinding: LayoutErrorViewBinding
    var mCallback: OnErrorListener? = null

    interface OnErrorListener {
        fun onRefresh()
        fun onBack()
        fun dismiss()
    }

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs);
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout to this FrameLayout; attrs is not used.
        mBinding = LayoutErrorViewBinding.inflate(inflater, this, true)

        // Colors are applied only at construction.
        ThemeManager.updateTextColorBlackWhite(mBinding.tvErrorContent)
        ThemeManager.updateBackground(mBinding.root)
        ThemeManager.updateBackgroundCardView(mBinding.btnBack)
        ThemeManager.updateBackgroundCardView(mBinding.btnRefresh)

        mBinding.btnBack.setOnSingleClickListener {
            // When mCallback is null, neither call has any effect.
            mCallback?.onBack()
            mCallback?.dismiss()
        }
        mBinding.btnRefresh.setOnSingleClickListener {
            mCallback?.onRefresh()
            mCallback?.dismiss()
        }
    }

    fun setErrorType(errContent: String) {
        mBinding.tvErrorContent.text = errContent
    }
}

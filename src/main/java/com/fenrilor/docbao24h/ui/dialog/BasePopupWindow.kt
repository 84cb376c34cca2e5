/*
 * Base for popup windows whose content is a binding inflated by subclasses. The constructor only
 * sets size and touch behaviour. initView must be called before setOnClickListener, showAboveView
 * or any show call, because it assigns the lateinit binding and the contentView. It also measures
 * the content, so showAboveView can use the measured size to place the popup above an anchor.
 */
package com.fenrilor.docbao24h.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener

abstract class BasePopupWindow<VB: ViewBinding>(var context: Context): PopupWindow(context) {
    protected lateinit var binding: VB

    init {
        try {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT

            // Touches outside the popup dismiss it, and being focusable lets it receive key
            // events.
            isOutsideTouchable = true
            isFocusable = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected abstract fun getViewBinding(): VB

    open fun initView() {
        binding = getViewBinding()
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.color_transparent))
        val view = binding.root
        // Measure unconstrained so the size is known before showing
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        view.measure(widthSpec, heightSpec)
        contentView = view

        // By default a tap anywhere on the content dismisses the popup, and setOnClickListener
        // replaces this root listener.
        binding.root.setOnSinglePushAnimationListener {
            dismiss()
        }
    }

    fun setOnClickListener(onClickListener: View.OnClickListener) {
        binding.root.setOnSinglePushAnimationListener {
            onClickListener.onClick(it)
            dismiss()
        }
    }

    fun showAboveView(anchor: View) {
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)

        val popupSize = arrayOf(contentView.measuredWidth, contentView.measuredHeight)

        // This right-aligns the popup with the anchor. For example, an anchor at x=500 with width
        // 100 and a popup 300 wide give x=300, so the popup spans 300 to 600 and ends at the
        // anchor's right edge.
        val x = location[0] - (popupSize[0]-anchor.width)
        // The popup's bottom sits 10 px above the anchor's top, so an anchor at y=800 and a popup
        // 200 high give y=590.
        val y = location[1] - popupSize[1] - 10
        showAtLocation(anchor, Gravity.TOP or Gravity.LEFT, x, y)
    }
}

fun View.setFloatingAnimation() {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.floating_animation))
}

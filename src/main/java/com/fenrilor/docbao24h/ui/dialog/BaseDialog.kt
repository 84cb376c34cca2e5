/*
 * Generic base for full-width dialogs with a transparent background and a dimmed backdrop, whose
 * content comes from a view binding that each subclass supplies. The init block runs initView,
 * which calls getViewBinding and then configView. Both subclass hooks therefore run inside the
 * superclass constructor, before any subclass property initializers, so they may only use the
 * binding and the dialog itself. setOnClickListener makes the whole root clickable: it forwards
 * the click and then dismisses.
 */
package com.fenrilor.docbao24h.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener

abstract class BaseDialog<VB : ViewBinding>(context: Context) : Dialog(context) {
    protected lateinit var binding: VB

    init {
        initView()
    }

    private fun initView() {
        // The no-title feature must be requested before setContentView, which follows.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = getViewBinding()
        setContentView(binding.root)
        val window = window
        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val lp = it.attributes
            // dimAmount ranges from 0 (no dimming) to 1 (fully dark), and it only takes effect
            // because FLAG_DIM_BEHIND is added above.
            lp.dimAmount = 0.7f
            // The changed params apply only once the attributes object is assigned back to the
            // window.
            it.attributes = lp
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        configView()
    }

    protected abstract fun getViewBinding(): VB

    abstract fun configView()

    /**
     * This replaces any listener already on the root, and the callback runs before the dialog
     * dismisses.
     */
    fun setOnClickListener(onClickListener: View.OnClickListener) {
        binding.root.setOnSinglePushAnimationListener {
            onClickListener.onClick(it)
            dismiss()
        }
    }
}

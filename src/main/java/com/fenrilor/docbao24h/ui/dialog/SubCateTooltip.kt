/*
 * FrameLayout that inflates the subcategory tooltip layout into itself and exposes the binding to
 * callers. The secondary constructors default attrs to null and defStyle to 0, so the view can be
 * built in code or from XML.
 */
package com.fenrilor.docbao24h.ui.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenrilor.docbao24h.databinding.LayoutTooltipSubcateBinding

class SubCateTooltip(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle) {
    constructor(context: Context, attrs: AttributeSet): this(context, attrs, 0)
    constructor(context: Context): this(context,null ,0)

    val binding: LayoutTooltipSubcateBinding

    init {
        binding = LayoutTooltipSubcateBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {

    }
}

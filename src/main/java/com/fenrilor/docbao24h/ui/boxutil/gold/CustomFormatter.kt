/*
 * Returns the label at the value's truncated index, or the number's own text when no label exists
 * there.
 */
package com.fenrilor.docbao24h.ui.boxutil.gold

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class CustomFormatter(
    var labels: List<String>
) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {

        return labels.getOrNull(value.toInt()) ?: "$value"
    }
}

/*
 * Draws MPAndroidChart X-axis labels that hold two newline-separated lines, drawing each line as
 * its own text with the axis label paint. The chart calls drawLabel for each label, and this
 * override replaces the default single-string drawing.
 */
package com.fenrilor.docbao24h.ui.boxutil.gold

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomXAxisRenderer(
    viewPortHandler: ViewPortHandler, xAxis: XAxis?, trans: Transformer?
) : XAxisRenderer(viewPortHandler, xAxis, trans) {
    // Draws the first two lines of the label; the second line is shifted by one text size.
    override fun drawLabel(
        c: Canvas, formattedLabel: String, x: Float, y: Float, anchor: MPPointF, angleDegrees: Float
    ) {
        // Each line is trimmed. Lines after the second are never drawn.
        val ss = formattedLabel.split("\n").map { it.trim() }
        try {
            // The first line is drawn at the position the chart supplies.
            Utils.drawXAxisValue(
                c, ss[0], x, y, mAxisLabelPaint, anchor, angleDegrees
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // With a textSize of 30 and a label at (100, 50), the second line lands at (130, 80).
            // A label without a newline has no ss[1], so this call throws and only its stack trace
            // is printed.
            Utils.drawXAxisValue(
                c,
                ss[1],
                x + mAxisLabelPaint.textSize,
                y + mAxisLabelPaint.textSize,
                mAxisLabelPaint,
                anchor,
                angleDegrees
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

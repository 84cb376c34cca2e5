/*
 * Popup drawn at a highlighted chart point, filled from parallel lists that are indexed by the
 * entry's x value. The chart calls refreshContent with the selected entry, then asks
 * getOffsetForDrawingAtPoint where to place the view relative to that point. The transfer row
 * appears only when a trans list is given.
 */
package com.fenrilor.docbao24h.ui.boxutil.gold

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.exts.toCurrencyFormat
import com.fenrilor.docbao24h.util.Util
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.show
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import org.joda.time.DateTime

class CustomMarkerView(
    context           : Context,
    val sells         : List<Float>,
    val buys          : List<Float>,
    val timeStamp     : List<DateTime>,
    val trans         : List<Float>? = null
) : MarkerView(context, R.layout.layout_marker_view) {

    private val tvTime: TextView      = findViewById(R.id.tvTime)
    private val tvBuy: TextView       = findViewById(R.id.tvBuy)
    private val tvSell: TextView      = findViewById(R.id.tvSell)
    private val tvTrans: TextView     = findViewById(R.id.tvTrans)
    private val llTrans: LinearLayout = findViewById(R.id.llTrans)
    /**
     * Display width in pixels, used as the right boundary when placing the marker.
     */
    private val uiScreenWidth = resources.displayMetrics.widthPixels

    // This method sets the content that should be displayed in the view
    override fun refreshContent(e: Entry?, highlight: Highlight?) {

        if (e != null) {

            try {

                // Truncates x to a list index. An index past the end of any list throws, and the
                // catch logs it while the views keep their previous text.
                val index = e.x.toInt()

                tvBuy.text  = buys[index].toCurrencyFormat()
                tvSell.text = sells[index].toCurrencyFormat()
                tvTime.text = Util.dateTime(timeStamp[index].millis)

                if (trans != null) {

                    llTrans.show()
                    tvTrans.text = trans[index].toCurrencyFormat()
                }
                else {

                    llTrans.hide()
                }
            }
            catch (ex: Exception) {

                ex.printStackTrace()
            }
        }

        // Called even for a null entry, so the base MarkerView still measures and lays out the
        // view.
        super.refreshContent(e, highlight)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {

        val offset = MPPointF()

        // Shifts the marker left of the point when it would run past the screen edge. For example,
        // with width 300, screen 1080 and posX 900, the sum 1200 > 1080 gives an offset of -300.
        // Both other branches give 0.
        offset.x =
            if (posX + width > uiScreenWidth) -width.toFloat()
            else if (posX - width < 0) 0f
            else 0f

        // Draws the marker above the point when there is room for its full height, otherwise below
        // it.
        offset.y =
            if (posY > height) -height.toFloat()
            else 0f

        return offset
    }
}

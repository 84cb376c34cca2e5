/*
 * Styles a LineChart and fills it with gold or currency rate series, one line per price column.
 * The styling function sets up the axes, offsets, a custom X label renderer and a gesture
 * listener. Each data setter builds three things from one list: a CustomFormatter for the X
 * labels, a CustomMarkerView for the tap popup and one LineDataSet per price. Every entry uses its
 * list position as x, so the labels, the marker's lists and the data sets all share one index and
 * must follow the same item order.
 */
package com.fenrilor.docbao24h.ui.boxutil.gold

import android.graphics.Typeface
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.ui.boxutil.currency.CurrencyInfo
import com.fenrilor.docbao24h.ui.boxutil.currency.toFloatFormat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

fun LineChart.styleChart() {

    // Right Y: Hide
    axisRight.apply {
        setDrawAxisLine(false)
        isEnabled = false
    }

    // Legend: Hide
    legend.form = Legend.LegendForm.NONE

    // Use custom renderer for x label
    setXAxisRenderer(
        CustomXAxisRenderer(
            viewPortHandler,
            xAxis,
            getTransformer(YAxis.AxisDependency.LEFT)
        )
    )

    // Loaded from the app's assets on every call, and used for the labels on both the left and the
    // bottom axes.
    val typeSF = Typeface.createFromAsset(context.assets, "fonts/SF-UI-Text-Regular.ttf")

    // Extra Offsets
    extraBottomOffset = 20f
    extraLeftOffset = 16f
    extraRightOffset = 30f
    extraTopOffset = 20f

    // Left Y: Label, line & etc
    axisLeft.apply {
        setDrawAxisLine(false)
        // Grid lines on the left axis are drawn as dashes of length 10 with gaps of 2, starting at
        // phase 0.
        enableGridDashedLine(10f, 2f, 0f)
        typeface = typeSF
        textSize = 13f
        textColor = ContextCompat.getColor(context, R.color.color_7D8498)
    }

    xAxis.apply {
        // With granularity on, labels are never closer than one unit apart, so each label sits on
        // a whole list index that CustomFormatter can look up.
        isGranularityEnabled = true
        position = XAxis.XAxisPosition.BOTTOM
        setDrawGridLines(false)
        setDrawAxisLine(false)
        typeface = typeSF
        textSize = 13f
        textColor = ContextCompat.getColor(context, R.color.color_7D8498)
    }

    onChartGestureListener = object : OnChartGestureListener {

        override fun onChartGestureStart(me: MotionEvent?, h: ChartTouchListener.ChartGesture?) {

        }

        override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {

            // Clears the highlight when a touch gesture ends, which also removes the marker popup,
            // so the popup shows only while the gesture lasts.
            highlightValues(null)
        }

        override fun onChartLongPressed(me: MotionEvent?) {

        }

        override fun onChartDoubleTapped(me: MotionEvent?) {

        }

        override fun onChartSingleTapped(me: MotionEvent?) {

        }

        override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {

        }

        override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {

        }

        override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {

        }
    }

    description = null
}

/**
 * Builds a two-line axis label, time above day/month, from a "yyyy-MM-dd HH:mm:ss" string. On a
 * parse failure it prints the stack trace and returns an empty string, which CustomFormatter shows
 * as a blank label because it is not null.
 */
private fun convertDateStoL(str: String): String {

    return try {
        DateTime
            .parse(str, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
            .toString(DateTimeFormat.forPattern("HH:mm\ndd/MM"))
    }
    catch (ex: Exception) {

        ex.printStackTrace()

        ""
    }
}

/**
 * Builds the same two-line label from a "yyyyMMdd" day string. The input has no time of day, so
 * the first line always reads 00:00. A parse failure also yields an empty label.
 */
private fun convertDate2StoL(str: String): String {

    return try {
        DateTime
            .parse(str, DateTimeFormat.forPattern("yyyyMMdd"))
            .toString(DateTimeFormat.forPattern("HH:mm\ndd/MM"))
    }
    catch (ex: Exception) {

        ex.printStackTrace()

        ""
    }
}

/**
 * Replaces the chart data with two series, buy and sell, and redraws. Each point's x is its item's
 * index: item 3 is drawn at x = 3, and its axis label and marker text come from element 3 of the
 * mapped lists.
 */
fun LineChart.setChartData(items: List<GoldRateInfo>) {

    xAxis.valueFormatter = CustomFormatter(
        items.map {
            convertDateStoL(it.updated)
        }
    )

    marker = CustomMarkerView(
        context,
        items.map { it.sell.toFloatFormat() },
        items.map { it.buy.toFloatFormat() },
        items.map {
            // No try here, so an updated value that doesn't match the pattern throws out of
            // setChartData instead of giving a blank label.
            DateTime.parse(it.updated, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
        }
    )

    val dataSets = mutableListOf<ILineDataSet>()

    // Order matters because the when below colours data sets by position: index 0 is buy and index
    // 1 is sell.
    dataSets.add(LineDataSet(
        items.mapIndexed { index, goldRateInfo -> Entry(index.toFloat(), goldRateInfo.buy.toFloatFormat()) }, ""
    ))
    dataSets.add(LineDataSet(
        items.mapIndexed { index, goldRateInfo -> Entry(index.toFloat(), goldRateInfo.sell.toFloatFormat()) }, ""
    ))

    dataSets.forEachIndexed { position, iLineDataSet ->

        if (iLineDataSet is LineDataSet) {

            iLineDataSet.apply {

                lineWidth = 2f
                highLightColor = ContextCompat.getColor(context, R.color.color_EEEFF4)
                setDrawHorizontalHighlightIndicator(false)
                setDrawValues(false)

                when (position) {

                    0 -> {

                        color = ContextCompat.getColor(context, R.color.color_FF7A00)
                    }

                    1 -> {

                        color = ContextCompat.getColor(context, R.color.color_0085FF)
                    }
                }

                // Read after the when has set color, so the point circles take the line colour
                // chosen for this position.
                circleColor = color
                circleHoleColor = color
            }
        }
    }

    data = LineData(dataSets)
    invalidate()
}

/**
 * Currency variant with three series: buy, sell and transfer. Passing the transfer list to the
 * marker makes it show its transfer row.
 */
fun LineChart.setChartCurrencyData(items: List<CurrencyInfo>) {

    xAxis.valueFormatter = CustomFormatter(
        items.map {
            convertDate2StoL(it.day)
        }
    )

    marker = CustomMarkerView(
        context,
        items.map { it.sell.toFloatFormat() },
        items.map { it.buy.toFloatFormat() },
        items.map {

            // As with gold rates, this parse has no catch, so a malformed day string throws here.
            DateTime.parse(it.day, DateTimeFormat.forPattern("yyyyMMdd"))
            },
        items.map { it.transfer.toFloatFormat() }
    )

    val dataSets = mutableListOf<ILineDataSet>()

    dataSets.add(LineDataSet(
        items.mapIndexed { index, currencyInfo -> Entry(index.toFloat(), currencyInfo.buy.toFloatFormat()) }, ""
    ))
    dataSets.add(LineDataSet(
        items.mapIndexed { index, currencyInfo -> Entry(index.toFloat(), currencyInfo.sell.toFloatFormat()) }, ""
    ))
    dataSets.add(LineDataSet(
        items.mapIndexed { index, currencyInfo -> Entry(index.toFloat(), currencyInfo.transfer.toFloatFormat()) }, ""
    ))

    dataSets.forEachIndexed { position, iLineDataSet ->

        if (iLineDataSet is LineDataSet) {

            iLineDataSet.apply {

                lineWidth = 3f
                highLightColor = ContextCompat.getColor(context, R.color.color_EEEFF4)
                setDrawHorizontalHighlightIndicator(false)
                setDrawValues(false)

                when (position) {

                    0 -> {

                        color = ContextCompat.getColor(context, R.color.color_FF7A00)
                    }

                    1 -> {

                        color = ContextCompat.getColor(context, R.color.color_0085FF)
                    }

                    2 -> {

                        // Overrides the shared 3f width, so the transfer line is drawn thinner
                        // than buy and sell.
                        lineWidth = 1f
                        color = ContextCompat.getColor(context, R.color.color_10CDA1)
                    }
                }

                circleColor = color
                circleHoleColor = color
            }
        }
    }

    data = LineData(dataSets)
    invalidate()
}

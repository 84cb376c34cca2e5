// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here:
// turns touches on a chart into highlights and OnChartGestureListener calls. A tap or a drag
// highlights the nearest entry; there is no zoom or pan, so onChartScale and onChartTranslate
// are not called.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public enum ChartGesture { NONE, DRAG, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING }

    private final LineChart chart;
    private final GestureDetector detector;
    private ChartGesture lastGesture = ChartGesture.NONE;

    public ChartTouchListener(LineChart chart) {
        this.chart = chart;
        detector = new GestureDetector(chart.getContext(), this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        OnChartGestureListener l = chart.getOnChartGestureListener();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            lastGesture = ChartGesture.NONE;
            if (l != null) l.onChartGestureStart(event, lastGesture);
        }
        detector.onTouchEvent(event);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && l != null) {
            l.onChartGestureEnd(event, lastGesture);
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        lastGesture = ChartGesture.SINGLE_TAP;
        // Always highlights; the library clears the highlight when the same entry is tapped again.
        chart.highlightNearest(e.getX(), e.getY());
        if (chart.getOnChartGestureListener() != null) chart.getOnChartGestureListener().onChartSingleTapped(e);
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // No zoom happens here; the library zooms in on a double tap when double-tap zoom is on.
        lastGesture = ChartGesture.DOUBLE_TAP;
        if (chart.getOnChartGestureListener() != null) chart.getOnChartGestureListener().onChartDoubleTapped(e);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        lastGesture = ChartGesture.LONG_PRESS;
        if (chart.getOnChartGestureListener() != null) chart.getOnChartGestureListener().onChartLongPressed(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        lastGesture = ChartGesture.DRAG;
        chart.getParent().requestDisallowInterceptTouchEvent(true);
        chart.highlightNearest(e2.getX(), e2.getY());
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        lastGesture = ChartGesture.FLING;
        if (chart.getOnChartGestureListener() != null) chart.getOnChartGestureListener().onChartFling(e1, e2, velocityX, velocityY);
        return true;
    }
}

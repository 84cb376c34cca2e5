// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here:
// maps data values to pixels of the content area and back.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * It maps linearly, without the library's zoom and pan matrices.
 */
public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin, xRange = 1, yMin, yRange = 1;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void setRanges(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xRange = xMax > xMin ? xMax - xMin : 1;
        this.yMin = yMin;
        this.yRange = yMax > yMin ? yMax - yMin : 1;
    }

    public float pixelX(float x) {
        RectF c = viewPortHandler.getContentRect();
        return c.left + (x - xMin) / xRange * c.width();
    }

    public float pixelY(float y) {
        RectF c = viewPortHandler.getContentRect();
        return c.bottom - (y - yMin) / yRange * c.height();
    }

    public float valueX(float pixelX) {
        RectF c = viewPortHandler.getContentRect();
        return xMin + (pixelX - c.left) / c.width() * xRange;
    }
}

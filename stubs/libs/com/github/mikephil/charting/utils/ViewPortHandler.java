// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here:
// the chart's content area (inside the axes and offsets), in pixels.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * It lacks the library's touch matrix for zoom and pan.
 */
public class ViewPortHandler {
    private final RectF content = new RectF();

    public void setContent(float left, float top, float right, float bottom) {
        content.set(left, top, right, bottom);
    }

    public RectF getContentRect() {
        return content;
    }
}

/*
 * Draws a filled right triangle with its right angle at the bottom-right corner. It is white until
 * setColor is called, and ThemeManager.updateTriangleView gives it the page background. The path
 * is rebuilt from the current size on every draw, so it follows resizes without extra allocation.
 */
package com.fenrilor.docbao24h.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A right triangle filling the lower right half of the view (a corner cut over a thumbnail).
 */
public class TriangleShapeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public TriangleShapeView(Context context) {
        this(context, null);
    }

    public TriangleShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        path.reset();
        // For a 100×60 view the corners are (100,0), (100,60) and (0,60), and the long side runs
        // from top right to bottom left.
        path.moveTo(w, 0);
        path.lineTo(w, h);
        path.lineTo(0, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}

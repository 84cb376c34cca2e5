// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here:
// the marker drawn at a highlighted entry. Its content is the given layout, measured and drawn
// onto the chart's canvas (it is not part of the view tree); subclasses fill it in
// refreshContent and place it with getOffsetForDrawingAtPoint.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView {
    private final FrameLayout content;

    public MarkerView(Context context, int layoutResource) {
        content = new FrameLayout(context);
        LayoutInflater.from(context).inflate(layoutResource, content);
        measureAndLayout();
    }

    public <T extends View> T findViewById(int id) {
        return content.findViewById(id);
    }

    public int getWidth() {
        return content.getWidth();
    }

    public int getHeight() {
        return content.getHeight();
    }

    public Resources getResources() {
        return content.getResources();
    }

    /** Called before each draw with the entry it marks; measures the content again. */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    /** By default the marker's bottom centre sits on the point. */
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // The library's default offset is zero (the top-left corner on the point) and is kept
        // inside the chart. Here it is bottom-centre and never clamped.
        return new MPPointF(-getWidth() / 2f, -getHeight());
    }

    /** Draws the marker for the point (posX, posY) of the chart. */
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        content.draw(canvas);
        canvas.restore();
    }

    private void measureAndLayout() {
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
    }
}

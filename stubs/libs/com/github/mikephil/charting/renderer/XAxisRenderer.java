// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here:
// draws the x axis: its line, grid lines and labels. Each label goes through drawLabel, which
// subclasses may override; mAxisLabelPaint holds the axis's typeface, size and colour.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    private final ViewPortHandler viewPortHandler;
    private final XAxis xAxis;
    private final Transformer transformer;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer transformer) {
        this.viewPortHandler = viewPortHandler;
        this.xAxis = xAxis;
        this.transformer = transformer;
        // Axis and grid lines share this fixed grey and 1 dp width, while the library reads each
        // from the axis's own colour and width settings.
        linePaint.setColor(0xFF999999);
        linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    /** Draws the axis for data whose x values run from min to max. */
    public void render(Canvas c, float min, float max) {
        if (xAxis == null || !xAxis.isEnabled() || transformer == null) return;
        RectF content = viewPortHandler.getContentRect();
        // Any position but BOTTOM draws at the top, unlike the library, which also draws
        // both-sided and inside positions.
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float axisY = bottom ? content.bottom : content.top;
        if (xAxis.isDrawAxisLineEnabled()) c.drawLine(content.left, axisY, content.right, axisY, linePaint);
        mAxisLabelPaint.setTypeface(xAxis.getTypeface());
        mAxisLabelPaint.setTextSize(xAxis.getTextSize());
        mAxisLabelPaint.setColor(xAxis.getTextColor());
        float offset = Utils.convertDpToPixel(5f);
        MPPointF anchor = new MPPointF(0.5f, bottom ? 0f : 1f);
        for (float value : xAxis.labelValues(min, max)) {
            float x = transformer.pixelX(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                linePaint.setPathEffect(xAxis.getGridDashPathEffect());
                c.drawLine(x, content.top, x, content.bottom, linePaint);
                linePaint.setPathEffect(null);
            }
            drawLabel(c, xAxis.getValueFormatter().getAxisLabel(value, xAxis), x,
                    bottom ? axisY + offset : axisY - offset, anchor, 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}

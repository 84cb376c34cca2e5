// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here: a
// line chart. It draws its data sets (lines, circles, optional values) inside its axes, the
// left/right y axes with grid lines and labels, and the x axis through its XAxisRenderer; the
// axes' ValueFormatters make the label text. Touches highlight the nearest entry, the marker is
// drawn there, and the OnChartGestureListener hears the gestures (see ChartTouchListener).
// There is no zoom, pan, animation, legend or description.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class LineChart extends View {
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer leftTransformer = new Transformer(viewPortHandler);
    private final Transformer rightTransformer = new Transformer(viewPortHandler);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final DecimalFormat valueFormat = new DecimalFormat("#,##0.##");
    private Description description = new Description();
    private XAxisRenderer xAxisRenderer;
    private float extraLeftOffset, extraTopOffset, extraRightOffset, extraBottomOffset;
    private OnChartGestureListener onChartGestureListener;
    private MarkerView marker;
    private LineData data;
    private Highlight[] highlighted;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, leftTransformer);
        setOnTouchListener(new ChartTouchListener(this));
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? leftTransformer : rightTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public float getExtraLeftOffset() {
        return extraLeftOffset;
    }

    /** In dp, like the other extra offsets. */
    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = offset;
    }

    public float getExtraTopOffset() {
        return extraTopOffset;
    }

    public void setExtraTopOffset(float offset) {
        extraTopOffset = offset;
    }

    public float getExtraRightOffset() {
        return extraRightOffset;
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return onChartGestureListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        onChartGestureListener = listener;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    /** Highlights the given entries; null clears the highlight. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs;
        invalidate();
    }

    /** Highlights the entry nearest to the touched point: nearest in x, then in y. */
    public void highlightNearest(float px, float py) {
        if (data == null) return;
        Highlight best = null;
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSets().size(); i++) {
            for (Entry e : data.getDataSets().get(i).getEntries()) {
                // Every data set is placed with the left transformer, as in drawData. There is no
                // per-set axis dependency here.
                float dx = Math.abs(leftTransformer.pixelX(e.getX()) - px);
                float dy = Math.abs(leftTransformer.pixelY(e.getY()) - py);
                // There is no distance limit, so any touch picks some entry. The library ignores
                // entries beyond its maximum highlight distance.
                if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        if (best != null) highlightValues(new Highlight[]{best});
    }

    /** As the library's Chart measures: 50dp where the layout leaves the size open (wrap_content). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) Utils.convertDpToPixel(50f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        if (xMin > xMax) {
            // The text and colour are fixed here; the library changes them through setNoDataText
            // and setNoDataTextColor.
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(Utils.convertDpToPixel(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // The 10% padding above and below is fixed. The library also defaults to 10% but lets
        // setSpaceTop and setSpaceBottom change it.
        float space = yMax > yMin ? (yMax - yMin) * 0.1f : Math.max(1f, Math.abs(yMax) * 0.1f);
        yMin -= space;
        yMax += space;
        calculateOffsets(yMin, yMax);
        // Both transformers get one range taken from every set, so the left and right axes always
        // match. The library gives each y axis its own range from the data sets bound to it.
        leftTransformer.setRanges(xMin, xMax, yMin, yMax);
        rightTransformer.setRanges(xMin, xMax, yMin, yMax);
        drawYAxis(canvas, axisLeft, yMin, yMax);
        drawYAxis(canvas, axisRight, yMin, yMax);
        if (xAxisRenderer != null) xAxisRenderer.render(canvas, xMin, xMax);
        drawData(canvas);
        drawHighlights(canvas);
    }

    private void calculateOffsets(float yMin, float yMax) {
        float gap = Utils.convertDpToPixel(5f);
        float min = Utils.convertDpToPixel(15f);
        float left = yAxisWidth(axisLeft, yMin, yMax, gap);
        float right = yAxisWidth(axisRight, yMin, yMax, gap);
        float top = 0, bottom = 0;
        if (xAxis.isEnabled()) {
            labelPaint(xAxis);
            float h = paint.getFontMetrics().descent - paint.getFontMetrics().ascent + gap;
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom = h;
            else top = h;
        }
        viewPortHandler.setContent(
                Math.max(min, left + Utils.convertDpToPixel(extraLeftOffset)),
                Math.max(min, top + Utils.convertDpToPixel(extraTopOffset)),
                getWidth() - Math.max(min, right + Utils.convertDpToPixel(extraRightOffset)),
                getHeight() - Math.max(min, bottom + Utils.convertDpToPixel(extraBottomOffset)));
    }

    private float yAxisWidth(YAxis axis, float yMin, float yMax, float gap) {
        if (!axis.isEnabled()) return 0;
        labelPaint(axis);
        float width = 0;
        for (float v : axis.labelValues(yMin, yMax)) {
            width = Math.max(width, paint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return width + 2 * gap;
    }

    private void labelPaint(AxisBase axis) {
        paint.setTypeface(axis.getTypeface());
        paint.setTextSize(axis.getTextSize());
        paint.setColor(axis.getTextColor());
        paint.setStyle(Paint.Style.FILL);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float yMin, float yMax) {
        if (!axis.isEnabled()) return;
        RectF c = viewPortHandler.getContentRect();
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float gap = Utils.convertDpToPixel(5f);
        Transformer t = getTransformer(axis.getAxisDependency());
        paint.setStrokeWidth(Utils.convertDpToPixel(1f));
        for (float v : axis.labelValues(yMin, yMax)) {
            float y = t.pixelY(v);
            if (axis.isDrawGridLinesEnabled()) {
                // Grid lines are always light grey here; the library uses the axis' grid colour,
                // set through setGridColor.
                paint.setColor(Color.LTGRAY);
                paint.setPathEffect(axis.getGridDashPathEffect());
                canvas.drawLine(c.left, y, c.right, y, paint);
                paint.setPathEffect(null);
            }
            labelPaint(axis);
            paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), left ? c.left - gap : c.right + gap,
                    y - (fm.ascent + fm.descent) / 2, paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
        if (axis.isDrawAxisLineEnabled()) {
            // The axis line is always grey. The library's setAxisLineColor and setAxisLineWidth
            // have no counterpart here.
            paint.setColor(Color.GRAY);
            float x = left ? c.left : c.right;
            canvas.drawLine(x, c.top, x, c.bottom, paint);
        }
    }

    private void drawData(Canvas canvas) {
        float radius = Utils.convertDpToPixel(4f);
        for (ILineDataSet s : data.getDataSets()) {
            if (!(s instanceof LineDataSet) || s.getEntries().isEmpty()) continue;
            LineDataSet set = (LineDataSet) s;
            path.reset();
            for (int i = 0; i < set.getEntries().size(); i++) {
                Entry e = set.getEntries().get(i);
                float x = leftTransformer.pixelX(e.getX()), y = leftTransformer.pixelY(e.getY());
                if (i == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            // Value labels are always 9 dp in this stub; the library sizes them with
            // setValueTextSize.
            paint.setTextSize(Utils.convertDpToPixel(9f));
            // Circles are always drawn. The library can turn them off with setDrawCircles and
            // sizes them with setCircleRadius.
            for (Entry e : set.getEntries()) {
                float x = leftTransformer.pixelX(e.getX()), y = leftTransformer.pixelY(e.getY());
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, paint);
                paint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(x, y, radius / 2, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getColor());
                    canvas.drawText(valueFormat.format(e.getY()), x, y - radius * 1.5f, paint);
                }
            }
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void drawHighlights(Canvas canvas) {
        if (highlighted == null) return;
        RectF c = viewPortHandler.getContentRect();
        for (Highlight h : highlighted) {
            if (h == null || h.getDataSetIndex() >= data.getDataSets().size()) continue;
            ILineDataSet s = data.getDataSets().get(h.getDataSetIndex());
            Entry entry = null;
            for (Entry e : s.getEntries()) {
                if (e.getX() == h.getX() && (entry == null || e.getY() == h.getY())) entry = e;
            }
            if (entry == null) continue;
            float x = leftTransformer.pixelX(entry.getX()), y = leftTransformer.pixelY(entry.getY());
            if (s instanceof LineDataSet) {
                LineDataSet set = (LineDataSet) s;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(Utils.convertDpToPixel(1f));
                paint.setColor(set.getHighLightColor());
                canvas.drawLine(x, c.top, x, c.bottom, paint);
                if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(c.left, y, c.right, y, paint);
                paint.setStyle(Paint.Style.FILL);
            }
            // Drawn whenever a marker is set; the library also checks isDrawMarkersEnabled.
            if (marker != null) {
                marker.refreshContent(entry, h);
                marker.draw(canvas, x, y);
            }
        }
    }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here:
// an axis: its line, grid lines, label formatter and the step between labels.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private DashPathEffect gridDashEffect;
    private boolean granularityEnabled;
    private ValueFormatter valueFormatter = new ValueFormatter();

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashEffect;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    /** With granularity on, labels stay on whole steps. */
    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter != null ? valueFormatter : new ValueFormatter();
    }

    /** The values to put labels (and grid lines) at: about six, on round steps. */
    public float[] labelValues(float min, float max) {
        // The step is a fifth of the range, rounded up to 1, 2, 5 or 10 times a power of ten. The
        // library's setLabelCount and setGranularity, which set the label count and the least
        // step, have no counterpart here.
        double step = (max - min) / 5;
        if (step <= 0) return new float[]{min};
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double r = step / magnitude;
        step = (r > 5 ? 10 : r > 2 ? 5 : r > 1 ? 2 : 1) * magnitude;
        if (granularityEnabled) step = Math.max(1, Math.ceil(step));
        double first = Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step + 1e-6) + 1;
        float[] values = new float[Math.max(0, n)];
        for (int i = 0; i < values.length; i++) values[i] = (float) (first + i * step);
        return values;
    }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here:
// turns axis values into label text; subclasses override getAxisLabel.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public class ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("#,##0.##");

    /**
     * The library's base class returns String.valueOf(value).
     */
    public String getAxisLabel(float value, AxisBase axis) {
        return format.format(value);
    }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here:
// a data set a LineChart can draw.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getEntries();
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here:
// the chart's description. The stand-in draws no description.
package com.github.mikephil.charting.components;

/**
 * Lacks the library's setText.
 */
public class Description extends ComponentBase {
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here:
// the legend's form. The stand-in draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /**
     * Lacks the library's CIRCLE and LINE forms.
     */
    public enum LegendForm { NONE, SQUARE }

    private LegendForm form = LegendForm.SQUARE;

    public LegendForm getForm() {
        return form;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }
}

// Stand-in for MPAndroidChart (not the real library): a chart legend that keeps the custom entries
// it is given; the drawing settings are accepted and ignored.
package com.github.mikephil.charting.components;

public class Legend {
    private LegendEntry[] entries = new LegendEntry[0];

    public enum LegendForm {
        CIRCLE
    }

    public void setCustom(LegendEntry[] entries) {
        this.entries = entries;
    }

    public LegendEntry[] getEntries() {
        return entries;
    }

    public void setWordWrapEnabled(boolean enabled) {
    }

    public void setEnabled(boolean enabled) {
    }

    public void setForm(LegendForm form) {
    }
}

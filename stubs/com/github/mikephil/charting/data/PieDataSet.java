// Stand-in for MPAndroidChart (not the real library): the slices of a pie chart; the drawing
// settings are accepted and ignored.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition {
        OUTSIDE_SLICE
    }

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setSliceSpace(float spaceDp) {
    }

    public void setYValuePosition(ValuePosition position) {
    }
}

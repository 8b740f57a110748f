// Stand-in for MPAndroidChart (not the real library): the chart description text, never drawn.
package com.github.mikephil.charting.components;

public class Description {
    public void setEnabled(boolean enabled) {
    }
}

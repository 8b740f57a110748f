// Stand-in for MPAndroidChart (not the real library): the chart's drawing area; nothing is drawn,
// so it holds nothing.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}

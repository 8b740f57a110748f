/*
 * Formats chart value labels as currency through Utils.myFormatCurrency, using the stored context.
 */
package com.fenravex.projetdam_09;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class MyMpChartValueFormatter implements IValueFormatter {
    private DecimalFormat mFormat;
    private Context context;

    public MyMpChartValueFormatter(Context context) {
        this.context=context;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

        // Only the value is used; the entry, data set index and viewport are ignored.
        return Utils.myFormatCurrency(context,value);
    }
}

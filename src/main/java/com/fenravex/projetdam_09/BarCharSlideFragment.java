/*
 * Draws a bar chart of the total expense amount per category, one bar per row of the cursor from
 * StatisticData. Each row's name becomes both an x-axis label and a custom legend entry. The bar,
 * the legend circle and the colour all use the row index, which keeps the three aligned. With no
 * data the chart is drawn with no bars.
 */
package com.fenravex.projetdam_09;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;

public class BarCharSlideFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup chartBarLayout = (ViewGroup) inflater.inflate(R.layout.bar_chart_graphic,container,false);
        BarChart barChart = chartBarLayout.findViewById(R.id.barChartStats);
        ArrayList<BarEntry> entries = new ArrayList<>();
        StatisticData statisticData = new StatisticData(getActivity());
        Cursor cursor = statisticData.getTotalExpensesAmountByCategory();
        // Null when there is no expense: the chart is then drawn empty.
        if (cursor == null) cursor = new MatrixCursor(new String[0]);
        ArrayList<String> labelsList = new ArrayList<>();
        // Sized from the cursor, so there is one legend entry and one colour per row; with no rows
        // both arrays are empty.
        LegendEntry[] legendEntries = new LegendEntry[cursor.getCount()];
        int[] colors = new int[cursor.getCount()];
        if (cursor != null && cursor.getCount() > 0) {
            // Colour i of this resource goes to row i; it replaces the zero-filled array only when
            // rows exist.
            colors = getContext().getResources().getIntArray(R.array.my_colors);

            if (cursor.moveToFirst()) {
                int i = 0;
                do {
                    // Column 1 is read as the category name and column 2 as its total.
                    labelsList.add(cursor.getString(1));

                    legendEntries[i] = new LegendEntry(cursor.getString(1), Legend.LegendForm.CIRCLE, 10, 2, null, colors[i]);
                    // x is the row index, which IndexAxisValueFormatter turns back into the label
                    // at that index of labelsList.
                    entries.add(new BarEntry(i, cursor.getFloat(2)));
                    i++;
                } while (cursor.moveToNext());
            }
        }
        // The cursor is closed once its rows are copied; from here the chart works only from the
        // lists.
        cursor.close();
        barChart.animateY(600);
        BarDataSet dataSet = new BarDataSet(entries, getString(R.string.cat));
        dataSet.setValueTextSize(9f);
        dataSet.setValueTextColor(Color.BLACK);
        dataSet.setColors(colors);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        barChart.getLegend().setEnabled(true);
        barChart.setFitBars(true);
        barChart.getXAxis().setDrawLabels(true);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getXAxis().setCenterAxisLabels(false);
        barChart.getXAxis().setDrawGridLines(false);
        // Granularity 1 keeps one axis label per bar, so no label is drawn between bars.
        barChart.getXAxis().setGranularity(1f);
        barChart.getXAxis().setGranularityEnabled(true);
        barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labelsList));
        barChart.getXAxis().setLabelRotationAngle(90f);


        BarData barData = new BarData(dataSet);
        barChart.setData(barData);
        Legend legend = barChart.getLegend();
        // The custom entries replace the legend the library would build from the single data set.
        legend.setCustom(legendEntries);
        legend.setWordWrapEnabled(true);
        barChart.animateXY(500, 800);
        barChart.invalidate();
        return chartBarLayout;
    }
}

/*
 * Fragment that draws a pie chart of total expenses per category from StatisticData, with each
 * slice shown as its percentage of the sum. onCreateView configures the chart, turns each cursor
 * row into an entry, and closes the cursor. Only then does it set the data and redraw.
 */
package com.fenravex.projetdam_09;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;

public class PieChartSlideFragment extends Fragment {
    /**
     * Kept so that getView returns the inflated layout; it is null until onCreateView runs.
     */
    ViewGroup rootView;
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = (ViewGroup) inflater.inflate(R.layout.pie_chart_graphics,container,false);
        PieChart chart = rootView.findViewById(R.id.mPieChartAnalytic1);
        chart.setRotationEnabled(true);
        // With percent values on, entries of 30 and 70 show as 30% and 70%, formatted by the
        // PercentFormatter set below.
        chart.setUsePercentValues(true);
        chart.setHoleColor(Color.BLUE);
        chart.setCenterTextColor(Color.BLACK);
        chart.setDrawSlicesUnderHole(false);
        chart.setHoleColor(Color.WHITE);
        chart.setHoleRadius(50f);
        chart.setTransparentCircleRadius(57f);
        chart.setExtraOffsets(5,10,5,5);
        chart.setDragDecelerationFrictionCoef(0.9f);
        // This call replaces the 57 set above, so the transparent ring is drawn at radius 61.
        chart.setTransparentCircleRadius(61f);
        chart.setHoleColor(Color.WHITE);
        chart.setCenterTextSize(30);
        chart.getLegend().setWordWrapEnabled(true);
        ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();
        StatisticData statisticData = new StatisticData(getActivity());
        Cursor cursor = statisticData.getTotalExpensesAmountByCategory();
        // Null when there is no expense: the chart is then drawn empty.
        if (cursor == null) cursor = new MatrixCursor(new String[0]);
        // PieDataSet reuses colors by index modulo their count when there are more slices than
        // colors.
        int [] mesCouleurs = getContext().getResources().getIntArray(R.array.my_colors);
        // moveToFirst returns false on an empty cursor, so no entry is added; column 2 is the
        // slice value and column 1 its label.
        if (cursor != null && cursor.getCount()>0){
            for (boolean loop = cursor.moveToFirst(); loop; loop = cursor.moveToNext()){
                yValues.add(new PieEntry(cursor.getFloat(2), cursor.getString(1)));
            }
        }
        cursor.close();
        chart.animateY(600);
        PieDataSet dataSet = new PieDataSet(yValues,null);
        chart.getDescription().setEnabled(false);
        // Slice labels are hidden, so category names appear only in the legend.
        chart.setDrawSliceText(false);
        dataSet.setSliceSpace(2f);
        dataSet.setValueTextSize(15f);
        dataSet.setValueTextColor(Color.WHITE);
        dataSet.setColors(mesCouleurs);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        chart.getLegend().setForm(Legend.LegendForm.CIRCLE);

        PieData data = new PieData(dataSet);
        data.setValueTextColor(Color.BLACK);
        data.setValueFormatter(new PercentFormatter(chart));
        chart.setUsePercentValues(true);
        chart.setData(data);
        chart.invalidate();

        return rootView;
    }

    @Override
    public View getView() {
        return rootView;
    }
}

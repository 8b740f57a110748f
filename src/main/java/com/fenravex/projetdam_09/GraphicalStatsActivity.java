/*
 * Shows the user's expenses by category for a chosen recent period, as a bar chart and as a pie
 * chart, with a native ad and a banner ad. onCreate only binds the views and sets the window
 * transitions, while onResume rebuilds the ads and the period spinner each time the screen
 * returns. Picking a period in the spinner computes a start time and reruns both chart builders.
 * Each builder opens its own category totals cursor from StatisticData, reads column 1 as the
 * category name and column 2 as the amount, and then closes the cursor and the database.
 */
package com.fenravex.projetdam_09;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.fenravex.projetdam_09.interfaces.NativeAdInterface;
import com.fenravex.projetdam_09.utils.AdsManager;

import java.util.ArrayList;
import java.util.Calendar;

import org.joda.time.DateTime;

public class GraphicalStatsActivity extends MyBaseActivity {

    /**
     * Both charts are bound once in onCreate and refilled on every period selection.
     */
    private BarChart barChart;
    private PieChart pieChart;

    private Calendar myCalendar;
    /**
     * Kept so the previous native ad can be destroyed when a new one arrives and again in
     * onDestroy.
     */
    private NativeAd nativeAd;
    private AdView mAdView;

    private Spinner spPeriodList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graphical_stats);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.expenses_title));

        // Slide transitions exist only from Lollipop on, so older devices open the screen without
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Slide slideEnter = new Slide(Gravity.BOTTOM);
            getWindow().setEnterTransition(slideEnter);

            Slide slideExit = new Slide(Gravity.RIGHT);
            getWindow().setReturnTransition(slideExit);
        }

        barChart = findViewById(R.id.barChartStats);
        pieChart = findViewById(R.id.mPieChartStats);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so the period labels follow the current day, and each call puts
        // a new AdView in place of the last one.
        super.onResume();
        setupAds();
        initSpPeriodsList();
    }

    private void initSpPeriodsList() {
        spPeriodList = findViewById(R.id.spPeriodList);
        ArrayList<String> periodList = new ArrayList<>();
        // Each start date is midnight today minus N days. For example, at 14:00 on the 20th, the
        // week label starts at the 13th.
        String lastWeek = Utils.myDateFormat(DateTime.now().withTimeAtStartOfDay().minusDays(7).getMillis());
        String last15Days = Utils.myDateFormat(DateTime.now().withTimeAtStartOfDay().minusDays(15).getMillis());
        String last30days = Utils.myDateFormat(DateTime.now().withTimeAtStartOfDay().minusDays(30).getMillis());

        periodList.add(getString(R.string.lastweek) + ": " + lastWeek + " - " +
                Utils.myDateFormat(System.currentTimeMillis()));
        periodList.add(getString(R.string.last15days) + ": " + last15Days + " - " +
                Utils.myDateFormat(System.currentTimeMillis()));
        periodList.add(getString(R.string.last30days) + ": " + last30days + " - " +
                Utils.myDateFormat(System.currentTimeMillis()));

        // Spinner positions 0, 1 and 2 follow the insertion order above, and onItemSelected relies
        // on that to choose 7, 15 or 30 days.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_white_active, R.id.spinnerText, periodList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_element);

        spPeriodList.setAdapter(dataAdapter);
        spPeriodList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                long dateFrom;

                // All three cases use the same end time, now, so only the start differs. Any
                // position outside 0 to 2 leaves both charts unchanged.
                switch (i) {
                    case 0:
                        dateFrom = DateTime.now().withTimeAtStartOfDay().minusDays(7).getMillis();
                        initBarChartStats(dateFrom, System.currentTimeMillis());
                        initPieChartStats(dateFrom, System.currentTimeMillis());
                        break;
                    case 1:
                        dateFrom = DateTime.now().withTimeAtStartOfDay().minusDays(15).getMillis();
                        initBarChartStats(dateFrom, System.currentTimeMillis());
                        initPieChartStats(dateFrom, System.currentTimeMillis());
                        break;
                    case 2:
                        dateFrom = DateTime.now().withTimeAtStartOfDay().minusDays(30).getMillis();
                        initBarChartStats(dateFrom, System.currentTimeMillis());
                        initPieChartStats(dateFrom, System.currentTimeMillis());
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    private void initBarChartStats(long dateFrom, long dateTill) {

        ArrayList<BarEntry> data = new ArrayList<>();

        StatisticData statisticData = new StatisticData(this);
        // The cursor is closed below before the database is closed, and that order holds in both
        // chart builders.
        Cursor catList = statisticData.getTotalExpensesAmountByCategory(dateFrom, dateTill);
        // Null when no expense falls in the range: the chart is then drawn empty.
        if (catList == null) catList = new MatrixCursor(new String[0]);

        ArrayList<String> xlabels = new ArrayList<>();
        // Both arrays are sized to the row count, which is 0 for the empty substitute cursor, so
        // an empty period gives no labels and no legend.
        LegendEntry[] legend = new LegendEntry[catList.getCount()];
        int colors[] = new int[catList.getCount()];


        if (catList != null && catList.getCount() > 0) {
            // Colors are taken by row index, so bar i, its legend entry and its label all share
            // colors[i] and xlabels[i].
            colors = getResources().getIntArray(R.array.my_colors);
            int i = 0;
            if (catList.moveToFirst()) {
                do {

                    xlabels.add(catList.getString(1));
                    legend[i] = new LegendEntry(catList.getString(1), Legend.LegendForm.CIRCLE, 10, 2, null, colors[i]);
                    // The x value is the row index, which lets IndexAxisValueFormatter map x = 2
                    // back to xlabels.get(2).
                    data.add(new BarEntry(i, catList.getFloat(2)));
                    i++;
                } while (catList.moveToNext());
            }
        }
        catList.close();

        StatisticData.closeDataBase();

        barChart.animateY(600);
        BarDataSet barDataSet = new BarDataSet(data, getString(R.string.cat));
        barDataSet.setValueTextSize(9);
        barDataSet.setValueTextColor(Color.BLACK);
        barDataSet.setColors(colors);

        Legend chartLegend = barChart.getLegend();
        // A custom legend replaces the single data-set entry with one circle per category, in the
        // bar colors.
        chartLegend.setCustom(legend);
        chartLegend.setWordWrapEnabled(true);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        barChart.getLegend().setEnabled(true);
        barChart.setFitBars(true); // make the x-axis fit exactly all bars
        barChart.getXAxis().setDrawLabels(true);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getXAxis().setCenterAxisLabels(false);
        barChart.getXAxis().setDrawGridLines(false);
        // A granularity of 1 keeps the axis from labelling fractional x values, so each bar gets
        // exactly one label.
        barChart.getXAxis().setGranularity(1f);
        barChart.getXAxis().setGranularityEnabled(true);
        IndexAxisValueFormatter axisValueFormatter = new IndexAxisValueFormatter(xlabels);
        barChart.getXAxis().setValueFormatter(axisValueFormatter);
        barChart.getXAxis().setLabelRotationAngle(90f);

        BarData barData = new BarData(barDataSet);
        barChart.setData(barData); // set the data and list of lables into chart
        // This animation is started after setData and supersedes the animateY call made before the
        // data was set.
        barChart.animateXY(500, 800);

    }

    private void initPieChartStats(long dateFrom, long dateTill) {
        pieChart.setRotationEnabled(true);

        // Percent mode makes slice values shares of the total: amounts of 30 and 70 are shown as
        // 30% and 70%.
        pieChart.setUsePercentValues(true);
        pieChart.setHoleColor(Color.BLUE);
        pieChart.setCenterTextColor(Color.BLACK);
        pieChart.setDrawSlicesUnderHole(false);
        // setHoleColor is called three times in this method, and the last call decides the colour,
        // so the hole ends up white. In the same way, the later transparent circle radius of 61 is
        // the one kept.
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setHoleRadius(50.0f);
        pieChart.setTransparentCircleRadius(57.0f);

        pieChart.setExtraOffsets(5, 10, 5, 5);
        pieChart.setDragDecelerationFrictionCoef(0.9f);

        pieChart.setTransparentCircleRadius(61f);

        pieChart.setHoleColor(Color.WHITE);
        pieChart.setCenterTextSize(30);
        pieChart.getLegend().setWordWrapEnabled(true);


        ArrayList<PieEntry> pieEntries = new ArrayList<>();

        StatisticData statisticData = new StatisticData(this);
        Cursor catList = statisticData.getTotalExpensesAmountByCategory(dateFrom, dateTill);
        // Null when no expense falls in the range: the chart is then drawn empty.
        if (catList == null) catList = new MatrixCursor(new String[0]);
        Log.d("GraphicalStats", "initPieChartStats: " + catList.getCount());
        // Unlike the bar chart, the palette is loaded whatever the row count, and the data set
        // cycles through it.
        int colors[] = getResources().getIntArray(R.array.my_colors);

        if (catList != null && catList.getCount() > 0) {
            if (catList.moveToFirst()) {
                do {
                    // The category name becomes the entry label, which feeds the legend, because
                    // slice text is turned off below.
                    pieEntries.add(new PieEntry(catList.getFloat(2), catList.getString(1)));
                } while (catList.moveToNext());
            }
        }
        catList.close();
        StatisticData.closeDataBase();

        pieChart.animateY(600);
        PieDataSet dataSet = new PieDataSet(pieEntries, null);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawSliceText(false);
        dataSet.setSliceSpace(2f);
        dataSet.setValueTextSize(15f);
        dataSet.setValueTextColor(Color.WHITE);
        dataSet.setColors(colors);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        data.setValueTextColor(Color.BLACK);
        // PercentFormatter is given the chart so it can add the percent sign while percent mode is
        // on.
        data.setValueFormatter(new PercentFormatter(pieChart));
        pieChart.setUsePercentValues(true);
        pieChart.setData(data);
        pieChart.invalidate();
    }


    private void setupAds() {
        // The callback fires later, and each new ad destroys the one kept before it, so only one
        // native ad is held at a time.
        AdsManager.loadNativeAd(this, new NativeAdInterface() {

            @Override
            public void onNativeAdReady(NativeAd nativeAd) {
                Log.d("TAG", "onNativeAdReady: " + nativeAd);
                if (GraphicalStatsActivity.this.nativeAd != null) GraphicalStatsActivity.this.nativeAd.destroy();
                GraphicalStatsActivity.this.nativeAd = nativeAd;
            }
        });

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        Log.d("TAG", "onStart: " + adContainerView);
        // The banner is added only when the layout has a container, so a layout without one simply
        // shows no banner.
        if (adContainerView != null) {
            // The banner of the last resume is destroyed and replaced, so only one shows.
            if (mAdView != null) mAdView.destroy();
            adContainerView.removeAllViews();
            // Set the ad unit ID and add it to the view.
            mAdView = new AdView(this);
            // The AdView gets its unit id before it is attached and loaded, since the load needs
            // it.
            mAdView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));

            adContainerView.addView(mAdView);
            AdsManager.loadBanner(this, mAdView);
        }
    }


    @Override
    protected void onDestroy() {
        // Ads are destroyed here and the references released before the base class teardown, and
        // the inherited interstitial reference is cleared as well.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (mAdView != null) mAdView.destroy();
        mInterstitialAd=null;
        super.onDestroy();
    }
}

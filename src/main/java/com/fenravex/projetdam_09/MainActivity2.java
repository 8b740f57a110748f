/*
 * Lists the expenses of a chosen recent period and shows their total. onCreate binds a
 * RecyclerView to listExpenses through ExpenseAdapter and sets up the add-expense button. onResume
 * rebuilds the period spinner with three ranges, each running from the start of a day 7, 15 or 30
 * days back up to now, and reloads the ads. Picking a period clears the shared list, refills it
 * and totalExpenses from a StatisticData cursor in loadExpensesData, then refreshes the adapter,
 * the total label and the empty-list message. Deleting a row in the adapter runs the same
 * selection again.
 */
package com.fenravex.projetdam_09;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenravex.projetdam_09.interfaces.NativeAdInterface;
import com.fenravex.projetdam_09.utils.AdsManager;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class MainActivity2 extends MyBaseActivity {

    /**
     * The same list object is held by the adapter, so rows added here appear once
     * notifyDataSetChanged is called. It is cleared before each load because loadExpensesData only
     * appends.
     */
    private ArrayList<DepenseItem> listExpenses;
    private AdView mAdView;
    private RecyclerView rvList;
    private RecyclerView.LayoutManager mLayoutManager;
    private ExpenseAdapter rvAdapter;
    private FloatingActionButton fabAddNewExpense;
    /**
     * Sum of the amounts in the current period; loadExpensesData resets it to 0 before adding.
     */
    private float totalExpenses;
    private ProgressBar progressBar;
    private Spinner spPeriodList;
    private TextView tvTotalExpenses;
    private TextView tvNoResult;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        setContentView(R.layout.activity_main2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.app_name));
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Slide slideEnter = new Slide(Gravity.BOTTOM);
            getWindow().setEnterTransition(slideEnter);
            Slide slideExit = new Slide(Gravity.RIGHT);
            getWindow().setReturnTransition(slideExit);
        }
        progressBar = findViewById(R.id.progressBar);
        fabAddNewExpense = findViewById(R.id.fabAddNewExpense);
       tvTotalExpenses = findViewById(R.id.tvTotal);
        // Uses fabAddNewExpense, so the button must be looked up before this call.
        initFab();
        tvNoResult = findViewById(R.id.tvNoResult);
        listExpenses = new ArrayList<>();
        rvList = findViewById(R.id.rvListExpenses);
        rvList.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvAdapter = new ExpenseAdapter(this, listExpenses);
        rvList.setAdapter(rvAdapter);

        // A deleted row changes the total and may leave the list empty: the period is reloaded.
        rvAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                // Runs the current period's query again through the spinner's own listener. The
                // listener never reads the view or id, so null and 0 are passed. It uses
                // spPeriodList, which is only set in onResume.
                spPeriodList.getOnItemSelectedListener().onItemSelected(spPeriodList, null, spPeriodList.getSelectedItemPosition(), 0);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        setupAds();
        // The spinner is rebuilt on each resume, so its date labels follow the current day and the
        // list reloads after returning from the add-expense screen.
        initSpPeriodsList();
    }

    /**
     * Initialize the spinner with the different periods to filter expenses by dates
     */
    private void initSpPeriodsList() {
        spPeriodList = findViewById(R.id.spPeriodList);
        ArrayList<String> periodList = new ArrayList<>();
        // The labels use the same start dates as the queries below: midnight 7, 15 or 30 days
        // back, shown next to today's date as the end.
        String lastWeekDate = Utils.myDateFormat(DateTime.now().withTimeAtStartOfDay().minusDays(7).getMillis());
        String last15DaysDate = Utils.myDateFormat(DateTime.now().withTimeAtStartOfDay().minusDays(15).getMillis());
        String last30DaysDate = Utils.myDateFormat(DateTime.now().withTimeAtStartOfDay().minusDays(30).getMillis());

        periodList.add(getString(R.string.lastweek) + ": " + lastWeekDate + " - " + Utils.myDateFormat(System.currentTimeMillis()));
        periodList.add(getString(R.string.last15days) + ": " + last15DaysDate + " - " + Utils.myDateFormat(System.currentTimeMillis()));
        periodList.add(getString(R.string.last30days) + ": " + last30DaysDate + " - " + Utils.myDateFormat(System.currentTimeMillis()));

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_white_active, R.id.spinnerText, periodList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_element);
        spPeriodList.setAdapter(dataAdapter);
        spPeriodList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Clearing first keeps rows from the previous period out of the list.
                listExpenses.clear();
                switch (position) {
                    case 0:


                        // The start is midnight seven days back and the end is the current
                        // instant. Example: at 14:00 on the 20th, the range runs from 00:00 on the
                        // 13th to 14:00 on the 20th.
                        long startLastWeek = DateTime.now().withTimeAtStartOfDay().minusDays(7).getMillis();

                        loadExpensesData(startLastWeek, System.currentTimeMillis());
                        break;
                    case 1:

                        long startLast15Days = DateTime.now().withTimeAtStartOfDay().minusDays(15).getMillis();

                        loadExpensesData(startLast15Days, System.currentTimeMillis());
                        break;
                    case 2:
                        long startLast30Days = DateTime.now().withTimeAtStartOfDay().minusDays(30).getMillis();
                        loadExpensesData(startLast30Days, System.currentTimeMillis());
                        // The log shows the list size once the 30-day load is finished.
                        Log.d("TAG", "onItemSelected: " + listExpenses.size());
                        break;
                    default:
                        break;

                }
                rvAdapter.notifyDataSetChanged(); //refresh dataset in the adapter
                tvTotalExpenses.setText(Utils.myFormatCurrency(MainActivity2.this, totalExpenses)); //update total expenses
                // An empty period hides the list and shows the "no result" text; otherwise the
                // reverse.
                if (listExpenses.isEmpty()) {
                    rvList.setVisibility(View.GONE);
                    tvNoResult.setVisibility(View.VISIBLE);
                } else {
                    rvList.setVisibility(View.VISIBLE);
                    tvNoResult.setVisibility(View.GONE);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    //init fab button
    private void initFab() {
        fabAddNewExpense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent intent = new Intent(MainActivity2.this, AjoutDepnse.class);
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(MainActivity2.this, null);
                    // start the new activity
                    startActivity(intent, options.toBundle());
                } else {
                    startActivity(intent);
                }

            }
        });

    }

    /**
     * Fetch the list of expenses of a specific period
     *
     * @param start: start date in miliseconds
     * @param end:   end date in miliseconds
     */
    private void loadExpensesData(long start, long end) {
        // A new StatisticData is made for each load, and the database is closed through the static
        // call at the end.
        StatisticData data = new StatisticData(this);

        Cursor cursor = data.getExpensesPerPeriod(start, end);
        this.totalExpenses = 0;
        // A null or empty cursor adds no rows and leaves the total at 0, so the empty-list message
        // appears.
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    totalExpenses += cursor.getFloat(cursor.getColumnIndex("amount"));
                    // The category name is looked up from the row's category id, and the icon is
                    // then found from that name.
                    String categoryName = ListeCategories.getCategoryName(this, cursor.getInt(cursor.getColumnIndex("categories_id")));
                    int imageCat = ListeCategories.getImageId(this, categoryName);
                    // The row id is read from column 0. The amount is read as a float for the
                    // total and parsed from its string form for the item.
                    listExpenses.add(new DepenseItem(cursor.getInt(0), imageCat, cursor.getString(cursor.getColumnIndex("description")),
                            cursor.getLong(cursor.getColumnIndex("date")), Float.parseFloat(cursor.getString(cursor.getColumnIndex("amount"))), categoryName));
                } while (cursor.moveToNext());
            }
        }
        // The cursor is closed before the database so that nothing still reads from the database
        // when it closes.
        if (cursor != null) cursor.close();
        StatisticData.closeDataBase();
    }

    private void setupAds() {
        // Same as the home screen: each resume requests a native ad, and the callback destroys the
        // previous one before keeping the new one.
        AdsManager.loadNativeAd(this, new NativeAdInterface() {
            @Override
            public void onNativeAdReady(NativeAd ad) {
                Log.d("TAG", "onNativeAdReady: " + ad);
                if (nativeAd != null) nativeAd.destroy();
                nativeAd = ad;
            }
        });

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        Log.d("TAG", "onStart: " + adContainerView);
        // Without this container in the layout, no banner is created.
        if (adContainerView != null) {
            // The banner of the last resume is destroyed and replaced, so only one shows.
            if (mAdView != null) mAdView.destroy();
            adContainerView.removeAllViews();
            AdView adView = new AdView(this);
            mAdView = adView;
            adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
            adContainerView.addView(adView);
            AdsManager.loadBanner(this, adView);
        }
    }

    @Override
    protected void onDestroy() {
        // This screen releases the native ad only here, along with the banner, so the ad from the
        // last resume lives until the screen is destroyed.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (mAdView != null) mAdView.destroy();
        mInterstitialAd = null;

        super.onDestroy();
    }
}

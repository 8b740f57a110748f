package com.fenravex.projetdam_09;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;


import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.fenravex.projetdam_09.interfaces.NativeAdInterface;
import com.fenravex.projetdam_09.utils.AdsManager;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Shows overall totals and a list whose items open StatDetails with a "type" chosen by position.
 */
public class Stats extends MyBaseActivity {

    private final Calendar myCalendar = Calendar.getInstance();
    private ArrayList<ArrayList<String>> listMinValues, listMaxValues;
    private Calendar now = Calendar.getInstance();
    private float totalDepPeriod = 0f, totalDepCat = 0f, moyJours = 0f, totalExpenses = 0.00f, totalIncome = 0.00f;
    private ListView listStats;
    private NativeAd nativeAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise this call throws.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        setContentView(R.layout.activity_stats);

        setSupportActionBar(findViewById(R.id.tool_bar_stats));
        getSupportActionBar().setTitle(getString(R.string.stat));


        TextView expenses = findViewById(R.id.tvStatTotalExpenses);
        TextView income = findViewById(R.id.tvStatTotalIncome);

        // Each total uses a new StatisticData. getTotalExpensesAmount closes the shared database,
        // and the next query opens it again.
        expenses.setText(Utils.myFormatCurrency(this, new StatisticData(this).getTotalExpensesAmount()));
        income.setText(Utils.myFormatCurrency(this, new StatisticData(this).getTotalIncome()));

        // Item positions follow the order of listOfStatEntries, and the switch below depends on
        // that order.
        listStats = findViewById(R.id.listStats);
        // uses the string array listOfStatEntries
        ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(this,
                R.layout.main_list_item, R.id.label, getResources().getStringArray(R.array.listOfStatEntries));

        //the adapter is set
        listStats.setAdapter(listAdapter);
        //when clicked an item Intent is fired with the data. The StatDetails decides what to display
        listStats.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // get the click on the  ListView
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // creates and fires the intent
                Intent intent = new Intent(Stats.this, StatDetails.class);
                // checks the position of the chosen item on the list
                switch (position) {
                    case 0:
                        // expenses par période
                        intent.putExtra("type", "perPeriodStats");
                        break;
                    case 1:
                        // expenses par catégories
                        intent.putExtra("type", "byCategory");
                        break;
                    case 2:
                        // Total des dépenses par jour
                        intent.putExtra("type", "totalExpenesPerDay");
                        break;
                    case 3:
                        // Moyen des dépenses par jour
                        intent.putExtra("type", "byAvgPerDay");
                        break;
                    case 4:
                        // Jours avec la dépense minimale
                        intent.putExtra("type", "minExpensePerDay");
                        break;
                    case 5:
                        // Jours avec les dépenses maximales
                        intent.putExtra("type", "maxExpensePerDay");
                        break;
                    case 6:
                        // liste des opérations originales
                        intent.putExtra("type", "transactions");
                        break;
                    // la position 7 est pour les stats graphiques


                    case 7:
                        intent.putExtra("type", "graphicalStats");
                        break;
                }
                // Runs for every position. A position with no matching case starts StatDetails
                // without a "type" extra.
                startActivity(intent);
                Log.d("TAG", "onItemClick:  " + position);

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Always shows whatever the base class added to the menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Reports every item as handled, whatever the base class returned.
        return true;
    }

    private void setupAds() {
        // The native ad is only stored here. The banner is created only when the layout has an ad
        // container.
        AdsManager.loadNativeAd(this, new NativeAdInterface() {
            @Override
            public void onNativeAdReady(NativeAd ad) {
                Log.d("TAG", "onNativeAdReady: " + ad);
                if (nativeAd != null) nativeAd.destroy();
                nativeAd = ad;
            }
        });
        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        Log.d("TAG", "onStart: " + adContainer);
        if (adContainer != null) {
            // The banner of the last resume is destroyed and replaced, so only one shows.
            if (mAdView != null) mAdView.destroy();
            adContainer.removeAllViews();
            AdView adView = new AdView(this);
            mAdView = adView;
            adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
            adContainer.addView(adView);
            AdsManager.loadBanner(this, adView);
        }
    }

    @Override
    protected void onResume() {
        // Called on every resume, so the ads load again each time the screen returns to the front.
        setupAds();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Drops the ad references so they are not held after the activity is destroyed.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (mAdView != null) mAdView.destroy();
        mInterstitialAd = null;
        super.onDestroy();
    }
}

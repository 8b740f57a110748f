package com.fenravex.projetdam_09;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.fenravex.projetdam_09.interfaces.NativeAdInterface;
import com.fenravex.projetdam_09.utils.AdsManager;

import java.util.ArrayList;

/**
 * Expenses of one category (extra "cat"), newest first, ten at a time: the next ten are loaded
 * when the last row shows. Also shows the category's total and the total income.
 */
public class Depenses extends MyBaseActivity {

    private static final int PAGE_SIZE = 10;

    private int catId;
    private ArrayList<DepenseItem> listExpenses;
    private RecyclerView rvList;
    private LinearLayoutManager mLayoutManager;
    private ExpenseAdapter rvAdapter;
    private TextView tvTotalExpenses, tvTotalIncome, tvNoResult;
    private LinearLayout llNoResult;
    /**
     * Set when a page came back with fewer than PAGE_SIZE rows, so there is nothing more to load.
     */
    private boolean allLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate requests the content transitions feature, so it must run before
        // setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_depenses);

        catId = getIntent().getIntExtra("cat", 0);

        Toolbar toolbar = findViewById(R.id.tool_bar_dep);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(ListeCategories.getCategoryName(this, catId));

        tvTotalExpenses = findViewById(R.id.tvExpensesTotalExpenses);
        tvTotalIncome = findViewById(R.id.tvExpensesTotalIncome);
        tvNoResult = findViewById(R.id.tvNoResult);
        llNoResult = findViewById(R.id.llNoResult);

        listExpenses = new ArrayList<>();
        rvList = findViewById(R.id.rvListExpenses);
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvAdapter = new ExpenseAdapter(this, listExpenses);
        rvList.setAdapter(rvAdapter);

        // Also called after each layout whose visible rows changed, so a list that shows its last
        // row without scrolling keeps loading pages until the category is exhausted.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!allLoaded && !listExpenses.isEmpty()
                        && mLayoutManager.findLastVisibleItemPosition() == listExpenses.size() - 1) {
                    int start = listExpenses.size();
                    loadExpenses(start);
                    rvAdapter.notifyItemRangeInserted(start, listExpenses.size() - start);
                }
            }
        });

        // A row deleted from the list changes the totals, and may leave the list empty.
        rvAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                showTotals();
            }
        });

        setupAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded from the first page on every resume, so edits made in AjoutDepnse show.
        listExpenses.clear();
        allLoaded = false;
        loadExpenses(0);
        rvAdapter.notifyDataSetChanged();
        showTotals();
    }

    /**
     * Appends the page of PAGE_SIZE expenses starting at offset.
     */
    private void loadExpenses(int offset) {
        Cursor cursor = new StatisticData(this).getExpenses(catId, PAGE_SIZE, offset);
        int count = 0;
        if (cursor != null && cursor.moveToFirst()) {
            String categoryName = ListeCategories.getCategoryName(this, catId);
            int imageCat = ListeCategories.getImageId(this, categoryName);
            do {
                listExpenses.add(new DepenseItem(cursor.getInt(0), imageCat,
                        cursor.getString(cursor.getColumnIndex("description")),
                        cursor.getLong(cursor.getColumnIndex("date")),
                        cursor.getFloat(cursor.getColumnIndex("amount")), categoryName));
                count++;
            } while (cursor.moveToNext());
        }
        allLoaded = count < PAGE_SIZE;
        StatisticData.closeDataBase();
    }

    /**
     * Category total, total income and the empty state. Each total closes the shared database, and
     * each uses a new StatisticData.
     */
    private void showTotals() {
        tvTotalExpenses.setText(Utils.myFormatCurrency(this, new StatisticData(this).getTotalExpensesAmountByCategory(catId)));
        tvTotalIncome.setText(Utils.myFormatCurrency(this, new StatisticData(this).getTotalIncome()));
        // Both no-result views are set, whichever of them the layout nests in the other.
        if (listExpenses.isEmpty()) {
            rvList.setVisibility(View.GONE);
            llNoResult.setVisibility(View.VISIBLE);
            tvNoResult.setVisibility(View.VISIBLE);
        } else {
            rvList.setVisibility(View.VISIBLE);
            llNoResult.setVisibility(View.GONE);
            tvNoResult.setVisibility(View.GONE);
        }
    }

    private void setupAds() {
        AdsManager.loadNativeAd(this, new NativeAdInterface() {
            @Override
            public void onNativeAdReady(NativeAd ad) {
                Log.d("Depenses", "onNativeAdReady: " + ad);
                nativeAd = ad;
            }
        });
        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        if (adContainerView != null) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
            adContainerView.addView(adView);
            AdsManager.loadBanner(this, adView);
        }
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = null;
        mInterstitialAd = null;
        super.onDestroy();
    }
}

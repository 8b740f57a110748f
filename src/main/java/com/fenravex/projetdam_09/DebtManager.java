/*
 * Lists debts of one kind at a time, either owed by the user (type 1) or owed to the user (type
 * 2), in pages of ten read through StatisticData.getDebts. Tapping a tab clears the list and loads
 * the first page; the adapter's load-more callback shows a null placeholder for two seconds, then
 * appends the next page using the current list size as offset. Nothing in onCreate calls loadData,
 * so the list stays empty until a tab is tapped or load-more fires. A banner and a native ad are
 * rebuilt on every resume and destroyed with the activity.
 */
package com.fenravex.projetdam_09;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.fenravex.projetdam_09.interfaces.NativeAdInterface;
import com.fenravex.projetdam_09.utils.AdsManager;

import java.util.ArrayList;

public class DebtManager extends MyBaseActivity {

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private ArrayList<Debt> listDebts;
    private Cursor c;
    private DebtManagerAdapter debtAdapter;
    /**
     * Static, so the chosen tab is shared by all instances and outlives this one within the
     * process; it starts at 1.
     */
    private static int mType = 1;
    protected Handler handler;
    private int first;
    private NativeAd nativeAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which would otherwise throw.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        setContentView(R.layout.activity_debt_manager);

        Toolbar mToolbar = findViewById(R.id.toolbarDebtManager);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(getString(R.string.add_debt_title));

        // Slide transitions to the left are used when leaving this screen and when returning to
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1){
            Slide slideExit = new Slide(Gravity.LEFT);
            getWindow().setExitTransition(slideExit);
            Slide slideReenter = new Slide(Gravity.LEFT);
            getWindow().setReenterTransition(slideReenter);
        }

        handler = new Handler();

        mRecyclerView = findViewById(R.id.rvDebtManager);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        TextView tvAddNew = findViewById(R.id.debtManagerAddNew);
        tvAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFragment df = new DebtDialog();
                df.show(getSupportFragmentManager(), "DebtDialog");
            }
        });

        listDebts = new ArrayList<>();
        this.debtAdapter = new DebtManagerAdapter(this, listDebts, mRecyclerView);
        mRecyclerView.setAdapter(this.debtAdapter);

        ProgressBar mProgressBar = findViewById(R.id.progressBarDebtManager);
        TextView tvIOwe = findViewById(R.id.debtManagerIowe);
        TextView tvOweMe = findViewById(R.id.debtManagerOweMe);

        tvIOwe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvIOwe.setBackgroundColor(getResources().getColor(R.color.tv_highlighted));
                mType = 1;
                // setBackground exists from API 16; older devices fall back to a transparent
                // colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) tvOweMe.setBackground(null);
                else tvOweMe.setBackgroundColor(Color.TRANSPARENT);
                // The list is cleared before loading because loadData only appends.
                listDebts.clear();
                DebtManager.this.debtAdapter.clear();
                // The first page passes -1 as offset, while later pages pass the item count.
                loadData(mType, 10, -1);
                DebtManager.this.debtAdapter.refresh(listDebts);
            }
        });

        tvOweMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mType = 2;
                tvOweMe.setBackgroundColor(getResources().getColor(R.color.tv_highlighted));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) tvIOwe.setBackground(null);
                else tvIOwe.setBackgroundColor(Color.TRANSPARENT);
                listDebts.clear();
                DebtManager.this.debtAdapter.clear();
                loadData(mType, 10, -1);
                DebtManager.this.debtAdapter.refresh(DebtManager.this.listDebts);
            }
        });

        debtAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A null entry is appended as a temporary row while the next page waits out the
                // 2000 ms delay.
                listDebts.add(null);
                debtAdapter.notifyItemInserted(listDebts.size() - 1);

                handler.postDelayed(new Runnable() {
                    public void run() {
                        Log.d("size:", "" + listDebts.size());
                        // Removes the null placeholder before counting, so the offset below counts
                        // only real debts.
                        if (listDebts.size() > 0) {
                            listDebts.remove(listDebts.size() - 1);
                            debtAdapter.notifyItemRemoved(listDebts.size());
                        }
                        // Example: with 10 debts shown, offset 10 asks for the next 10.
                        int index = listDebts.size();

                        loadData(mType, 10, index);
                        debtAdapter.notifyDataSetChanged();
                        debtAdapter.setLoaded();
                    }
                }, 2000L);

            }
        });
    }

    /**
     * Appends up to limit rows of the given type to listDebts and never clears it. The first two
     * columns are read by position into the Debt's first two arguments and the rest by name;
     * amount is read as text and parsed, and both dates are formatted from their stored long
     * values.
     */
    private void loadData(int type, int limit, int offset) {
        Cursor c = new StatisticData(this).getDebts(type, limit, offset);
        if (c != null && c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    listDebts.add(new Debt(
                            c.getInt(0),
                            c.getInt(1),
                            c.getString(c.getColumnIndex("name")),
                            Float.parseFloat(c.getString(c.getColumnIndex("amount"))),
                            Utils.myDateFormat(c.getLong(c.getColumnIndex("add_date"))),
                            Utils.myDateFormat(c.getLong(c.getColumnIndex("deadline_date"))),
                            c.getString(c.getColumnIndex("description"))
                    ));
                } while (c.moveToNext());
            }
        }
        // Closed even when empty; a null cursor is skipped.
        if (c != null) c.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu handling is delegated to the base activity; true is returned regardless.
        super.onOptionsItemSelected(item);
        return true;
    }

    /**
     * Loads a native ad, keeping only the newest and destroying the one it replaces, and places a
     * new adaptive banner into ad_view_container when that container exists in the layout.
     */
    private void setupAds() {
        // Using Ads Manager to get the reference to the ad.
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
    protected void onResume() {
        // Runs on every resume, not only at creation. Each call builds a new AdView in place of the
        // last one.
        setupAds();
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Releases both ads held by the activity before the base class tears down.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (mAdView != null) mAdView.destroy();
        mInterstitialAd = null;
        super.onDestroy();
    }
}

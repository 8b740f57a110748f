/*
 * Statistics detail screen that shows a toolbar, a banner ad, and the total income and total
 * expense formatted as currency. It adds a FragStat fragment when the launching intent carries a
 * "type" extra. The options menu starts the app's other screens, using scene transitions on API 22
 * and above.
 */
package com.fenravex.projetdam_09;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class StatDetails extends MyBaseActivity {
    private ArrayList<ArrayList<String>> listMaxValues;
    private ArrayList<ArrayList<String>> listMinValues;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stat_details);

        Toolbar toolbar = findViewById(R.id.tool_bar_stat_details);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.stat));
        mAdView = findViewById(R.id.adView_details);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Slides in from the bottom on entry and out to the right on return, on API 22 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Slide slide = new Slide(Gravity.BOTTOM);
            getWindow().setEnterTransition(slide);
            Slide slideBack = new Slide(Gravity.RIGHT);
            getWindow().setReturnTransition(slideBack);
        }
        TextView tvTotalIncome = findViewById(R.id.tvStatDetailsTotalIncome);
        TextView tvTotalExpense = findViewById(R.id.tvStatDetailsTotalExpense) ;
        // Each line builds its own StatisticData to read one total.
        tvTotalIncome.setText(Utils.myFormatCurrency(this, new StatisticData(this).getTotalIncome()));
        tvTotalExpense.setText(Utils.myFormatCurrency(this, new StatisticData(this).getTotalExpensesAmount()));
        // The fragment is added only when the "type" extra exists, and its value is passed
        // unchanged in the fragment arguments; without it the container stays empty.
        if (getIntent() != null) {
            if (getIntent().hasExtra("type")) {
                Bundle extras = new Bundle();
                Fragment fr = new FragStat();
                extras.putString("type", getIntent().getStringExtra("type"));
                fr.setArguments(extras);
                getSupportFragmentManager().beginTransaction().replace(R.id.mainContent, fr).commit();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // inflate the menu
        getMenuInflater().inflate(R.menu.stat_details_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays null for an unmatched item, in which case nothing starts.
        Intent i = null;
        switch (item.getItemId()) {
            case R.id.addStatDetails:
                i = new Intent(this, AjoutDepnse.class);
                break;
            case R.id.addDebtStatDetails:
                i = new Intent(this, DebtManager.class);
                break;
            case R.id.statStatDetails:
                i = new Intent(this, Stats.class);
                break;
            case R.id.convtStatDetails:
                i = new Intent(this, Convert.class);
                break;
            case R.id.comptestatDetails:
                i = new Intent(this, Compte.class);
                break;
            case R.id.paramStatDetails:
                i = new Intent(this, Parametre.class);
                break;
            case R.id.homeStatDetails:
                i = new Intent(this, MainActivity.class);
                // Clearing the task makes MainActivity the only screen left, so back does not
                // return here.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }

        if (i != null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                final ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, null);
                startActivity(i, options.toBundle());
            } else
                startActivity(i);
        }
        // Returns true for every item, including ones that start nothing.
        return true;
    }
}

/*
 * Shows the application's categories in a grid, where a tap opens that category's expenses, and
 * offers a menu that leads to the other screens. Ads are set up on every resume rather than in
 * onCreate. Each setup destroys the previous native ad and banner before replacing them, so only
 * one of each is held, and onDestroy releases whatever is left.
 */
package com.fenravex.projetdam_09;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.fenravex.projetdam_09.interfaces.NativeAdInterface;
import com.fenravex.projetdam_09.utils.AdsManager;

import java.util.ArrayList;

public class Categorie extends AppCompatActivity {

    private ArrayList<CategorieItem> catList;
    /**
     * Replaced by each newly loaded native ad and destroyed in onDestroy.
     */
    private NativeAd nativeAd;
    /**
     * The banner created on the latest resume; destroyed when replaced and in onDestroy.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorie);
        Toolbar tlCat = findViewById(R.id.tool_bar_cat);
        setSupportActionBar(tlCat);
        getSupportActionBar().setTitle(getString(R.string.cat));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Slide slideEnter = new Slide(Gravity.BOTTOM);
            getWindow().setEnterTransition(slideEnter);
            Slide slideExit = new Slide(Gravity.RIGHT);
            getWindow().setReturnTransition(slideExit);
        }
        ListeCategories app = (ListeCategories) getApplication();
        // The grid uses the application's list as is; CategorieAdapter resolves ids and images by
        // name when a cell is tapped.
        catList = app.getCategoriesList();
        GridView listCat = findViewById(R.id.catList);
        CategorieAdapter adapter = new CategorieAdapter(this, R.layout.cat_element, catList);
        listCat.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater mi = getMenuInflater();
        mi.inflate(R.menu.cat_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true; any other id falls through to the base class.
        switch (item.getItemId()) {
            case R.id.addCat:
                startActivity(new Intent(Categorie.this, AjoutDepnse.class));
                return true;
            case R.id.statCat:
                startActivity(new Intent(Categorie.this, Stats.class));
                return true;
            case R.id.rateUsCat:
                Utils.rateUsPlayStore(Categorie.this);
                return true;
            case R.id.paramCat:
                startActivity(new Intent(Categorie.this, Parametre.class));
                return true;
            // The two flags start MainActivity in a fresh task and clear the existing one, so back
            // does not return here.
            case R.id.homeCat:
                Intent intent = new Intent(Categorie.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return true;
            case R.id.compteCat:
                startActivity(new Intent(Categorie.this, Compte.class));
                return true;
            case R.id.addDebtCat:
                startActivity(new Intent(Categorie.this, DebtManager.class));
                return true;
            case R.id.convteCat:
                startActivity(new Intent(Categorie.this, Convert.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupAds() {
        AdsManager.loadNativeAd(this, new NativeAdInterface() {
            @Override
            public void onNativeAdReady(NativeAd nativeAd) {
                Log.d("TAG", "onNativeAdReady: " + nativeAd);
                // A new native ad can arrive after each resume, so the older one is destroyed
                // before the reference is replaced.
                if (Categorie.this.nativeAd != null) Categorie.this.nativeAd.destroy();
                Categorie.this.nativeAd = nativeAd;
            }
        });
        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // Create an AdView and set the ad unit ID on it.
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
        // Ads are set up before the base onResume on every resume, including the first one after
        // onCreate.
        setupAds();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Set to null after destroying, so a native ad callback that arrives later does not
        // destroy it a second time.
        if(nativeAd != null){
            nativeAd.destroy();
            nativeAd = null;
        }
        if (mAdView != null) mAdView.destroy();
        super.onDestroy();
    }
}

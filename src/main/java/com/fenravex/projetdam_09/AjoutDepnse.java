/*
 * Lets the user add a new expense. When the starting intent carries an "action" extra, it instead
 * edits the expense whose "id" extra it names. onCreate fills the category spinner from the
 * application's names list, wires a date picker that writes into myCalendar and prefills the form
 * in edit mode; the button click then builds the row, saves it through StatisticData and opens
 * Depenses for the chosen category. myCalendar is where the saved date comes from, while the date
 * field only shows a label for it. Ads are loaded at the end of onCreate and the native ad is
 * released in onDestroy.
 */
package com.fenravex.projetdam_09;

import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.fenravex.projetdam_09.interfaces.NativeAdInterface;
import com.fenravex.projetdam_09.utils.AdsManager;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public class AjoutDepnse extends MyBaseActivity {
    private Spinner listCats;
    private EditText edDesc, edMontant;
    private EditText edDate;
    /**
     * Holds the date that will be saved: it starts at the current moment and is overwritten by the
     * picker, or by the stored date in edit mode.
     */
    private final Calendar myCalendar = Calendar.getInstance();
    private Button cmdAdd;
    /**
     * Captured once when the activity is created, so updateLabel's relative labels compare against
     * that moment, not the time of each pick.
     */
    private Calendar now = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajout_depnse);
        Toolbar tlAddDep = findViewById(R.id.tool_bar_add_dep);
        setSupportActionBar(tlAddDep);
        getSupportActionBar().setTitle(getString(R.string.add_expense_title));

        final ListeCategories app = (ListeCategories) getApplication();


        // Slide transitions are set only from API 22; older devices keep the default animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Slide slideEnter = new Slide(Gravity.BOTTOM);
            getWindow().setEnterTransition(slideEnter);
            Slide slideExit = new Slide(Gravity.RIGHT);
            getWindow().setReturnTransition(slideExit);
        }

        listCats = findViewById(R.id.spinListCats);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_element, R.id.spinnerText, app.getCategoriesNamesList());
        dataAdapter.setDropDownViewResource(R.layout.spinner_element);
        listCats.setAdapter(dataAdapter);
        edDate = findViewById(R.id.edDate);
        // DatePicker months are zero-based, as Calendar.MONTH is, so the value is stored
        // unchanged; the time of day already in myCalendar is kept.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };
        edDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens at whatever date myCalendar holds, so in edit mode it starts on
                // the stored date.
                new DatePickerDialog(AjoutDepnse.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        cmdAdd = findViewById(R.id.cmdAddDep);
        edDesc = findViewById(R.id.edDesc);
        edMontant = findViewById(R.id.edmontant);
        if (getIntent().hasExtra("action")) {
            StatisticData data = new StatisticData(AjoutDepnse.this);
            // Falls back to 0 when the intent has no "id" extra.
            int id = getIntent().getIntExtra("id", 0);
            ContentValues values = data.getExpenseById(id);
            // A null result leaves the form empty, yet the click handler still takes the modify
            // path because the "action" extra is present.
            if (values != null) {
                // Ids do not follow the names list order (ListeCategories), so the stored category
                // is selected by its name.
                listCats.setSelection(Arrays.asList(app.getCategoriesNamesList())
                        .indexOf(ListeCategories.getCategoryName(this, values.getAsInteger("cat"))));
                edDesc.setText(values.getAsString("desc"));
                edMontant.setText(values.getAsString("amount"));
                edDate.setText(Utils.myDateFormat(values.getAsLong("date")));
                // The save reads myCalendar, not the field, so without this an edit would store
                // the current date instead of the stored one.
                myCalendar.setTimeInMillis(values.getAsLong("date"));
                cmdAdd.setText("Modifier");
            }
        }

        cmdAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The category id and image are looked up by the selected name; both go to
                // Depenses so it opens on that category.
                int id = ListeCategories.getCategoryId(AjoutDepnse.this, listCats.getSelectedItem().toString());
                int image = ListeCategories.getImageId(AjoutDepnse.this, listCats.getSelectedItem().toString());

                // If any of the three fields is empty, the click does nothing and shows no
                // message.
                if (!edDesc.getText().toString().isEmpty() && !edDate.getText().toString().isEmpty() && !edMontant.getText().toString().isEmpty()) {

                    ContentValues val = new ContentValues();
                    val.put("categories_id", id);
                    val.put("description", edDesc.getText().toString());
                    // The amount text must be something parseFloat accepts, such as "12.5". Any
                    // other, such as "." or "12,5", saves nothing, as an empty field does.
                    try {
                        val.put("amount", Float.parseFloat(edMontant.getText().toString()));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Read from myCalendar rather than the field, because the field may hold a
                    // relative label. Saved as the start of that day, as the other dates are.
                    val.put("date", Utils.myDateInMillis(myCalendar.getTimeInMillis()));

                    // modifyExpense gets the same id that prefilled the form; a result below zero
                    // from either call leaves the screen open with no message.
                    long status = getIntent().hasExtra("action") ? new StatisticData(AjoutDepnse.this).modifyExpense(val, getIntent().getIntExtra("id", 0)) :
                            new StatisticData(AjoutDepnse.this).addExpense(val);
                    if (status > -1) {

                        Toast.makeText(AjoutDepnse.this, getString(R.string.success), Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(AjoutDepnse.this, Depenses.class);
                        intent.putExtra("cat", id);
                        intent.putExtra("image", image);
                        // From API 22 the button is the shared element named "animation" for the
                        // transition into Depenses.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            ActivityOptionsCompat options = ActivityOptionsCompat.
                                    makeSceneTransitionAnimation(AjoutDepnse.this, cmdAdd, "animation");
                            startActivity(intent, options.toBundle());
                        } else {
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        setupAds();

    }

    /**
     * The native ad is stored in the inherited nativeAd field so onDestroy can destroy it; the
     * banner is created only when the layout has the container.
     */
    private void setupAds() {
        AdsManager.loadNativeAd(this, new NativeAdInterface() {
            @Override
            public void onNativeAdReady(NativeAd nativeAd) {
                Log.d("AjoutDepense", "onNativeAdReady: " + nativeAd);
                AjoutDepnse.this.nativeAd = nativeAd;
            }
        });
        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // Create an AdView and set the ad unit ID on it.
        Log.d("TAG", "onStart: " + adContainerView);
        if (adContainerView != null) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
            adContainerView.addView(adView);
            AdsManager.loadBanner(this, adView);
        }
    }

    private void updateLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);
        String dateChoosed;
        // Example: with now on the 12th, picking the 12th of the same month and year gives the
        // today label, the 11th gives yesterday and the 5th gives the week-back label. Any day of
        // the previous month in the same year gives a month ago, and anything else is written as
        // dd/MM/yyyy.
        if (now.get(Calendar.DATE) == myCalendar.get(Calendar.DATE) &&
                now.get(Calendar.MONTH) == myCalendar.get(Calendar.MONTH) &&
                now.get(Calendar.YEAR) == myCalendar.get(Calendar.YEAR)) {
            dateChoosed = getString(R.string.today);
        } else if (now.get(Calendar.DATE) - myCalendar.get(Calendar.DATE) == 1 &&
                now.get(Calendar.MONTH) == myCalendar.get(Calendar.MONTH) &&
                now.get(Calendar.YEAR) == myCalendar.get(Calendar.YEAR)) {
            dateChoosed = getString(R.string.yesterday);
        } else if (now.get(Calendar.DATE) - myCalendar.get(Calendar.DATE) == 7 &&
                now.get(Calendar.MONTH) == myCalendar.get(Calendar.MONTH) &&
                now.get(Calendar.YEAR) == myCalendar.get(Calendar.YEAR)) {
            dateChoosed = getString(R.string.week_back);
        } else if (now.get(Calendar.MONTH) - myCalendar.get(Calendar.MONTH) == 1 &&
                now.get(Calendar.YEAR) == myCalendar.get(Calendar.YEAR)) {
            dateChoosed = getString(R.string.a_month_ago);
        } else {
            dateChoosed = sdf.format(myCalendar.getTime());
        }

        edDate.setText(dateChoosed);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        return true;
    }
    @Override
    protected void onDestroy() {
        // Releases the native ad loaded in setupAds; the interstitial reference is dropped before
        // the base teardown runs.
        if(nativeAd != null){
            nativeAd.destroy();
        }
        mInterstitialAd = null;
        super.onDestroy();
    }
}

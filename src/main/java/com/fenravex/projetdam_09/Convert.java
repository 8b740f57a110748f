/*
 * Converts an amount between dollars and dinars with one rate, taken from the "change_rate"
 * preference when it exists and from a built-in default otherwise. The currency names shown in
 * both spinners are also the keys the click handler switches on. Ads load into the banner at
 * start, and menu handling is left to the base activity.
 */
package com.fenravex.projetdam_09;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Convert extends MyBaseActivity {

    /**
     * Rate applied as dinars per dollar: the handler multiplies by it going to dinars and divides
     * by it going to dollars.
     */
    private double fRate = 108.436348;
    private double fCvrtRes = 0.0;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convert);
        Toolbar mToolbar = findViewById(R.id.tool_bar_convert);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(getString(R.string.converter_title));

        mAdView = findViewById(R.id.adView_convert);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // These exact strings are compared at the switch below, so changing a label here and not
        // there stops conversion and echoes the input.
        String[] arrSpinner = {"Dollar $", "Dinar DZD"};
        Spinner sp = findViewById(R.id.listDevise1);
        Spinner sp1 = findViewById(R.id.listDevise2);
        ArrayAdapter<String> ar = new ArrayAdapter<String>(this, R.layout.spinner_element, R.id.spinnerText, arrSpinner);
        sp.setAdapter(ar);
        sp1.setAdapter(ar);
        // Set the spinner to Dinar by default
        sp1.setSelection(1);

        EditText etValToConvrt = findViewById(R.id.etValToConvrt);
        Button cmdParsConvert = findViewById(R.id.cmdParsConvert);
        TextView tvCvrtRes = findViewById(R.id.tvCvrtRes);

        SharedPreferences mSharedPreferences = getSharedPreferences("params", MODE_PRIVATE);
        if (mSharedPreferences.contains("change_rate")) {
            // The contains check means the 1f fallback is never used.
            fRate = mSharedPreferences.getFloat("change_rate", 1f);
        }

        cmdParsConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!etValToConvrt.getText().toString().isEmpty()) {
                    try {
                        // Seeding the result with the input covers same-currency pairs, which fall
                        // through the switch unchanged.
                        fCvrtRes = Float.parseFloat(etValToConvrt.getText().toString());
                    } catch (NumberFormatException e) {
                        // Not a number, such as "." or "-": nothing is converted.
                        return;
                    }
                    switch (sp.getSelectedItem().toString()) {
                        case "Dollar $":
                            if (sp1.getSelectedItem().toString().equals("Dinar DZD")) {
                                // Example with a rate of 100: 2 dollars give 200 dinars; going the
                                // other way, 500 dinars give 5 dollars.
                                fCvrtRes = Float.parseFloat(etValToConvrt.getText().toString()) * fRate;
                            }
                            break;
                        case "Dinar DZD":
                            if (sp1.getSelectedItem().toString().equals("Dollar $")) {
                                fCvrtRes = Float.parseFloat(etValToConvrt.getText().toString()) / fRate;
                            }
                            break;
                    }
                    // The input is parsed as a float and then widened to double, so the shown
                    // digits can carry float rounding.
                    tvCvrtRes.setText("" + fCvrtRes);
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }

    /**
     * Delegates to the base activity and reports the item as handled whatever it returns.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        return true;
    }
}

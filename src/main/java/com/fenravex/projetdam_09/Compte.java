/*
 * Shows the account balance and lets the user add cash income to it, recording each addition
 * through StatisticData. onCreate reads the stored balance once, then keeps the figure in the
 * balance field and updates it locally on each add rather than re-reading the database. The
 * background turns pink while the balance is below zero. The options menu opens the other screens,
 * with a scene transition on Android 5.1 and above.
 */
package com.fenravex.projetdam_09;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;

import java.util.Calendar;

public class Compte extends AppCompatActivity {

    /**
     * Calendar.getInstance() captures the moment the activity is built and nothing here advances
     * it, so every income added during one visit gets that same date.
     */
    private final Calendar myCalendar = Calendar.getInstance();
    /**
     * In-memory running total: starts from the database in onCreate and grows by each parsed
     * amount in the click handler.
     */
    private float balance = 0;
    private int first = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compte);
        Toolbar mToolbar = findViewById(R.id.tool_bar_compte);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(getString(R.string.your_account));

        LinearLayout lLAccount = findViewById(R.id.lLAccount);
        TextView tvBalance = findViewById(R.id.tvBalance);
        EditText etAlimBalance = findViewById(R.id.etAlimBalance);
        Button cmdAlimBalance = findViewById(R.id.cmdAlimentBalance);
        Button cmdCompteBack = findViewById(R.id.cmdCompteBack);

        // Update the balance Text View
        balance = new StatisticData(this).getAccountBalance();
        // Only the negative case is set here; for zero or more the layout keeps its own
        // background.
        if (balance < 0)
            lLAccount.setBackgroundColor(getResources().getColor(R.color.clear_pink));
        tvBalance.setText(Utils.myFormatCurrency(this,balance));


        etAlimBalance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        cmdAlimBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is ignored with no message.
                if (!etAlimBalance.getText().toString().isEmpty()) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("description", "cash");
                    try {
                        contentValues.put("amount", Float.parseFloat(etAlimBalance.getText().toString()));
                    } catch (NumberFormatException e) {
                        // Not a number, such as "." or "-": nothing is added, as with empty input.
                        return;
                    }
                    contentValues.put("date", Utils.myDateInMillis(myCalendar.getTimeInMillis()));

                    // The text has already parsed above, so this second parse cannot throw.
                    // Example: a balance of -20 and an input of 50 give 30, and the background
                    // switches to gray_blue; an input of -50 on 30 gives -20 and pink.
                    balance = balance + Float.parseFloat(etAlimBalance.getText().toString());
                    tvBalance.setText(Utils.myFormatCurrency(Compte.this, balance));
                    // Both colours are set because an amount may be negative, so the sign can flip
                    // either way.
                    if (balance < 0)
                        lLAccount.setBackgroundColor(getResources().getColor(R.color.clear_pink));
                    else
                        lLAccount.setBackgroundColor(getResources().getColor(R.color.gray_blue));

                    // Record the income in the database.
                    long response = new StatisticData(Compte.this).addIncome(contentValues);
                    // A result above -1 counts as success; the balance text and colour have
                    // already been updated before this point in either case.
                    if (response > -1)
                        Toast.makeText(Compte.this, getString(R.string.success), Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(Compte.this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
                }
            }
        });
        cmdCompteBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.compte_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent myIntent = null;
        // Each known item picks a target activity; any other id leaves myIntent null, so nothing
        // starts, yet true is still returned to mark the event consumed.
        switch (item.getItemId()) {
            case R.id.addCompte:
                myIntent = new Intent(this, AjoutDepnse.class);
                break;
            case R.id.addDebtCompte:
                myIntent = new Intent(this, DebtManager.class);
                break;
            case R.id.paramCompte:
                myIntent = new Intent(this, Parametre.class);
                break;
            case R.id.statCompte:
                myIntent = new Intent(this, Stats.class);
                break;
            case R.id.homeCompte:
                myIntent = new Intent(this, MainActivity.class);
                // NEW_TASK with CLEAR_TASK finishes every activity in the task, so the home screen
                // becomes its only one.
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case R.id.convertCompte:
                myIntent = new Intent(this, Convert.class);
                break;
        }
        if (myIntent != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) { // Android 5.1 and above.
                // makeSceneTransitionAnimation with no shared elements still runs the window
                // content transitions.
                startActivity(myIntent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, null).toBundle());
            } else {
                startActivity(myIntent);
            }
        }
        return true;
    }
}

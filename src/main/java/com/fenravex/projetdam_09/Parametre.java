/*
 * Settings screen that loads saved values from the private "params" preferences into its fields
 * and lets the user save a currency, an automatic amount with its day, and an exchange rate. It
 * also toggles pattern protection and starts backup or restore. onCreate fills the widgets before
 * it wires any listener, so the initial switch state does not trigger the protection logic. Backup
 * and restore both call requestSignIn from the base activity with an operation name and a listener
 * that hides the progress bar on either outcome. checkStoragePermission and the permission
 * callback set the storage flag, and only the backup button reads it.
 */
package com.fenravex.projetdam_09;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fenravex.projetdam_09.interfaces.OperationListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.Locale;

public class Parametre extends MyBaseActivity {
    /**
     * False until a check or the request-2020 callback reports READ_EXTERNAL_STORAGE as granted.
     */
    private boolean isStoragePermissionGranted;
    private static final int REQUEST_CODE_OPEN_DOCUMENT = 2;
    private Spinner listDevises;
    private ProgressBar progressBar;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parametre);
        Toolbar toolbar = findViewById(R.id.tool_bar_param);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.param));
        mAdView = findViewById(R.id.adView_params);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        progressBar = findViewById(R.id.progressBar);

        MaterialButton addButton = findViewById(R.id.cmdAddParam);
        MaterialButton backupButton = findViewById(R.id.cmdBackupData);
        MaterialButton restoreButton = findViewById(R.id.cmdResoreData);
        final EditText etAlim_auto = findViewById(R.id.etAlim_auto);
        final EditText etDayAlim = findViewById(R.id.etDayAlim);
        final EditText etRate = findViewById(R.id.etRate);

        listDevises = findViewById(R.id.spDevise);
        SwitchMaterial secureSwitch = findViewById(R.id.switchPatternSecureApp);
        // Runs before the listeners exist, so the flag has a value before any tap; it stays false
        // while the system dialog is still open.
        checkStoragePermission();
        // Every key this screen reads or writes lives in this one "params" file.
        final SharedPreferences shPref = getSharedPreferences("params", Context.MODE_PRIVATE);
        // Each field is filled only when its key exists, so a first launch leaves the fields
        // empty; concatenation gives text such as "1.5" or "100.0" for the floats.
        if (shPref.contains("change_rate"))
            etRate.setText("" + shPref.getFloat("change_rate", 1));

        if (shPref.contains("day_alim"))
            etDayAlim.setText("" + shPref.getInt("day_alim", 1));

        if (shPref.contains("alimentation"))
            etAlim_auto.setText("" + shPref.getFloat("alimentation", 0));

        // A missing key and a stored false both leave the switch off.
        if (shPref.contains("protected")) {
            if (shPref.getBoolean("protected", false)){
                secureSwitch.setChecked(true);
            } else {
                secureSwitch.setChecked(false);
            }
        } else {
            secureSwitch.setChecked(false);
        }
        // Attached after the initial setChecked calls above, so restoring the saved state neither
        // opens the pattern screen nor writes anything.
        secureSwitch.setOnCheckedChangeListener(new SwitchMaterial.OnCheckedChangeListener() {
            SharedPreferences.Editor editdetails;
            SharedPreferences shPrefLocal = getSharedPreferences("params", Context.MODE_PRIVATE);

            {
                // The instance initializer makes one editor, which every later toggle reuses.
                editdetails = shPrefLocal.edit();
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning on only opens CreatePatternLock and writes no true value here, so
                // "protected" changes only if that screen saves it; turning off writes false at
                // once.
                if (secureSwitch.isChecked()) {
                    Intent i = new Intent(Parametre.this, CreatePatternLock.class);
                    // Scene transition options are used on API 22 and above; older devices get a
                    // plain start.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        final ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(Parametre.this, null);
                        startActivity(i, options.toBundle());
                    } else {
                        startActivity(i);
                    }
                } else {
                    editdetails.putBoolean("protected", false);
                    editdetails.apply();
                    Toast.makeText(Parametre.this, getString(R.string.pattern_secure_deactivated), Toast.LENGTH_SHORT).show();
                }
            }
        });
        backupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the flag is false the tap only warns and asks again, so the user must tap
                // once more after granting.
                if (isStoragePermissionGranted){
                    // The bar is shown before the call and hidden in both callbacks.
                    progressBar.setVisibility(View.VISIBLE);
                    requestSignIn("store_backup", new OperationListener() {
                        @Override
                        public void success(String message) {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(Parametre.this, getString(R.string.success), Toast.LENGTH_SHORT).show();
                        }
                        @Override
                        public void failed(String message) {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(Parametre.this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Toast.makeText(Parametre.this, getString(R.string.permission_storage_needed), Toast.LENGTH_SHORT).show();
                    checkStoragePermission();
                }
            }
        });
        restoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike backup, restore does not check the storage flag.
                progressBar.setVisibility(View.VISIBLE);
                requestSignIn("restore_backup", new OperationListener() {
                    @Override
                    public void success(String message) {
                        progressBar.setVisibility(View.GONE);
                        // Shows the message the listener passes rather than a fixed string.
                        Toast.makeText(Parametre.this, message, Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void failed(String message) {
                        Toast.makeText(Parametre.this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        });
        // Builds labels of the form display country, a space, then the ISO currency code, for
        // example "France EUR" under an English default locale; the country name follows the
        // device language, so a saved label only matches while that language is unchanged.
        ArrayList<String> list = new ArrayList<>();
        for (Locale loc : Locale.getAvailableLocales()) {
            // Locales with no country make Currency.getInstance throw, so the catch drops them.
            try {
                // Locales whose display country equals this literal are left out of the list.
                if (!loc.getDisplayCountry().equals("Israel")) {
                    String c = loc.getDisplayCountry() + " " + Currency.getInstance(loc).getCurrencyCode();
                    // Several locales can produce the same label, so the contains check keeps one
                    // copy of each.
                    if (!list.contains(c))
                        list.add(c);
                }

            } catch (Exception e) {
                // locales without a currency are skipped
            }

        }

        // Sorting orders the labels by country name, since each label starts with it.
        Collections.sort(list);
        // Pour la liste déroulante
        // Création de l'adaptateur personnalisé
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.spinner_element, list);
        adapter.setDropDownViewResource(R.layout.spinner_element);
        listDevises.setAdapter(adapter);

        // getPosition finds the stored label only if it equals a list entry exactly.
        if (shPref.contains("devise")) {
            listDevises.setSelection(adapter.getPosition(shPref.getString("devise", null)));
        }
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This block runs only when both the amount and the day are non-empty; the rate
                // block below runs independently.
                if (!etAlim_auto.getText().toString().isEmpty() && !etDayAlim.getText().toString().isEmpty()) {
                    SharedPreferences.Editor editor = getSharedPreferences("params", Context.MODE_PRIVATE).edit();
                    // The selected label is saved verbatim, which is the same string looked up at
                    // startup.
                    editor.putString("devise", listDevises.getSelectedItem().toString());
                    // A parse failure returns from the whole click, so nothing from this editor is
                    // applied and the rate block below is skipped too.
                    try {
                        editor.putFloat("alimentation", Float.parseFloat(etAlim_auto.getText().toString()));
                        editor.putInt("day_alim", Integer.parseInt(etDayAlim.getText().toString()));
                    } catch (NumberFormatException e) {
                        // Not a number, such as "." or a day past the int range: nothing is saved.
                        return;
                    }
                    // reset state for alimentation auto
                    editor.putInt("state_alim", 0);
                    editor.putInt("state_alim_init", 0);
                    // Nothing reaches the file before this apply; an earlier return discards the
                    // editor.
                    editor.apply();
                    Toast.makeText(Parametre.this, getString(R.string.param_add_success), Toast.LENGTH_SHORT).show();
                }
                // Uses its own editor, so a rate can be stored while the amount or day is empty;
                // for example "0.92" is stored as 0.92f.
                if (!etRate.getText().toString().isEmpty()) {
                    SharedPreferences.Editor editor = getSharedPreferences("params", Context.MODE_PRIVATE).edit();
                    try {
                        editor.putFloat("change_rate", Float.parseFloat(etRate.getText().toString()));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    editor.apply();
                    Toast.makeText(Parametre.this, getString(R.string.param_add_success), Toast.LENGTH_SHORT).show();

                }

            }
        });
    }


    // select only one file
    private void showFileChooser(int reqCode) {
        Intent intent = new Intent();
        intent.setType("file/xdf");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.chooseSavePath)), reqCode);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Runs the base menu setup; returning true lets the menu show.
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    // storage permission check
    public void checkStoragePermission() {
        // When permission is missing, the request goes out with code 2020 and the flag is set
        // false right away; the real answer arrives later in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // Storage permission has not been granted.

            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    2020);
            isStoragePermissionGranted = false;

        } else {
            isStoragePermissionGranted = true;
        }
    }


    // Callback with the request from calling checkStoragePermission();
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only answers to code 2020 change the flag; an empty result array, as when the request is
        // cancelled, counts as denied.
        if (requestCode == 2020) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isStoragePermissionGranted = true;
            } else {
                //code for deny
                isStoragePermissionGranted = false;
            }
        }
    }

}

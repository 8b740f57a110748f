/*
 * Home screen of the expense app. On creation it subscribes to the messaging topic "all",
 * schedules a reminder alarm once, and sends the user to Login when the "protected" preference is
 * on and the static loggedin flag is false; otherwise it opens MainActivity2 on top and wires the
 * tiles and menu items to the other screens. The "syncronise" menu item starts Google sign-in, and
 * onActivityResult passes the result to handleSignInResult, which uploads the local database file
 * to Drive. Each creation also reschedules the monthly salary-income WorkManager job from the
 * "day_alim" and "state_alim" preferences. Ads are set up on every resume and released in onStop
 * and onDestroy.
 */
package com.fenravex.projetdam_09;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.work.BackoffPolicy;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fenravex.projetdam_09.interfaces.NativeAdInterface;
import com.fenravex.projetdam_09.utils.AdsManager;
import com.fenravex.projetdam_09.utils.DriveServiceHelper;
import com.fenravex.projetdam_09.utils.PlannedTaskManager;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.LocalDate;

public class MainActivity extends MyBaseActivity {

    private static final String TAG = "MainActivity"; // TAG de login pour le drive
    private static final String TAG_SALARY_INCOME = "Monthly salary income"; //Name of the recurring task
    private static final String SALARY_INCOME_WORK_NAME = "monthly_salary_income"; // unique work name
    /**
     * Request code for the Google sign-in intent; onActivityResult acts only on results that carry
     * this code.
     */
    private static final int REQUEST_CODE_SIGN_IN = 1;
    private static final int REQUEST_CODE_OPEN_DOCUMENT = 2;
    /**
     * Replaced by a new helper on every successful sign-in, so each sync uses the account just
     * chosen.
     */
    private DriveServiceHelper mDriveServiceHelper;
    private String mOpenFileId;
    /**
     * Static, so one value is shared by every instance of this screen in the process; while it is
     * false and the "protected" preference is true, onCreate redirects to Login.
     */
    static boolean loggedin = false;
    /**
     * The banner currently in the ad container; setupAds destroys it before making a new one, and
     * onDestroy destroys the last one.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation of the screen, not only the first launch.
        FirebaseMessaging.getInstance().subscribeToTopic("all");
        setContentView(R.layout.activity_main);
        SharedPreferences settings = getSharedPreferences("params", MODE_PRIVATE);
        if (settings != null) {
            // The "reminder" flag is stored after the alarm is set, so the alarm is scheduled only
            // on the first launch that finds the flag false.
            if (!settings.getBoolean("reminder", false)) {
                Utils.setAlarm(this);
                SharedPreferences.Editor editor = getSharedPreferences("params", MODE_PRIVATE).edit();
                editor.putBoolean("reminder", true);
                editor.apply();
            }
            boolean protection = settings.getBoolean("protected", false);
            // finish() and return stop this screen before its layout listeners and jobs are set
            // up, so a locked app shows only the Login screen.
            if (!loggedin && protection) {
                startActivity(new Intent(this, Login.class));
                finish();
                return;
            }
        }
         // Every creation that passes the lock opens the expense list above this home screen, so
         // going back from that list lands here.
         startActivity(new Intent(this, MainActivity2.class));



        LinearLayout cmdAdd = findViewById(R.id.cmdAdd);
        LinearLayout cmdParam = findViewById(R.id.cmdParam);
        LinearLayout cmdMeDep = findViewById(R.id.cmdMeDep);
        LinearLayout cmdStat = findViewById(R.id.cmdStat);
        LinearLayout cmdConvert = findViewById(R.id.cmdConvert);
        LinearLayout cmdAccount = findViewById(R.id.cmdAccount);
        LinearLayout cmdDebtManager = findViewById(R.id.cmdDebtManager);
        // Only the "add" tile uses this animation.
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
        //toolbar
        Toolbar mToolBar = findViewById(R.id.tool_bar);
        setSupportActionBar(mToolBar);
        // setSupportActionBar was just called with the toolbar, so the action bar is not null
        // here.
        getSupportActionBar().setTitle(getString(R.string.home_title));
        // Transitions to apply
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            Slide slideExit = new Slide(Gravity.LEFT);
            getWindow().setExitTransition(slideExit);
            Slide slideReenter = new Slide(Gravity.LEFT);
            getWindow().setReenterTransition(slideReenter);
        }
        //setup task

        setupRecurringSalaryIncome();
        // Scheduled on every creation, right after the salary-income job.
        Utils.setExpenseReminderJob(this);

        //On click !*********************************************************************************

        cmdAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                v.setAnimation(myAnim);
                Intent intent = new Intent(MainActivity.this, AjoutDepnse.class);
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(MainActivity.this, v, "animation");
                    // start the new activity
                    startActivity(intent, options.toBundle());
                } else {
                    startActivity(intent);
                }

            }
        });

        cmdMeDep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Categorie.class);
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(MainActivity.this, v, "animation");
                    // start the new activity
                    startActivity(intent, options.toBundle());
                } else {
                    startActivity(intent);
                }
            }
        });
        cmdAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent intent = new Intent(MainActivity.this, Compte.class);
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(MainActivity.this, v, "animation");
                    // start the new activity
                    startActivity(intent, options.toBundle());
                } else {
                    startActivity(intent);
                }
            }
        });
        cmdStat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent intent = new Intent(MainActivity.this, Stats.class);
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(MainActivity.this, v, "animation");
                    // start the new activity
                    startActivity(intent, options.toBundle());
                } else {
                    startActivity(intent);
                }

            }
        });
        cmdParam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent intent = new Intent(MainActivity.this, Parametre.class);
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(MainActivity.this, v, "animation");
                    // start the new activity
                    startActivity(intent, options.toBundle());
                } else {
                    startActivity(intent);
                }

            }
        });
        cmdConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Unlike the other tiles, this one starts the converter with no scene transition
                // on any API level.
                startActivity(new Intent(MainActivity.this, Convert.class));

            }
        });

        cmdDebtManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent intent = new Intent(MainActivity.this, DebtManager.class);
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(MainActivity.this, v, "animation");
                    // start the new activity
                    startActivity(intent, options.toBundle());
                } else {
                    startActivity(intent);
                }

            }
        });


    }

    //method menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflate = getMenuInflater();
        inflate.inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays null for items that act directly (rate, sync) and for unknown ids, so the shared
        // start block at the end launches nothing for them.
        Intent intent;
        switch (item.getItemId()) {

            case R.id.addMain:

                intent = new Intent(MainActivity.this, AjoutDepnse.class);
                break;
            case R.id.statMain:
                intent = new Intent(MainActivity.this, Stats.class);
                break;
            case R.id.compteMain:
                intent = new Intent(MainActivity.this, Compte.class);
                break;
            case R.id.convteMain:
                intent = new Intent(MainActivity.this, Convert.class);
                break;
            case R.id.paramMain:
                intent = new Intent(MainActivity.this, Parametre.class);
                break;
            case R.id.rateUsMain:
                Utils.rateUsPlayStore(this);
                intent = null;
                break;
            case R.id.syncronise:
                intent = null;
                requestSignIn();
                break;
            case R.id.addDebtMain:
                intent = new Intent(MainActivity.this, DebtManager.class);
                break;
            default:
                intent = null;
                break;
        }
        if (intent != null) {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                // With no shared elements, only the window slide transitions run.
                ActivityOptionsCompat options = ActivityOptionsCompat.
                        makeSceneTransitionAnimation(MainActivity.this, null);
                // start the new activity
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
            }
        }
        // Returns true for every item, unknown ids included, so the event is always reported as
        // handled.
        return true;
    }

    @Override
    public void onActivityResult(
            int requestCode, int resultCode, Intent resultData) {
        // Only the sign-in request is handled; a cancelled sign-in or a result without data is
        // ignored with no message.
        switch (requestCode) {
            case REQUEST_CODE_SIGN_IN:
                if (resultCode == Activity.RESULT_OK && resultData != null) {
                    handleSignInResult(resultData);
                }
                break;

        }

        // Forwards every result to the base class, including the sign-in result handled above.
        super.onActivityResult(requestCode, resultCode, resultData);
    }

    /**
     * Autheinication with google and send the backup file with google drive api
     */
    private void requestSignIn() {
        Log.d(TAG, "Requesting sign-in");

        // The DRIVE_FILE scope gives access only to Drive files this app creates or opens, which
        // is all the upload needs.
        GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestScopes(new Scope(DriveScopes.DRIVE_FILE))
                        .build();
        GoogleSignInClient client = GoogleSignIn.getClient(this, signInOptions);

        // The result of the sign-in Intent is handled in onActivityResult.
        startActivityForResult(client.getSignInIntent(), REQUEST_CODE_SIGN_IN);
    }


    private void handleSignInResult(Intent result) {
        // The callbacks run once the sign-in task resolves; a failed sign-in is only logged, with
        // no message to the user.
        GoogleSignIn.getSignedInAccountFromIntent(result)
                .addOnSuccessListener(googleAccount -> {
                    Log.d(TAG, "Signed in as " + googleAccount.getEmail());

                    // Use the authenticated account to sign in to the Drive service.
                    GoogleAccountCredential credential =
                            GoogleAccountCredential.usingOAuth2(
                                    this, Collections.singleton(DriveScopes.DRIVE_FILE));
                    // The credential is tied to the account just signed in, and it asks for the
                    // same DRIVE_FILE scope as the sign-in request.
                    credential.setSelectedAccount(googleAccount.getAccount());
                    Drive googleDriveService =
                            new Drive.Builder(
                                    AndroidHttp.newCompatibleTransport(),
                                    new GsonFactory(),
                                    credential)
                                    .setApplicationName("Xpense Manager")
                                    .build();

                    mDriveServiceHelper = new DriveServiceHelper(googleDriveService);

                    // The whole SQLite file "gdp.db" is uploaded as it is on disk, under a name
                    // built from the current time in milliseconds, so each sync creates a new
                    // Drive file instead of overwriting an older backup.
                    String mimeType = "application/x-sqlite3";
                    String timeStamp = String.valueOf(System.currentTimeMillis());
                    String fileName = "xdepsense_backup_" + timeStamp + ".xdf";
                    String path = getDatabasePath("gdp.db").getPath();
                    File fileContent = new File(path);
                    mDriveServiceHelper.createFile(mimeType, fileName, fileContent)
                            .addOnSuccessListener(new OnSuccessListener<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    // Shows the string that createFile delivers on success. An
                                    // upload failure shows the "Failed" message.
                                    Toast.makeText(MainActivity.this, s, Toast.LENGTH_SHORT).show();
                                }
                            })
                            .addOnFailureListener(e -> Toast.makeText(MainActivity.this, getString(R.string.failed), Toast.LENGTH_SHORT).show());
                })
                .addOnFailureListener(exception -> Log.e(TAG, getString(R.string.failed), exception));
    }

    /**
     * Setup recurring task of the monthly salary income
     */
    private void setupRecurringSalaryIncome() {
        SharedPreferences setting = getSharedPreferences("params", MODE_PRIVATE);
        // A value of 0, which is also the default, means no salary day is set: nothing is
        // scheduled and any existing job is left as it is.
        int dayAlim = setting.getInt("day_alim", 0);
        if (dayAlim > 0) {
            long initDelay;
            // A pay day that this month lacks (31 in April) falls on its last day.
            int payDay = Math.min(dayAlim, new LocalDate().dayOfMonth().getMaximumValue());
            int currentDayOfMonth = new LocalDate().getDayOfMonth();
            // When unset, state defaults to 1, and that always sends the first run to next month's
            // pay day.
            int state = setting.getInt("state_alim", 1);
            // The first run is this month's pay day only when today is earlier than the saved day
            // and state is 0. Example: day 20, today the 5th, state 0 gives payDay 20 and a delay
            // of 15 days. On the 20th itself, or with state 1, it moves to the 20th of next month.
            if (currentDayOfMonth < dayAlim && state == 0) {
                // Both ends sit at start of day, so the duration is a whole number of days.
                initDelay = new Duration(DateTime.now().withTimeAtStartOfDay(), DateTime.now().withTimeAtStartOfDay().withDayOfMonth(payDay)).getStandardDays();
            } else {
                // The next-month date keeps the clamped day. Example: day 31 on the 10th of April
                // gives payDay 30, then 30 May, a delay of 50 days.
                initDelay = new Duration(DateTime.now().withTimeAtStartOfDay(), DateTime.now().withTimeAtStartOfDay().withDayOfMonth(payDay).plusMonths(1)).getStandardDays();
            }
            WorkManager wm = WorkManager.getInstance(this);
            // Una tarea periódica para agregar ingreso mensual cada mes
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(PlannedTaskManager.class, 30, TimeUnit.DAYS)
                    .addTag(TAG_SALARY_INCOME)
                    .setInitialDelay(initDelay, TimeUnit.DAYS) //initial delay and period in days
                    .setBackoffCriteria(
                            BackoffPolicy.LINEAR,
                            10000, TimeUnit.MILLISECONDS)
                    .build();
            // REPLACE cancels the job enqueued under this unique name and enqueues this one, so
            // every creation recomputes the delay from today and never leaves two salary jobs
            // running.
            wm.enqueueUniquePeriodicWork(SALARY_INCOME_WORK_NAME, ExistingPeriodicWorkPolicy.REPLACE, request);

        }

    }

    private void setupAds() {
        // A new native ad is requested on every resume; the callback destroys the previous ad
        // before keeping the new one in the inherited nativeAd field.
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
        // A layout without the container gets no banner; the native ad request above still runs.
        if (adContainerView != null) {
            // The banner of the last resume is destroyed and replaced, so only one shows.
            if (mAdView != null) mAdView.destroy();
            // Removing the old views leaves the new AdView as the only child of the container.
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
        super.onResume();
        // Ads are rebuilt each time the screen comes back to the foreground, including after
        // onStop released the native ad.
        setupAds();

    }

    @Override
    protected void onStop() {
        // Releases the native ad when the screen is no longer visible; onResume loads a new one.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // onStop may already have released the native ad; the null check stops it from being
        // destroyed twice.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (mAdView != null) mAdView.destroy();
        // Clears the inherited interstitial reference so this screen no longer holds it.
        mInterstitialAd = null;

        super.onDestroy();
    }
}

/*
 * Base activity whose screens share an options menu, ads, a delayed rating prompt and database
 * backup and restore. onCreate sets up window transitions and analytics, schedules the rating
 * check, and starts the ad SDK and both ad loads. Drive work runs in a fixed order: requestSignIn
 * stores a request type and listener, onActivityResult passes the sign-in result to
 * handleSignInResult, and that builds the Drive helper and calls queryBackupFiles or
 * backupDbToUserDrive. onActivityResult also copies a chosen document over the local database.
 * Back presses show an ad, and onDestroy drops the ad references.
 */
package com.fenravex.projetdam_09;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenravex.projetdam_09.interfaces.OperationListener;
import com.fenravex.projetdam_09.interfaces.RewardedIntertitalAdInterface;
import com.fenravex.projetdam_09.ui.dialogs.InternalRatingDialogFragment;
import com.fenravex.projetdam_09.utils.AdsManager;
import com.fenravex.projetdam_09.utils.AppExecutors;
import com.fenravex.projetdam_09.utils.DriveServiceHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MyBaseActivity extends AppCompatActivity {
    private static final String TAG = "MyBaseActivity";
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Null until a load succeeds, and set back to null when the ad is shown, when a load fails and
     * in onDestroy.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Set by the AdsManager callback; only the TrackingActivity branch of onBackPressed shows it.
     */
    RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * These request codes tell the results apart in onActivityResult.
     */
    private static final int REQUEST_CODE_OPEN_DOCUMENT = 2;
    private static final int REQUEST_CODE_SIGN_IN = 1234;
    /**
     * Stays null until a Drive sign-in succeeds; the backup and query methods do nothing while it
     * is null.
     */
    private DriveServiceHelper mDriveServiceHelper;
    /**
     * Holds "restore_backup" or "store_backup". It is written before sign-in starts and read in
     * the success callback; any other value makes sign-in do nothing further.
     */
    private String clientRequestType;
    /**
     * May be null (the sync menu item passes null), so every callback checks it before use.
     */
    private OperationListener operationListener;
    private FrameLayout adContainerView;
    private ProgressBar progressBar;
    private static boolean savedState = false;
    /**
     * Parallel to backupFilesIds: the label at index i and the Drive id at index i describe the
     * same file, because both are appended in the same branch.
     */
    private ArrayList<String> listFilesNames;
    private ArrayList<String> backupFilesIds;
    public String mOpenFileId;
    /**
     * Public so other code can assign it; onDestroy destroys it and clears the reference.
     */
    public NativeAd nativeAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enable content transitions for this window
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        // Obtain the FirebaseAnalytics instance.
       mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
       // Returns at once, because the waiting and the check run on the disk IO executor.
       launchInAppReview();
        // Initialisation is asynchronous; its callback only logs.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
               Log.d(TAG, "onInitializationComplete: Ads initialisation completed");
            }
        });
        // Ad requests from the listed device ids get test ads; this configuration applies to every
        // request made afterwards, including the two loads below.
        List<String> testDeviceIds = Arrays.asList("D5CC398A26DDC628CFFC0FCEAD5C3D1A");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        // Each activity instance preloads its own interstitial and rewarded interstitial ads.
        loadAd();
        loadRewardedInterstitial();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The intent stays null for "rate us" and sync, so no activity is started for them. The
        // method returns true for every item, including unknown ids.
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.homeMain:
                intent = new Intent(this, MainActivity.class);
                // Clearing the task and starting a new one makes the main screen the only screen
                // left, so Back does not return to earlier screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            case R.id.addDebtMain:
             intent = new Intent(this, DebtManager.class);
                break;
            case R.id.addMain:
                intent = new Intent(this, AjoutDepnse.class);
                break;
            case R.id.compteMain:
                intent = new Intent(this, Compte.class);
                break;
            case R.id.statMain:
                intent = new Intent(this, Stats.class);
                break;
            case R.id.convteMain:
                intent = new Intent(this, Convert.class);
                break;
            case R.id.paramMain:
                intent = new Intent(this, Parametre.class);
                break;
            case R.id.rateUsMain:
                Utils.rateUsPlayStore(getApplicationContext());
                break;
            case R.id.syncronise:
                // A null listener means any sign-in or query failure is only logged.
                requestSignIn("restore_backup",null);
                break;
        }
        if (intent != null) {

            // The scene transition with no shared elements is used on API 22 and higher; older
            // devices get a plain start.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                startActivity(intent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(this, null)
                                .toBundle());
            } else {
                startActivity(intent);
            }
        }
        return true;
    }
    @Override
    public void onActivityResult(int requestCode, int result, Intent resultData) {
        Log.d(TAG, "ActivityResult:" + requestCode);
        switch (requestCode) {
            case REQUEST_CODE_SIGN_IN:
                if (result == Activity.RESULT_OK && resultData != null) {
                    // A cancelled sign-in or a missing intent is ignored without notifying the
                    // listener.
                    handleSignInResult(resultData);
                }
                break;
            case REQUEST_CODE_OPEN_DOCUMENT:
                // The chosen document replaces the local database file byte for byte.
                if (result == Activity.RESULT_OK && resultData != null && resultData.getData() != null) {

                    // Giving file destination path.
                    File outFile = new File(getDatabasePath("gdp.db").getPath());

                    // Creating input stream. The resolver opens content URIs, as the document
                    // picker returns, as well as file URIs.
                    InputStream myInput = null;
                    try {
                        myInput = getContentResolver().openInputStream(resultData.getData());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    // Creating output stream.
                    OutputStream myOutput = null;
                    try {
                        // FileOutputStream truncates the existing database file before the copy
                        // starts.
                        myOutput = new FileOutputStream(outFile);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    // Creating byte.
                    byte[] buffer = new byte[1024];

                    // Creating length object of integer type.
                    int length;

                    // Copying all bytes of data into myOutPut object,
                    // this object contains database in bytes.
                    try {
                        // read returns -1 at end of stream, which ends the loop; a 2500-byte file
                        // is written as chunks of 1024, 1024 and 452 bytes.
                        while ((length = myInput.read(buffer)) > 0) {
                            myOutput.write(buffer, 0, length);
                        }
                        // Closing the input and output streams after
                        // the data is copied into myOutPut object.
                        myInput.close();
                        myOutput.close();
                        // The success dialog is reached only after both streams are closed; an
                        // IOException skips it.
                        AlertDialog.Builder adBuilder=new AlertDialog.Builder(MyBaseActivity.this);
                        adBuilder.setMessage(getString(R.string.restore_db_success));
                        adBuilder.setCancelable(true);
                        adBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog ad=adBuilder.create();
                        ad.show();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
        }

        // The superclass also receives every result, including the two codes handled here.
        super.onActivityResult(requestCode, result, resultData);
    }
    /**
     * Starts a Google sign-in activity requesting access to the user's Drive files.
     */
    protected void requestSignIn(String clientRequestType, OperationListener operationListener) {
        // Both values are stored before sign-in starts because the asynchronous callbacks read
        // them later.
        this.operationListener = operationListener;
        this.clientRequestType = clientRequestType;
        // The DRIVE_FILE scope limits access to Drive files that this app created or opened.
        GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestScopes(new Scope(DriveScopes.DRIVE_FILE))
                        .build();

        GoogleSignInClient client = GoogleSignIn.getClient(this, signInOptions);
        // The result of the sign-in Intent is handled in onActivityResult.
        startActivityForResult(client.getSignInIntent(), REQUEST_CODE_SIGN_IN);
    }

    /**
     * Handles the {@code result} of a completed sign-in activity initiated from {@link
     * #requestSignIn(String, OperationListener)}.
     */
    private void handleSignInResult(Intent result) {
        // The account is read asynchronously from the result intent; exactly one of the two
        // listeners runs.
        GoogleSignIn.getSignedInAccountFromIntent(result)
                .addOnSuccessListener(googleAccount -> {
                    // Use the authenticated account to sign in to the Drive service.
                    GoogleAccountCredential credential =
                            GoogleAccountCredential.usingOAuth2(
                                    this, Collections.singleton(DriveScopes.DRIVE_FILE));
                    credential.setSelectedAccount(googleAccount.getAccount());
                    // The Drive client uses the Android HTTP transport, Gson for JSON, and the
                    // credential bound to the chosen account.
                    Drive googleDriveService =
                            new Drive.Builder(
                                    AndroidHttp.newCompatibleTransport(),
                                    new GsonFactory(),
                                    credential)
                                    .setApplicationName(getString(R.string.app_name))
                                    .build();

                    // The DriveServiceHelper wraps our initialized Drive service.

                    mDriveServiceHelper = new DriveServiceHelper(googleDriveService);

                    // The request type saved by requestSignIn decides whether to list backups for
                    // restoring or to upload a new one.
                    if (clientRequestType.equals("restore_backup")) {

                        queryBackupFiles();
                    }
                    else if (clientRequestType.equals("store_backup")) {

                        backupDbToUserDrive();
                    }
                })
                .addOnFailureListener(exception -> {
                    // A failure is always logged; the listener hears of it only if one was given.
                    Log.e(TAG,getString(R.string.failed), exception);
                    if (operationListener != null) {
                        operationListener.failed(exception.getMessage());
                    }
                });
    }

    private void backupDbToUserDrive() {
        // The call is skipped when no sign-in has produced a helper yet.
        if (mDriveServiceHelper != null) {
            // The timestamp is the third underscore-separated part, which queryBackupFiles parses
            // back. Each backup creates a new file and does not replace an earlier one.
            String fileName = "xdepsense_backup_"+System.currentTimeMillis()+".xdf";
            String filePath = getDatabasePath("gdp.db").getPath();
            File databaseFile =new File(filePath);
            // The local database file is uploaded with MIME type "file/xdf". The returned string
            // is not used, and the listener gets a fixed "success".
            mDriveServiceHelper.createFile("file/xdf",fileName,databaseFile).addOnSuccessListener(new OnSuccessListener<String>() {
                @Override
                public void onSuccess(String s) {
                    if (operationListener != null) {
                        operationListener.success("success");
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // The failure is logged only when a listener exists.
                    if (operationListener != null) {
                        Log.d(TAG, "onFailureStoreBackup: "+e.getMessage());
                        operationListener.failed(e.getMessage());
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Queries the Drive REST API for the app's backup files and lists them in a dialog.
     */
    private void queryBackupFiles() {
        if (mDriveServiceHelper != null) {
            // Both lists are rebuilt on each query, so entries from an earlier query never show
            // up.
            listFilesNames = new ArrayList<>();
            backupFilesIds = new ArrayList<>();
            mDriveServiceHelper.queryFiles()
                    .addOnSuccessListener(fileList -> {

                        for (com.google.api.services.drive.model.File file : fileList.getFiles()) {
                            // Only names containing "xdepsense" are treated as backups, so other
                            // files visible through the scope are skipped.
                            if (file.getName().contains("xdepsense")) {
                                // The extension is cut at the last dot and the name is split on
                                // "_". For example, "xdepsense_backup_123.xdf" gives
                                // "xdepsense_backup_123", and index 2 is "123", which is read as
                                // epoch milliseconds.
                                String fileNameWithoutExt = file.getName().substring(0, file.getName().lastIndexOf('.'));
                                String [] splitedString = fileNameWithoutExt.split("_");
                                // The label shows the backup time using two Utils formatters on
                                // the same millisecond value.
                                listFilesNames.add("Date of backup: "+ Utils.prettyTimeFormat(Long.parseLong(splitedString[2]))+" at: "+Utils.getTimeFromLongDate(Long.parseLong(splitedString[2])));
                                backupFilesIds.add(file.getId());
                            }

                        }
                        AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(this);
                        LayoutInflater layoutInflater = getLayoutInflater();

                        View subView = layoutInflater.inflate(R.layout.list_backup_files, null);
                        alertDialogBuilder.setView(subView);
                        View titleView = layoutInflater.inflate(R.layout.alert_dialog_title, null);
                        TextView title = titleView.findViewById(R.id.tvAlertTitle);
                        title.setText(getString(R.string.listOfBackupFiles));
                        alertDialogBuilder.setCustomTitle(titleView);

                        final ListView lvBackupFiles = subView.findViewById(R.id.lvBackupFiles);
                        AlertDialog alertDialog = null;
                        // The dialog is created before the click listener is set, because the
                        // listener needs the dialog in order to dismiss it.
                        if (listFilesNames.size()>0) {

                            alertDialog = alertDialogBuilder.create();
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listFilesNames);
                            lvBackupFiles.setAdapter(adapter);
                            lvBackupFiles.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                            final AlertDialog finalAlertDialog=alertDialog;
                            lvBackupFiles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                                // Click position i picks the Drive id at the same index, which the
                                // parallel lists make valid.
                                restoreDb(mDriveServiceHelper,backupFilesIds.get(i));

                                    finalAlertDialog.dismiss();

                                }
                            });
                        }else {
                            // With no backups, a plain message and an Ok button replace the list.
                            alertDialogBuilder.setMessage(getString(R.string.no_result));
                            alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int i) {
                                    dialog.dismiss();
                                }
                            });
                            alertDialog = alertDialogBuilder.create();
                        }
                            // The slide animation is applied only when the dialog has a window.
                            if (alertDialog.getWindow() != null) {
                                alertDialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogSlide;
                            }
                        alertDialog.show();
                    })
                    .addOnFailureListener(exception -> {
                        Log.e(TAG, "Unable to query files.", exception);
                        if (operationListener != null) {
                            operationListener.failed(exception.getMessage());
                        }
                    });
        }
    }
    private void restoreDb(DriveServiceHelper driveServiceHelper, String fileId) {
        // The download writes straight to the path of the open database, replacing its contents.
        File fileToRestore =new File(getDatabasePath("gdp.db").getPath());
        try {
            driveServiceHelper.downloadFile(fileToRestore,fileId).addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void unused) {
                    if (operationListener != null) {
                        operationListener.success(getString(R.string.restore_db_success));
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    if (operationListener != null) {
                        operationListener.failed(e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
           if (operationListener != null) {
               operationListener.success(e.getMessage());
           }
            e.printStackTrace();
        }
    }

    private void launchInAppReview() {
        // The shared preference counters are read on the disk IO thread, so the main thread never
        // waits on them.
        SharedPreferences prefs  = getSharedPreferences("prefs", MODE_PRIVATE);

        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Both counters default to 0 when unset; nothing in this class writes them.
                final int appUseTimes = prefs.getInt("APP_USE_TIMES",0);
                int duration = prefs.getInt("APP_USAGE_DURATION",0);
                Log.d(TAG, "run: " +prefs.getInt("SHOW_RATING_DIALOG",0));
                // This log shows the check's outcome before the wait.
                Log.d(TAG, "run: " + ((appUseTimes > 7 || duration > 400) && prefs.getInt("SHOW_RATING_DIALOG",0)==0));

                // After a 50 second delay, show the rating dialog if the app has been
                // opened more than 7 times or used for long enough, and the flag is still unset.
                try {
                    // The sleep blocks the disk IO executor thread for 50 seconds.
                    Thread.sleep(50*1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The counters were read before the wait, but the flag is read again after it.
                // Both comparisons are strict: 8 uses shows the dialog, while 7 uses with a
                // duration of 400 does not.
                if ((appUseTimes > 7 || duration > 400)&& prefs.getInt("SHOW_RATING_DIALOG",0)==0) {
                    // The fragment is shown on the main thread, as fragment transactions require.
                    AppExecutors.getInstance().mainThread().execute(()->{
                        // show can throw if the activity saved its state or was destroyed during
                        // the wait; the catch only logs this.
                        try {
                            InternalRatingDialogFragment dialogFragment=new InternalRatingDialogFragment();
                            dialogFragment.show(getSupportFragmentManager(), null);

                        }catch (Exception e) {
                            Log.d(TAG, "run: " +e.getMessage());
                            e.printStackTrace();
                        }
                    });

                }

                }

        });

    }
    private void loadAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from the pub_interst string resource.
        InterstitialAd.load(this,getString(R.string.pub_interst), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");

                                // Loading again after a dismissal gives the next back press a
                                // fresh ad.
                                loadAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                mInterstitialAd = null;
                                // The reference was cleared just above, because an interstitial
                                // can be shown only once.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                        Log.i(TAG, "onAdLoaded: "+interstitialAd);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // A failed load leaves the reference null, and nothing here retries.
                        mInterstitialAd = null;
                    }
                });
    }

    private void loadRewardedInterstitial() {
        // The ready ad is stored for onBackPressed; an earned reward is only logged.
        AdsManager.loadRewardedInterstitialAd(this, new RewardedIntertitalAdInterface() {
            @Override
            public void onRewardedAdReady(RewardedInterstitialAd ad) {
                rewardedInterstitialAd = ad;

            }

            @Override
            public void onEarnedRewardedAd(RewardItem rewardItem) {
                Log.d(TAG, "onEarnedRewardedAd: "+rewardItem.getAmount());
            }


        });
    }

    @Override
    public void onBackPressed() {
        // The simple class name decides the ad. TrackingActivity shows the rewarded interstitial
        // when one has loaded; every other subclass hands the interstitial, which may be null, to
        // AdsManager.
        if (!this.getClass().getSimpleName().equals("TrackingActivity")) {
            AdsManager.showInterstitialAd(this, mInterstitialAd);
        } else if (rewardedInterstitialAd!= null) {
            rewardedInterstitialAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    Log.i(TAG, "onUserEarnedReward: "+rewardItem.getAmount());
                    // The saved value is the current time plus 200,000 ms (200 seconds).
                    App.saveTime(System.currentTimeMillis()+200_000);
                }
            });
        }
        // The activity finishes whichever branch ran.
        finish();
        super.onBackPressed();
    }
    @Override
    protected void onDestroy() {
        // Ads are released and their references dropped so they do not outlive the activity.
        if (nativeAd!=null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        rewardedInterstitialAd = null;
        mInterstitialAd = null;
        super.onDestroy();
    }
}

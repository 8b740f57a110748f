/*
 * Exercises the debt manager, the daily reminder alarm, the monthly salary work, Drive backup and
 * restore, the rating prompts and the ad banners. Alarms, notifications, the content resolver,
 * toasts and dialogs are read through Robolectric shadows. Tests seed data through StatisticData
 * or SharedPreferences, usually open screens from home() so MainActivity's start-up work runs,
 * then act and read back stored rows, scheduled alarms, enqueued work or started Intents. Debt
 * lists are read with rows(), which lays the RecyclerView out and binds a fresh holder for every
 * adapter position, while toEnd() advances looper time so the next page arrives. Drive calls go
 * through a MockHttpTransport and are awaited on a helper thread.
 */
package com.fenravex.projetdam_09;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.fenravex.projetdam_09.ui.dialogs.InternalRatingDialogFragment;
import com.fenravex.projetdam_09.utils.DriveServiceHelper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.http.LowLevelHttpRequest;
import com.google.api.client.http.LowLevelHttpResponse;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.testing.http.MockHttpTransport;
import com.google.api.client.testing.http.MockLowLevelHttpRequest;
import com.google.api.client.testing.http.MockLowLevelHttpResponse;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** Jobs 16-20 and 22: debts, expense reminder, salary work, Drive backup, rating, ads. */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The static flag is set back to false before every test, so no test inherits it from
        // another.
        MainActivity.loggedin = false;
    }

    /** Home from the launcher, with the recent-expenses screen it opens taken off the queue. */
    private MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops the MainActivity2 Intent that launching home starts, so later reads see only what
        // the test's clicks start.
        shadowOf(home).getNextStartedActivity();
        return home;
    }

    private void addDebts(int type, String name, int count) {
        for (int i = 0; i < count; i++) {
            // Each debt gets name + i and amount 10 + i, so owe0 is 10 and owe1 is 11. Both dates
            // are 0 and the description is "d".
            ContentValues cv = new ContentValues();
            cv.put("type", type);
            cv.put("name", name + i);
            cv.put("amount", 10 + i);
            cv.put("add_date", 0L);
            cv.put("deadline_date", 0L);
            cv.put("description", "d");
            new StatisticData(app).addDebt(cv);
        }
    }

    private DebtManager openDebtManager() {
        MainActivity home = home();
        home.findViewById(R.id.cmdDebtManager).performClick();
        // DebtManager is built from the Intent the home tile started, with whatever extras home
        // put on it.
        return Robolectric.buildActivity(DebtManager.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Names of the rows the list shows (null for the loading row), after a layout pass. */
    private static List<String> rows(RecyclerView rv) {
        // Idles first so list updates posted by clicks reach the adapter before the layout pass.
        ShadowLooper.idleMainLooper();
        // An exact 480 × 800 measure and layout let the RecyclerView lay out its children as it
        // would on a screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        List<String> names = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = rv.getAdapter();
        for (int p = 0; p < a.getItemCount(); p++) {
            // A holder is created and bound for every position rather than read from the laid-out
            // children, so rows below the 800-pixel height are listed too.
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(p));
            a.bindViewHolder(h, p);
            TextView name = h.itemView.findViewById(R.id.tvDebtName);
            // A row without tvDebtName, such as the loading row, is recorded as null.
            names.add(name == null ? null : name.getText().toString());
        }
        return names;
    }

    /** Scrolls to the last row and waits the 2 s DebtManager takes to add the next page. */
    private static List<String> toEnd(RecyclerView rv) {
        // Jumps to the last row; the rows() call that follows lays the list out at that point
        // before time is advanced.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        rows(rv);
        // Moves the looper clock two seconds ahead so the delayed page load runs, then reads the
        // rows again.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return rows(rv);
    }

    private static List<String> names(String prefix, int from, int to) {
        List<String> names = new ArrayList<>();
        for (int i = from; i < to; i++) names.add(prefix + i);
        return names;
    }

    private int debtCount(int type) {
        Cursor c = new StatisticData(app).getDebts(type, 100, 0);
        return c.getCount();
    }

    /** Opens DebtDialog from "add new" and returns its view. */
    private View openDebtDialog(DebtManager dm) {
        dm.findViewById(R.id.debtManagerAddNew).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog is a DialogFragment added under the tag "DebtDialog"; its view holds the form
        // fields.
        return ((DialogFragment) dm.getSupportFragmentManager().findFragmentByTag("DebtDialog")).getView();
    }

    /** Focuses a date field and picks the date in the picker it opens. */
    private static void pickDate(View field, int year, int month, int day) {
        // The date fields open their picker when they gain focus, so requestFocus is used here
        // rather than a click.
        field.requestFocus();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the date on the picker, then the positive button hands it to the field.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static long midnight(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, including the hour, so the result is local midnight of the
        // given date. The month is zero-based, with 0 for January.
        c.clear();
        c.set(year, month, day);
        return c.getTimeInMillis();
    }

    @Test
    public void job16_debtTabsAddNewAndDeleteARow() {
        // Twelve debts of type 1, shown under the I-owe tab, and one of type 2, shown under
        // owe-me.
        addDebts(1, "owe", 12);
        addDebts(2, "me", 1);
        DebtManager dm = openDebtManager();
        RecyclerView rv = dm.findViewById(R.id.rvDebtManager);

        dm.findViewById(R.id.debtManagerIowe).performClick();
        // The first I-owe page holds owe0 to owe9; owe10 and owe11 wait for a later page.
        assertEquals(names("owe", 0, 10), rows(rv).subList(0, 10));
        dm.findViewById(R.id.debtManagerOweMe).performClick();
        // With a single owe-me debt, reaching the end loads nothing more and leaves no loading
        // row.
        assertEquals(Collections.singletonList("me0"), toEnd(rv));

        View dialog = openDebtDialog(dm);
        ((TextView) dialog.findViewById(R.id.rbOweMe)).performClick();
        ((EditText) dialog.findViewById(R.id.etDebtName)).setText("Sam");
        ((EditText) dialog.findViewById(R.id.etDebtAmount)).setText("250.5");
        ((EditText) dialog.findViewById(R.id.etDebtDesc)).setText("rent share");
        // Months 0 and 5 are 15 January and 30 June 2024; the date field shows its value as
        // dd/MM/yyyy.
        pickDate(dialog.findViewById(R.id.etDebtDate), 2024, 0, 15);
        pickDate(dialog.findViewById(R.id.etDebtDeadLine), 2024, 5, 30);
        assertEquals("15/01/2024", ((EditText) dialog.findViewById(R.id.etDebtDate)).getText().toString());
        dialog.findViewById(R.id.cmdAddDebt).performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // Offset 1 is read because me0 was stored earlier, and the test expects the new debt right
        // after it. Its dates must equal the local midnights that midnight() computes.
        Cursor c = new StatisticData(app).getDebts(2, 10, 1);
        assertTrue(c.moveToFirst());
        assertEquals("Sam", c.getString(c.getColumnIndex("name")));
        assertEquals(250.5, c.getDouble(c.getColumnIndex("amount")), 1e-6);
        assertEquals(midnight(2024, 0, 15), c.getLong(c.getColumnIndex("add_date")));
        assertEquals(midnight(2024, 5, 30), c.getLong(c.getColumnIndex("deadline_date")));
        assertEquals("rent share", c.getString(c.getColumnIndex("description")));

        rows(rv);
        // Deletes through the row's icon. The list ends up empty, one owe-me debt remains stored,
        // and all twelve I-owe debts are untouched.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDebtDelete).performClick();
        assertEquals(Collections.emptyList(), rows(rv));
        assertEquals(1, debtCount(2));
        assertEquals(12, debtCount(1));
    }

    @Test
    public void job16_pagesStartAtOffsetTenWithoutDuplicatesAndStopAtTheEnd() {
        // 23 debts make pages of 10, 10 and 3.
        addDebts(1, "owe", 23);
        DebtManager dm = openDebtManager();
        RecyclerView rv = dm.findViewById(R.id.rvDebtManager);
        dm.findViewById(R.id.debtManagerIowe).performClick();
        assertEquals(names("owe", 0, 10), rows(rv).subList(0, 10));

        // Each call to toEnd adds one page, giving 20 and then 23. Later calls find no more rows
        // and must neither repeat one nor leave a loading row.
        assertEquals(names("owe", 0, 20), toEnd(rv));
        assertEquals(names("owe", 0, 23), toEnd(rv));
        assertEquals(names("owe", 0, 23), toEnd(rv));
        assertEquals(names("owe", 0, 23), toEnd(rv));
    }

    @Test
    public void job16_debtDialogNeedsAllFiveFields() {
        DebtManager dm = openDebtManager();
        int[] fields = {R.id.etDebtName, R.id.etDebtAmount, R.id.etDebtDesc, R.id.etDebtDate, R.id.etDebtDeadLine};
        // Each pass leaves one of the five fields empty and fills the other four with "12".
        for (int empty : fields) {
            View dialog = openDebtDialog(dm);
            for (int f : fields) ((EditText) dialog.findViewById(f)).setText(f == empty ? "" : "12");
            dialog.findViewById(R.id.cmdAddDebt).performClick();
            // The save is refused with this toast, and no debt of either type is stored.
            assertEquals("All fields are required", ShadowToast.getTextOfLatestToast());
            assertEquals(0, debtCount(1) + debtCount(2));
            // Dismissed so the next pass opens a new dialog with fresh fields.
            dialog.findViewById(R.id.cmdDebtDismiss).performClick();
            ShadowLooper.idleMainLooper();
        }
        // An amount that is no number counts as missing.
        ShadowToast.reset();
        View dialog = openDebtDialog(dm);
        for (int f : fields) ((EditText) dialog.findViewById(f)).setText(f == R.id.etDebtAmount ? "." : "12");
        dialog.findViewById(R.id.cmdAddDebt).performClick();
        assertEquals("All fields are required", ShadowToast.getTextOfLatestToast());
        assertEquals(0, debtCount(1) + debtCount(2));
    }

    @Test
    public void job17_dailyAlarmPostsReminderThatOpensAddExpense() {
        // Opening home is what arms the reminder alarm.
        home();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // The trigger is at 20:00 with zero minutes. Because the wait must be positive and at most
        // one day, the alarm goes to the next 20:00, today's or tomorrow's.
        assertEquals(20, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        long wait = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(wait > 0 && wait <= AlarmManager.INTERVAL_DAY);

        // fireAlarm sends the alarm's PendingIntent; idling then lets the receiver post its
        // notification.
        alarms.fireAlarm(alarm);
        ShadowLooper.idleMainLooper();
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals(App.CHANNEL_ID, n.getChannelId());
        assertEquals(app.getString(R.string.expense_reminder), shadowOf(n).getContentText());
        // getSavedIntent reads the Intent inside the notification's PendingIntent, which must open
        // AjoutDepnse.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(AjoutDepnse.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void job17_reminderJobReArmsOnlyWhenNotSet() {
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarms = shadowOf(am);
        // Called directly, with no screen open, so the single alarm seen comes from this call.
        Utils.setExpenseReminderJob(app);
        assertEquals(1, alarms.getScheduledAlarms().size());
        PendingIntent reminder = alarms.getScheduledAlarms().get(0).operation;
        // am.cancel removes the schedule but leaves the PendingIntent object itself uncancelled.
        am.cancel(reminder);
        // Its broadcast is still registered: the reminder counts as set and is left alone.
        Utils.setExpenseReminderJob(app);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // Broadcast gone too (as after an update): armed again.
        reminder.cancel();
        Utils.setExpenseReminderJob(app);
        // The alarm armed again must send its broadcast to AlertReceiver.
        assertEquals(AlertReceiver.class.getName(), shadowOf(alarms.getNextScheduledAlarm().operation)
                .getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void job18_salaryWorkIsEnqueuedAndRunningItAddsTheIncome() throws Exception {
        SharedPreferences params = app.getSharedPreferences("params", Context.MODE_PRIVATE);
        // Pay day 5, amount 1500 and state 0. commit() writes synchronously, so the values are in
        // place when home() starts.
        params.edit().putInt("day_alim", 5).putFloat("alimentation", 1500f).putInt("state_alim", 0).commit();
        // A 200 income sets the balance to 200 before the work runs.
        new StatisticData(app).addIncome("cash", 200f, 0L);
        home();

        // The unique work that home() enqueued under "monthly_salary_income"; only its first
        // WorkInfo is read.
        WorkInfo work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("monthly_salary_income").get().get(0);
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        // WorkManager tags each request with its worker class: build that worker as WorkManager does.
        String workerClass = null;
        for (String tag : work.getTags()) if (tag.startsWith("com.")) workerClass = tag;
        // Both executors run tasks inline through Runnable::run, so doWork runs to its end on the
        // test thread. The run attempt is 0, and there is no progress or foreground updater.
        WorkerParameters run = new WorkerParameters(work.getId(), Data.EMPTY, work.getTags(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, new WorkManagerTaskExecutor(Runnable::run),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        Worker worker = (Worker) WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(app, workerClass, run);

        // doWork adds the 1500 salary: 200 + 1500 = 1700.
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        assertEquals(1700f, new StatisticData(app).getAccountBalance(), 0.001f);
        // Paid: a start before and a start after the next pay day each lead to that pay day.
        assertEquals(2, salaryDelayOpeningOn(2027, 1, 3));
        assertEquals(30, salaryDelayOpeningOn(2027, 1, 6));
    }

    /** Days until the salary work first runs, as scheduled by a start of the app on that day. */
    private long salaryDelayOpeningOn(int year, int month, int day) throws Exception {
        // Fixes Joda's clock at 10:00 of the given day, so the schedule home() makes is based on
        // it. The finally block restores the system clock even when home() throws.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(year, month, day, 10, 0).getMillis());
        try {
            home();
        } finally {
            DateTimeUtils.setCurrentMillisSystem();
        }
        UUID id = WorkManager.getInstance(app).getWorkInfosForUniqueWork("monthly_salary_income").get().get(0).getId();
        // The WorkSpec is read on a separate thread. toDays turns its initialDelay in milliseconds
        // into whole days and drops any fraction.
        return TimeUnit.MILLISECONDS.toDays(Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl
                .getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(id.toString()).initialDelay).get());
    }

    @Test
    public void job18_payDayThatTheMonthLacksFallsOnItsLastDay() throws Exception {
        // Pay day 31 with state 0; no salary amount is set for this case.
        app.getSharedPreferences("params", Context.MODE_PRIVATE).edit()
                .putInt("day_alim", 31).putInt("state_alim", 0).commit();
        // April 2026 has 30 days, so pay day 31 falls on 30 April, 20 days after 10 April.
        assertEquals(20, salaryDelayOpeningOn(2026, 4, 10));
    }

    @Test
    public void job19_backupAndSyncStartSignInAndAFailedSignInReportsIt() {
        // The read permission is granted first, so the backup click goes on to the sign-in screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity home = home();
        home.findViewById(R.id.cmdParam).performClick();
        Parametre settings = Robolectric.buildActivity(Parametre.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View progress = settings.findViewById(R.id.progressBar);

        settings.findViewById(R.id.cmdBackupData).performClick();
        // The progress bar shows while sign-in is under way.
        assertEquals(View.VISIBLE, progress.getVisibility());
        ShadowActivity.IntentForResult signIn = shadowOf(settings).getNextStartedActivityForResult();
        assertTrue(signIn.intent.getComponent().getClassName().endsWith("SignInHubActivity"));
        // An OK result with an empty Intent must still end in the "Failed" toast, with the
        // progress bar hidden again.
        shadowOf(settings).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, progress.getVisibility());

        assertEquals("Synchronise with Google Drive", ((Toolbar) home.findViewById(R.id.tool_bar)).getMenu().findItem(R.id.syncronise).getTitle().toString());
        // Home's sync item must start the same sign-in component as the backup button.
        shadowOf(home).clickMenuItem(R.id.syncronise);
        assertEquals(signIn.intent.getComponent(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent());
    }

    @Test
    public void job19_restoreCopiesAPickedDocumentOverTheDatabaseAndSaysSo() throws Exception {
        // Built without an Intent; only onActivityResult is driven below.
        Convert screen = Robolectric.buildActivity(Convert.class).setup().get();
        new StatisticData(app).getAccountBalance(); // gdp.db exists
        Uri picked = Uri.parse("content://com.android.providers.downloads.documents/document/7");
        byte[] backup = "backup bytes".getBytes(StandardCharsets.UTF_8);
        // The shadow content resolver serves these bytes for the picked URI.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(backup));
        // Request code 2 with the picked URI is delivered straight to onActivityResult, as the
        // document picker's reply would be.
        screen.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(backup, Files.readAllBytes(app.getDatabasePath("gdp.db").toPath()));
        // The dialog shown must belong to the screen: its context is unwrapped through
        // ContextWrappers until an Activity is reached.
        Dialog said = ShadowDialog.getLatestDialog();
        assertTrue(said.isShowing());
        Context owner = said.getContext(); // the screen, under the dialog's theme wrappers
        while (!(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
        assertSame(screen, owner);
    }

    private static <T> T await(Task<T> task) throws Exception {
        // Tasks.await refuses the main thread, which is the test's thread under Robolectric.
        return Executors.newSingleThreadExecutor().submit(() -> Tasks.await(task, 10, TimeUnit.SECONDS)).get();
    }

    @Test
    public void job19_driveHelperUploadsListsAndDownloads() throws Exception {
        // Returned as the body of every alt=media request and compared byte for byte with the
        // written file.
        byte[] served = {1, 2, 3, 0, (byte) 0xFF, 42};
        // Records each request as its method, URL and body, in order, so the first and last steps
        // of the upload can be checked.
        List<String> calls = new ArrayList<>();
        MockHttpTransport http = new MockHttpTransport() {
            @Override
            public LowLevelHttpRequest buildRequest(String method, String url) {
                MockLowLevelHttpRequest request = new MockLowLevelHttpRequest(url) {
                    @Override
                    public LowLevelHttpResponse execute() throws IOException {
                        calls.add(method + " " + url + " " + getContentAsString());
                        MockLowLevelHttpResponse response = new MockLowLevelHttpResponse();
                        // Answers by URL: the resumable POST gets a session Location, requests to
                        // that session get the new file id, "/files/gone" gets a 404, alt=media
                        // gets the served bytes, and any other URL gets a one-file list.
                        if (url.contains("uploadType=resumable") && method.equals("POST")) {
                            response.addHeader("Location", "https://upload.test/session");
                        } else if (url.startsWith("https://upload.test/")) {
                            response.setContentType("application/json").setContent("{\"id\":\"drive-7\"}");
                        } else if (url.contains("/files/gone")) {
                            response.setStatusCode(404);
                        } else if (url.contains("alt=media")) {
                            response.setContent(served);
                        } else {
                            response.setContentType("application/json").setContent(
                                    "{\"files\":[{\"id\":\"f1\",\"name\":\"xdepsense_backup_1700000000000.xdf\"}]}");
                        }
                        return response;
                    }
                };
                return request;
            }
        };
        // No request initializer is given, since the mock transport needs no credentials.
        DriveServiceHelper drive = new DriveServiceHelper(
                new Drive.Builder(http, GsonFactory.getDefaultInstance(), null).setApplicationName("test").build());
        // The file to upload is a plain file in the cache directory with known text content.
        File db = new File(app.getCacheDir(), "gdp.db");
        Files.write(db.toPath(), "sqlite bytes".getBytes(StandardCharsets.UTF_8));

        // createFile returns the id from the session's response. The first recorded call carries
        // the metadata with the name, and the last one carries the file's content.
        assertEquals("drive-7", await(drive.createFile("file/xdf", "xdepsense_backup_5.xdf", db)));
        assertTrue(calls.get(0).contains("xdepsense_backup_5.xdf"));
        assertTrue(calls.get(calls.size() - 1).endsWith(" sqlite bytes"));

        FileList list = await(drive.queryFiles());
        assertEquals("f1", list.getFiles().get(0).getId());
        assertEquals("xdepsense_backup_1700000000000.xdf", list.getFiles().get(0).getName());

        File target = new File(app.getCacheDir(), "restored.db");
        await(drive.downloadFile(target, "f1"));
        // The download asks for the file's media by id.
        assertTrue(calls.get(calls.size() - 1).contains("/files/f1?alt=media"));
        assertArrayEquals(served, Files.readAllBytes(target.toPath()));
        // A failed download leaves the target as it was.
        try {
            // Downloading "gone" meets the 404, and the failure reaches the test as an
            // ExecutionException from await's future.
            await(drive.downloadFile(target, "gone"));
            fail();
        } catch (ExecutionException expected) {
        }
        assertArrayEquals(served, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void job20_rateUsMenuOpensTheStorePage() {
        MainActivity home = home();
        shadowOf(home).clickMenuItem(R.id.rateUsMain);
        Intent store = shadowOf(home).getNextStartedActivity();
        // A VIEW Intent carrying the store URI for the app's package.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }

    @Test
    public void job20_ratingDialogButtonsRateOrDismissAndStopItReturning() {
        SharedPreferences prefs = app.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        MainActivity home = home();
        for (int button : new int[]{R.id.btnLaunchPlayStoreRating, R.id.btnDismissRatingDialog}) {
            // Set back to 0 before each button, so each pass starts with the dialog due; either
            // button must set it to 1.
            prefs.edit().putInt("SHOW_RATING_DIALOG", 0).commit();
            InternalRatingDialogFragment rating = new InternalRatingDialogFragment();
            rating.show(home.getSupportFragmentManager(), null);
            ShadowLooper.idleMainLooper();
            // Either button removes the fragment; only the rate button starts the store page.
            rating.getView().findViewById(button).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(rating.isAdded());
            assertEquals(1, prefs.getInt("SHOW_RATING_DIALOG", 0));
            Intent started = shadowOf(home).getNextStartedActivity();
            if (button == R.id.btnLaunchPlayStoreRating) {
                assertEquals("market://details?id=" + app.getPackageName(), started.getDataString());
            } else {
                assertNull(started);
            }
        }
    }

    @Test
    public void job20_storePageFallsBackToTheWebWithoutAStoreApp() {
        MainActivity home = home();
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.browser";
        browser.activityInfo.name = "com.browser.Main";
        // Only the web URL resolves to an activity.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, starting an Intent that no activity resolves throws, as the
        // market URI does here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        shadowOf(home).clickMenuItem(R.id.rateUsMain);
        // The web page is the only start recorded; the failed market start leaves nothing behind.
        assertEquals(web.getData(), shadowOf(home).getNextStartedActivity().getData());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void job22_eachResumeShowsOneBanner() {
        for (Class<? extends Activity> type : Arrays.asList(MainActivity.class, MainActivity2.class,
                Categorie.class, Stats.class, GraphicalStatsActivity.class, DebtManager.class)) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
            // Two more pause and resume cycles after the first resume in setup.
            screen.pause().resume().pause().resume();
            ViewGroup banners = screen.get().findViewById(R.id.ad_view_container);
            // The container must still hold one banner, so a resume keeps or replaces the banner
            // instead of adding another.
            assertEquals(type.getSimpleName(), 1, banners.getChildCount());
        }
    }

    @Test
    public void job22_screensRunWithAdsAnsweringNoFillAndBackCloses() {
        Activity recent = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Category 2 with the ic_xdep image extra.
        Intent cat = new Intent(app, Depenses.class).putExtra("cat", 2).putExtra("image", R.drawable.ic_xdep);
        Activity expenses = Robolectric.buildActivity(Depenses.class, cat).setup().get();
        DebtManager debts = openDebtManager();
        ShadowLooper.idleMainLooper();
        for (Activity screen : Arrays.asList(recent, expenses, debts)) {
            // Back must finish each of the three screens.
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }
}

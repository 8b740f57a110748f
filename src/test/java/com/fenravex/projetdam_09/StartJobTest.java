/*
 * Starts the launcher activity under two saved settings and checks what a start does. On a normal
 * start it checks the application class, notification channel, time-zone data, home screen, next
 * activity, queued unique work, alarm and use counter. With the protected flag set, it checks that
 * only the login screen opens and that no work is queued. setUp runs before each test.
 */
package com.fenravex.projetdam_09;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.joda.time.DateTimeZone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

/** Job 1: the app's start from the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The static field keeps its value from one test to the next, so it is reset before each
        // activity is built.
        MainActivity.loggedin = false;
    }

    @Test
    public void job01_startShowsHomeOpensRecentExpensesAndSchedulesWork() throws Exception {
        // Written with commit before the activity is built, so the start logic can read it.
        app.getSharedPreferences("params", Context.MODE_PRIVATE).edit().putInt("day_alim", 25).commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(app instanceof ListeCategories);
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(App.CHANNEL_ID));
        // forID throws for an unknown zone, so this line checks that the time-zone data loads.
        assertNotNull(DateTimeZone.forID("Europe/Paris"));
        assertEquals("Home", home.getSupportActionBar().getTitle());
        // The converter tile's first child must be a TextView whose text is "Converter".
        assertEquals("Converter", ((TextView) ((android.view.ViewGroup) home.findViewById(R.id.cmdConvert)).getChildAt(0)).getText().toString());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());

        // get() blocks on the future WorkManager returns. work.get(0) expects at least one entry
        // for this unique name.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("monthly_salary_income").get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Reads the PendingIntent of the next scheduled alarm and checks that its saved intent
        // targets AlertReceiver.
        assertEquals(AlertReceiver.class.getName(),
                shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
        // The key defaults to 0, so 1 here means that one start wrote the counter once.
        assertEquals(1, app.getSharedPreferences("prefs", Context.MODE_PRIVATE).getInt("APP_USE_TIMES", 0));
    }

    @Test
    public void job01_lockedAppOpensOnlyLogin() throws Exception {
        app.getSharedPreferences("params", Context.MODE_PRIVATE).edit().putBoolean("protected", true).commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(Login.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // A second null means the locked start queued nothing after Login, not even the
        // recent-expenses screen.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(home.isFinishing());
        // An empty list shows that the monthly work is never enqueued while the app is locked.
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("monthly_salary_income").get().isEmpty());
    }
}

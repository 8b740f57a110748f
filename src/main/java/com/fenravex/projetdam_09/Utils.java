package com.fenravex.projetdam_09;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers for dates, amounts, the store page, notifications and the daily expense
 * reminder alarm.
 */
public class Utils {

    // Request code of the reminder broadcast, shared by setAlarm and setExpenseReminderJob.
    private static final int REMINDER_REQUEST_CODE = 100;
    // Hour of day (24 h) at which the daily reminder fires.
    private static final int REMINDER_HOUR = 20;

    private Utils() {
    }

    // 17/12/2026
    public static String myDateFormat(long date) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(date));
    }

    /**
     * Returns midnight (local time zone) of the day that holds {@code date}.
     */
    public static long myDateInMillis(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Formats an amount with two decimals followed by the ISO code of the currency saved in
     * Settings ("devise", e.g. "France EUR"), or of the default locale when none is saved.
     */
    public static String myFormatCurrency(Context context, float amount) {
        SharedPreferences settings = context.getSharedPreferences("params", Context.MODE_PRIVATE);
        String devise = settings.getString("devise", null);
        String code;
        if (devise != null) {
            // The country name may hold spaces, so the code is the last word.
            code = devise.substring(devise.lastIndexOf(' ') + 1);
        } else {
            code = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
        }
        return String.format(Locale.getDefault(), "%.2f", amount) + " " + code;
    }

    // Monday
    public static String getDayName(long date) {
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date(date));
    }

    // 17 Dec 2026
    public static String prettyTimeFormat(long date) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(date));
    }

    // 20:15
    public static String getTimeFromLongDate(long date) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(date));
    }

    /**
     * Opens this app's store page, or the same listing on the web when no store app is there.
     */
    public static void rateUsPlayStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName()));
        // The caller may be the application context, which needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(webIntent);
        }
    }

    /**
     * Posts a notification on the app channel under {@code id}. A tap opens
     * {@code pendingIntent} and dismisses it.
     */
    public static void getNotification(Context context, String title, String text, int icon, int id,
                                       PendingIntent pendingIntent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, App.CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }

    /**
     * Sets the daily expense reminder: an alarm broadcast to AlertReceiver every day at 20:00,
     * first today or, when that hour has passed, tomorrow.
     */
    public static void setAlarm(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, REMINDER_HOUR);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, REMINDER_REQUEST_CODE,
                new Intent(context, AlertReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Sets the reminder alarm again when its broadcast is not registered (e.g. after a reboot
     * or an update cleared it).
     */
    public static void setExpenseReminderJob(Context context) {
        // FLAG_NO_CREATE returns null instead of creating the PendingIntent when none exists.
        PendingIntent existing = PendingIntent.getBroadcast(context, REMINDER_REQUEST_CODE,
                new Intent(context, AlertReceiver.class), PendingIntent.FLAG_NO_CREATE);
        if (existing == null) {
            setAlarm(context);
        }
    }
}

package com.fenravex.projetdam_09;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import net.danlew.android.joda.JodaTimeAndroid;

/**
 * Application entry point. It initialises Joda time zone data and the reminder notification
 * channel before any screen runs, and counts app starts for the rating prompt. As ListeCategories
 * it also serves the category list the screens ask it for, and it hands WorkManager its
 * configuration.
 */
public class App extends ListeCategories implements Configuration.Provider {

    /**
     * Used both as the channel id and as the channel name shown to the user.
     */
    public static final String CHANNEL_ID = "xPense Manager";

    /**
     * Kept only in memory, so the value is lost when the process ends.
     */
    private static long savedTime;
    @Override
    public void onCreate() {
        super.onCreate();
        JodaTimeAndroid.init(this);
        createNotificationChannel();
        // Read by MyBaseActivity's rating prompt.
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        prefs.edit().putInt("APP_USE_TIMES", prefs.getInt("APP_USE_TIMES", 0) + 1).apply();
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    public static void saveTime(long milis){
        savedTime = milis;
    }
    public static long getSavedTime(){
        return savedTime;
    }

    private void createNotificationChannel(){
        // Notification channels exist only from API 26. Older versions post without one.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}

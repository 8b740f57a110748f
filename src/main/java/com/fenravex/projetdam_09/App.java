package com.fenravex.projetdam_09;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import net.danlew.android.joda.JodaTimeAndroid;

/**
 * Application entry point. It initialises Joda time zone data and the reminder notification
 * channel before any screen runs.
 */
public class App extends Application {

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

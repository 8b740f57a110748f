package com.fenravex.projetdam_09;

import android.content.SharedPreferences;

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
        // ListeCategories.onCreate creates the notification channel.
        super.onCreate();
        JodaTimeAndroid.init(this);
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
}

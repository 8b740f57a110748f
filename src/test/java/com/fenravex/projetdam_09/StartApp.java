/*
 * Builds the launcher activity through a full Robolectric setup, walks its content and toolbar,
 * then takes the intent it launched and builds the second activity from that intent. Each screen's
 * title and contents go to standard output, and nothing is asserted.
 */
package com.fenravex.projetdam_09;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way the launcher does (README: "Start the app") and prints what the home
 * screen and the recent-expenses screen it opens on top of itself show. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("== " + home.getSupportActionBar().getTitle());
        printTexts(home.findViewById(R.id.content), "  tile: ");
        Menu menu = ((Toolbar) home.findViewById(R.id.tool_bar)).getMenu();
        for (int i = 0; menu != null && i < menu.size(); i++) {
            System.out.println("  menu: " + menu.getItem(i).getTitle());
        }
        // Takes the first intent that home queued during setup. Building the second screen from it
        // gives that screen the same extras a real start would pass.
        Intent next = shadowOf(home).getNextStartedActivity();
        Activity recent = Robolectric.buildActivity(MainActivity2.class, next).setup().get();
        // Runs the work posted to the main looper during setup, so the views below are read after
        // it has finished.
        ShadowLooper.idleMainLooper();
        // The cast is needed because buildActivity with an Activity-typed variable only exposes
        // the plain Activity API.
        System.out.println("== " + ((androidx.appcompat.app.AppCompatActivity) recent).getSupportActionBar().getTitle());
        Spinner periods = recent.findViewById(R.id.spPeriodList);
        for (int i = 0; i < periods.getCount(); i++) {
            System.out.println("  period: " + periods.getItemAtPosition(i));
        }
        RecyclerView list = recent.findViewById(R.id.rvListExpenses);
        System.out.println("  expenses listed: " + list.getAdapter().getItemCount());
        TextView noResult = recent.findViewById(R.id.tvNoResult);
        // The no-result text is printed only when the screen made it visible.
        if (noResult.getVisibility() == View.VISIBLE) {
            System.out.println("  " + noResult.getText());
        }
        System.out.println("  total: " + ((TextView) recent.findViewById(R.id.tvTotal)).getText());
    }

    /**
     * Depth-first, in child order. A TextView, which includes buttons, prints its text. A
     * ViewGroup recurses, and any other leaf view prints nothing.
     */
    private static void printTexts(View view, String prefix) {
        if (view instanceof TextView) {
            System.out.println(prefix + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), prefix);
            }
        }
    }
}

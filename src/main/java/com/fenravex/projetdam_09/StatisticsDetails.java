/*
 * Displays the activity_statistics_details layout as its own screen, with no further logic or
 * state.
 */
package com.fenravex.projetdam_09;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class StatisticsDetails extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_details);
    }
}

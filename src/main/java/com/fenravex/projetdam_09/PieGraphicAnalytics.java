/*
 * Activity that shows the pie chart analytics layout and, on API 22 and above, slides its window
 * in from the bottom on entry and out to the right on return.
 */
package com.fenravex.projetdam_09;

import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

public class PieGraphicAnalytics extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pie_graphic_analytics);

        // Animation style for building the view stats

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Slide slide = new Slide(Gravity.BOTTOM);
            getWindow().setEnterTransition(slide);
            Slide slideBack = new Slide(Gravity.RIGHT);
            getWindow().setReturnTransition(slideBack);
        }
    }
}

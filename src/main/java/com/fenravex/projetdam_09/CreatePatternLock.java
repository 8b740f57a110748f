/*
 * Sets up the lock pattern in two drawings: the first is kept and the second must match it. On a
 * match, the pattern string and a "protected" flag go into the "params" preferences and the screen
 * closes; on a mismatch, both drawings are dropped and the user starts again.
 */
package com.fenravex.projetdam_09;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;

import java.util.List;

public class CreatePatternLock extends AppCompatActivity {

    private PatternLockView mPatternLockView;
    private int drawingCount = 0;
    /**
     * Strings from PatternLockUtils.patternToString for the first and the confirming drawing,
     * compared with equals.
     */
    private String pass1, pass2;
    private TextView tvPatternTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_pattern_lock);

        mPatternLockView = findViewById(R.id.createPatternLockView);
        mPatternLockView.addPatternLockListener(new PatternLockViewListener() {
            @Override
            public void onStarted() {
                // drawingCount counts the drawings in the current round: 1 is the first drawing and
                // 2 is the confirmation.
                drawingCount++;
            }

            @Override
            public void onProgress(List<PatternLockView.Dot> progressPattern) {

            }

            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                // The editor is created on every completion but applied only after a matching
                // confirmation.
                SharedPreferences.Editor mEditor = getSharedPreferences("params", MODE_PRIVATE).edit();
                if (drawingCount == 1) {
                    pass1 = PatternLockUtils.patternToString(mPatternLockView, pattern);
                    tvPatternTitle = findViewById(R.id.tvPatternTitle);
                    tvPatternTitle.setText(getString(R.string.confirm_pattern_lock_model));
                    // Clearing the dots leaves the view ready for the confirming drawing.
                    mPatternLockView.clearPattern();
                }
                if (drawingCount == 2) {
                    pass2 = PatternLockUtils.patternToString(mPatternLockView, pattern);
                    // Patterns are compared as strings, so only the same dots in the same order
                    // match.
                    if (pass2.equals(pass1)) {
                        mEditor.putString("patternPassword", PatternLockUtils.patternToString(mPatternLockView, pattern));
                        mEditor.putBoolean("protected", true);
                        mEditor.apply();
                        Toast.makeText(CreatePatternLock.this, getString(R.string.pattern_secure_added), Toast.LENGTH_SHORT).show();
                        CreatePatternLock.this.onBackPressed();
                        finish();
                    } else {
                        Toast.makeText(CreatePatternLock.this, getString(R.string.pattern_not_match), Toast.LENGTH_SHORT).show();
                        mPatternLockView.clearPattern();
                        tvPatternTitle = findViewById(R.id.tvPatternTitle);
                        tvPatternTitle.setText(getString(R.string.draw_pattern));
                    }
                    // Resetting after either outcome makes the next drawing count as 1 again, so a
                    // mismatch restarts the round from the first drawing.
                    drawingCount = 0;
                }
            }

            @Override
            public void onCleared() {

            }
        });
    }
}

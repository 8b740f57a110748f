/*
 * Gates entry to MainActivity behind the pattern lock stored in the "params" preferences. A drawn
 * pattern is turned into a string and compared with the saved one. On a match, the code sets
 * MainActivity's static loggedin flag and opens that screen, while each mismatch counts as a
 * failed try.
 */
package com.fenravex.projetdam_09;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;

import java.util.List;

public class Login extends AppCompatActivity {

    private PatternLockView mPatternLockView;
    private String patternPsw;
    private int counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        SharedPreferences prefs = getSharedPreferences("params", MODE_PRIVATE);
        // Without a stored pattern the expected string is "0".
        patternPsw = prefs.getString("patternPassword", "0");
        mPatternLockView = findViewById(R.id.loginPatternLockView);
        mPatternLockView.addPatternLockListener(new PatternLockViewListener() {
            @Override
            public void onStarted() {
                // The check runs when the next pattern is started, so after three failures the
                // fourth attempt closes the screen with a toast.
                if (counter == 3) {
                    Toast.makeText(Login.this, getString(R.string.num_login_attempts), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onProgress(List<PatternLockView.Dot> pattern) {

            }

            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                String psw = PatternLockUtils.patternToString(Login.this.mPatternLockView, pattern);
                if (patternPsw.equals(psw)) {
                    MainActivity.loggedin = true;
                    startActivity(new Intent(Login.this, MainActivity.class));
                    finish();
                } else {
                    counter++;
                }
            }

            @Override
            public void onCleared() {

            }
        });
    }
}

/*
 * Base activity that reports each start and stop of its subclasses to Google Analytics; reporting
 * errors are printed and never interrupt the lifecycle.
 */
package com.nordevia;

import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.analytics.GoogleAnalytics;

public class GASessionMennagerActiviy extends AppCompatActivity {

    @Override
    protected void onStart() {
        super.onStart();

        try {
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        // Reported before super.onStop(), the reverse of onStart's order.
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }
}

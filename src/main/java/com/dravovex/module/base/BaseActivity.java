/*
 * Base activity whose onCreate keeps the screen awake while the activity is visible and stores a
 * FirebaseAnalytics instance in a static field that every subclass and other code can reach.
 */
package com.dravovex.module.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.google.firebase.analytics.FirebaseAnalytics;

public class BaseActivity extends AppCompatActivity {

    /**
     * Static and reassigned in each subclass's onCreate, so it stays null until the first activity
     * built on this class has been created.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* keep the screen on */
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        /* init firebase analytics */
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}

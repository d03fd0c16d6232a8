/*
 * Stand-in for Firebase Crash reporting (not served by the registries here): lines go to Logcat.
 */
package com.google.firebase.crash;

import android.util.Log;

public class FirebaseCrash {

    public static void log(String message) {
        Log.d("FirebaseCrash", String.valueOf(message));
    }
}

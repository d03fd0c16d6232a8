/*
 * Writes breadcrumb lines to the Firebase Crash log, prefixing each message with the helper it
 * came from so crash reports show the call sequence.
 */
package com.dravovex.util;

import com.google.firebase.crash.FirebaseCrash;

public class FabricUtil {

    public static void addIntentUtil(String logMessage) {
        FirebaseCrash.log("IntentUtil - " + logMessage);
    }

    public static void addRequestUtil(String logMessage) {
        FirebaseCrash.log("RequestUtil - " + logMessage);
    }

    public static void addBugUtil(String errorMessage) {
        FirebaseCrash.log("addBugUtil - " + errorMessage);
    }
}

/*
 * Stand-in for AdMob's MobileAds (not served by the registries here): no ad service runs.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
        Log.d("Ads", "no ad service in this build; app id " + applicationId);
    }
}

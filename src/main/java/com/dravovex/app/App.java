/*
 * Application entry point that runs one-time global setup when the process starts, before any
 * other app component gets it. It initialises a shared commons module, the shared-preferences
 * helper, four singletons, crash reporting and the mobile ads SDK, in that fixed order. Nothing in
 * this method checks whether any of these steps succeeded.
 */
package com.dravovex.app;

import android.app.Application;
import android.content.Context;

import com.solrirel.android.libs.commons.app.Commons;
import com.dravovex.R;
import com.dravovex.singleton.DataSingleton;
import com.dravovex.singleton.DialogSingleton;
import com.dravovex.singleton.InterfaceSingleton;
import com.dravovex.singleton.SettingsSingleton;
import com.dravovex.util.PrefsUtil;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.MobileAds;

import io.fabric.sdk.android.Fabric;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Only the preferences helper gets the application context; the other calls receive this
        // instance or no argument at all.
        final Context context = getApplicationContext();
        //Init Common module
        Commons.initWithDefaults(this);
        //Init shared preferences helper
        PrefsUtil.init(context);
        //Init Singletons
        DataSingleton.init();
        // The singletons are initialised one after another, each with no arguments.
        DialogSingleton.init();
        InterfaceSingleton.init();
        SettingsSingleton.init();
        //Init Fabric
        Fabric.with(this, new Crashlytics());
        //Init AdMob
        MobileAds.initialize(this, getString(R.string.admob_app_id));
    }
}

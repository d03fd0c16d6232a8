/*
 * Stand-in for the commons library's Commons (no registry serves that library): it keeps the
 * application so that BasePreferenceUtil can reach its SharedPreferences.
 */
package com.solrirel.android.libs.commons.app;

import android.app.Application;

public class Commons {

    private static Application application;

    public static void initWithDefaults(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}

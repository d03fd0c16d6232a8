/*
 * Stand-in for the commons library's BasePreferenceUtil (no registry serves that library): typed
 * preferences over the default SharedPreferences of the application given to Commons.
 */
package com.solrirel.android.libs.commons.preferences;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.solrirel.android.libs.commons.app.Commons;

import info.metadude.android.typedpreferences.BooleanPreference;
import info.metadude.android.typedpreferences.IntPreference;
import info.metadude.android.typedpreferences.StringPreference;

public class BasePreferenceUtil {

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(Commons.getApplication());
    }

    protected StringPreference stringPreference(String key, String defaultValue) {
        return new StringPreference(preferences(), key, defaultValue);
    }

    protected BooleanPreference booleanPreference(String key, boolean defaultValue) {
        return new BooleanPreference(preferences(), key, defaultValue);
    }

    protected IntPreference intPreference(String key, int defaultValue) {
        return new IntPreference(preferences(), key, defaultValue);
    }
}

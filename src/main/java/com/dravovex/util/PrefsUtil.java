/*
 * A process-wide singleton over the app's private preference file that hands out typed preference
 * wrappers for each stored key. init must run before DataUtil is used, because get returns the
 * field as it is and it stays null until then. Each getter passes a key from Constants along with
 * the default used when that key is unset.
 */
package com.dravovex.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrirel.android.libs.commons.preferences.BasePreferenceUtil;

import info.metadude.android.typedpreferences.BooleanPreference;
import info.metadude.android.typedpreferences.IntPreference;
import info.metadude.android.typedpreferences.StringPreference;

import static com.dravovex.util.Constants.INFO_DIALOG_SHOW;
import static com.dravovex.util.Constants.PREF_FILE_NAME;
import static com.dravovex.util.Constants.PREF_RESOURCES_MODEL;
import static com.dravovex.util.Constants.PREF_VERSION_DATA_MODEL;
import static com.dravovex.util.Constants.PREF_VERSION_RESOURCE_MODEL;
import static com.dravovex.util.Constants.PREF_VERSION_SETTINGS_MODEL;
import static com.dravovex.util.Constants.TIMER_DIALOG_SOUND_POSITION;
import static com.dravovex.util.Constants.TIMER_DIALOG_SWITCH_STATE;

public class PrefsUtil extends BasePreferenceUtil {

    /**
     * Set by the first init call and returned by get; later init calls leave it unchanged.
     */
    static PrefsUtil instance;
    private final Context context;
    private SharedPreferences prefs;

    private PrefsUtil(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    static PrefsUtil get() {
        return instance;
    }

    public static void init(Context context) {
        if (instance == null) {
            // Keeps the application context, not the caller's, so the singleton holds no reference
            // to an activity after that activity is destroyed.
            instance = new PrefsUtil(context.getApplicationContext());
        }
    }

    StringPreference getResourceVersionModel() {
        // The null default lets DataUtil detect "never saved", since Gson parses a null string to
        // null.
        return stringPreference(PREF_VERSION_RESOURCE_MODEL, null);
    }

    StringPreference getDataVersionModel() {
        return stringPreference(PREF_VERSION_DATA_MODEL, null);
    }

    StringPreference getSettingsVersionModel() {
        return stringPreference(PREF_VERSION_SETTINGS_MODEL, null);
    }

    StringPreference getResourceModel() {
        return stringPreference(PREF_RESOURCES_MODEL, null);
    }

    BooleanPreference getTimerDialogSwitchState() {
        return booleanPreference(TIMER_DIALOG_SWITCH_STATE, false);
    }

    BooleanPreference getInfoDialogShow() {
        // Defaults to true, so the info dialog flag reads true until something stores false;
        // RequestUtil stores true again after each new resource download.
        return booleanPreference(INFO_DIALOG_SHOW, true);
    }

    IntPreference getTimerDialogSoundPosition() {
        return intPreference(TIMER_DIALOG_SOUND_POSITION, -1); // -1 == nothing selected.
    }
}

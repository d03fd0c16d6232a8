/*
 * Holds the string keys the app shares: preference keys read by PrefsUtil, and shared-element
 * transition names. Changing a key's value leaves anything stored under the old key unreachable.
 */
package com.dravovex.util;

public class Constants {

    // PrefsUtil.java
    public static final String PREF_FILE_NAME = "MudrasAppPrefs";
    /**
     * The three version keys each hold a VersionModel stored as JSON by DataUtil. Keep them
     * distinct so the resource, data and settings versions do not overwrite one another.
     */
    public static final String PREF_VERSION_RESOURCE_MODEL = "version_resource_model";
    public static final String PREF_VERSION_DATA_MODEL = "version_data_model";
    public static final String PREF_VERSION_SETTINGS_MODEL = "version_settings_model";
    public static final String PREF_DATA_MODEL = "data_model";
    public static final String PREF_RESOURCES_MODEL = "resource_model";
    public static final String TIMER_DIALOG_SWITCH_STATE = "timer_dialog_switch_state";
    public static final String TIMER_DIALOG_SOUND_POSITION = "timer_dialog_sound_position";
    public static final String INFO_DIALOG_SHOW = "info_dialog_show";


    // Transition names
    public static final String TRANSITION_CATEGORY_IMAGE = "categoryImage";
    public static final String TRANSITION_CATEGORY_NAME = "categoryName";
    public static final String TRANSITION_ITEM_IMAGE = "itemImage";
    public static final String TRANSITION_ITEM_NAME = "itemName";
}

/*
 * Keeps the settings part of the stored resource model for process-wide access. init must run
 * before get, and getSettingsModel returns null until initVariants loads from prefs or
 * setSettingsModel sets a value.
 */
package com.dravovex.singleton;

import com.dravovex.model.ResourceModel;
import com.dravovex.model.resources.settings.SettingsModel;
import com.dravovex.util.DataUtil;

public class SettingsSingleton {

    private static SettingsSingleton instance = null;

    private ResourceModel resourceModel;
    private SettingsModel settingsModel;

    public static void init() {
        instance = new SettingsSingleton();
    }

    public static SettingsSingleton get() {
        if (instance == null) {
            throw new RuntimeException("Need to initialize instance first");
        }

        return instance;
    }

    public SettingsModel getSettingsModel() {
        return settingsModel;
    }

    public void setSettingsModel(SettingsModel settingsModel) {
        this.settingsModel = settingsModel;
    }

    /**
     * Reads prefs again on every call and replaces both fields.
     */
    public void initVariants() {
        resourceModel = DataUtil.getResourceModelFromPrefs();

        settingsModel = resourceModel.getSettingsModel();
    }
}

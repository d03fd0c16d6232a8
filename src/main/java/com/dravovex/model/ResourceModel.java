/*
 * Mutable container that pairs one data model with one settings model. Each field stays null until
 * its setter runs, and each getter returns the stored reference as it is.
 */
package com.dravovex.model;

import com.dravovex.model.resources.data.DataModel;
import com.dravovex.model.resources.settings.SettingsModel;

public class ResourceModel {

    private DataModel dataModel;
    private SettingsModel settingsModel;

    public DataModel getDataModel() {
        return dataModel;
    }

    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
    }

    public SettingsModel getSettingsModel() {
        return settingsModel;
    }

    public void setSettingsModel(SettingsModel settingsModel) {
        this.settingsModel = settingsModel;
    }
}

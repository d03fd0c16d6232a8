/*
 * Reads and writes app state in shared preferences through the PrefsUtil singleton, so
 * PrefsUtil.init must run first. Flags and the sound position pass straight through typed
 * preferences. Resource and version models are stored as JSON, built by a new Gson for each call
 * and parsed back on read. RequestUtil uses these getters to decide whether to download resources
 * and to fall back on stored data.
 */
package com.dravovex.util;

import com.dravovex.model.ResourceModel;
import com.dravovex.model.VersionModel;
import com.google.gson.Gson;

public class DataUtil {

    /**
     * Stores version -1 so that the next check in RequestUtil sees a mismatch with any server
     * version other than -1 and downloads the resources again.
     */
    public static void resetResourceVersionModelToPrefs() {
        VersionModel versionModel = new VersionModel();
        versionModel.setVersion(-1);
        versionModel.setUrl("http://app-resources.example/Android/Project/Mudras/Resources/resource_model.json");

        DataUtil.setResourceVersionModelToPrefs(versionModel);
    }

    /*
        PrefsUtil handling
     */

    public static boolean getTimerDialogSwitchStateFromPrefs() {
        return PrefsUtil.get().getTimerDialogSwitchState().get();
    }

    public static void setTimerDialogSwitchStateToPrefs(boolean isOn) {
        PrefsUtil.get().getTimerDialogSwitchState().set(isOn);
    }

    public static boolean getInfoDialogShowFromPrefs() {
        return PrefsUtil.get().getInfoDialogShow().get();
    }

    public static void setInfoDialogShowToPrefs(boolean isOn) {
        PrefsUtil.get().getInfoDialogShow().set(isOn);
    }

    public static int getTimerDialogSoundPositionFromPrefs() {
        // Returns -1 when no sound has been chosen, the default set in PrefsUtil.
        return PrefsUtil.get().getTimerDialogSoundPosition().get();
    }

    public static void setTimerDialogSoundPositionToPrefs(int position) {
        PrefsUtil.get().getTimerDialogSoundPosition().set(position);
    }


    //ResourceModel
    public static ResourceModel getResourceModelFromPrefs() {
        Gson gson = new Gson();

        String json = PrefsUtil.get().getResourceModel().get();

        // With nothing stored the JSON string is null and Gson returns null, which RequestUtil
        // takes to mean there is no local data to fall back on.
        ResourceModel model = gson.fromJson(json, ResourceModel.class);

        return model;
    }

    public static void setResourceModelToPrefs(ResourceModel model) {
        Gson gson = new Gson();

        String json = gson.toJson(model);

        PrefsUtil.get().getResourceModel().set(json);
    }

    // VersionModel
    public static VersionModel getResourceVersionModelFromPrefs() {
        Gson gson = new Gson();

        String json = PrefsUtil.get().getResourceVersionModel().get();

        VersionModel model = gson.fromJson(json, VersionModel.class);

        // Unlike the other getters, a missing version becomes version 0 with an empty URL, so
        // callers always get a model; a server version of 0 then counts as already downloaded.
        if (model == null) {
            model = new VersionModel();
            model.setVersion(0);
            model.setUrl("");
        }

        return model;
    }

    public static void setResourceVersionModelToPrefs(VersionModel model) {
        Gson gson = new Gson();

        String json = gson.toJson(model);

        PrefsUtil.get().getResourceVersionModel().set(json);
    }

    public static VersionModel getDataVersionModelFromPrefs() {
        Gson gson = new Gson();

        String json = PrefsUtil.get().getDataVersionModel().get();

        VersionModel model = gson.fromJson(json, VersionModel.class);

        return model;
    }

    public static void setDataVersionModelToPrefs(VersionModel model) {
        Gson gson = new Gson();

        String json = gson.toJson(model);

        PrefsUtil.get().getDataVersionModel().set(json);
    }

    public static VersionModel getSettingsVersionModelFromPrefs() {
        Gson gson = new Gson();

        String json = PrefsUtil.get().getSettingsVersionModel().get();

        VersionModel model = gson.fromJson(json, VersionModel.class);

        return model;
    }

    public static void setSettingsVersionModelToPrefs(VersionModel model) {
        Gson gson = new Gson();

        String json = gson.toJson(model);

        PrefsUtil.get().getSettingsVersionModel().set(json);
    }

}

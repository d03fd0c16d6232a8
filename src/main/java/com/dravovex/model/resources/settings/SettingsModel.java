/*
 * Groups the app's configurable settings: a version record, the ad switches, the theme, the
 * app-promotion settings and the info-dialog settings. Each part is a separate object that is
 * stored and returned by reference, with no validation or defaults, so any part not set stays null
 * and callers must check it.
 */
package com.dravovex.model.resources.settings;

import com.dravovex.model.VersionModel;

public class SettingsModel {

  /**
   * The version record for the settings block itself, separate from the theme's own version field.
   */
  private VersionModel settingsVersionModel;
  private AdsSettingsModel adsSettings;
  private ThemeModel themeModel;
  private PromoteAppModel promoteAppModel;
  private InfoDialogModel infoDialogModel;

  public VersionModel getSettingsVersionModel() {
    return settingsVersionModel;
  }

  public void setSettingsVersionModel(VersionModel settingsVersionModel) {
    this.settingsVersionModel = settingsVersionModel;
  }

  public AdsSettingsModel getAdsSettings() {
    return adsSettings;
  }

  /**
   * The parameter name differs from the field name, so the plain assignment needs no this-prefix.
   */
  public void setAdsSettings(AdsSettingsModel adsSettingsModel) {
    adsSettings = adsSettingsModel;
  }

  public ThemeModel getThemeModel() {
    return themeModel;
  }

  public void setThemeModel(ThemeModel themeModel) {
    this.themeModel = themeModel;
  }

  public PromoteAppModel getPromoteAppModel() {
    return promoteAppModel;
  }

  public void setPromoteAppModel(PromoteAppModel promoteAppModel) {
    this.promoteAppModel = promoteAppModel;
  }

  public InfoDialogModel getInfoDialogModel() {
    return infoDialogModel;
  }

  public void setInfoDialogModel(InfoDialogModel infoDialogModel) {
    this.infoDialogModel = infoDialogModel;
  }
}

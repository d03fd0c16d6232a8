/*
 * Three colour strings for the promoted-app banner, kept exactly as given, with no parsing or
 * checking done here. Each getter returns the stored string unchanged, or null if its setter was
 * never called.
 */
package com.dravovex.model.resources.settings.theme;

/**
 * Colours for the promoted-app banner, stored unparsed as strings.
 */
public class PromoteAppTheme {

  private String backgroundColor;
  private String appNameTextColor;
  private String appDescriptionColor;

  public String getBackgroundColor() {
    return backgroundColor;
  }

  public void setBackgroundColor(String backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  public String getAppNameTextColor() {
    return appNameTextColor;
  }

  public void setAppNameTextColor(String appNameTextColor) {
    this.appNameTextColor = appNameTextColor;
  }

  public String getAppDescriptionColor() {
    return appDescriptionColor;
  }

  public void setAppDescriptionColor(String appDescriptionColor) {
    this.appDescriptionColor = appDescriptionColor;
  }
}

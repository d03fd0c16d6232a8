/*
 * Holds one string colour for the cover screen's content background, which stays null until it is
 * set.
 */
package com.dravovex.model.resources.settings.theme;

public class CoverActivityThemeModel {

  private String contentBackgroundColor;

  public String getContentBackgroundColor() {
    return contentBackgroundColor;
  }

  public void setContentBackgroundColor(String contentBackgroundColor) {
    this.contentBackgroundColor = contentBackgroundColor;
  }
}

/*
 * String colour values for the categories screen, covering its header, header text, content
 * background and each category's background and text. The values are stored exactly as given and
 * are never parsed or validated here. Any colour that was never set reads back as null.
 */
package com.dravovex.model.resources.settings.theme;

public class CategoriesActivityThemeModel {

  /**
   * The header and its text have separate colours, so a change to one leaves the other as it was.
   */
  private String headerColor;
  private String headerTextColor;
  private String contentBackgroundColor;
  /**
   * Category entries have their own background, distinct from the content background behind them.
   */
  private String categoryBackgroundColor;
  private String categoryTextColor;

 public String getHeaderColor() {
    return headerColor;
  }

  public void setHeaderColor(String headerColor) {
    this.headerColor = headerColor;
  }

public String getHeaderTextColor() {
    return headerTextColor;
  }

  public void setHeaderTextColor(String headerTextColor) {
    this.headerTextColor = headerTextColor;
  }

  public String getContentBackgroundColor() {
    return contentBackgroundColor;
  }

  public void setContentBackgroundColor(String contentBackgroundColor) {
    this.contentBackgroundColor = contentBackgroundColor;
  }

  public String getCategoryBackgroundColor() {
    return categoryBackgroundColor;
  }

  public void setCategoryBackgroundColor(String categoryBackgroundColor) {
    this.categoryBackgroundColor = categoryBackgroundColor;
  }

  public String getCategoryTextColor() {
    return categoryTextColor;
  }

  public void setCategoryTextColor(String categoryTextColor) {
    this.categoryTextColor = categoryTextColor;
  }
}

/*
 * String colours for the items screen: its header, content, per-item background and two item text
 * colours, and an empty-state view. The values are stored and returned as given, with no parsing,
 * validation or defaults. Every field starts as null, so a caller that sets only some colours gets
 * null back for the rest.
 */
package com.dravovex.model.resources.settings.theme;

public class ItemsActivityThemeModel {

  private String headerColor;
  private String headerTextColor;
  private String contentBackgroundColor;
  private String itemBackgroundColor;
  private String itemTextColor;
  /**
   * A second item text colour kept separate from itemTextColor, so setting one leaves the other
   * unchanged.
   */
  private String itemTextColor2;
  /**
   * These three fields theme the empty-state view, giving its background, image and text their own
   * values apart from the item colours.
   */
  private String emptyViewBackground;
  private String emptyViewImageColor;
  private String emptyViewTextColor;

  /**
   * The accessors for the second text colour are placed first, and their order has no effect on
   * behaviour.
   */
  public String getItemTextColor2() {
    return itemTextColor2;
  }

  public void setItemTextColor2(String itemTextColor2) {
    this.itemTextColor2 = itemTextColor2;
  }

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

  public String getItemBackgroundColor() {
    return itemBackgroundColor;
  }

  public void setItemBackgroundColor(String itemBackgroundColor) {
    this.itemBackgroundColor = itemBackgroundColor;
  }

  public String getItemTextColor() {
    return itemTextColor;
  }

  public void setItemTextColor(String itemTextColor) {
    this.itemTextColor = itemTextColor;
  }

  /**
   * The getter names follow the field names, so the background one lacks the Color suffix that the
   * image and text ones have.
   */
  public String getEmptyViewBackground() {
    return emptyViewBackground;
  }

  public void setEmptyViewBackground(String emptyViewBackground) {
    this.emptyViewBackground = emptyViewBackground;
  }

  public String getEmptyViewImageColor() {
    return emptyViewImageColor;
  }

  public void setEmptyViewImageColor(String emptyViewImageColor) {
    this.emptyViewImageColor = emptyViewImageColor;
  }

  public String getEmptyViewTextColor() {
    return emptyViewTextColor;
  }

  public void setEmptyViewTextColor(String emptyViewTextColor) {
    this.emptyViewTextColor = emptyViewTextColor;
  }
}

/*
 * String colour settings for the details screen: the header, the header text in two states, the
 * content and description areas, several button backgrounds and one tint. Each value is an
 * independent string that is stored and returned unchanged, and none is parsed, validated or
 * defaulted here. Anything unset is null, so code that reads a value and turns it into a real
 * colour must handle null and bad input itself. The accessors do not follow the order in which the
 * fields are declared.
 */
package com.dravovex.model.resources.settings.theme;

public class DetailsActivityThemeModel {

    private String headerColor;
    /**
     * The expanded and collapsed header text colours are two unrelated fields, and nothing here
     * keeps them consistent with each other.
     */
    private String headerTextColorExpanded;
    private String headerTextColorCollapsed;
    private String contentBackgroundColor;
    /**
     * The description block has a background plus separate title and body text colours, so all
     * three must be set for that block to be fully themed.
     */
    private String descriptionBackgroundColor;
    private String descriptionTitleTextColor;
    private String descriptionContentTextColor;
    /**
     * Each button has its own background field, and the three buttons share no common value.
     */
    private String favoriteButtonBackgroundColor;
    /**
     * This name and the next use a Btn abbreviation, while the favourite field spells Button out
     * in full, so search for both forms.
     */
    private String timerBtnBackgroundColor;
    private String shareBtnBackgroundColor;
    /**
     * A tint value, kept apart from the button background fields.
     */
    private String fabTintColor;

    /**
     * The collapsed-state accessors come before the expanded-state ones, unlike the field order
     * above.
     */
    public String getHeaderTextColorCollapsed() {
        return headerTextColorCollapsed;
    }

    public void setHeaderTextColorCollapsed(String headerTextColorCollapsed) {
        this.headerTextColorCollapsed = headerTextColorCollapsed;
    }

    public String getTimerBtnBackgroundColor() {
        return timerBtnBackgroundColor;
    }

    public void setTimerBtnBackgroundColor(String timerBtnBackgroundColor) {
        this.timerBtnBackgroundColor = timerBtnBackgroundColor;
    }

    public String getShareBtnBackgroundColor() {
        return shareBtnBackgroundColor;
    }

    public void setShareBtnBackgroundColor(String shareBtnBackgroundColor) {
        this.shareBtnBackgroundColor = shareBtnBackgroundColor;
    }

    public String getFabTintColor() {
        return fabTintColor;
    }

    public void setFabTintColor(String fabTintColor) {
        this.fabTintColor = fabTintColor;
    }

    /**
     * Header colour accessors that sit after the button accessors.
     */
    public String getHeaderColor() {
        return headerColor;
    }

    public void setHeaderColor(String headerColor) {
        this.headerColor = headerColor;
    }

    public String getHeaderTextColorExpanded() {
        return headerTextColorExpanded;
    }

    public void setHeaderTextColorExpanded(String headerTextColorExpanded) {
        this.headerTextColorExpanded = headerTextColorExpanded;
    }

    public String getContentBackgroundColor() {
        return contentBackgroundColor;
    }

    public void setContentBackgroundColor(String contentBackgroundColor) {
        this.contentBackgroundColor = contentBackgroundColor;
    }

    public String getDescriptionBackgroundColor() {
        return descriptionBackgroundColor;
    }

    public void setDescriptionBackgroundColor(String descriptionBackgroundColor) {
        this.descriptionBackgroundColor = descriptionBackgroundColor;
    }

    public String getDescriptionTitleTextColor() {
        return descriptionTitleTextColor;
    }

    public void setDescriptionTitleTextColor(String descriptionTitleTextColor) {
        this.descriptionTitleTextColor = descriptionTitleTextColor;
    }

    public String getDescriptionContentTextColor() {
        return descriptionContentTextColor;
    }

    public void setDescriptionContentTextColor(String descriptionContentTextColor) {
        this.descriptionContentTextColor = descriptionContentTextColor;
    }

    public String getFavoriteButtonBackgroundColor() {
        return favoriteButtonBackgroundColor;
    }

    public void setFavoriteButtonBackgroundColor(String favoriteButtonBackgroundColor) {
        this.favoriteButtonBackgroundColor = favoriteButtonBackgroundColor;
    }
}

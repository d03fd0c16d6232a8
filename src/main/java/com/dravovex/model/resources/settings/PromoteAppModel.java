/*
 * Holds the banner's on/off flag together with the name, description, link and image that the
 * categories screen shows for a promoted app. The flag is read through showPromotion() rather than
 * a get-prefixed method. The categories test hides the banner by calling setShowPromotion(false)
 * on a loaded model.
 */
package com.dravovex.model.resources.settings;

/**
 * The promoted-app banner on the categories screen; showPromotion defaults to false.
 */
public class PromoteAppModel {

    private boolean showPromotion;
    private String appName;
    private String appDescription;
    private String appUrl;
    private String appPromoImage;

    public boolean showPromotion() {
        return showPromotion;
    }

    public void setShowPromotion(boolean showPromotion) {
        this.showPromotion = showPromotion;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getAppPromoImage() {
        return appPromoImage;
    }

    public void setAppPromoImage(String appPromoImage) {
        this.appPromoImage = appPromoImage;
    }
}

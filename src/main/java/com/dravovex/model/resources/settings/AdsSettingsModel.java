/*
 * Plain holder of three ad display switches, each set and read on its own. Because they are
 * primitive booleans, every switch reads false until its setter is called, so an untouched
 * instance turns all three off.
 */
package com.dravovex.model.resources.settings;

public class AdsSettingsModel {

    private boolean showBannerAd;
    private boolean showInterstitialAd;
    private boolean showRewarderAd;

    /**
     * The getter drops the usual is-prefix and is named after the field.
     */
    public boolean showBannerAd() {
        return showBannerAd;
    }

    public void setShowBannerAd(boolean showBannerAd) {
        this.showBannerAd = showBannerAd;
    }

    public boolean showInterstitialAd() {
        return showInterstitialAd;
    }

    public void setShowInterstitialAd(boolean showInterstitialAd) {
        this.showInterstitialAd = showInterstitialAd;
    }

    public boolean showRewarderAd() {
        return showRewarderAd;
    }

    public void setShowRewarderAd(boolean showRewarderAd) {
        this.showRewarderAd = showRewarderAd;
    }
}

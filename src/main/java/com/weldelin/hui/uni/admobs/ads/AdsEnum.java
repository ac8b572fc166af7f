/*
 * Lists each ad slot with two unit IDs, adsId for release and testId for testing, one of which
 * AdsUtil.showAdId picks.
 */
package com.weldelin.hui.uni.admobs.ads;

public enum AdsEnum {
    SPLASH("YOUR_SPLASH_AD_UNIT_ID", "ca-app-pub-3940256099942544/3419835294"),
    VIDEO("YOUR_VIDEO_AD_UNIT_ID", "ca-app-pub-3940256099942544/5224354917"),
    INTERSTITIAL_PAGES("YOUR_INTERSTITIAL_PAGES_AD_UNIT_ID", "ca-app-pub-3940256099942544/1033173712"),
    INTERSTITIAL_VIDEO("YOUR_INTERSTITIAL_VIDEO_AD_UNIT_ID", "ca-app-pub-3940256099942544/5354046379");

    /**
     * Both IDs are set once per constant and cannot change.
     */
    private final String adsId;
    private final String testId;

    AdsEnum(String adsId, String testId) {
        this.adsId = adsId;
        this.testId = testId;
    }

    public String getAdsId() {
        return adsId;
    }

    public String getTestId() {
        return testId;
    }
}

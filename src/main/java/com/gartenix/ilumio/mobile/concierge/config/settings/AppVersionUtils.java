/*
 * Holds the build flavor name in one shared instance and answers which release channel it belongs
 * to. init must be called before getInstance, which returns null until then, and the flavor must
 * not be null because every check calls contentEquals on it.
 */
package com.gartenix.ilumio.mobile.concierge.config.settings;

public class AppVersionUtils {

    private static final String DEV_FLAVOR = "dev";
    private static final String DEMO_FLAVOR = "demo";
    private static final String BETA_FLAVOR = "beta";
    private static final String PLAY_FLAVOR = "play";

    private static AppVersionUtils appVersionUtils;

    private String currentFlavor;

    private AppVersionUtils(String flavorName) {
        this.currentFlavor = flavorName;
    }

    public static void init(String flavorName){
        appVersionUtils = new AppVersionUtils(flavorName);
    }

    public static AppVersionUtils getInstance(){
        return appVersionUtils;
    }

    /**
     * True for the play and demo flavors, so demo builds count as production.
     */
    public boolean isProductionOn() {
        return currentFlavor.contentEquals(PLAY_FLAVOR) || currentFlavor.contentEquals(DEMO_FLAVOR);
    }

    public boolean isReleaseVersion() {
        return currentFlavor.contentEquals(PLAY_FLAVOR);
    }

    /**
     * True for beta and dev only; the demo flavor is not included and counts as production
     * instead.
     */
    public boolean isDemoOn() {
        return currentFlavor.contentEquals(BETA_FLAVOR) ||
                currentFlavor.contentEquals(DEV_FLAVOR);
    }

    public boolean isTestWspay() {
        return isDemoOn();
    }

    public boolean isProductionPec() {
        return isProductionOn();
    }

    private boolean isDevVersion() {
        return currentFlavor.contentEquals(DEV_FLAVOR);
    }
}

// Stand-in for the Salesforce Marketing Cloud SDK (not served): plain replacement of the members the app calls.
package com.salesforce.marketingcloud.notifications;

/**
 * Plain stand-in for the Marketing Cloud SDK's notification options (the SDK cannot start here):
 * the small icon its notifications would use.
 */
public final class NotificationCustomizationOptions {

    private final int smallIconResId;

    private NotificationCustomizationOptions(int smallIconResId) {
        this.smallIconResId = smallIconResId;
    }

    public static NotificationCustomizationOptions create(int smallIconResId) {
        return new NotificationCustomizationOptions(smallIconResId);
    }

    public int getSmallIconResId() {
        return smallIconResId;
    }
}

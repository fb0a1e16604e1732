// Stand-in for the Salesforce Marketing Cloud SDK (not served): plain replacement of the members the app calls.
package com.salesforce.marketingcloud.messages.push;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Plain stand-in for the Marketing Cloud SDK's push handling (the SDK cannot start here): since
 * there is no Marketing Cloud connection, the push token goes nowhere and no message counts as one
 * of its pushes.
 */
public final class PushMessageManager {

    public static boolean isMarketingCloudPush(RemoteMessage remoteMessage) {
        return false;
    }

    public void setPushToken(String token) {
    }

    public boolean handleMessage(RemoteMessage remoteMessage) {
        return false;
    }
}

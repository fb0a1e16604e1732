// Stand-in for the Salesforce Marketing Cloud SDK (not served): plain replacement of the members the app calls.
package com.salesforce.marketingcloud.messages.push;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Plain stand-in for the Marketing Cloud SDK's push handling (the SDK cannot start here): it keeps
 * the push token; since there is no Marketing Cloud connection, no message counts as one of its
 * pushes.
 */
public final class PushMessageManager {

    private String pushToken;

    public static boolean isMarketingCloudPush(RemoteMessage remoteMessage) {
        return false;
    }

    public synchronized void setPushToken(String token) {
        this.pushToken = token;
    }

    public synchronized String getPushToken() {
        return pushToken;
    }

    public boolean handleMessage(RemoteMessage remoteMessage) {
        return false;
    }
}

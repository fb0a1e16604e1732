/*
 * Routes Firebase push events to the Marketing Cloud SDK. Each new token is handed to the SDK's
 * push message manager. Incoming messages are passed on only when the SDK recognizes them as
 * Marketing Cloud pushes; all other messages are ignored here.
 */
package com.gartenix.ilumio.mobile.concierge.salesforce

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager

class SalesForceFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.pushMessageManager.setPushToken(token)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val isFromSalesforce: Boolean = PushMessageManager.isMarketingCloudPush(remoteMessage)
        // Non-Marketing Cloud messages fall through with no handling.
        if (isFromSalesforce) {
            MarketingCloudSdk.requestSdk { sdk ->
                sdk.pushMessageManager.handleMessage(remoteMessage)
            }
        }
    }
}

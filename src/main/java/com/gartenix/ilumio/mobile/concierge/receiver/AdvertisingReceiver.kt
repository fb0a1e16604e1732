/*
 * Receiver that takes an intent carrying an advert id and looks up the stored message for that
 * advert. On first arrival it makes the message visible, saves it with an optional category from
 * the intent and reports analytics. If the message is unread, it posts message and badge events
 * and builds a notification. Intents without extras or without the id are ignored.
 */
package com.gartenix.ilumio.mobile.concierge.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessageType
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageType
import com.gartenix.ilumio.mobile.concierge.di.Singleton
import com.gartenix.ilumio.mobile.concierge.features.messages.data.MessageNotificationPayload
import com.gartenix.ilumio.mobile.concierge.features.messages.events.MessageBadgeEvent
import com.gartenix.ilumio.mobile.concierge.features.messages.events.MessageEvent
import com.gartenix.ilumio.mobile.concierge.helpers.NotificationHelper

import timber.log.Timber

class AdvertisingReceiver : BroadcastReceiver() {

    private val analyticsService: AnalyticsService = Singleton.analyticsService() as AnalyticsService

    override fun onReceive(context: Context, intent: Intent) {
        intent.extras?.run {
            // containsKey is checked first because getInt returns 0 for a missing key.
            if (!containsKey("ADVERT_ID")) return
            val advertId = getInt("ADVERT_ID")
            val advertType = getSerializable("ADVERT_CATEGORY") as BaseMessageType?

            MessagesManager.getInstance().getMessageByAdvertId(advertId)?.let {
                // Only the first receipt sets visibility and fires the analytics event; later
                // broadcasts for the same advert skip this block.
                if (!it.isVisible) {
                    Timber.d("Advert received [ID:%s]", advertId)
                    analyticsService.adMessageCreated(advertId)
                    it.isVisible = true
                    if (advertType != null) it.baseMessageType = advertType
                    it.save()
                }

                if (it.isUnread) {
                    postEventsAndPlaySound(context, it)
                }

                // Runs for every matched message, whether or not it was already visible or read.
                MessagesManager.getInstance().updateAdvertCreatedTime(it.advertId)
            }
        }
    }

    private fun postEventsAndPlaySound(
        context: Context,
        message: MessageModel
    ) {
        MessageEvent().post()
        MessageBadgeEvent().post()
        NotificationHelper.getInstance().createMessageNotification(
            context, MessageNotificationPayload(
                message.serverId, message.advertId, "", message.title, message.body,
                getMessageType(message), false
            )
        )
    }

    /**
     * A message without a type is notified as NORMAL.
     */
    private fun getMessageType(messageModel: MessageModel) =
        messageModel.type ?: MessageType.NORMAL
}

/*
 * Loads the message list for the view, either straight from local storage or after a network
 * refresh, and then opens one item's details once in the presenter's life. fetchMessages refreshes
 * campaigns, optionally fetches messages over the network, compares the stored count before and
 * after, and tells the view to show the list. selectMessageOnStartup is guarded by
 * wasDetailsAutoSelected, so a notification payload, or the first message on a master-detail
 * layout, opens only on the first display that reaches it.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.list

import android.content.Context

import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.data.DataServiceMethods
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.AllMessagesManager
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessage
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadModel
import com.gartenix.ilumio.mobile.concierge.features.messages.data.MessageNotificationPayload
import com.gartenix.ilumio.mobile.concierge.helpers.CampaignHelper
import com.gartenix.ilumio.mobile.concierge.helpers.NotificationHelper
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers

import javax.inject.Inject

import timber.log.Timber

class MessagesPresenter @Inject constructor(private val context: Context,
                                            private val dataService: DataServiceMethods,
                                            private val campaignHelper: CampaignHelper,
                                            private val schedulers: RxJavaSchedulers,
                                            private val allMessagesManager: AllMessagesManager,
                                            private val notificationHelper: NotificationHelper) :
        MvpPresenter<MessagesContract.View>(),
        MessagesContract.Presenter {

    /**
     * Set to true on the first call to selectMessageOnStartup and never reset here, so later
     * fetches only refresh the list without reopening details.
     */
    private var wasDetailsAutoSelected = false

    override fun fetchMessages(fromNetwork: Boolean,
                               updateOnlyIfNew: Boolean,
                               messageDetailsPayload: MessageNotificationPayload?) {
        campaignHelper.updateCampaigns()

        if (fromNetwork) {
            // Taken before the request so the success handler can tell whether the fetch stored
            // anything new; e.g. 12 before and 15 after counts as new.
            val currentMessagesCount = allMessagesManager.allMessagesCount
            dataService.getMessages()
                    .handleViewLoading(view)
                    .applySchedulers(schedulers)
                    .subscribe({
                                   val allMessagesCount = allMessagesManager.allMessagesCount
                                   // With updateOnlyIfNew set and an unchanged count (12 and 12),
                                   // showing the list, auto-selection and clearing notifications
                                   // are all skipped, so the one-time selection stays pending for
                                   // a later call.
                                   if (!updateOnlyIfNew || currentMessagesCount != allMessagesCount) {
                                       view?.showMessages()
                                       selectMessageOnStartup(messageDetailsPayload)
                                       notificationHelper.clearAllMessagesNotifications(context)
                                   }
                               }, { error ->
                                   handleError(error)
                                   // On failure the list is still shown from what is already
                                   // stored, and the startup selection still runs.
                                   view?.updateView(false)
                                   view?.showMessages()
                                   selectMessageOnStartup(messageDetailsPayload)
                               })
        } else {
            view?.showMessages()
            selectMessageOnStartup(messageDetailsPayload)
        }
    }

    private fun selectMessageOnStartup(messageDetailsPayload: MessageNotificationPayload?) {
        if (wasDetailsAutoSelected) {
            // That thing should be called once
            return
        }
        wasDetailsAutoSelected = true

        if (messageDetailsPayload != null) {
            val threadId = messageDetailsPayload.threadId
            // A thread id wins over a message id, which wins over an advert id; a zero message or
            // advert id counts as absent.
            if (StringUtils.isNotEmpty(threadId)) {
                view?.showThreadDetails(threadId!!)
            } else if (messageDetailsPayload.messageId != 0) {
                val message = MessagesManager.getInstance()
                        .getMessage(messageDetailsPayload.messageId)
                view?.showMessageDetails(message)
            } else {
                val advertId = messageDetailsPayload.advertId
                if (advertId != null && advertId != 0) {
                    val advert = MessagesManager.getInstance().getAdvert(advertId)
                    view?.showMessageDetails(advert)
                } else {
                    Timber.e("Wrong message notification payload")
                }
            }
        } else {
            // Without a payload the fallback is the first stored message, which is only opened on
            // master-detail layouts.
            showFirstMessageDetailsForMasterView()
        }
    }

    private fun showFirstMessageDetailsForMasterView() {
        // On a single-pane layout nothing is opened and the list alone is shown.
        if (view != null && view!!.isMasterDetailView()) {
            val allMessages = AllMessagesManager.getInstance().allMessages
            val firstMessage: BaseMessage? = CollectionUtils.firstOrNull(allMessages)
            if (firstMessage != null) {
                // Plain messages open inside the current fragment and threads through the thread
                // screen; any other BaseMessage type is ignored.
                if (firstMessage is MessageModel) {
                    view?.showMessageDetailsInCurrentFragment(firstMessage)
                } else if (firstMessage is ThreadModel) {
                    view?.showThreadDetails(firstMessage)
                }
            }
        }
    }
}

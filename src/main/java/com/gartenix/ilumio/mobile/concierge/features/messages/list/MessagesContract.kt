package com.gartenix.ilumio.mobile.concierge.features.messages.list

import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadModel
import com.gartenix.ilumio.mobile.concierge.features.messages.data.MessageNotificationPayload
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface MessagesContract {

    interface View : MvpContract.View {
        fun showMessages()

        fun updateView(isNoItemsVisible: Boolean)

        fun showMessageDetails(message: MessageModel)

        fun showMessageDetailsInCurrentFragment(message: MessageModel)

        fun showThreadDetails(thread: ThreadModel)

        fun showThreadDetails(threadId: String?)

        /** True when the list and the details are shown side by side (tablet layout). */
        fun isMasterDetailView(): Boolean
    }

    interface Presenter : MvpContract.Presenter<View> {
        /**
         * Loads the messages (from the server when isProgressToBeShown) and shows them; a
         * notification payload opens its thread / message / advert once.
         */
        fun fetchMessages(isProgressToBeShown: Boolean,
                          deleteOldMessages: Boolean,
                          messageDetailsPayload: MessageNotificationPayload?)
    }
}

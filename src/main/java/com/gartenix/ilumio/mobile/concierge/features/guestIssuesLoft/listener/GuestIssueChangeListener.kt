package com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.listener

import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.guestIssueNotification.GuestIssueNotificationData

/**
 * Socket pushes about the guest's issues.
 */
interface GuestIssueChangeListener {

    /** An issue was created or changed its status. */
    interface Update {
        fun onUpdateStatus(guestIssueEventResponse: GuestIssueNotificationData)
    }

    /** An issue was deleted. */
    interface Delete {
        fun onDelete(guestIssueEventResponse: GuestIssueNotificationData)
    }
}

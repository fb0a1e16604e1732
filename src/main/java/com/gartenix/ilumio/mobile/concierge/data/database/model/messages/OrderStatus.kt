/*
 * Maps each of the six order states to a string resource, so the text shown for a status comes
 * from the app's resources rather than from the enum name.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.messages

import android.content.Context
import com.gartenix.ilumio.mobile.concierge.R

/**
 * State of an order shown in a chat thread.
 */
enum class OrderStatus(private val descriptionResId: Int) {
    CREATED(R.string.order_status_created),
    MODIFIED(R.string.order_status_modified),
    ACCEPTED(R.string.order_status_accepted),
    REJECTED(R.string.order_status_rejected),
    CANCELLED(R.string.order_status_cancelled),
    DELIVERED(R.string.order_status_delivered);

    /**
     * Resolves the resource through the given context, so the result follows that context's
     * locale.
     */
    fun getStatusDescription(context: Context): String = context.getString(descriptionResId)
}

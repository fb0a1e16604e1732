/*
 * Carries the fields a message notification needs and builds them from a chat notification, a
 * thread, a message model or any other base message. The from overloads pick a source-specific
 * constructor, and each source fills only some fields, leaving defaults such as messageId 0 in the
 * rest. Parcelling is written by hand, and writeToParcel and CREATOR must read and write the
 * fields in the same order and encoding.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.data

import android.os.Parcel
import android.os.Parcelable
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessage
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageType
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadModel
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ChatMessageNotification

data class MessageNotificationPayload(

    val messageId: Int = 0,

    val advertId: Int? = 0,

    val threadId: String? = null,

    val title: String?,

    val content: String?,

    val messageType: MessageType = MessageType.NORMAL,

    val isLabel: Boolean = false

) : Parcelable {

    /**
     * Fallback for other message types. Only the title is kept, content is an empty string, and
     * the ids keep their defaults.
     */
    private constructor(baseMessage: BaseMessage) : this(
        title = baseMessage.title,
        content = ""
    )

    /**
     * lastMessageId is a string. "42" becomes 42, and a non-numeric value becomes 0. advertId
     * keeps its default of 0, not null.
     */
    private constructor(thread: ThreadModel) : this(
        messageId = thread.lastMessageId.toIntOrNull() ?: 0,
        threadId = thread.threadId,
        title = thread.title,
        content = thread.lastMessageText
     )

    /**
     * A null message type falls back to NORMAL.
     */
    private constructor(message: MessageModel) : this(
        messageId = message.serverId,
        advertId = message.advertId,
        title = message.title,
        content = message.body,
        messageType = message.type ?: MessageType.NORMAL,
        isLabel = message.isLabel
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(messageId)
        // A presence flag comes before the value. advertId 7 is written as the ints 1 then 7, and
        // null is written as a single 0.
        advertId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(threadId)
        parcel.writeString(title)
        parcel.writeString(content)
        // The enum is stored by name and restored with valueOf, so the name must still match a
        // constant when it is read.
        parcel.writeString(messageType.name)
        parcel.writeInt(if (isLabel) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageNotificationPayload> {

            // The reads follow the write order exactly. A non-zero flag is followed by the
            // advertId, and otherwise advertId is null.
            override fun createFromParcel(parcel: Parcel) = MessageNotificationPayload(
                messageId = parcel.readInt(),
                advertId = if (parcel.readInt() != 0) parcel.readInt() else null,
                threadId = parcel.readString(),
                title = parcel.readString(),
                content = parcel.readString(),
                messageType = MessageType.valueOf(parcel.readString()!!),
                isLabel = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<MessageNotificationPayload?>(size)
        }

        /**
         * Chat notifications get an empty title, the CHAT type and default ids. Only the thread
         * and text come from the notification.
         */
        @JvmStatic
        fun from(notification: ChatMessageNotification): MessageNotificationPayload {
            return MessageNotificationPayload(
                    threadId = notification.threadId,
                    title = "",
                    content = notification.message.text,
                    messageType = MessageType.CHAT
            )
        }

        /**
         * Dispatches on the runtime type. ThreadModel and MessageModel are checked before the
         * generic fallback, so they use their richer constructors.
         */
        @JvmStatic
        fun from(baseMessage: BaseMessage) = when (baseMessage) {
            is ThreadModel -> MessageNotificationPayload(baseMessage)
            is MessageModel -> MessageNotificationPayload(baseMessage)
            else -> MessageNotificationPayload(baseMessage)
        }
    }
}

/*
 * Stores one chat message of a thread, with optional details read lazily by the message's
 * serverId. Building from ChatMessageData creates details only when the payload carries them, and
 * saveModel writes the message and then any details held in memory.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.messages

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.activeandroid.query.Select
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ChatMessageData
import org.joda.time.DateTime

@Table(name = "ChatMessageModel")
class ChatMessageModel : Model {

    @Column var type: ChatMessageType? = null

    @Column var threadId: String? = null

    /**
     * Saving a second message with the same serverId replaces the existing row instead of failing.
     */
    @Column(name = "serverId", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE) var serverId: String? = null

    @Column var senderId: String? = null
        get() = field ?: ""

    /**
     * Not a column, so save does not store it; reads give an empty string instead of null.
     */
    var prevMessageSenderId: String? = null
        get() = field ?: ""

    @Column var text: String? = null

    @Column var timestamp: DateTime? = null

    // Stored details; read lazily from the database through detailsData
    @Column(name = "detailsData") private var details: ChatMessageDetailsModel? = null

    var detailsData: ChatMessageDetailsModel?
        get() {
            if (details == null) {
                details = Select().from(ChatMessageDetailsModel::class.java).where("messageId = ?", serverId).executeSingle()
            }
            return details
        }
        set(value) {
            details = value
        }

    constructor() : super()

    constructor(threadId: String?, data: ChatMessageData) {
        this.threadId = threadId
        this.serverId = data.id
        this.senderId = data.senderId
        this.text = data.text
        this.timestamp = data.timestamp
        data.data?.let {
            // Passes serverId as the details' messageId, the same key that the lazy lookup in
            // detailsData queries.
            this.detailsData = ChatMessageDetailsModel(serverId, it)
        }
    }

    fun saveModel() {
        save()
        details?.saveModel()
    }
}

/*
 * Stores a chat participant as an ActiveAndroid table row, built from network ChatUserData and
 * optionally tied to a thread by threadId.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.messages

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ChatUserData

@Table(name = "ChatUserModel")
data class ChatUserModel(
        @Column var serverId: String? = null,
        @Column var role: String? = null,
        @Column var name: String? = null,
        @Column var isCurrentUser: Boolean? =  false,
        @Column var lastReadEventId: String? = null,
        @Column var subscriptionType: String? = null,
        @Column var threadId: String? = null
): Model(){

    /**
     * Maps the network id to serverId and leaves threadId null until the other constructor or
     * withThreadId sets it.
     */
    constructor(data: ChatUserData): this(data.id, data.role, data.name, data.isCurrentUser, data.lastReadEventId, data.subscriptionType, null)

    constructor(threadId: String, data: ChatUserData): this(data) {
        this.threadId = threadId
    }

    /**
     * Returns a new instance rather than changing this one; copy carries only the
     * primary-constructor columns, not any state held by Model itself.
     */
    fun withThreadId(threadId: String): ChatUserModel{
        return copy(threadId = threadId)
    }
}

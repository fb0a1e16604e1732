/*
 * Stores the details attached to one chat message, keyed by the message id, and links them to an
 * order. The order is either set when built from network data or looked up on first read, and
 * saveModel writes this row and then any order already held in memory.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.messages

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.activeandroid.query.Select
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ChatMessageDetailsData
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.OrderItemData

@Table(name = "ChatMessageDetails")
class ChatMessageDetailsModel: Model {

    @Column var messageId: String? = null

    @Column var status: OrderStatus? = null

    @Column var orderId: String? = null

    @Column var actions: ChatMessageActions? = null

    @Column var message: MultiLang? = null

    // Stored order; read lazily from the database through order
    @Column(name = "chatOrder") private var chatOrder: OrderModel? = null

    var order: OrderModel?
        get() {
            if (chatOrder == null) {
                // Queries the OrderModel whose orderId column equals this messageId; a null result
                // is not kept, so every later read queries again.
                chatOrder = Select().from(OrderModel::class.java).where("orderId = ?", messageId).executeSingle()
            }
            return chatOrder
        }
        set(value) {
            chatOrder = value
        }

    var added: List<OrderItemModel>? = null

    var removed: List<OrderItemModel>? = null

    constructor() : super()

    constructor(messageId: String?, data: ChatMessageDetailsData) {
        this.messageId = messageId
        this.status = data.status
        this.orderId = data.orderId
        // Starts from an empty collection, so actions is non-null when this constructor returns
        // even if the data has no actions.
        this.actions = ChatMessageActions()
        data.actions?.let {
            this.actions!!.addAll(it)
        }
        this.message = data.message
        if (data.order != null) {
            // When changes is missing, or its added or removed list is missing, the order is built
            // with these empty lists instead.
            var added: List<OrderItemData> = ArrayList()
            var removed: List<OrderItemData> = ArrayList()
            if (data.changes != null) {
                added = data.changes.added ?: added
                removed = data.changes.removed ?: removed
            }
            this.order = OrderModel(messageId, data.order, added, removed)
        }
    }

    fun saveModel() {
        save()
        // Uses the backing field so saving never triggers the lookup; an order that was never
        // loaded or set is not saved.
        chatOrder?.saveModel()
    }
}

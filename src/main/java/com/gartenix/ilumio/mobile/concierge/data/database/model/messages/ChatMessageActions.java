package com.gartenix.ilumio.mobile.concierge.data.database.model.messages;

import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ChatMessageActionData;

import java.util.ArrayList;

/**
 * The actions of a chat message, stored as one JSON column.
 */
public class ChatMessageActions extends ArrayList<ChatMessageActionData> {
}

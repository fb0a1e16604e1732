package com.gartenix.ilumio.mobile.concierge.features.messages.adapters;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout of a chat thread: a vertical list filled from the bottom, so the newest message sits
 * right above the input field.
 */
public class ChatMessagesLayoutManager extends LinearLayoutManager {

    public ChatMessagesLayoutManager(Context context) {
        super(context, VERTICAL, false);
        setStackFromEnd(true);
    }
}

/*
 * Connects a BaseChatMessageView's chatMessageText and dateText fields to the views with matching
 * ids inside a source view, and clears them again on unbind.
 */
package com.gartenix.ilumio.mobile.concierge.view.messages.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class BaseChatMessageView_ViewBinding implements Unbinder {
    private BaseChatMessageView target;

    public BaseChatMessageView_ViewBinding(BaseChatMessageView target) {
        // With one argument the view itself is the source, so the lookup searches its own inflated
        // children.
        this(target, target);
    }

    public BaseChatMessageView_ViewBinding(BaseChatMessageView target, View source) {
        this.target = target;

        target.chatMessageText = Utils.findRequiredViewAsType(source, R.id.chatMessageText, "field 'chatMessageText'", TextView.class);
        target.dateText = Utils.findRequiredViewAsType(source, R.id.messageDateText, "field 'dateText'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseChatMessageView target = this.target;
        // Because target is nulled right after this check, a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chatMessageText = null;
        target.dateText = null;
    }
}

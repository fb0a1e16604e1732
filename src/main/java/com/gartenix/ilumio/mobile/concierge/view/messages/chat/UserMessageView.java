/*
 * Chat view for the user's own messages. It reuses the base text and date handling and only
 * supplies its own layout.
 */
package com.gartenix.ilumio.mobile.concierge.view.messages.chat;

import android.content.Context;
import android.util.AttributeSet;

import com.gartenix.ilumio.mobile.concierge.R;

public class UserMessageView extends BaseChatMessageView {
    public UserMessageView(Context context) {
        super(context);
    }

    public UserMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_user_message;
    }
}

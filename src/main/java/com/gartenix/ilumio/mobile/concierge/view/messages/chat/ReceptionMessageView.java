/*
 * Chat view for reception messages. It keeps the base class's text and date handling unchanged and
 * only supplies its own layout.
 */
package com.gartenix.ilumio.mobile.concierge.view.messages.chat;

import android.content.Context;
import android.util.AttributeSet;

import com.gartenix.ilumio.mobile.concierge.R;

public class ReceptionMessageView extends BaseChatMessageView {
    public ReceptionMessageView(Context context) {
        super(context);
    }

    public ReceptionMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReceptionMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_reception_message;
    }
}

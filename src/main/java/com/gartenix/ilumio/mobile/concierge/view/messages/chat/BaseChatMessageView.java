/*
 * Base for chat bubble views. Each constructor inflates the subclass's layout into this
 * RelativeLayout and binds the message text and date TextViews. setMessage then fills them from a
 * ChatMessageModel. Subclasses supply the layout id and may extend setMessage to add content after
 * the base text and date are set.
 */
package com.gartenix.ilumio.mobile.concierge.view.messages.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ChatMessageModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ThreadModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;
import com.gartenix.ilumio.mobile.concierge.utils.HtmlUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

public abstract class BaseChatMessageView extends RelativeLayout {
    @BindView(R.id.chatMessageText) TextView chatMessageText;
    @BindView(R.id.messageDateText) TextView dateText;

    public BaseChatMessageView(Context context) {
        super(context);
        init();
    }

    public BaseChatMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseChatMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so getLayoutId runs on the subclass before the subclass
     * constructor body finishes; the id must not depend on subclass fields. Binding comes after
     * inflating because the bound ids exist only in the inflated layout.
     */
    protected void init() {
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        ButterKnife.bind(this);
    }

    public abstract int getLayoutId();

    /**
     * The text comes from the message's own text, parsed as HTML. If that is empty, it comes from
     * the localized details message. If both are empty, the TextView is left unchanged.
     */
    public void setMessage(int adapterPosition, ChatMessageModel message, ThreadModel thread) {
        final String messageText = message.getText();
        if(StringUtils.isNotEmpty(messageText)) {
            chatMessageText.setText(HtmlUtils.parseHtml(messageText));
        } else if(message.getDetailsData() != null) {
            final String multiLangText = MultiLang.getValue(message.getDetailsData().getMessage());
            if (StringUtils.isNotEmpty(multiLangText)) {
                chatMessageText.setText(HtmlUtils.parseHtml(multiLangText));
            }
        }

        // The date shows at position 0 and wherever the sender differs from the previous message's
        // sender. For example, senders A, A, B at positions 0, 1, 2 show dates at 0 and 2 and hide
        // it at 1. GONE removes the space as well.
        if(!(adapterPosition == 0) && message.getPrevMessageSenderId().equals(message.getSenderId())){
            dateText.setVisibility(GONE);
        } else {
            dateText.setText(DateTimeUtils.dateTimeFormat(message.getTimestamp()));
            dateText.setVisibility(VISIBLE);
        }
    }
}

/*
 * A list row that looks up its child views once in onFinishInflate and exposes setters that fill
 * them from message data. Each setter dereferences a field that stays null until that lookup has
 * run, so none may be called earlier. A subclass that inflates its layout in code must call
 * onFinishInflate itself, as ThreadItemView does.
 */
package com.gartenix.ilumio.mobile.concierge.view.messages;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessageType;
import com.gartenix.ilumio.mobile.concierge.features.messages.utils.MessagesIconProvider;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.HtmlUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;

/**
 * One row of the messages list (root of view_message_item): title, date, unread dot, text, the
 * message type's icon and the message image.
 */
public class BaseMessageItemView extends RelativeLayout {

    private TextView titleView;
    private TextView dateView;
    private View unreadView;
    private TextView textView;
    /**
     * The platform ImageView, for the tinted type icon; imageView below is the app's own
     * ImageView, which can load a URL.
     */
    private android.widget.ImageView typeIconView;
    private ImageView imageView;

    public BaseMessageItemView(Context context) {
        super(context);
    }

    public BaseMessageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMessageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.message_item_title);
        dateView = findViewById(R.id.message_item_date);
        unreadView = findViewById(R.id.message_item_unread);
        textView = findViewById(R.id.message_item_text);
        typeIconView = findViewById(R.id.message_item_type_icon);
        imageView = findViewById(R.id.message_item_image);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setDate(String date) {
        dateView.setText(date);
    }

    public void setUnreadVisibility(boolean unread) {
        // INVISIBLE rather than GONE keeps the dot's space, so the neighbouring views do not shift
        // between read and unread rows.
        unreadView.setVisibility(unread ? VISIBLE : INVISIBLE);
    }

    /** The body may hold HTML; it is shown as styled text. Null shows nothing. */
    public void setMessageText(String text) {
        textView.setText(text == null ? "" : HtmlUtils.parseHtml(text));
    }

    public void setBaseMessageType(BaseMessageType type) {
        // The icon and its tint both come from MessagesIconProvider for the given type; the tint
        // is a colour resource, resolved through ContextCompat.
        typeIconView.setImageResource(MessagesIconProvider.getIconResInt(type));
        typeIconView.setColorFilter(ContextCompat.getColor(getContext(), MessagesIconProvider.getColorResInt(type)));
    }

    public void setImage(String imageUrl) {
        // Loading by URL is left to the app's ImageView; the overload below sets a ready drawable
        // directly.
        imageView.setImageUrl(imageUrl);
    }

    public void setImage(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }
}

/*
 * Binds the header's title, two arrows and a back control once inflated, and wires their clicks.
 * Each arrow click posts a new ClickEvent.LeftArrow or RightArrow for whatever listens to those
 * events. The back control walks the context chain to the hosting Activity and calls onBackPressed
 * on it. The setters toggle visibility: hidden arrows keep their space, while a hidden back
 * control collapses.
 */
package com.gartenix.ilumio.mobile.concierge.view.messages;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.messages.events.ClickEvent;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

/**
 * Header of the messages pages and of a chat thread (root of view_message_header_item): a back
 * control, the title and the arrows that switch to the previous / next messages page (posted as
 * ClickEvent.LeftArrow / RightArrow).
 */
public class MessageHeaderItemView extends RelativeLayout {

    private TextView titleView;
    private View leftArrow;
    private View rightArrow;
    private View navigation;

    public MessageHeaderItemView(Context context) {
        super(context);
    }

    public MessageHeaderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageHeaderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.message_header_title);
        leftArrow = findViewById(R.id.message_header_left_arrow);
        rightArrow = findViewById(R.id.message_header_right_arrow);
        navigation = findViewById(R.id.message_header_navigation);
        // A fresh event object is posted on every click.
        leftArrow.setOnClickListener(v -> new ClickEvent.LeftArrow().post());
        rightArrow.setOnClickListener(v -> new ClickEvent.RightArrow().post());
        navigation.setOnClickListener(v -> {
            // A view's context can be a wrapper around the Activity, so a direct cast could fail;
            // the chain is unwrapped instead.
            Activity activity = findActivity(getContext());
            // If no Activity is found, the click does nothing.
            if (activity != null) {
                activity.onBackPressed();
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setLeftArrowVisible(boolean visible) {
        // INVISIBLE keeps the arrow's space so the title stays in place.
        leftArrow.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setRightArrowVisible(boolean visible) {
        rightArrow.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setNavigationVisible(boolean visible) {
        // GONE removes the back control from the layout entirely.
        navigation.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears; returns null once it reaches a
     * context that is not a wrapper.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

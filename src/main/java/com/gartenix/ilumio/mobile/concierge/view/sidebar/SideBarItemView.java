/*
 * One row of the sidebar: an icon, a text and a numeric badge inflated from a layout. The text
 * color is resolved once in init and applied to the icon and the text when they are set. A click
 * on the bound layout is forwarded with the stored SideBarItem to the registered listener.
 */
package com.gartenix.ilumio.mobile.concierge.view.sidebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.logic.sidebar.SideBarItem;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.ColorImageView;

public class SideBarItemView extends LinearLayout {

    @BindView(R.id.image_icon)
    ColorImageView imageViewIcon;
    @BindView(R.id.text_text)
    TextView textViewText;
    @BindView(R.id.badge)
    TextView badge;

    private SideBarItem action;
    private OnSideBarItemClickListener onSideBarItemClickListener;
    /**
     * Holds a resolved color value, not a resource id; set once at construction.
     */
    private int textColor;

    public SideBarItemView(Context context) {
        super(context);
        init();
    }

    public SideBarItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideBarItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_sidebar_item, this, true);
        ButterKnife.bind(this);
        // getTextColor is overridable and called from the constructor, so an override must return
        // a constant resource id rather than depend on subclass fields.
        textColor = ContextCompat.getColor(getContext(), getTextColor());
    }

    protected int getTextColor() {
        return R.color.sidebar_item_text_color;
    }

    public void setIcon(Drawable icon) {
        // The icon may start hidden in the layout; setting one always makes it visible.
        imageViewIcon.setVisibility(VISIBLE);
        imageViewIcon.setColor(textColor);
        imageViewIcon.setImageDrawable(icon);
    }

    public void setText(String text) {
        textViewText.setText(text);
        textViewText.setTextColor(textColor);
    }

    public void setBadgeVisibility(boolean visible) {
        // A badge with empty text stays hidden even when visible is true.
        if (visible && badge.getText().length() > 0) {
            badge.setVisibility(VISIBLE);
        } else {
            badge.setVisibility(GONE);
        }
    }

    public void setBadgeValue(int value) {
        badge.setText(String.valueOf(value));
        // Zero or negative counts hide the badge, though its text is still updated.
        setBadgeVisibility(value > 0);
    }

    public void setOnSideBarItemClickListener(OnSideBarItemClickListener onSideBarItemClickListener) {
        this.onSideBarItemClickListener = onSideBarItemClickListener;
    }

    /**
     * Wired up by the binding class; action is null if setAction was never called, and nothing
     * happens without a listener.
     */
    @OnClick(R.id.layout)
    protected void click() {
        if (onSideBarItemClickListener != null) {
            onSideBarItemClickListener.itemClicked(action);
        }
    }

    public void setAction(SideBarItem action) {
        this.action = action;
    }

    public interface OnSideBarItemClickListener {
        void itemClicked(SideBarItem action);
    }
}

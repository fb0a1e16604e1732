/*
 * One cell of the bottom menu. It inflates its layout, takes caption text, colors and icon from a
 * BottomNavigationMenuItem, and forwards clicks on the whole cell to a listener together with that
 * item. The owning menu sets the listener and can push a badge string. Only the item-taking
 * constructor stores an item, so cells built with the other constructors report null when clicked.
 */
package com.gartenix.ilumio.mobile.concierge.view.menu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomNavigationMenuItem;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.ColorImageView;

public class BottomNavigationItemView extends FrameLayout {

    @BindView(R.id.image_icon)
    protected ColorImageView icon;

    @BindView(R.id.menu_item_caption)
    protected TextView caption;

    @BindView(R.id.background_view)
    protected View backgroundView;

    @BindView(R.id.badge)
    protected TextView badge;

    /**
     * Set only by initFromItem and handed back unchanged on every click.
     */
    private BottomNavigationMenuItem bottomNavigationMenuItem;
    private OnMenuItemClickListener listener;

    public BottomNavigationItemView(Context context) {
        super(context);
        init();
    }

    public BottomNavigationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomNavigationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BottomNavigationItemView(Context context, BottomNavigationMenuItem bottomNavigationMenuItem) {
        super(context);
        init();
        initFromItem(bottomNavigationMenuItem);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_menu_item, this, true);
        ButterKnife.bind(this);

        // The lambda reads listener and item at click time, so a listener set after construction
        // still receives clicks.
        setOnClickListener(view -> {
            if (listener != null) {
                listener.itemClicked(bottomNavigationMenuItem);
            }
        });
    }

    /**
     * The item and its caption and icon are dereferenced without checks, so none of them may be
     * null.
     */
    protected void initFromItem(BottomNavigationMenuItem bottomNavigationMenuItem) {
        this.bottomNavigationMenuItem = bottomNavigationMenuItem;

        setCaption(bottomNavigationMenuItem.getCaption());
        setIcon(bottomNavigationMenuItem.getIcon());
    }

    private void setCaption(BottomNavigationMenuItem.MenuItemCaption caption) {
        String captionText = MultiLang.getValue(caption.getText());

        this.caption.setText(captionText);
        // Shown only when the visible flag is set and the resolved text is non-empty; a visible
        // caption whose translation resolves to an empty string stays hidden.
        ViewUtils.showIf(this.caption, caption.isVisible() && StringUtils.isNotEmpty(captionText));

        ColorStateList color = caption.getColor();
        // Without a color the text keeps the color from the layout.
        if (color != null) {
            this.caption.setTextColor(color);
        }
    }

    protected void setIcon(BottomNavigationMenuItem.MenuItemIcon icon) {
        if (icon.getColor() != null) {
            // Only the default color of the state list is applied, so per-state colors such as
            // selected or pressed do not reach the icon.
            this.icon.setColor(icon.getColor().getDefaultColor());
        }
        if (icon.getIcon() != null) {
            this.icon.setImageDrawable(icon.getIcon());
        }
    }

    public void setBadgeValue(String badgeValue) {
        badgeValue = StringUtils.ifEmpty(badgeValue, "");
        // The badge is hidden when the value is empty, and its text is still overwritten, so a
        // hidden badge keeps no earlier value.
        ViewUtils.showIfNotEmpty(badge, badgeValue);
        badge.setText(badgeValue);
    }

    public void setListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnMenuItemClickListener {
        void itemClicked(BottomNavigationMenuItem bottomNavigationMenuItem);
    }
}

/*
 * Holds what the bottom navigation needs for one entry: the in-app link it opens, its position, a
 * caption with text, colour and visibility, and an icon. Items are either fully specified through
 * the first constructor or built from a menu definition, where only network definitions fill in
 * the caption and icon from their clicked and unclicked states.
 */
package com.gartenix.ilumio.mobile.concierge.config.menu;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.logic.common.InAppLink;
import com.gartenix.ilumio.mobile.concierge.logic.menu.BottomNavigationMenuItemDefinition;
import com.gartenix.ilumio.mobile.concierge.logic.menu.NetworkBottomMenuItem;
import com.gartenix.ilumio.mobile.concierge.utils.ColorUtils;

public class BottomNavigationMenuItem {

    /**
     * Icon drawable paired with a colour state list; the no-argument constructor lets both be
     * filled in later through the setters.
     */
    public static class MenuItemIcon {
        private Drawable icon;
        private ColorStateList color;

        public MenuItemIcon() {

        }

        public MenuItemIcon(Drawable icon, ColorStateList color) {
            this.icon = icon;
            this.color = color;
        }

        public Drawable getIcon() {
            return icon;
        }

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }

        public ColorStateList getColor() {
            return color;
        }

        public void setColor(ColorStateList color) {
            this.color = color;
        }
    }

    private MenuItemCaption caption;
    private MenuItemIcon icon;
    private InAppLink link;
    /**
     * Index in the menu; BottomMenuConfigProvider sets it to the definition's place in the capped
     * list.
     */
    private int position;

    public BottomNavigationMenuItem(InAppLink in, MenuItemCaption caption, MenuItemIcon icon, int position) {
        this.caption = caption;
        this.icon = icon;
        this.link = in;
        this.position = position;
    }

    /**
     * Link and position are always set, but for definitions that are not a NetworkBottomMenuItem
     * the caption and icon stay null, so readers of this item must handle null for those.
     */
    public BottomNavigationMenuItem(BottomNavigationMenuItemDefinition action, int position) {
        this.link = action.getInAppLink();
        this.position = position;

        if (action instanceof NetworkBottomMenuItem) {
            NetworkBottomMenuItem networkItem = (NetworkBottomMenuItem) action;
            // The unclicked text colour becomes the default state and the clicked text colour
            // becomes the selected state.
            String color1 = networkItem.getUnclickedIcon().getTextColor();
            String color2 = networkItem.getClickedIcon().getTextColor();

            MultiLang text = networkItem.getText();

            // ColorUtils.parseColor is given Color.BLACK as its fallback, so a colour string it
            // cannot parse yields black for that state.
            ColorStateList color = new ColorUtils.ColorStateListBuilder()
                    .setSelectedColor(ColorUtils.parseColor(color2, Color.BLACK))
                    .setDefaultColor(ColorUtils.parseColor(color1, Color.BLACK))
                    .build();

            // One flag covers both states: if either state shows text, the caption is marked
            // visible.
            boolean visibleText = networkItem.getUnclickedIcon().isTextShown() ||
                    networkItem.getClickedIcon().isTextShown();
            this.caption = new MenuItemCaption(text, color, visibleText);

            // Only the state-list drawable is set here, and the icon's colour stays null.
            icon = new MenuItemIcon();
            icon.setIcon(networkItem.getIconStateListDrawable());
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public MenuItemCaption getCaption() {
        return caption;
    }

    public void setCaption(MenuItemCaption caption) {
        this.caption = caption;
    }

    public BottomNavigationMenuItem.MenuItemIcon getIcon() {
        return icon;
    }

    public void setIcon(BottomNavigationMenuItem.MenuItemIcon icon) {
        this.icon = icon;
    }

    public InAppLink getLink() {
        return link;
    }

    public void setLink(InAppLink link) {
        this.link = link;
    }

    /**
     * Caption text in several languages, with a colour state list and a flag that says whether the
     * text is shown.
     */
    public static class MenuItemCaption {
        private MultiLang text;
        private ColorStateList color;
        private boolean visible;

        public MenuItemCaption(MultiLang text, ColorStateList color, boolean visible) {
            this.text = text;
            this.color = color;
            this.visible = visible;
        }

        public MultiLang getText() {
            return text;
        }

        public void setText(MultiLang text) {
            this.text = text;
        }

        public ColorStateList getColor() {
            return color;
        }

        public void setColor(ColorStateList color) {
            this.color = color;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }
}

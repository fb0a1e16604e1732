/*
 * Maps a menu display string, ignoring case, to one of three constants, with STANDARD as the
 * fallback.
 */
package com.gartenix.ilumio.mobile.concierge.logic.menu;

public enum MenuDisplayType {
    STANDARD("standard"), SLIDESHOW("slideshow"), CAROUSEL("carousel");
    private String visualType;

    MenuDisplayType(String visualType) {
        this.visualType = visualType;
    }

    /**
     * For example, "Carousel" gives CAROUSEL, while null or an unknown string gives STANDARD.
     */
    public static MenuDisplayType getMenuDisplayType(String value) {
        for (MenuDisplayType type: values())
            if (type.visualType.equalsIgnoreCase(value)) return type;
        return MenuDisplayType.STANDARD;
    }
}

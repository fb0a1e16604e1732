package com.gartenix.ilumio.mobile.concierge.logic;

import android.graphics.Color;

/**
 * Default colours (ARGB) of tiles whose data brings no colour of its own.
 */
public final class Constant {

    public static final int CURRENT_EVENT_DEFAULT_COLOR = Color.rgb(0x4A, 0x7F, 0xB5);
    public static final int INFO_PAGE_TITLE_DEFAULT_COLOR = Color.rgb(0x1B, 0x3A, 0x5C);
    public static final int MUSIC_PLAYER_CHANNEL_TITLE_DEFAULT_COLOR = Color.rgb(0x3A, 0x9D, 0x8F);
    public static final int SERVICES_TITLE_DEFAULT_COLOR = Color.rgb(0xC8, 0xA2, 0x4A);

    private Constant() {
    }
}

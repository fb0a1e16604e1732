package com.gartenix.ilumio.mobile.concierge.logic.language;

/**
 * A view that reloads its texts when the app language changes.
 */
public interface Localizable {

    void localize();
}

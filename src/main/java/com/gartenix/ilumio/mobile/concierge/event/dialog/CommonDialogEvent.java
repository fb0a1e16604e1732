package com.gartenix.ilumio.mobile.concierge.event.dialog;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * Events of the app's dialogs.
 */
public class CommonDialogEvent {

    /** A dialog was closed; requestCode tells which one. */
    public static class Dismiss extends BaseEvent {
        private final int requestCode;

        public Dismiss(int requestCode) {
            this.requestCode = requestCode;
        }
    }
}

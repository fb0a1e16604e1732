package com.gartenix.ilumio.mobile.concierge.event.dialog;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * Events of the CommonSuccessDialog.
 */
public class CommonSuccessDialogEvent {

    /** The success dialog has been closed. */
    public static class Destroyed extends BaseEvent {
    }
}

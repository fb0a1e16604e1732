package com.gartenix.ilumio.mobile.concierge.event.dialog;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * Answers of a ConfirmDialog.
 */
public class ConfirmDialogEvent {

    /** The guest confirmed (save button). */
    public static class Confirm extends BaseEvent {
    }

    /** The guest declined or closed the dialog. */
    public static class Dismiss extends BaseEvent {
    }
}

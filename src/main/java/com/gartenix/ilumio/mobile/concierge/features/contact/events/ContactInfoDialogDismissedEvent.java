package com.gartenix.ilumio.mobile.concierge.features.contact.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * Posted when the contact info dialog is dismissed.
 */
public class ContactInfoDialogDismissedEvent extends BaseEvent {
}

/*
 * Carries the issue description the guest submitted; the text is fixed when the event is built.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssues.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * The guest described the issue and sent it.
 */
public class GuestIssueDescriptionSubmittedEvent extends BaseEvent {

    private final String description;

    public GuestIssueDescriptionSubmittedEvent(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}

package com.gartenix.ilumio.mobile.concierge.features.guestIssues.events;

import com.gartenix.ilumio.mobile.concierge.data.network.data.guestissues.IssueTypeData;
import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * The guest picked the type of the issue to report.
 */
public class GuestIssueCodeSelectedEvent extends BaseEvent {

    private final IssueTypeData value;

    public GuestIssueCodeSelectedEvent(IssueTypeData value) {
        this.value = value;
    }

    public IssueTypeData getValue() {
        return value;
    }
}

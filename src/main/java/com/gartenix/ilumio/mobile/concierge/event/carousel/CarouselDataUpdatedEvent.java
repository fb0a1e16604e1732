/*
 * Carries a carousel page's changed value as a DataInputDescriptor. post(), inherited from
 * BaseEvent, sends this instance on the default EventBus.
 */
package com.gartenix.ilumio.mobile.concierge.event.carousel;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DataInputDescriptor;

/**
 * Posted by a carousel input page whenever its value changes.
 */
public class CarouselDataUpdatedEvent extends BaseEvent {

    private final DataInputDescriptor descriptor;

    /**
     * The descriptor is stored as given, with no null check.
     */
    public CarouselDataUpdatedEvent(DataInputDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public DataInputDescriptor getDescriptor() {
        return descriptor;
    }
}

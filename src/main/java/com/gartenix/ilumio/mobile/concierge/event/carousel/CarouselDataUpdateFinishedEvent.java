package com.gartenix.ilumio.mobile.concierge.event.carousel;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * Posted by a carousel input page when the guest has finished the input (IME Done, a pick).
 */
public class CarouselDataUpdateFinishedEvent extends BaseEvent {
}

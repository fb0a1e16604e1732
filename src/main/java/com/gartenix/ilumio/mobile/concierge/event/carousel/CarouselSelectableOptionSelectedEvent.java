package com.gartenix.ilumio.mobile.concierge.event.carousel;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * Posted by the CarouselView once the tapped option's page has become the current page.
 */
public class CarouselSelectableOptionSelectedEvent extends BaseEvent {

    private final int optionIndex;

    public CarouselSelectableOptionSelectedEvent(int optionIndex) {
        this.optionIndex = optionIndex;
    }

    public int getOptionIndex() {
        return optionIndex;
    }
}

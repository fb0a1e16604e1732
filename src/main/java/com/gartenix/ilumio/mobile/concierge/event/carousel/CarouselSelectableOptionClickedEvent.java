package com.gartenix.ilumio.mobile.concierge.event.carousel;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor;

/**
 * A tap on a selectable option page of a carousel: the option's index. It is posted on the bus and
 * also handed to the host as the page's input.
 */
public class CarouselSelectableOptionClickedEvent extends BaseEvent implements InputDescriptor {

    private final int optionIndex;

    public CarouselSelectableOptionClickedEvent(int optionIndex) {
        this.optionIndex = optionIndex;
    }

    public int getOptionIndex() {
        return optionIndex;
    }
}

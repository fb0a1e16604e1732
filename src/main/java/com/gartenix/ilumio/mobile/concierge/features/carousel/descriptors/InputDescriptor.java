package com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors;

/**
 * A value (or a choice) a carousel page hands to its host through
 * CarouselFragment.CarouselFragmentsListener.onCarouselDataChange.
 */
public interface InputDescriptor {
}

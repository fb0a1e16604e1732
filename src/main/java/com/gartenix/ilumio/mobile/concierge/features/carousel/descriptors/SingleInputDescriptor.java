package com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors;

/**
 * One selected value, e.g. the option picked on a search spinner page.
 */
public class SingleInputDescriptor implements InputDescriptor {

    private final String value;

    public SingleInputDescriptor(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

package com.gartenix.ilumio.mobile.concierge.features.login.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor;

/**
 * Asks the sign-in form to start a reservation QR code scan.
 */
public class QRCodeRequestEvent extends BaseEvent implements InputDescriptor {
}

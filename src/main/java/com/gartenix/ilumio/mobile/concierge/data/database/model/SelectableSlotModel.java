package com.gartenix.ilumio.mobile.concierge.data.database.model;

/**
 * A stored reservation date or slot that the guest can select.
 */
public interface SelectableSlotModel {
}

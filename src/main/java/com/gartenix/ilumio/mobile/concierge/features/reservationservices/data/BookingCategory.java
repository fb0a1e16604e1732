package com.gartenix.ilumio.mobile.concierge.features.reservationservices.data;

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;

/**
 * A category the bookable items of a reservation service are filtered by.
 */
public interface BookingCategory {
    MultiLang getName();

    int getId();

    int getOrdering();
}

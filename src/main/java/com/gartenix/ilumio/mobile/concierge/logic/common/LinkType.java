/*
 * Lists the kinds of link target; Gson maps the JSON value "Loyalty::Dashboard" onto
 * LoyaltyDashboard.
 */
package com.gartenix.ilumio.mobile.concierge.logic.common;

import com.google.gson.annotations.SerializedName;

public enum LinkType {
    InfoPage,
    Map,
    GuestService,
    WakeUpService,
    MobileMenu,
    Shop,
    ReservationService,
    WayfinderArea,
    @SerializedName("Loyalty::Dashboard") LoyaltyDashboard,
    Unknown;
}

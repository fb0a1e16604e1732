/*
 * Wraps a list of guest preferences as an ArrayList type of its own, copying the given elements
 * and staying empty when passed null.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.guest;

import com.gartenix.ilumio.mobile.concierge.data.network.data.guest.GuestPreference;

import java.util.ArrayList;
import java.util.List;

public class GuestPreferences extends ArrayList<GuestPreference> {

    public GuestPreferences(List<GuestPreference> guestPreferences) {
        if (guestPreferences != null) {
            addAll(guestPreferences);
        }
    }
}

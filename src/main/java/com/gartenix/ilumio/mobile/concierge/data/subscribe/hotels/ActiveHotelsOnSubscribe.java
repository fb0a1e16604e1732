/*
 * Reuses HotelsOnSubscribe for loading and storing and narrows only the database read to hotels
 * whose isEnabled is true, keeping the order of the parent's sorted list.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.hotels;

import com.gartenix.ilumio.mobile.concierge.data.database.model.hotels.HotelModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The enabled hotels, in the server's order.
 */
public class ActiveHotelsOnSubscribe extends HotelsOnSubscribe {

    @Override
    protected List<HotelModel> loadDataFromDatabase() {
        List<HotelModel> active = new ArrayList<>();
        for (HotelModel hotel : super.loadDataFromDatabase()) {
            if (hotel.isEnabled()) {
                active.add(hotel);
            }
        }
        return active;
    }
}

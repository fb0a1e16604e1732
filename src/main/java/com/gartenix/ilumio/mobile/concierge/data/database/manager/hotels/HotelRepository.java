/*
 * Both lookups are marked @Nullable, so callers must handle a hotel that is not stored; getAll
 * carries no such mark.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.hotels;

import com.gartenix.ilumio.mobile.concierge.data.database.model.hotels.HotelModel;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The stored hotels of the chain.
 */
public interface HotelRepository {
    @Nullable
    HotelModel findByResortCode(String hotelCode);

    @Nullable
    HotelModel findByHotelId(int hotelId);

    List<HotelModel> getAll();
}

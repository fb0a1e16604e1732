package com.gartenix.ilumio.mobile.concierge.data.database.model.guest;

import java.util.ArrayList;

/**
 * The persons of a stored reservation (stored as one JSON column).
 */
public class GuestReservationPersonsModel extends ArrayList<GuestReservationPersonModel> {
}

/*
 * Turns a list of booking categories into display names by mapping each category's multilingual
 * name through MultiLang.getValue.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationservices.helpers;

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.data.BookingCategory;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.List;

public class BookerUtils {
    /**
     * Accepts a list of any BookingCategory subtype, such as ReservationCategory.
     */
    public static List<String> getNames(List<? extends BookingCategory> categories) {
        return CollectionUtils.map(categories, category -> MultiLang.getValue(category.getName()));
    }

}

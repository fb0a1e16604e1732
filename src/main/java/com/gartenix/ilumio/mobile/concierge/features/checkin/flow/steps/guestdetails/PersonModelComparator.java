/*
 * The comparator tolerates missing data. Null names compare as empty strings, names are trimmed
 * first, and a null birth date sorts as instant 0.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails;

import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel;

import org.joda.time.DateTime;

import java.util.Comparator;

/**
 * Orders guests by last name, first name (ignoring case) and birth date; 0 means the same person.
 */
public class PersonModelComparator implements Comparator<PersonModel> {
    @Override
    public int compare(PersonModel first, PersonModel second) {
        int result = String.CASE_INSENSITIVE_ORDER.compare(text(first.getLastName()), text(second.getLastName()));
        if (result == 0) {
            result = String.CASE_INSENSITIVE_ORDER.compare(text(first.getFirstName()), text(second.getFirstName()));
        }
        if (result == 0) {
            result = Long.compare(millis(first.getBirthDate()), millis(second.getBirthDate()));
        }
        return result;
    }

    private static String text(String value) {
        // Trimming plus the case-insensitive order makes " Smith" and "smith" compare as equal.
        return value == null ? "" : value.trim();
    }

    private static long millis(DateTime date) {
        // Only the day counts: 1990-05-01 08:00 and 1990-05-01 23:00 in the same zone both become
        // that day's midnight and compare equal.
        return date == null ? 0 : date.withTimeAtStartOfDay().getMillis();
    }
}

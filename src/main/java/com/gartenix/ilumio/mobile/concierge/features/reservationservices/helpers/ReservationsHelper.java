package com.gartenix.ilumio.mobile.concierge.features.reservationservices.helpers;

import com.gartenix.ilumio.mobile.concierge.data.database.model.reservationservices.ReservationType;
import com.gartenix.ilumio.mobile.concierge.data.database.model.reservationservices.ReservationTypes;
import com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices.ReservationServiceSlotData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices.ReservationTypeReservationDateData;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.OffsetDateTimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Helper class containing various methods used in the booking process
 */
public class ReservationsHelper {

    /**
     * Builds a new list and leaves the input untouched. Empty input gives an empty result; null
     * input throws NullPointerException.
     */
    public static ReservationTypes filterReservationsByCategory(ReservationTypes types, int categoryId) {
        ReservationTypes filtered = new ReservationTypes();
        for (ReservationType type : types) {
            if (type.getCategoryId() == categoryId) {
                filtered.add(type);
            }
        }

        return filtered;
    }

    /**
     * Returns the index of the selected number of guests or -1
     */
    public static int getSelectedNumberOfGuestsIndex(ArrayList<Integer> possibleGuestsNumbers, int selectedGuestsNumber) {
        // The Integer element is unboxed for the comparison, so values are compared, not
        // references. A null element would throw.
        return CollectionUtils.indexOf(possibleGuestsNumbers, integer -> integer == selectedGuestsNumber);
    }

    /**
     * Checks whether a number of guests can be accommodated for a requested date
     *
     * @param guestsNumber number of guests
     * @param requestedDate requested reservation date
     * @return true if such configuration is possible
     */
    public static boolean isNumberOfGuestsAvailable(int guestsNumber, ReservationServiceSlotData requestedDate) {
        // A missing slot, or a null or empty capacity list, means no guest count is accepted.
        if (!arePlacesForSlotsAvailable(requestedDate)) {
            return false;
        }

        // Only exact capacity values count. For example, capacities [2, 4] accept 4 but reject 3.
        return CollectionUtils.contains(requestedDate.getCapacityList(), integer -> integer == guestsNumber);
    }

    /**
     * Checks if there are currently any available slots for reservation
     *
     * @param requestedDate reservations date
     */
    public static boolean arePlacesForSlotsAvailable(ReservationServiceSlotData requestedDate) {
        return requestedDate != null && requestedDate.getCapacityList() != null && requestedDate.getCapacityList().size() != 0;
    }

    /**
     * Returns minimum possible number of guests that can be accommodated
     */
    public static int getMinimumNumberOfGuests(ReservationServiceSlotData reservationServiceSlotData) {
        // One guest is preferred when the slot allows it. Otherwise the first capacity entry is
        // returned as is, so [4, 2] gives 4. With no capacities the result is 0.
        int minimum = 1;
        if (isNumberOfGuestsAvailable(minimum, reservationServiceSlotData)) {
            return minimum;
        } else {
            if (arePlacesForSlotsAvailable(reservationServiceSlotData)) {
                return reservationServiceSlotData.getCapacityList().get(0);
            }
            return 0;
        }
    }

    /**
     * Returns possible numbers of guests which can be accommodated
     *
     * @param possibleReservationDate requested reservation date
     * @return possible number of guests configurations, or null if there are none
     */
    public static ArrayList<Integer> getPossibleGuestsNumbers(ReservationServiceSlotData possibleReservationDate) {
        if (possibleReservationDate != null
                && possibleReservationDate.getCapacityList() != null
                && possibleReservationDate.getCapacityList().size() > 0) {
            // The cast throws ClassCastException if the capacity list is not an ArrayList.
            return (ArrayList<Integer>) possibleReservationDate.getCapacityList();
        }

        return null;
    }

    /**
     * Returns reservation dates with their future slots, deduplicated by start time and sorted,
     * dropping dates without any slots
     *
     * @return possible reservation dates
     */
    public static ArrayList<ReservationTypeReservationDateData> getPossibleReservationDates(List<ReservationTypeReservationDateData> dates) {
        // Each date's slot list is changed in place, so getSlots() must be non-null and support
        // clear and addAll.
        CollectionUtils.forEach(dates, d -> {
            Map<Long, ReservationServiceSlotData> map = new HashMap<>();

            // Walking backwards means that, among slots with equal start times, the earliest list
            // entry is put last and wins. For example, if index 3 and index 0 share a start, index
            // 0 is kept.
            for (int i = d.getSlots().size() - 1; i >= 0; i--) {
                ReservationServiceSlotData slotData = d.getSlots().get(i);
                map.put(slotData.getStart().getMillis(), slotData);
            }

            // HashMap values come out in no defined order, which is why the sort below is needed.
            d.getSlots().clear();
            d.getSlots().addAll(map.values());

            Collections.sort(d.getSlots(), (o1, o2) -> Long.compare(o1.getStart().getMillis(), o2.getStart().getMillis()));

            CollectionUtils.filter(d.getSlots(), s -> s.getStart().getMillis() - DateTime.now().getMillis() > 0);
        });

        //remove the day if no slots available
        for (Iterator<ReservationTypeReservationDateData> iterator = dates.iterator(); iterator.hasNext(); ) {
            ReservationTypeReservationDateData next = iterator.next();
            if (next.getSlots() == null || next.getSlots().size() == 0) {
                iterator.remove();
            }
        }

        // Returns the same list that was passed in, now modified. The caller must pass an
        // ArrayList, or the cast throws. iterator.remove also needs a mutable list.
        return (ArrayList<ReservationTypeReservationDateData>) dates;
    }

    /**
     * Returns index of the selected reservation date - in case wrong date was passed, returns 0.
     *
     * @param selectedReservationDate selected reservation date
     * @param possibleSelectableReservationDates possible reservation dates
     */
    public static int getSelectedDateIndex(ReservationServiceSlotData selectedReservationDate, List<ReservationTypeReservationDateData> possibleSelectableReservationDates) {
        // selectedReservationDate must be non-null. A miss also returns 0, so 0 cannot tell "first
        // date" apart from "not found".
        for (int index = 0; index < possibleSelectableReservationDates.size(); ++index)
            if (possibleSelectableReservationDates.get(index).getDate().equals(selectedReservationDate.getDate())) {
                return index;
            }

        return 0;
    }

    /**
     * Returns index of active time slot in a picker
     *
     * @return index of current slot, or 0 if none was set
     */
    public static int getSelectedSlotIndex(ReservationServiceSlotData selectedSlot, List<ReservationServiceSlotData> possibleTimeSlots) {
        // Joda DateTime.equals compares the chronology and zone as well as the instant. The same
        // moment in another zone does not match, and 0 is returned.
        for (int index = 0; index < possibleTimeSlots.size(); ++index) {
            if (possibleTimeSlots.get(index).getStart().equals(selectedSlot.getStart())) {
                return index;
            }
        }

        return 0;
    }

    public static String getReservationServicesString(DateTime slotDateTime) {
        return OffsetDateTimeUtils.formatFullDisplayFormatted(slotDateTime);
    }

    public static String getSlotPickerDateFormat(DateTime date) {
        return OffsetDateTimeUtils.formatDayMonthYear(date);
    }

    public static String getSlotPickerHourFormat(DateTime date) {
        return OffsetDateTimeUtils.formatHourly(date);
    }
}

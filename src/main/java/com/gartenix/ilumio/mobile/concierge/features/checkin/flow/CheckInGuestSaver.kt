/*
 * Declares how check-in guests are stored, one at a time or as a list. Each call takes the
 * selectable preference options and a language, and returns an Observable with no fixed item type.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow

import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel
import com.gartenix.ilumio.mobile.concierge.features.checkin.model.GuestPreferenceSelectableOption
import rx.Observable

/**
 * Stores the guests' profiles (with their preferences) in the PMS.
 */
interface CheckInGuestSaver {
    fun saveGuest(preferences: List<GuestPreferenceSelectableOption>, person: PersonModel, language: String): Observable<*>
    fun saveGuests(preferences: List<GuestPreferenceSelectableOption>, persons: List<PersonModel>, language: String): Observable<*>
}

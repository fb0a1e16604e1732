/*
 * Saves check-in guests to the PMS. It builds guest profiles from the selected preferences and
 * persons, then adds or updates each profile in list order. After each save it runs the sign-in
 * observable, and it collects everything into one list that is emitted once. A profile with an
 * empty pmsGuestID is added, and the new ID is written onto its person model. Any other profile is
 * updated. A non-OK status ends the whole chain with an error, so later guests in the list are not
 * saved.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow

import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse
import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel
import com.gartenix.ilumio.mobile.concierge.features.checkin.exceptions.AddingNewGuestFailedException
import com.gartenix.ilumio.mobile.concierge.features.checkin.exceptions.PersonsLimitOnReservationReachedException
import com.gartenix.ilumio.mobile.concierge.features.checkin.exceptions.UpdatingGuestFailedException
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.CheckInPersonModelProvider
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.GuestProfileData
import com.gartenix.ilumio.mobile.concierge.features.checkin.model.GuestPreferenceSelectableOption
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils
import rx.Observable
import javax.inject.Inject

class CheckInGuestSaverImpl @Inject constructor(private val pmsService: PmsRestApi) : CheckInGuestSaver {

    /**
     * Wraps the single person in a one-element list so it follows exactly the same path as a batch
     * save.
     */
    override fun saveGuest(preferences: List<GuestPreferenceSelectableOption>,
                           person: PersonModel, language: String): Observable<*> =
            saveGuests(preferences, listOf(person), language)


    override fun saveGuests(preferences: List<GuestPreferenceSelectableOption>,
                            persons: List<PersonModel>, language: String): Observable<*> {
        // Each concatMap waits for the previous inner observable to complete, so PMS requests run
        // one at a time. toList emits only after every guest is done.
        return CheckInPersonModelProvider.createGuestsProfile(preferences, persons, language)
                .concatMap { Observable.from(it) }
                .concatMap { addOrUpdateSingleGuest(it) }
                .concatMap { LoginLogoutHelper.getInstance().pmsSignInObservable }
                .toList()
    }

    private fun addOrUpdateSingleGuest(guestProfile: GuestProfileData): Observable<Boolean> {
        // An empty PMS guest ID means the PMS does not know the guest yet, so the profile is
        // created instead of updated.
        return if (StringUtils.isEmpty(guestProfile.pmsData.pmsGuestID)) {
            addNewGuest(guestProfile)
        } else {
            updateGuest(guestProfile)
        }
    }

    private fun updateGuest(guest: GuestProfileData): Observable<Boolean> {
        timber.log.Timber.v("Updating guest with pms ID: %s updated", guest.pmsData.pmsGuestID)
        return pmsService.updateGuestProfile(guest.pmsData.pmsGuestID, guest.pmsData)
                .flatMap {
                    if (it.status == BasePmsResponse.PmsResponseStatus.OK) {
                        timber.log.Timber.v("Guest with pms ID: %s updated", it.guestPmsId)
                        rx.Observable.just(true)
                    } else {
                        Observable.error<Boolean>(UpdatingGuestFailedException())
                    }
                }
    }

    private fun addNewGuest(guest: GuestProfileData): Observable<Boolean> {
        return pmsService.addGuestProfile(guest.pmsData)
                .flatMap {
                    when (it.status) {
                        BasePmsResponse.PmsResponseStatus.OK -> {
                            timber.log.Timber.v("Guest added")
                            // Stores the ID assigned by the PMS on the person model, which is
                            // shared by reference with the caller.
                            guest.personModel.pmsGuestId = it.guestPmsId
                            rx.Observable.just(true)
                        }
                        // A full reservation gets its own exception type, so callers can tell it
                        // apart from a general add failure.
                        BasePmsResponse.PmsResponseStatus.MAX_PERS -> Observable.error<Boolean>(PersonsLimitOnReservationReachedException())
                        else -> Observable.error<Boolean>(AddingNewGuestFailedException())
                    }
                }
    }
}

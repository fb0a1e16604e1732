/*
 * Checks in a reservation's guests by the chosen check-in type and, once the hotel accepts,
 * refreshes sign-in data. A full check-in hands every person model to the full handler. Any other
 * type hands the pre-check-in handler the first person's master reservation id and the optional
 * email.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService
import com.gartenix.ilumio.mobile.concierge.event.Event
import com.gartenix.ilumio.mobile.concierge.event.EventBus
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.IFullCheckInHandler
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.IPreCheckInHandler
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods
import javax.inject.Inject
import rx.Single
import timber.log.Timber

class CheckInGuestInteractor @Inject constructor(
    private val loginHelper: LoginLogoutHelperMethods,
    private val analyticsService: AnalyticsService,
    private val preCheckInHandler: IPreCheckInHandler,
    private val fullCheckInHandler: IFullCheckInHandler,
    private val eventBus: EventBus
) : ICheckInGuestInteractor {

    /**
     * The emitted Boolean is the sign-in refresh result once the hotel accepted the check-in; a
     * refusal is handled as an error. Analytics and the checked-in event fire for any emitted
     * value. Errors never reach the caller: they are logged and become false.
     */
    override fun checkIn(checkInType: CheckInType, personModels: List<PersonModel>, email: String?): Single<Boolean> =
        checkInGuests(personModels, checkInType, email)
            .flatMap { if (it) loginHelper.refreshSignInDataObservable() else Single.error(IllegalStateException("Check-in refused")) }
            .doOnSuccess {
                analyticsService.checkInSuccess()
                eventBus.publish(Event.OnGuestCheckedInEvent())
            }
            .onErrorReturn { e ->
                Timber.e(e)
                analyticsService.checkInFailure()
                // A hotel refusal reaches this point through the IllegalStateException above. It
                // is counted as a failure, like handler or refresh errors.
                false
            }

    private fun checkInGuests(personModels: List<PersonModel>, checkInType: CheckInType, email: String?): Single<Boolean> =
        if (checkInType == CheckInType.FULL_CHECK_IN) {
            fullCheckInHandler.handle(personModels)
        } else {
            // The models must be non-empty, with an id on the first entry. Otherwise first() or !!
            // throws while the Single is being built, before onErrorReturn exists, so the
            // exception reaches checkIn's caller.
            val pmsMasterReservationId = personModels.first().pmsMasterReservationId!!
            preCheckInHandler.handle(pmsMasterReservationId, email)
        }
}

/*
 * Keeps the loyalty session in DataStore under the companion keys. Every property reads the store
 * again on each access, so it reflects the latest save or delete. setLoggedIn writes the profile
 * fields and the flag, and may then register the email with SalesForceService. logout removes
 * those fields and blanks the flag. hasBeenLoggedOut is a subject that callers can subscribe to;
 * nothing in this class emits on it.
 */
package com.gartenix.atp.mobile.loyalty.services.login

import com.gartenix.atp.mobile.loyalty.services.datastore.DataStore
import com.gartenix.ilumio.mobile.concierge.salesforce.SalesForceService
import rx.subjects.PublishSubject
import timber.log.Timber
import javax.inject.Inject

class LoyaltyLoginManagerImpl @Inject constructor(
    private val dataStore: DataStore,
    private val salesForceService: SalesForceService
) : LoyaltyLoginManager {

    companion object {
        const val IS_LOGGED_IN_VALUE = "true"

        const val IS_LOGGED_IN = "IS_LOGGED_IN"
        const val ARG_PROFILE_GUID = "ARG_PROFILE_GUID"
        const val ARG_PROFILE_ADDRESS = "ARG_PROFILE_ADDRESS"
        const val ARG_SESSION_TOKEN = "ARG_SESSION_TOKEN"
    }

    override val hasBeenLoggedOut: PublishSubject<Void> = PublishSubject.create<Void>()

    override val profileAddress: String
        get() = dataStore.get(ARG_PROFILE_ADDRESS)

    override val profileGuid: String
        get() = dataStore.get(ARG_PROFILE_GUID)

    override val sessionToken: String
        get() = dataStore.get(ARG_SESSION_TOKEN)

    override val isLoggedIn: Boolean
        get() = dataStore.get(IS_LOGGED_IN) == IS_LOGGED_IN_VALUE

    override fun setLoggedIn(guid: String, email: String?, sessionToken: String, profileAddress: String?) {
        // A null address is stored as the empty string, the same value that get returns for a
        // missing key.
        dataStore.save(ARG_PROFILE_ADDRESS, profileAddress ?: "")
        dataStore.save(ARG_PROFILE_GUID, guid)
        dataStore.save(ARG_SESSION_TOKEN, sessionToken)
        dataStore.save(IS_LOGGED_IN, IS_LOGGED_IN_VALUE)

        // Registration runs without waiting for a result; a failure is only logged and does not
        // undo the session already saved above.
        if (!email.isNullOrBlank()) {
            salesForceService.setRegistrationKey(email)
                .subscribe(
                    { Timber.i("Successfully registered $email in SF marketing cloud") },
                    { Timber.e(it) }
                )
        }
    }

    override fun logout() {
        dataStore.delete(ARG_PROFILE_GUID)
        dataStore.delete(ARG_SESSION_TOKEN)
        dataStore.delete(ARG_PROFILE_ADDRESS)
        // The flag is blanked rather than deleted; either way isLoggedIn reads false afterwards.
        dataStore.save(IS_LOGGED_IN, "")
    }
}

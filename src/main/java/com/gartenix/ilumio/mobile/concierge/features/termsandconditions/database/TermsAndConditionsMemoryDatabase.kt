/*
 * Keeps the last saved terms response in memory and replays it as a Single.
 */
package com.gartenix.ilumio.mobile.concierge.features.termsandconditions.database

import com.gartenix.ilumio.mobile.concierge.features.termsandconditions.data.TermsAndConditionsResponse
import javax.inject.Inject
import javax.inject.Singleton
import rx.Single

@Singleton
class TermsAndConditionsMemoryDatabase @Inject constructor() : TermsAndConditionsDatabase {

    private var temporaryCache: TermsAndConditionsResponse? = null

    /**
     * Emits whatever is held at call time, which is null until save has run.
     */
    override fun getItems(): Single<TermsAndConditionsResponse> = Single.just(temporaryCache)

    override fun save(items: TermsAndConditionsResponse) {
        temporaryCache = items
    }
}

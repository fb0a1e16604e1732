/*
 * Contract for starting the Marketing Cloud SDK and for reading or writing its registration data
 * through RxJava types.
 */
package com.gartenix.ilumio.mobile.concierge.salesforce

import rx.Completable
import rx.Single

interface SalesForceService {

    fun initSalesForce()

    fun getAttributes(): Single<Map<String, String>>

    fun setAttribute(key: String, value: String): Completable

    fun setRegistrationKey(registrationKey: String): Completable
}

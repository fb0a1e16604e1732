/*
 * Loads the GDPR model network-first or through getItem, depending on whether the timestamp
 * manager reports a network call is needed for this model class. The API path saves each fetched
 * model to the database. The success callback marks the class as loaded. The database path reads
 * the first stored model lazily.
 */
package com.gartenix.ilumio.mobile.concierge.repository

import com.gartenix.ilumio.mobile.concierge.base.repository.ActiveTimestampManager
import com.gartenix.ilumio.mobile.concierge.base.repository.BaseRepositoryAbstract
import com.gartenix.ilumio.mobile.concierge.data.database.manager.gdpr.GdprManager
import com.gartenix.ilumio.mobile.concierge.data.database.model.gdpr.GeneralDataProtectionRegulationModel
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers

import rx.Single
import rx.functions.Func1

class GdprRepository(
    private val restService: RestApi,
    private val gdprManager: GdprManager,
    private val activeTimestampManager: ActiveTimestampManager,
    private val rxSchedulers: RxJavaSchedulers
    ) : BaseRepositoryAbstract() {

    /**
     * The getter returns the same class object each time; it is passed to both isNetworkCallNeeded
     * and markAsLoaded.
     */
    private val modelClass: Class<GeneralDataProtectionRegulationModel>
        get() = GeneralDataProtectionRegulationModel::class.java

    fun getGdpr(): Single<GeneralDataProtectionRegulationModel> {
        val dbSingle: Single<GeneralDataProtectionRegulationModel> = loadGdprFromDatabase()
        // Assembling these singles starts no read; the database callable runs only once its single
        // is subscribed.
        val apiSingle: Single<GeneralDataProtectionRegulationModel> = loadGdprFromInternet()

        return if (activeTimestampManager.isNetworkCallNeeded(modelClass)) {
            getItemFromInternetFirst(dbSingle, apiSingle, onGdprInternetLoadSuccess())
        } else {
            getItem(dbSingle, apiSingle, onGdprInternetLoadSuccess())
        }
    }

    fun loadGdprFromInternet(): Single<GeneralDataProtectionRegulationModel> {
        return restService.gdpr
            .applySchedulers(rxSchedulers)
            .toSingle()
            .map { GeneralDataProtectionRegulationModel(it) }
            .doOnSuccess { gdprManager.save(it) }
    }

    fun loadGdprFromDatabase(): Single<GeneralDataProtectionRegulationModel> =
        Single.fromCallable { gdprManager.first }

    private fun onGdprInternetLoadSuccess(): Func1<GeneralDataProtectionRegulationModel, Boolean> =
        Func1 {
            activeTimestampManager.markAsLoaded(modelClass)
            true
        }
}

/*
 * Returns an info page by id, choosing between two loading strategies from the base class
 * according to whether the timestamp manager says a network call is due for that page. Both
 * strategies get the same database loader, network loader and success callback. A network load
 * first stores the raw response through the info pages manager and then wraps it in an item model.
 * The success callback then records the page as loaded, which ties later strategy choices to
 * earlier network successes.
 */
package com.gartenix.ilumio.mobile.concierge.repository

import com.gartenix.ilumio.mobile.concierge.base.repository.ActiveTimestampManager
import com.gartenix.ilumio.mobile.concierge.base.repository.BaseRepositoryAbstract
import com.gartenix.ilumio.mobile.concierge.data.database.manager.infopages.InfoPagesManager
import com.gartenix.ilumio.mobile.concierge.data.database.model.infopages.InfoPageItemModel
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi
import rx.Single
import rx.functions.Func1

class InfoPagesRepositoryImpl(
        private val restService: RestApi,
        private val infoPagesManager: InfoPagesManager,
        private val activeTimestampManager: ActiveTimestampManager
)
    : BaseRepositoryAbstract(), InfoPagesRepository {

    private fun getModelClass(): Class<InfoPageItemModel> {
        return InfoPageItemModel::class.java
    }

    override fun getInfoPage(modelId: Int): Single<InfoPageItemModel> {
        // The decision is made per page id, so one stale page does not force other pages to go to
        // the network.
        return if (activeTimestampManager.isNetworkCallNeeded(getModelClass(), modelId)) {
            getItemFromInternetFirst(
                    loadInfoPageFromDatabase(modelId),
                    loadInfoPageFromInternet(modelId),
                    onInfoPageInternetLoadSuccess(modelId))
        } else {
            getItem(
                    loadInfoPageFromDatabase(modelId),
                    loadInfoPageFromInternet(modelId),
                    onInfoPageInternetLoadSuccess(modelId))
        }
    }

    private fun loadInfoPageFromInternet(modelId: Int): Single<InfoPageItemModel> {
        // The raw response is stored before it is mapped, so the database keeps the network form
        // while callers get the wrapped model.
        return restService.getInfoPage(modelId).toSingle()
                .doOnSuccess { infoPagesManager.replace(it) }
                .map { InfoPageItemModel(it) }
    }

    private fun loadInfoPageFromDatabase(modelId: Int): Single<InfoPageItemModel> {
        return Single.fromCallable { infoPagesManager.getInfoPage(modelId) }
    }

    /**
     * The loaded item is ignored: the callback only stamps this id as loaded and always answers
     * true.
     */
    private fun onInfoPageInternetLoadSuccess(modelId: Int): Func1<InfoPageItemModel, Boolean> {
        return Func1 { _ ->
            activeTimestampManager.markAsLoaded(getModelClass(), modelId)
            true
        }
    }


    override fun forceUpdateAll() {
        // This acts on the whole model class rather than one id, so every info page counts as
        // stale afterwards.
        activeTimestampManager.forceUpdateAll(getModelClass())
    }
}

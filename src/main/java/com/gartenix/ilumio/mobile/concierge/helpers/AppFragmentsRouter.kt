/*
 * Declares one navigation call per detail screen. Callers pass ids or, for an event, the model
 * itself, and the implementation decides how the screen is shown.
 */
package com.gartenix.ilumio.mobile.concierge.helpers

import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel

/**
 * Opens the app's detail screens by id.
 */
interface AppFragmentsRouter {
    fun showInfoPage(infoPageId: Int)
    fun showWayfinderMarker(markerId: Int)
    fun showWayfinderArea(id: Int, areaId: Int, markerId: Int)
    fun showShop(shopId: Int)
    fun showCurrentEvents()
    fun showEvent(eventModel: EventModel)
    fun showReservationService(reservationServiceId: Int)
    fun showMessage()
    fun showLiveChatFragment(threadId: String?)
}

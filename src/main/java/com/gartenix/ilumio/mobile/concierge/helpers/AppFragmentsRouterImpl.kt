/*
 * Turns each routing request into a fragment swap on the given activity. Every method builds the
 * target fragment through its newInstance factory and passes it to replaceFragmentForced,
 * returning that call's result. The only state kept is the activity reference.
 */
package com.gartenix.ilumio.mobile.concierge.helpers

import com.gartenix.ilumio.mobile.concierge.activity.BaseActivity
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel
import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarCurrentEventsFragment
import com.gartenix.ilumio.mobile.concierge.features.calendar.event.CalendarEventFragment
import com.gartenix.ilumio.mobile.concierge.features.infopages.InfoPageDetailsFragment
import com.gartenix.ilumio.mobile.concierge.features.messages.ThreadDetailsFragment
import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesFragment
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.ReservationServicePreviewFragment
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopOrderFragment
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.WayfinderFragment

class AppFragmentsRouterImpl(
        private val baseActivity: BaseActivity) : AppFragmentsRouter {

    override fun showInfoPage(infoPageId: Int) =
            baseActivity.replaceFragmentForced(InfoPageDetailsFragment.newInstance(infoPageId))

    /**
     * Only the middle WayfinderFragment argument is filled, with markerId; the first and third get
     * -1.
     */
    override fun showWayfinderMarker(markerId: Int) =
            baseActivity.replaceFragmentForced(WayfinderFragment.newInstance(-1, markerId, -1))

    /**
     * The three ids are passed through in the same order they arrive.
     */
    override fun showWayfinderArea(id: Int, areaId: Int, markerId: Int) =
            baseActivity.replaceFragmentForced(WayfinderFragment.newInstance(id, areaId, markerId))

    override fun showShop(shopId: Int) =
            baseActivity.replaceFragmentForced(ShopOrderFragment.newInstance(shopId))

    override fun showCurrentEvents() =
            baseActivity.replaceFragmentForced(CalendarCurrentEventsFragment.newInstance())

    override fun showEvent(eventModel: EventModel) =
            baseActivity.replaceFragmentForced(CalendarEventFragment.newInstance(eventModel))

    override fun showReservationService(reservationServiceId: Int) =
            baseActivity.replaceFragmentForced(ReservationServicePreviewFragment.newInstance(reservationServiceId))

    /**
     * Opens the message list, which needs no id.
     */
    override fun showMessage() =
            baseActivity.replaceFragmentForced(MessagesFragment.newInstance())

    /**
     * threadId may be null and is passed on unchanged, together with the fixed flag true.
     */
    override fun showLiveChatFragment(threadId: String?) =
            baseActivity.replaceFragmentForced(ThreadDetailsFragment.newInstance(threadId, true))

}

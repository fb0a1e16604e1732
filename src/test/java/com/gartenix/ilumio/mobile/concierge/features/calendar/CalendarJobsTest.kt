/*
 * Drives the stay calendar of MainActivity under Robolectric against StandIn.server. Before any
 * test runs, the first stored event is moved to an upcoming full hour, so the calendar lists it.
 * Each test signs in and reaches the event through the dashboard tile or the current-events
 * screen. The tests subscribe and unsubscribe through the event's dialog and check the server's
 * subscriber count, hide the event with the time and category filters, open the event's page and
 * go back, and cancel a booking added straight into the server's store. StandIn.closeAll runs
 * after every test.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity
import com.gartenix.ilumio.mobile.concierge.features.calendar.event.CalendarEventFragment
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper
import com.gartenix.ilumio.mobile.concierge.logic.common.CommonDialogType
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog
import com.gartenix.ilumio.mobile.concierge.view.seekbar.TimeRangeSeekBar
import com.gartenix.tac.mobile.concierge.StandIn
import com.gartenix.tac.mobile.concierge.StandIn.see
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The stay calendar with the hotel's events, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone-sized screen, so the hotel dashboard shows its Calendar tile
class CalendarJobsTest {

    companion object {
        /**
         * Lazy, so it is worked out once, on first use in server(), and every test shares it.
         * Example: at 10:05 it gives 11:35, truncated to 11:00; at 10:45 it gives 12:15, truncated
         * to 12:00.
         */
        private val at by lazy { ZonedDateTime.now().plusMinutes(90).truncatedTo(ChronoUnit.HOURS) } // in the zone StandIn.server sets

        @BeforeClass
        @JvmStatic
        fun server() {
            // The calendar shows what is still to come: the yoga class starts at the full hour half an hour to an hour and a half from now.
            val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            // The stored JsonObject is changed in place, so the new times hold for every test in
            // the class. This is the same element that subscribers() reads and that
            // aBookedEventIsCancelled copies its start from.
            StandIn.server.store().list("events")[0].asJsonObject.apply {
                // The end is always one hour after the start. The Z pattern letter writes the zone
                // offset, such as +0100.
                addProperty("start", at.format(format))
                addProperty("end", at.plusHours(1).format(format))
            }
        }
    }

    @After
    fun close() = StandIn.closeAll()

    /**
     * A missing "subscribers" array counts as 0. That lets the unsubscribe wait succeed whether
     * the server empties the array or drops it.
     */
    private fun subscribers() = StandIn.server.store().list("events")[0].asJsonObject.getAsJsonArray("subscribers")?.size() ?: 0

    private fun screen(main: MainActivity): View = main.window.decorView

    private fun shown(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * With no dialog shown this gives an empty list, so the "in" checks in the waits are false
     * instead of throwing.
     */
    private fun dialogTexts() = StandIn.dialog()?.let { StandIn.texts(it.window!!.decorView) } ?: emptyList()

    @Test
    fun daysShowEventsThatCanBeSubscribedFilteredAndOpened() {
        val main = (StandIn.signIn() as MainActivity).also { see(it, "Messages") }
        // It waits for the title of the given dialog type, then dismisses the dialog so the
        // following taps reach the screen underneath.
        fun done(type: CommonDialogType) { // the success dialog comes once the server has answered
            StandIn.waitUntil { main.getString(type.titleResourceId) in dialogTexts() }
            StandIn.dialog()!!.dismiss()
        }
        StandIn.tap(main, "Calendar")
        see(main, "Morning yoga")

        StandIn.tap(screen(main), "Morning yoga")
        StandIn.waitUntil { "Subscribe" in dialogTexts() }
        assertTrue("Bring a towel." in dialogTexts())
        StandIn.tap(StandIn.dialog()!!.window!!.decorView, "Subscribe")
        StandIn.waitUntil { subscribers() == 1 }
        // The view is captured before the success dialog closes, so the wait below can detect a
        // new calendar view by identity (!==).
        val page = main.findViewById<View>(R.id.calendarDayView)
        done(CommonDialogType.HOTEL_EVENT_SUBSCRIBE)
        StandIn.waitUntil { main.findViewById<View>(R.id.calendarDayView) !== page } // the calendar has reloaded
        StandIn.tap(screen(main), "Morning yoga")
        StandIn.waitUntil { "Unsubscribe" in dialogTexts() }
        StandIn.tap(StandIn.dialog()!!.window!!.decorView, "Unsubscribe")
        StandIn.waitUntil { subscribers() == 0 }
        done(CommonDialogType.HOTEL_EVENT_UNSUBSCRIBE)

        fun filter(change: (View) -> Unit) {
            // Without this wait, dialogTexts could still read the previous success dialog or
            // filter dialog instead of the new filter.
            StandIn.waitUntil { main.supportFragmentManager.findFragmentByTag(Dialog.getName()) == null } // the last one is gone
            main.findViewById<View>(R.id.calendar_filter).performClick()
            StandIn.waitUntil { "Sport" in dialogTexts() }
            val filter = StandIn.dialog()!!.window!!.decorView
            change(filter)
            filter.findViewById<View>(R.id.apply_button).performClick()
        }
        // It returns a lambda that sets the start of the time range in minutes from midnight.
        // Applying it is left to filter.
        fun from(minutes: Int) = { dialog: View -> dialog.findViewById<TimeRangeSeekBar>(R.id.event_filter_time_range).fromTimeInMinutes = minutes }
        // Example: if at is 12:00, the range starts at 13 * 60 = 780 minutes, so an event starting
        // at 12:00 is filtered out.
        filter(from((at.hour + 1) * 60)) // the yoga class starts at the full hour "at"
        StandIn.waitUntil { "Morning yoga" !in StandIn.texts(screen(main)) }
        // A start of 0 (midnight) lets the event through again.
        filter(from(0))
        see(main, "Morning yoga")
        filter { dialog ->
            val switches = mutableListOf<CompoundButton>()
            // The walk is depth-first in child order, so switches holds the dialog's
            // CompoundButtons in layout order.
            fun collect(v: View) { if (v is CompoundButton) switches += v else if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
            collect(dialog)
            // This toggles the second switch in layout order. The wait below expects that toggle
            // to hide Morning yoga.
            switches[1].performClick()
        }
        StandIn.waitUntil { "Morning yoga" !in StandIn.texts(screen(main)) }
    }

    @Test
    fun whatCanIDoNowOpensAnEventPage() {
        val main = (StandIn.signIn() as MainActivity).also { see(it, "Messages") }
        // This opens the current-events screen directly, without going through the dashboard tile.
        main.showCurrentAvailableEvents()
        see(main, "Morning yoga")
        StandIn.tap(screen(main), "Morning yoga")
        StandIn.waitUntil { shown(main) is CalendarEventFragment }
        see(main, "Bring a towel.")
        // The back control inside the event page is used, not the system back. The test then
        // checks that the activity is still open.
        main.findViewById<View>(R.id.navigation_calendar_event).findViewById<View>(R.id.container_back).performClick() // its navigation bar
        StandIn.waitUntil { shown(main) is CalendarCurrentEventsFragment }
        assertFalse(main.isFinishing)
    }

    @Test
    fun aBookedEventIsCancelled() {
        val main = (StandIn.signIn() as MainActivity).also { see(it, "Messages") }
        val bookings = StandIn.server.store().list("bookings")
        // The booking carries the token of the session that signIn created, and a fresh id from
        // the store.
        bookings.add(JsonObject().apply { // the guest booked a massage at the hour of the yoga class
            addProperty("id", StandIn.server.store().nextId())
            addProperty("token", LoginLogoutHelper.getInstance().token)
            addProperty("reservation_type_id", "spa")
            // The start element is taken from the event after server() shifted it, so the booking
            // also falls at the upcoming hour.
            add("start", StandIn.server.store().list("events")[0].asJsonObject.get("start"))
        })
        StandIn.tap(main, "Calendar")
        see(main, "Massage")
        StandIn.tap(screen(main), "Massage")
        StandIn.waitUntil { "Cancel reservation" in dialogTexts() }
        StandIn.tap(StandIn.dialog()!!.window!!.decorView, "Cancel reservation")
        StandIn.waitUntil { "Do you want to cancel this order?" in dialogTexts() }
        StandIn.tap(StandIn.dialog()!!.window!!.decorView, "OK")
        StandIn.waitUntil { ShadowToast.getTextOfLatestToast() == "The reservation has been cancelled." }
        // bookings is the store's live array, so this checks that the server removed the booking
        // itself.
        assertEquals(0, bookings.size())
        StandIn.waitUntil { "Massage" !in StandIn.texts(screen(main)) }
    }
}

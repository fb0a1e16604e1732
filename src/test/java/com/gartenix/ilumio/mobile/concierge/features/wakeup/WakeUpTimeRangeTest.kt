/*
 * Checks WakeUpHelper's wake-up window. getSinceDateTime gives the window's start from a
 * reservation, and getTillDateTime gives its end from that reservation and start.
 * validateSelectedValues accepts a pick inside the window and otherwise shows a toast naming the
 * range.
 */
package com.gartenix.ilumio.mobile.concierge.features.wakeup

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils
import com.gartenix.ilumio.mobile.concierge.utils.OffsetDateTimeUtils
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.TimeZone

/** The wake-up window: from now (or the arrival day) to 11:00 on the departure day, six days at most. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WakeUpTimeRangeTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun stay(arrival: DateTime, departure: DateTime) = GuestReservationModel().apply { arrivalDate = arrival; departureDate = departure }

    @Test
    fun aTimeOutsideTheStayWindowIsRefused() {
        // no hotel zone, as when no hotel is selected (an earlier test may have selected one)
        OffsetDateTimeUtils.reinstateTimeZone(null)
        // The expected values below come from DateTime.now() in the JVM default zone, so
        // DateTimeUtils is set to that same zone.
        DateTimeUtils.init(TimeZone.getDefault())
        val now = DateTime.now()
        val reservation = stay(now.minusDays(1), now.plusDays(2))
        val since = WakeUpHelper.getSinceDateTime(reservation)
        val till = WakeUpHelper.getTillDateTime(reservation, since)
        // Departure is two days ahead, inside the six-day cap, so the window ends at 11:00 on the
        // departure day.
        assertEquals(now.plusDays(2).withTimeAtStartOfDay().withHourOfDay(11), till)
        val tomorrow = now.plusDays(1)
        assertTrue(WakeUpHelper.validateSelectedValues(context, tomorrow, tomorrow, 7, 30, since, till))
        val departure = reservation.departureDate
        // With the departure date and the values 11 and 10, a time past the 11:00 end, validation
        // fails and a toast names the window.
        assertFalse(WakeUpHelper.validateSelectedValues(context, tomorrow, departure, 11, 10, since, till))
        assertEquals(context.getString(R.string.date_time_picker_validation_message, DateTimeUtils.formatDateRange(since, till)),
                ShadowToast.getTextOfLatestToast())

        val longStay = stay(now.plusDays(3), now.plusDays(20))
        val from = WakeUpHelper.getSinceDateTime(longStay)
        // An arrival 3 days ahead starts the window at midnight on that day, not at the current
        // time.
        assertEquals(now.plusDays(3).withTimeAtStartOfDay(), from)
        // The stay lasts 17 days, so the window is cut to 6 days and ends one second before the
        // seventh day begins.
        assertEquals(from.plusDays(6).minusSeconds(1), WakeUpHelper.getTillDateTime(longStay, from))
    }
}

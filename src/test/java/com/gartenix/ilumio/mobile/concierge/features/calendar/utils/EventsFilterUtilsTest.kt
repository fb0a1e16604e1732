/*
 * Checks EventsFilterUtils.filterEvents on four events on one day and an EventsFilter with two
 * categories. The filter is checked fresh, after one category is switched off and an 8 to 20 hour
 * range is set, and with no filter at all.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.utils

import androidx.test.core.app.ApplicationProvider
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventCategoryModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.data.calendar.Event
import com.gartenix.ilumio.mobile.concierge.logic.calendar.EventsFilter
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The calendar filter: only events of switched-on categories pass, and with an hour range set only those that start
 * and end inside it; no filter passes the list as it is.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventsFilterUtilsTest {

    /**
     * The category name is built from the id. Start and end fall on whole hours of one fixed date,
     * so only the hours differ between events.
     */
    private fun event(categoryId: Int, fromHour: Int, toHour: Int) = EventModel(Event(
            category = "category $categoryId", categoryId = categoryId,
            startDateTime = DateTime(2026, 12, 17, fromHour, 0), endDateTime = DateTime(2026, 12, 17, toHour, 0)))

    @Test
    fun keepsSwitchedOnCategoriesWithinTheHours() {
        val filter = EventsFilter(ApplicationProvider.getApplicationContext(), mutableListOf(
                EventCategoryModel(1, MultiLang("Spa"), 0, 0), EventCategoryModel(2, MultiLang("Kids"), 0, 0)))
        val yoga = event(1, 9, 10)
        val disco = event(2, 21, 23)
        val massage = event(1, 18, 19)
        val lateSauna = event(1, 20, 22)
        val events = listOf(yoga, disco, massage, lateSauna)

        // The new filter passes all four events in their original order.
        assertEquals(events, EventsFilterUtils.filterEvents(events, filter))

        filter.categories.first { it.category.serverId == 2 }.isOn = false
        filter.fromHour = 8
        filter.toHour = 20
        // Trace: disco (category 2) drops because its category is off, and lateSauna drops because
        // it ends at 22, after 20. Yoga (9 to 10) and massage (18 to 19) are kept, in input order.
        assertEquals(listOf(yoga, massage), EventsFilterUtils.filterEvents(events, filter))
        // A null filter returns the very same list instance, not a copy.
        assertSame(events, EventsFilterUtils.filterEvents(events, null))
    }
}

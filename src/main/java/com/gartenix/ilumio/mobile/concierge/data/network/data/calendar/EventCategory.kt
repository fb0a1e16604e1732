/*
 * Lists the calendar event categories, each linking a colour, a name string and a drawable
 * resource to a hotel-event flag, which is true only for all. The enum also works as its own
 * Comparator.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.calendar

import com.gartenix.ilumio.mobile.concierge.R
import java.util.Comparator

enum class EventCategory(val colorResId: Int, val nameResId: Int,
                         val drawableId: Int, val isHotelEvent: Boolean) : Comparator<EventCategory> {

    all(R.color.calendar_category_all, R.string.calendar_event_category_all,
        R.drawable.event_category_all, true),
    tables(R.color.calendar_category_tables, R.string.calendar_event_category_culinary,
        R.drawable.calendar_category_culinary, false),
    wake_up(R.color.calendar_category_wake_up, R.string.calendar_event_category_wake_up,
        R.drawable.calendar_category_wake_up, false);

    private var filterCategory: EventCategory? = null

    /**
     * Secondary constructor lets a constant also name another category, which is stored as its
     * filter category.
     */
    private constructor(colorResId: Int, nameResId: Int,
                        drawableId: Int, isHotelEvent: Boolean,
                        filterCategory: EventCategory) : this(colorResId, nameResId, drawableId, isHotelEvent) {
        this.filterCategory = filterCategory
    }

    // Falls back to this category when no filter category is set
    fun getFilterCategory(): EventCategory {
        return filterCategory ?: this
    }

    /**
     * Orders categories by their string form, which for an enum is the constant name unless
     * toString is overridden, giving all < tables < wake_up.
     */
    override fun compare(lhs: EventCategory, rhs: EventCategory): Int {
        return lhs.toString().compareTo(rhs.toString())
    }
}

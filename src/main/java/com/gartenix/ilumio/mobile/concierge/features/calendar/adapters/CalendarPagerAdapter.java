/*
 * Builds one pager page per calendar day that has events and hands each page's day, the category
 * list and the current filter to a DayFragment. The constructor groups the events into DayModel
 * objects once, walking forward a day at a time from the first event's day. removeEvent and
 * setFilter change that shared state afterwards, and a later notifyDataSetChanged rebuilds every
 * fragment from it.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.DayModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventCategoryModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;
import com.gartenix.ilumio.mobile.concierge.features.calendar.DayFragment;
import com.gartenix.ilumio.mobile.concierge.logic.calendar.EventsFilter;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;

public class CalendarPagerAdapter extends FragmentStatePagerAdapter {

    private List<DayModel> days = new ArrayList<>();
    private final ArrayList<EventCategoryModel> categories;
    private EventsFilter filter;

    /**
     * @param fragmentManager fragment manager
     * @param events          sorted events
     */
    public CalendarPagerAdapter(FragmentManager fragmentManager, List<EventModel> events, List<EventCategoryModel> categories, EventsFilter filter) {
        super(fragmentManager);
        this.filter = filter;
        this.categories = new ArrayList<>(categories);
        initDays(events);
    }

    /**
     * Only days holding at least one event become pages: with a seven-day period and events on the
     * first and third day, the pager has two pages. If nothing falls in the period, one empty page
     * for the current moment is added so getCount never returns zero.
     */
    private void initDays(List<EventModel> events) {
        // Matched events are removed from this copy, so each later day scans fewer events and the
        // caller's list is left as it was.
        ArrayList<EventModel> eventsMutableCopy = new ArrayList<>(events);
        // The start depends on the events being sorted. Events after the preload period ends get
        // no page.
        DateTime sectionDate = getFirstEventDateTime(events);
        int sectionsCount = HotelSettingsHelper.getInstance().getCalendarEventsPreloadPeriodInDays();
        for (int i = 0; i < sectionsCount; i++) {
            DayModel day = new DayModel(sectionDate);
            collectEvents(sectionDate, day, eventsMutableCopy);
            sectionDate = sectionDate.plusDays(1);
            if (day.getEvents().size() > 0) {
                days.add(day);
            }
        }

        if (days.isEmpty()) {
            DayModel day = new DayModel(DateTime.now());
            days.add(day);
        }
    }

    private DateTime getFirstEventDateTime(List<EventModel> events) {
        EventModel firstEvent = CollectionUtils.firstOrNull(events);
        if (firstEvent != null) {
            return firstEvent.getStartDateTime().withTimeAtStartOfDay();
        } else {
            return DateTime.now().withTimeAtStartOfDay();
        }
    }

    /**
     * The page stays even when its last event is removed. If no page has the event's date, nothing
     * changes and no refresh is sent.
     */
    public void removeEvent(EventModel eventModel) {
        DateTime eventDateTime = eventModel.getStartDateTime().withTimeAtStartOfDay();
        // Pages skip empty days, so the page is found by its date rather than by a day offset.
        for (DayModel dayModel : days) {
            if (dayModel.getDate().isEqual(eventDateTime)) {
                dayModel.removeEvent(eventModel);
                notifyDataSetChanged();
                return;
            }
        }
    }

    private void collectEvents(DateTime date, DayModel section, List<EventModel> events) {
        Iterator<EventModel> it = events.iterator();
        while (it.hasNext()) {
            EventModel event = it.next();
            // Events without a category never appear on any page.
            if (event.getStartDateTime().withTimeAtStartOfDay().isEqual(date) && event.getCategory() != null) {
                section.addEvent(event);
                it.remove();
            }
        }
        section.sortEvents();
    }

    @Override
    public Fragment getItem(int position) {
        return DayFragment.newInstance(days.get(position), categories, filter);
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return DateTimeUtils.formatCalendarDate(days.get(position).getDate());
    }

    /**
     * Only fragments created after this call get the new filter.
     */
    public void setFilter(EventsFilter filter) {
        this.filter = filter;
    }

    /**
     * Reporting every fragment as gone makes each notifyDataSetChanged recreate all pages, which
     * is how removed events and a new filter reach the visible fragments.
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}

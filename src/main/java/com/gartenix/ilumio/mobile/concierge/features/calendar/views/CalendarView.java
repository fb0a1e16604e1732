/*
 * Draws a day's events as fixed-height rows inside eventsLayout, placing each row by its start
 * minute of day scaled to the cached layout height, then adds an add button below them. setEvents
 * clears old rows and draws at once if eventsLayout already has a height; otherwise it defers
 * drawing to a one-shot global layout listener, and it keeps only one such listener. drawEvents
 * computes pixels per minute, then for each event picks a side (guest or hotel), builds the
 * matching row view and asks getViewNewYPosition for a top margin that keeps rows on one side from
 * overlapping. The calendar listener is notified after the add button is added.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventCategoryModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.calendar.EventContentType;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends RelativeLayout {
    @BindView(R.id.eventsLayout)
    ViewGroup eventsLayout;
    @BindView(R.id.mainCalendarViewLayout)
    ViewGroup mainCalendarViewLayout;
    /**
     * First non-zero height of eventsLayout; it is set once, so every later redraw scales against
     * this value and not the current height.
     */
    private int eventsLayoutInitialHeight;
    private CalendarListener calendarListener;
    /**
     * Deferred-draw listener that is still registered, or null; it is kept so a new setEvents call
     * can remove it before it draws older lists.
     */
    private ViewTreeObserver.OnGlobalLayoutListener pendingLayoutListener;

    /**
     * Chooses the row view class for an event and keys the last row position per side.
     */
    private enum CalendarSide {
        GUEST, HOTEL
    }

    /**
     * Called at the end of each draw, after all rows and the add button are in place.
     */
    public interface CalendarListener {
        void afterCalendarEventsDrawn();
    }

    public CalendarView(Context context) {
        super(context);
        init();
    }

    public CalendarView(Context context,
                        AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarView(Context context,
                        AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Bind must follow inflate, because the bound views come from view_calendar attached to this
     * layout.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_calendar, this, true);
        ButterKnife.bind(this);
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    /**
     * drawEvents treats the last event's start minute as the end of the time range, so the list is
     * expected in start order; the deferred listener captures these lists and draws whatever they
     * hold when layout completes.
     */
    public void setEvents(final List<EventModel> events, List<EventCategoryModel> eventCategories, OnAddEventClickListener addListener, OnEventClickListener onEventClickListener) {
        this.eventsLayout.removeAllViews();
        // Without this, an earlier call's deferred draw could still run after this call and add a
        // second set of rows.
        if (pendingLayoutListener != null) {
            eventsLayout.getViewTreeObserver().removeOnGlobalLayoutListener(pendingLayoutListener);
            pendingLayoutListener = null;
        }

        if (eventsLayout.getHeight() > 0) {
            initEventsLayoutInitialHeight();
            drawEvents(events, eventCategories, addListener, onEventClickListener);
        } else {
            // Wait until the layout has been measured before drawing the events
            pendingLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // A layout pass can report height 0; the listener then stays registered and
                    // waits for a later pass.
                    if (eventsLayout.getHeight() > 0) {
                        eventsLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        pendingLayoutListener = null;
                        initEventsLayoutInitialHeight();
                        drawEvents(events, eventCategories, addListener, onEventClickListener);
                    }
                }
            };
            eventsLayout.getViewTreeObserver().addOnGlobalLayoutListener(pendingLayoutListener);
        }
    }

    private void initEventsLayoutInitialHeight() {
        if (eventsLayoutInitialHeight == 0) {
            eventsLayoutInitialHeight = eventsLayout.getHeight();
        }
    }

    /**
     * Example: initial height 1000, row 100, arrow 50, one all-day event gives 600 px; timed
     * events from 480 (08:00) to 1080 (18:00) span 600 minutes, so 1.0 px per minute.
     */
    private void drawEvents(List<EventModel> events, List<EventCategoryModel> eventCategories, OnAddEventClickListener addListener, OnEventClickListener onEventClickListener) {
        final int itemHeight = getResources().getDimensionPixelSize(R.dimen.calendar_event_height);
        final int viewWidth = eventsLayout.getWidth();
        // Ends as the top of the last row and feeds the add button; it stays 0 when there are no
        // events.
        int viewNewYPosition = 0;

        final Map<CalendarSide, Integer> calendarSideYPositions = new HashMap<>();

        if (events.size() > 0) {
            // All-day events are skipped here, so the baseline is the first timed event.
            int startEventMinutes = getFirstEventStartMinute(events);
            int endEventMinutes = events.get(events.size() - 1).getStartDateTime().getMinuteOfDay();
            int lineLength = computeAvailableViewHeight(events, itemHeight, getResources().getDimensionPixelSize(R.dimen.calendar_arrow_height));
            float pixelsPerMinute = computePixelsPerMinute(lineLength, endEventMinutes - startEventMinutes);
            boolean lastEventAllDay = false;
            CalendarSide lastCalendarSide = null;

            for (EventModel event : events) {
                CalendarSide eventCalendarSide = getEventCalendarSide(event);
                // Category matched by server id; null when none matches.
                CalendarEventView eventView = createEventView(eventCalendarSide, event, CollectionUtils.firstOrNull(eventCategories, category -> category.getServerId() == event.getCategoryId()), onEventClickListener);

                viewNewYPosition = getViewNewYPosition(itemHeight, viewNewYPosition, startEventMinutes, pixelsPerMinute, lastCalendarSide, eventCalendarSide, event, calendarSideYPositions, lastEventAllDay);

                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(viewWidth, itemHeight);
                lp.topMargin = viewNewYPosition;
                eventsLayout.addView(eventView, lp);

                // Each gap is measured from the previous event, and y positions build up
                // cumulatively row by row.
                startEventMinutes = event.getStartDateTime().getMinuteOfDay();
                lastEventAllDay = event.isAllDay();
                lastCalendarSide = eventCalendarSide;
                calendarSideYPositions.put(eventCalendarSide, viewNewYPosition);
            }
        }

        // The button is always added, even for an empty list, and reports allDay true on click.
        drawAddButton(itemHeight, viewWidth, viewNewYPosition, addListener, R.layout.view_add_hotel_event, true);

        if (calendarListener != null)
            calendarListener.afterCalendarEventsDrawn();
    }

    /**
     * Reserves two and a half rows, one row per all-day event, and the arrow; for example, 1000 -
     * 250 - 100 - 50 = 600.
     */
    private int computeAvailableViewHeight(List<EventModel> events, int itemHeight, int arrowHeight) {
        return (int) (eventsLayoutInitialHeight - itemHeight * 2.5 - countAllDayEvents(events) * itemHeight - arrowHeight);
    }

    /**
     * An all-day event starts at 0, a timed event after a timed one moves down by its scaled gap,
     * and a timed event after an all-day one moves down by one row. Example: previous 200, 30
     * minutes at 1.0 px per minute gives 230; if it is on the same side and the gap is under 100,
     * it becomes 300.
     */
    private int getViewNewYPosition(int itemHeight, int viewYPosition, int startEventMinutes, float pixelsPerMinute, CalendarSide lastCalendarSide, CalendarSide eventCalendarSide, EventModel event, Map<CalendarSide, Integer> calendarSideYPositions, boolean lastEventAllDay) {
        int viewNewY = 0;

        if (!event.isAllDay() && !lastEventAllDay) {
            viewNewY = viewYPosition + (int) Math.ceil(pixelsPerMinute * (event.getStartDateTime().getMinuteOfDay() - startEventMinutes));
        } else if (!event.isAllDay() && lastEventAllDay) {
            viewNewY = viewYPosition + itemHeight;
        }

        if (((viewNewY - viewYPosition) < itemHeight) && lastCalendarSide == eventCalendarSide)
            viewNewY = viewYPosition + itemHeight;

        // Also checks the last row on this side even when a row from the other side came between:
        // a guest row at 300, a hotel row at 350 and a next guest at 360 give 400.
        Integer lastViewYPositionFromSameSide = getOrDefault(calendarSideYPositions, eventCalendarSide);
        if (lastViewYPositionFromSameSide != null && (viewNewY - lastViewYPositionFromSameSide) < itemHeight)
            viewNewY = lastViewYPositionFromSameSide + itemHeight;

        return viewNewY;
    }

    /**
     * Null means no row on this side has been drawn yet.
     */
    private Integer getOrDefault(Map<CalendarSide, Integer> calendarSideYPositions, CalendarSide eventCalendarSide) {
        return calendarSideYPositions.containsKey(eventCalendarSide) ? calendarSideYPositions.get(eventCalendarSide) : null;
    }

    /**
     * abs keeps the scale non-negative when either operand is negative.
     */
    private float computePixelsPerMinute(int lineLength, float totalMinutes) {
        return Math.abs(lineLength / totalMinutes);
    }

    /**
     * Returns 0 when every event is all-day.
     */
    private int getFirstEventStartMinute(List<EventModel> events) {
        for (EventModel event : events) {
            if (!event.isAllDay())
                return event.getStartDateTime().getMinuteOfDay();
        }
        return 0;
    }

    private int countAllDayEvents(List<EventModel> events) {
        int count = 0;
        for (EventModel event : events) {
            if (event.isAllDay()) {
                count++;
            }
        }
        return count;
    }

    private void drawAddButton(int itemHeight, int viewWidth, int viewYOffset, OnAddEventClickListener addListener, int buttonLayout, boolean allDay) {
        View addButton = View.inflate(getContext(), buttonLayout, null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(viewWidth, itemHeight);
        // The button sits at least at the bottom row of the cached height, or 1.5 rows below the
        // last event: max(900, 850 + 150) = 1000.
        lp.topMargin = Math.max(eventsLayoutInitialHeight - itemHeight, (int) (viewYOffset + itemHeight * 1.5));
        eventsLayout.addView(addButton, lp);
        addButton.setOnClickListener(view -> addListener.onAddEventClick(allDay));
    }

    private CalendarEventView createEventView(CalendarSide calendarSide, EventModel event, EventCategoryModel eventCategoryModel, OnEventClickListener onEventClickListener) {
        if (calendarSide == CalendarSide.GUEST)
            return new GuestEventView(getContext(), event, eventCategoryModel, onEventClickListener);
        else if (calendarSide == CalendarSide.HOTEL)
            return new HotelEventView(getContext(), event, eventCategoryModel, onEventClickListener);
        return null;
    }


    /**
     * Reservations, external reservations, guest wake-ups and subscribed events go to the guest
     * side; all other events, including unsubscribed ones, go to the hotel side.
     */
    public CalendarSide getEventCalendarSide(EventModel event) {
        if (event.getContentType() == EventContentType.ExternalReservation || event.getContentType() == EventContentType.GuestWakeUp || event.getContentType() == EventContentType.Reservation || (event.getContentType() == EventContentType.Event && event.isSubscribed())) {
            return CalendarSide.GUEST;
        }
        return CalendarSide.HOTEL;
    }
}

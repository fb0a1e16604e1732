/*
 * Hands out process-wide service instances through static accessors, each backed by a nested
 * holder class. The JVM initializes a holder only on first use of its accessor, so each instance
 * is created lazily, once, and thread-safely without locks. Holders that read other global state
 * need that state to be ready before the first call.
 */
package com.gartenix.ilumio.mobile.concierge.di;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.analytics.FirebaseAnalyticsService;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.NormalRxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.services.event.BusEventService;
import com.gartenix.ilumio.mobile.concierge.services.event.EventService;
import com.gartenix.ilumio.mobile.concierge.services.session.GuestSessionService;
import com.gartenix.ilumio.mobile.concierge.services.session.GuestSessionServiceImpl;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.EnglishAnalyticsDecorator;

@Deprecated
public class Singleton {

    @Deprecated
    public static EventService eventService() {
        return EventServiceHolder.HOLDER;
    }

    private static final class EventServiceHolder {
        static final EventService HOLDER = new BusEventService();
    }

    @Deprecated
    public static GuestSessionService guestSessionService() {
        return GuestSessionServiceHolder.HOLDER;
    }

    /**
     * ConciergeApplication.getDatabase() must already return the database when
     * guestSessionService() is first called, because the result is captured once.
     */
    private static final class GuestSessionServiceHolder {
        static final GuestSessionService HOLDER = GuestSessionServiceImpl.from(ConciergeApplication.getDatabase());
    }

    @Deprecated
    public static AnalyticsServiceAdapter analyticsService() {
        return AnalyticsServiceHolder.HOLDER;
    }

    /**
     * AppContext.set must run before the first analyticsService() call; otherwise the analytics
     * service is built with a null context and keeps it.
     */
    @Deprecated
    private static final class AnalyticsServiceHolder {
        static final AnalyticsServiceAdapter HOLDER =
                new EnglishAnalyticsDecorator(new FirebaseAnalyticsService(AppContext.get()));
    }

    @Deprecated
    public static RxJavaSchedulers rxSchedulers() {
        return RxSchedulersHolder.HOLDER;
    }

    private static final class RxSchedulersHolder {
        static final RxJavaSchedulers HOLDER =
                new NormalRxJavaSchedulers();
    }
}

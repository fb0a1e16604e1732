/*
 * Saves and restores the fragment's eventsFilter field as a Parcelable in a Bundle under the key
 * eventsFilter, through the state library's InjectionHelper.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar;

import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.logic.calendar.EventsFilter;
import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class CalendarCurrentEventsFragment$$StateSaver<T extends CalendarCurrentEventsFragment> extends Injector.Object<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final InjectionHelper HELPER = new InjectionHelper("com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarCurrentEventsFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        HELPER.putParcelable(state, "eventsFilter", target.eventsFilter);
    }

    @Override
    public void restore(T target, Bundle state) {
        // restore overwrites the field unconditionally, so it must run before any code that lazily
        // creates a default filter. The fragment calls it ahead of loadData for this reason.
        target.eventsFilter = HELPER.<EventsFilter>getParcelable(state, "eventsFilter");
    }

}

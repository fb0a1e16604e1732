/*
 * Saves DayFragment's eventsFilter into a Bundle under "eventsFilter" and reads it back; the
 * fragment drives this from onSaveInstanceState and onViewCreated.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar;

import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.logic.calendar.EventsFilter;
import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class DayFragment$$StateSaver<T extends DayFragment> extends Injector.Object<T>  {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("com.gartenix.ilumio.mobile.concierge.features.calendar.DayFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        // Reads the field directly, which is why eventsFilter is package-visible rather than
        // private.
        HELPER.putParcelable(state, "eventsFilter", target.eventsFilter);
    }

    @Override
    public void restore(T target, Bundle state) {
        // The cast assumes save stored an EventsFilter under this key.
        target.eventsFilter = (EventsFilter) HELPER.getParcelable(state, "eventsFilter");
    }
}

/*
 * Copies CalendarFragment's filter field into a Bundle under the key "filter" and reads it back,
 * so the chosen events filter survives a state save; the fragment calls save from
 * onSaveInstanceState and restore from onViewCreated.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar;

import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.logic.calendar.EventsFilter;
import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class CalendarFragment$$StateSaver<T extends CalendarFragment> extends Injector.Object<T>  {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        HELPER.putParcelable(state, "filter", target.filter);
    }

    @Override
    public void restore(T target, Bundle state) {
        // The cast relies on save having stored an EventsFilter under the same key.
        target.filter = (EventsFilter) HELPER.getParcelable(state, "filter");
    }
}

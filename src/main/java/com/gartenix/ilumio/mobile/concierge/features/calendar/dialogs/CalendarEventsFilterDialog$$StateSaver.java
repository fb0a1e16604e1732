/*
 * Copies the filter dialog's @State field eventsFilter into a Bundle and back for Evernote's
 * StateSaver, which runs these methods when the dialog calls saveInstanceState and
 * restoreInstanceState.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.dialogs;

import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.logic.calendar.EventsFilter;
import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class CalendarEventsFilterDialog$$StateSaver<T extends com.gartenix.ilumio.mobile.concierge.features.calendar.dialogs.CalendarEventsFilterDialog> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final InjectionHelper HELPER = new InjectionHelper("com.gartenix.ilumio.mobile.concierge.features.calendar.dialogs.CalendarEventsFilterDialog$$StateSaver", BUNDLERS);

  @Override public void save(T target, Bundle bundle) {
    // Stored as a Parcelable under "eventsFilter", the same key that restore reads.
    HELPER.putParcelable(bundle, "eventsFilter", target.eventsFilter);
  }

  @Override public void restore(T target, Bundle source) {
    // The dialog restores after loadArguments, so this value replaces the filter taken from the
    // arguments.
    target.eventsFilter = (EventsFilter) HELPER.getParcelable(source, "eventsFilter");
  }
}

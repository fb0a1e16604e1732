/*
 * Registers CalendarCurrentEventsFragment with dagger.android: the module adds a subcomponent for
 * the fragment to the including component and binds its factory into the class-keyed injector map.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarCurrentEventsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_CalendarCurrentEventsFragment.CalendarCurrentEventsFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_CalendarCurrentEventsFragment {
  private AppFragmentInjectorModule_CalendarCurrentEventsFragment() {}

  /**
   * Lookup is by the fragment's exact class, so a subclass of CalendarCurrentEventsFragment needs
   * its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CalendarCurrentEventsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CalendarCurrentEventsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CalendarCurrentEventsFragmentSubcomponent extends AndroidInjector<CalendarCurrentEventsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarCurrentEventsFragment> {}
  }
}

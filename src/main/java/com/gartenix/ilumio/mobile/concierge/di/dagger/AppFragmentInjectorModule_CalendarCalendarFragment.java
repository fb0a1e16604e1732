/*
 * Lets dagger.android inject CalendarFragment by declaring a subcomponent for it and binding that
 * subcomponent's factory into the injector map under CalendarFragment.class.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_CalendarCalendarFragment.CalendarFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_CalendarCalendarFragment {
  private AppFragmentInjectorModule_CalendarCalendarFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CalendarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CalendarFragmentSubcomponent.Factory builder);

  /**
   * Dagger builds a new instance of this subcomponent for every CalendarFragment it injects,
   * passing that fragment to the factory below.
   */
  @Subcomponent
  public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarFragment> {}
  }
}

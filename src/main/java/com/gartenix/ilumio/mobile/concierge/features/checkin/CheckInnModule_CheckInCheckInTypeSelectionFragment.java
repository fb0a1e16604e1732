/*
 * Hooks CheckInTypeSelectionFragment into dagger.android. The module installs a subcomponent for
 * the fragment and puts that subcomponent's factory into the class-keyed map of injector
 * factories. Injecting the fragment then builds a subcomponent for that instance and fills its
 * fields.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInTypeSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CheckInnModule_CheckInCheckInTypeSelectionFragment.CheckInTypeSelectionFragmentSubcomponent.class)
public abstract class CheckInnModule_CheckInCheckInTypeSelectionFragment {
  private CheckInnModule_CheckInCheckInTypeSelectionFragment() {}

  /**
   * Never called; it only tells Dagger which map entry to add.
   */
  @Binds
  @IntoMap
  @ClassKey(CheckInTypeSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInTypeSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CheckInTypeSelectionFragmentSubcomponent extends AndroidInjector<CheckInTypeSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckInTypeSelectionFragment> {}
  }
}

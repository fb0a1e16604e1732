/*
 * Registers CheckInPreferencesFragment with dagger.android: the subcomponent declared here injects
 * the fragment, and its factory sits in the map of injector factories under the fragment's class.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences.CheckInPreferencesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CheckInnModule_CheckInPreferencesFragment.CheckInPreferencesFragmentSubcomponent.class)
public abstract class CheckInnModule_CheckInPreferencesFragment {
  private CheckInnModule_CheckInPreferencesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CheckInPreferencesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInPreferencesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CheckInPreferencesFragmentSubcomponent extends AndroidInjector<CheckInPreferencesFragment> {
    /**
     * create receives the fragment instance, so each injection gets its own subcomponent bound to
     * that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckInPreferencesFragment> {}
  }
}

/*
 * Lets dagger.android inject CheckInGuestDetailsFragment. A subcomponent is declared for it, and
 * its factory is bound into the map of injector factories under the fragment's class, where an
 * injector looks the fragment up.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInGuestDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CheckInnModule_CheckInGuestDetailsFragment.CheckInGuestDetailsFragmentSubcomponent.class)
public abstract class CheckInnModule_CheckInGuestDetailsFragment {
  /**
   * Private, so the module cannot be instantiated; Dagger only reads its declarations.
   */
  private CheckInnModule_CheckInGuestDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CheckInGuestDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInGuestDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CheckInGuestDetailsFragmentSubcomponent extends AndroidInjector<CheckInGuestDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckInGuestDetailsFragment> {}
  }
}

/*
 * Makes CheckInPaidInAdvanceFragment injectable through dagger.android by declaring a subcomponent
 * for it and binding the subcomponent's factory into the class-keyed injector factory map. At
 * injection time the factory is looked up by the fragment's class and creates an injector for that
 * one instance.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.CheckInPaidInAdvanceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CheckInnModule_CheckInPaidInAdvanceFragment.CheckInPaidInAdvanceFragmentSubcomponent.class)
public abstract class CheckInnModule_CheckInPaidInAdvanceFragment {
  private CheckInnModule_CheckInPaidInAdvanceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CheckInPaidInAdvanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInPaidInAdvanceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CheckInPaidInAdvanceFragmentSubcomponent extends AndroidInjector<CheckInPaidInAdvanceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckInPaidInAdvanceFragment> {}
  }
}

/*
 * Declares the subcomponent that injects CheckInFlowFragment, giving it CheckInnModule's bindings
 * and the CheckInScope scope, and binds its factory into the dagger.android map under the fragment
 * class.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInScope;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_CheckInFlowFragment.CheckInFlowFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_CheckInFlowFragment {
  private AppFragmentInjectorModule_CheckInFlowFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CheckInFlowFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInFlowFragmentSubcomponent.Factory builder);

  /**
   * Bindings scoped with CheckInScope have one instance per subcomponent, and a new subcomponent
   * is created for each injected fragment.
   */
  @Subcomponent(modules = CheckInnModule.class)
  @CheckInScope
  public interface CheckInFlowFragmentSubcomponent extends AndroidInjector<CheckInFlowFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckInFlowFragment> {}
  }
}

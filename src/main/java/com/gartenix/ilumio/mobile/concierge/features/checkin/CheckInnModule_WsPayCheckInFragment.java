/*
 * Adds WsPayCheckInFragment to the dagger.android injector map: the nested subcomponent injects
 * the fragment, and its factory is the map value stored under the fragment's class.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.WsPayCheckInFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CheckInnModule_WsPayCheckInFragment.WsPayCheckInFragmentSubcomponent.class)
public abstract class CheckInnModule_WsPayCheckInFragment {
  private CheckInnModule_WsPayCheckInFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WsPayCheckInFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WsPayCheckInFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules of its own, so the fragment gets only bindings visible from the parent
   * component.
   */
  @Subcomponent
  public interface WsPayCheckInFragmentSubcomponent extends AndroidInjector<WsPayCheckInFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WsPayCheckInFragment> {}
  }
}

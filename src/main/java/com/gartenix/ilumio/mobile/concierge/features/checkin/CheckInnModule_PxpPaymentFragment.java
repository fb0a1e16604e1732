/*
 * Registers PxpPaymentFragment, a payment screen from another package, with dagger.android. This
 * module's subcomponent injects it, and its factory is bound into the class-keyed injector factory
 * map.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CheckInnModule_PxpPaymentFragment.PxpPaymentFragmentSubcomponent.class)
public abstract class CheckInnModule_PxpPaymentFragment {
  /**
   * Private; the module exists only for its declarations.
   */
  private CheckInnModule_PxpPaymentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PxpPaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PxpPaymentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PxpPaymentFragmentSubcomponent extends AndroidInjector<PxpPaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PxpPaymentFragment> {}
  }
}

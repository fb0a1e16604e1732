/*
 * Registers an injector for AdyenCheckOutPaymentFragment through a subcomponent whose factory is
 * bound into Dagger's multibound map under the fragment's class. Android injection looks up the
 * injector for a fragment instance in that map.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.checkout.AdyenCheckOutPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_AdyenCheckOutPaymentFragment.AdyenCheckOutPaymentFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_AdyenCheckOutPaymentFragment {
  private AppFragmentInjectorModule_AdyenCheckOutPaymentFragment() {}

  /**
   * The ClassKey must name the same fragment type as the subcomponent, or the lookup by class will
   * not find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AdyenCheckOutPaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdyenCheckOutPaymentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdyenCheckOutPaymentFragmentSubcomponent extends AndroidInjector<AdyenCheckOutPaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdyenCheckOutPaymentFragment> {}
  }
}

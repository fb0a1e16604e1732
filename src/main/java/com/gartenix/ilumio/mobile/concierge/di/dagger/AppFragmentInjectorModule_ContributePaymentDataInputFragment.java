/*
 * Declares the subcomponent that injects PaymentDataInputFragment and files its factory in the
 * dagger.android map keyed by class, so injecting that fragment resolves through this
 * subcomponent.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay.PaymentDataInputFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_ContributePaymentDataInputFragment.PaymentDataInputFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_ContributePaymentDataInputFragment {
  private AppFragmentInjectorModule_ContributePaymentDataInputFragment() {}

  /**
   * Binds turns the subcomponent factory into a map value without any method body; the ClassKey
   * must be unique across the whole map.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentDataInputFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentDataInputFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentDataInputFragmentSubcomponent extends AndroidInjector<PaymentDataInputFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentDataInputFragment> {}
  }
}

/*
 * Provides the dagger.android injector for TermsAndConditionsActivity, declaring its subcomponent
 * and binding the subcomponent factory into the map keyed by activity class.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppActivityInjectorModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent.class)
public abstract class AppActivityInjectorModule_TermsAndConditionsActivity {
  /**
   * Private because this abstract module is never instantiated.
   */
  private AppActivityInjectorModule_TermsAndConditionsActivity() {}

  /**
   * The key is the exact runtime class, so a subclass of TermsAndConditionsActivity would not
   * reach this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsAndConditionsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TermsAndConditionsActivitySubcomponent extends AndroidInjector<TermsAndConditionsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsAndConditionsActivity> {}
  }
}

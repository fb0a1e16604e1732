/*
 * Makes TermsAndConditionsAcceptanceActivity injectable: a subcomponent for the activity is
 * declared, and its factory is bound under the activity class in the injector map that
 * dagger.android consults.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsAcceptanceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppActivityInjectorModule_TermsAndConditionsAcceptanceActivity.TermsAndConditionsAcceptanceActivitySubcomponent.class)
public abstract class AppActivityInjectorModule_TermsAndConditionsAcceptanceActivity {
  private AppActivityInjectorModule_TermsAndConditionsAcceptanceActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsAcceptanceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsAndConditionsAcceptanceActivitySubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives the subcomponent an inject method that fills the activity's
   * Inject-annotated members from this graph and its parent's.
   */
  @Subcomponent
  public interface TermsAndConditionsAcceptanceActivitySubcomponent extends AndroidInjector<TermsAndConditionsAcceptanceActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsAndConditionsAcceptanceActivity> {}
  }
}

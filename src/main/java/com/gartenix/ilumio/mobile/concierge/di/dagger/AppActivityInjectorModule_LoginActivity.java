/*
 * Lets dagger.android inject LoginActivity: the module names a subcomponent for it and files that
 * subcomponent's factory in the class-keyed injector map.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.activity.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppActivityInjectorModule_LoginActivity.LoginActivitySubcomponent.class)
public abstract class AppActivityInjectorModule_LoginActivity {
  /**
   * Never instantiated, because the module holds only abstract bindings, which need no instance.
   */
  private AppActivityInjectorModule_LoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}

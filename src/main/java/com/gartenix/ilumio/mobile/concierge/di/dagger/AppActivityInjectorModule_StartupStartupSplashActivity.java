/*
 * Declares the subcomponent that injects StartupSplashActivity and binds its factory into the
 * dagger.android map under that activity's class, so injecting an instance of that activity
 * resolves to this subcomponent.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.activity.splash.StartupSplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppActivityInjectorModule_StartupStartupSplashActivity.StartupSplashActivitySubcomponent.class)
public abstract class AppActivityInjectorModule_StartupStartupSplashActivity {
  private AppActivityInjectorModule_StartupStartupSplashActivity() {}

  /**
   * A second binding with the same class key anywhere in the map fails the Dagger build as a
   * duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(StartupSplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartupSplashActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StartupSplashActivitySubcomponent extends AndroidInjector<StartupSplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartupSplashActivity> {}
  }
}

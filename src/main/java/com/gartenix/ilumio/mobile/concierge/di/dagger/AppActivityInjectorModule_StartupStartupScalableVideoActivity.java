/*
 * Registers the injector for StartupScalableVideoActivity with dagger.android: a subcomponent for
 * that activity plus a binding of its factory into the class-keyed injector map.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.activity.splash.StartupScalableVideoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component includes this module,
 * giving it access to the parent's bindings.
 */
@dagger.Module(subcomponents = AppActivityInjectorModule_StartupStartupScalableVideoActivity.StartupScalableVideoActivitySubcomponent.class)
public abstract class AppActivityInjectorModule_StartupStartupScalableVideoActivity {
  private AppActivityInjectorModule_StartupStartupScalableVideoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(StartupScalableVideoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartupScalableVideoActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StartupScalableVideoActivitySubcomponent extends AndroidInjector<StartupScalableVideoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartupScalableVideoActivity> {}
  }
}

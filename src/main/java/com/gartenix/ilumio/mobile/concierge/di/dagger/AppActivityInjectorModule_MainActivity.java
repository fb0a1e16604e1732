/*
 * Wires MainActivity into dagger.android by declaring a subcomponent for it whose factory is bound
 * into the map of injector factories under MainActivity.class.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.activity.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppActivityInjectorModule_MainActivity.MainActivitySubcomponent.class)
public abstract class AppActivityInjectorModule_MainActivity {
  private AppActivityInjectorModule_MainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /**
     * The factory's create receives the activity instance, so bindings inside this subcomponent
     * can depend on MainActivity itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}

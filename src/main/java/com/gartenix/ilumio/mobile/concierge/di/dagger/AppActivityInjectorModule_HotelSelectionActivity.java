/*
 * Makes HotelSelectionActivity injectable through dagger.android by declaring a child subcomponent
 * for it and binding that subcomponent's factory into the injector map under the activity class.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.activity.HotelSelectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppActivityInjectorModule_HotelSelectionActivity.HotelSelectionActivitySubcomponent.class)
public abstract class AppActivityInjectorModule_HotelSelectionActivity {
  private AppActivityInjectorModule_HotelSelectionActivity() {}

  /**
   * The map is keyed by the exact class, so a subclass of HotelSelectionActivity finds no factory
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(HotelSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HotelSelectionActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HotelSelectionActivitySubcomponent extends AndroidInjector<HotelSelectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HotelSelectionActivity> {}
  }
}

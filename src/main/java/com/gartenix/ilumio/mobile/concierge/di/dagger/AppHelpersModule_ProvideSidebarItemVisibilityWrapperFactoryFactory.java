/*
 * Supplies Dagger with a SideBarItemWrapperFactory that the module builds from a
 * HotelSettingsHelper. Each get() fetches the settings helper from its provider and hands it to
 * the static method, which asks the module and refuses a null answer.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemWrapperFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHelpersModule_ProvideSidebarItemVisibilityWrapperFactoryFactory implements Factory<SideBarItemWrapperFactory> {
  private final AppHelpersModule module;

  /**
   * Held as a Provider rather than an instance, so the settings helper is looked up at each get()
   * and not when this factory is constructed.
   */
  private final Provider<HotelSettingsHelper> hotelSettingsHelperProvider;

  public AppHelpersModule_ProvideSidebarItemVisibilityWrapperFactoryFactory(AppHelpersModule module,
      Provider<HotelSettingsHelper> hotelSettingsHelperProvider) {
    this.module = module;
    this.hotelSettingsHelperProvider = hotelSettingsHelperProvider;
  }

  @Override
  public SideBarItemWrapperFactory get() {
    return provideSidebarItemVisibilityWrapperFactory(module, hotelSettingsHelperProvider.get());
  }

  public static AppHelpersModule_ProvideSidebarItemVisibilityWrapperFactoryFactory create(
      AppHelpersModule module, Provider<HotelSettingsHelper> hotelSettingsHelperProvider) {
    return new AppHelpersModule_ProvideSidebarItemVisibilityWrapperFactoryFactory(module, hotelSettingsHelperProvider);
  }

  public static SideBarItemWrapperFactory provideSidebarItemVisibilityWrapperFactory(
      AppHelpersModule instance, HotelSettingsHelper hotelSettingsHelper) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSidebarItemVisibilityWrapperFactory(hotelSettingsHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

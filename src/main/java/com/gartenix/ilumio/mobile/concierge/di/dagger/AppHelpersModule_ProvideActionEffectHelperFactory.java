/*
 * Provides the ActionEffectHelper for injection: each get call reads the HotelSettingsHelper from
 * its provider and passes it to AppHelpersModule.provideActionEffectHelper. The factory stores
 * only the module and the provider, so it builds nothing itself and caches no result.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHelpersModule_ProvideActionEffectHelperFactory implements Factory<ActionEffectHelper> {
  private final AppHelpersModule module;

  private final Provider<HotelSettingsHelper> hotelSettingsProvider;

  public AppHelpersModule_ProvideActionEffectHelperFactory(AppHelpersModule module,
      Provider<HotelSettingsHelper> hotelSettingsProvider) {
    this.module = module;
    this.hotelSettingsProvider = hotelSettingsProvider;
  }

  @Override
  public ActionEffectHelper get() {
    return provideActionEffectHelper(module, hotelSettingsProvider.get());
  }

  public static AppHelpersModule_ProvideActionEffectHelperFactory create(AppHelpersModule module,
      Provider<HotelSettingsHelper> hotelSettingsProvider) {
    return new AppHelpersModule_ProvideActionEffectHelperFactory(module, hotelSettingsProvider);
  }

  /**
   * Static form for callers that already hold the settings helper. A null from the module becomes
   * a NullPointerException with this message rather than reaching the injected field.
   */
  public static ActionEffectHelper provideActionEffectHelper(AppHelpersModule instance,
      HotelSettingsHelper hotelSettings) {
    return Preconditions.checkNotNull(
        instance.provideActionEffectHelper(hotelSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}

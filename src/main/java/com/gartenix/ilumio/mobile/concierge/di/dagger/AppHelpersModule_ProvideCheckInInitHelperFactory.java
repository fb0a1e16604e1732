/*
 * Creates the CheckInInitHelper by pulling an ICheckInConfigurationManager from its provider on
 * each get() and passing it to AppHelpersModule. Only references are stored at construction, so
 * resolving the configuration manager is deferred to get(). That resolution may in turn resolve
 * that manager's own dependencies before the module call is made.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.checkin.ICheckInConfigurationManager;
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.CheckInInitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHelpersModule_ProvideCheckInInitHelperFactory implements Factory<CheckInInitHelper> {
  private final AppHelpersModule module;

  /**
   * Asked for a configuration manager each time get() runs. Reuse across calls depends on that
   * provider's binding, not on this class.
   */
  private final Provider<ICheckInConfigurationManager> checkInConfigurationManagerProvider;

  public AppHelpersModule_ProvideCheckInInitHelperFactory(AppHelpersModule module,
      Provider<ICheckInConfigurationManager> checkInConfigurationManagerProvider) {
    this.module = module;
    this.checkInConfigurationManagerProvider = checkInConfigurationManagerProvider;
  }

  @Override
  public CheckInInitHelper get() {
    // The manager is resolved before the module method runs. If resolving it throws, no init
    // helper is created.
    return provideCheckInInitHelper(module, checkInConfigurationManagerProvider.get());
  }

  public static AppHelpersModule_ProvideCheckInInitHelperFactory create(
      AppHelpersModule module,
      Provider<ICheckInConfigurationManager> checkInConfigurationManagerProvider) {
    return new AppHelpersModule_ProvideCheckInInitHelperFactory(module, checkInConfigurationManagerProvider);
  }

  public static CheckInInitHelper provideCheckInInitHelper(AppHelpersModule instance,
      ICheckInConfigurationManager checkInConfigurationManager) {
    // If the module returns null, NullPointerException with the fixed message is thrown instead.
    return Preconditions.checkNotNull(instance.provideCheckInInitHelper(checkInConfigurationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

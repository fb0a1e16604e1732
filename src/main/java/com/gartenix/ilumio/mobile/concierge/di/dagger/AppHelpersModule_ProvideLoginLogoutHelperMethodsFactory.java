/*
 * Supplies LoginLogoutHelperMethods to Dagger by calling the module's
 * provideLoginLogoutHelperMethods each time get() runs. Nothing is cached here, so whether one
 * instance is shared depends on how this factory is wrapped.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideLoginLogoutHelperMethodsFactory implements Factory<LoginLogoutHelperMethods> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideLoginLogoutHelperMethodsFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public LoginLogoutHelperMethods get() {
    return provideLoginLogoutHelperMethods(module);
  }

  public static AppHelpersModule_ProvideLoginLogoutHelperMethodsFactory create(
      AppHelpersModule module) {
    return new AppHelpersModule_ProvideLoginLogoutHelperMethodsFactory(module);
  }

  public static LoginLogoutHelperMethods provideLoginLogoutHelperMethods(AppHelpersModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // rather than injecting null.
    return Preconditions.checkNotNull(instance.provideLoginLogoutHelperMethods(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

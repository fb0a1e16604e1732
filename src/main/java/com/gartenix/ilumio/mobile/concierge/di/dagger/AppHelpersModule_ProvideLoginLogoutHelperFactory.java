/*
 * Supplies the LoginLogoutHelper built by AppHelpersModule, asking the module again on each get()
 * with no other dependencies. The static method offers the same null-checked result without a
 * factory instance.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideLoginLogoutHelperFactory implements Factory<LoginLogoutHelper> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideLoginLogoutHelperFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public LoginLogoutHelper get() {
    return provideLoginLogoutHelper(module);
  }

  public static AppHelpersModule_ProvideLoginLogoutHelperFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideLoginLogoutHelperFactory(module);
  }

  /**
   * A null return from the module becomes NullPointerException with the message shown.
   */
  public static LoginLogoutHelper provideLoginLogoutHelper(AppHelpersModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginLogoutHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates the SideBarItemVisibilityFilter for Dagger from two helpers: get() pulls a
 * LoginLogoutHelper and a CheckInHelper from their providers and passes both to the module's
 * provideSidebarItemVisibilityResolver. The module builds the filter; this factory only resolves
 * the inputs and rejects a null result.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemVisibilityFilter;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHelpersModule_ProvideSidebarItemVisibilityResolverFactory implements Factory<SideBarItemVisibilityFilter> {
  private final AppHelpersModule module;

  /**
   * Asked once per get(), so each filter that is built receives whatever LoginLogoutHelper the
   * provider returns at that moment.
   */
  private final Provider<LoginLogoutHelper> loginLogoutHelperProvider;

  private final Provider<CheckInHelper> checkInHelperProvider;

  public AppHelpersModule_ProvideSidebarItemVisibilityResolverFactory(AppHelpersModule module,
      Provider<LoginLogoutHelper> loginLogoutHelperProvider,
      Provider<CheckInHelper> checkInHelperProvider) {
    this.module = module;
    this.loginLogoutHelperProvider = loginLogoutHelperProvider;
    this.checkInHelperProvider = checkInHelperProvider;
  }

  @Override
  public SideBarItemVisibilityFilter get() {
    // Java evaluates arguments left to right, so the login/logout provider is queried before the
    // check-in provider.
    return provideSidebarItemVisibilityResolver(module, loginLogoutHelperProvider.get(), checkInHelperProvider.get());
  }

  public static AppHelpersModule_ProvideSidebarItemVisibilityResolverFactory create(
      AppHelpersModule module, Provider<LoginLogoutHelper> loginLogoutHelperProvider,
      Provider<CheckInHelper> checkInHelperProvider) {
    return new AppHelpersModule_ProvideSidebarItemVisibilityResolverFactory(module, loginLogoutHelperProvider, checkInHelperProvider);
  }

  public static SideBarItemVisibilityFilter provideSidebarItemVisibilityResolver(
      AppHelpersModule instance, LoginLogoutHelper loginLogoutHelper,
      CheckInHelper checkInHelper) {
    // A null filter from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideSidebarItemVisibilityResolver(loginLogoutHelper, checkInHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

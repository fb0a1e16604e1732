/*
 * Dagger Factory that supplies an ICheckInGuestInteractor by passing six dependencies to
 * CheckInModule.provideCheckInGuestInteractor. These range from the login/logout and analytics
 * helpers to the two check-in handlers and the event bus. The dependencies are held as providers
 * and resolved only inside get(), once per call, before the static helper invokes the module
 * method. The helper turns a null module result into a NullPointerException.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.event.EventBus;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInGuestInteractor;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.IFullCheckInHandler;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.IPreCheckInHandler;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvideCheckInGuestInteractorFactory implements Factory<ICheckInGuestInteractor> {
  /**
   * The module's provideCheckInGuestInteractor does the actual construction; this factory only
   * gathers its arguments.
   */
  private final CheckInModule module;

  private final Provider<LoginLogoutHelper> loginLogoutHelperProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CheckInHelperMethods> checkInHelperMethodsProvider;

  private final Provider<IPreCheckInHandler> preCheckInHandlerProvider;

  private final Provider<IFullCheckInHandler> fullCheckInHandlerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Stores the providers without calling them, so building the factory builds none of the
   * dependencies.
   */
  public CheckInModule_ProvideCheckInGuestInteractorFactory(CheckInModule module,
      Provider<LoginLogoutHelper> loginLogoutHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CheckInHelperMethods> checkInHelperMethodsProvider,
      Provider<IPreCheckInHandler> preCheckInHandlerProvider,
      Provider<IFullCheckInHandler> fullCheckInHandlerProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.loginLogoutHelperProvider = loginLogoutHelperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.checkInHelperMethodsProvider = checkInHelperMethodsProvider;
    this.preCheckInHandlerProvider = preCheckInHandlerProvider;
    this.fullCheckInHandlerProvider = fullCheckInHandlerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ICheckInGuestInteractor get() {
    // Each call resolves all six providers again, in argument order, then delegates. Whether the
    // results are new or shared instances depends on each provider's scope.
    return provideCheckInGuestInteractor(module, loginLogoutHelperProvider.get(), analyticsServiceProvider.get(), checkInHelperMethodsProvider.get(), preCheckInHandlerProvider.get(), fullCheckInHandlerProvider.get(), eventBusProvider.get());
  }

  /**
   * Static entry point used to wire the factory; it only wraps the arguments.
   */
  public static CheckInModule_ProvideCheckInGuestInteractorFactory create(CheckInModule module,
      Provider<LoginLogoutHelper> loginLogoutHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CheckInHelperMethods> checkInHelperMethodsProvider,
      Provider<IPreCheckInHandler> preCheckInHandlerProvider,
      Provider<IFullCheckInHandler> fullCheckInHandlerProvider,
      Provider<EventBus> eventBusProvider) {
    return new CheckInModule_ProvideCheckInGuestInteractorFactory(module, loginLogoutHelperProvider, analyticsServiceProvider, checkInHelperMethodsProvider, preCheckInHandlerProvider, fullCheckInHandlerProvider, eventBusProvider);
  }

  /**
   * Can be called without a factory instance, using dependencies that are already resolved.
   * checkNotNull throws a NullPointerException with the message below if the module returns null.
   */
  public static ICheckInGuestInteractor provideCheckInGuestInteractor(CheckInModule instance,
      LoginLogoutHelper loginLogoutHelper, AnalyticsService analyticsService,
      CheckInHelperMethods checkInHelperMethods, IPreCheckInHandler preCheckInHandler,
      IFullCheckInHandler fullCheckInHandler, EventBus eventBus) {
    return Preconditions.checkNotNull(
        instance.provideCheckInGuestInteractor(loginLogoutHelper, analyticsService, checkInHelperMethods, preCheckInHandler, fullCheckInHandler, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for CheckInGuestInteractor. The interactor is built from a login helper,
 * analytics, pre-check-in and full check-in handlers, and an event bus. get resolves all five
 * providers on each call and constructs a new interactor, and this factory keeps no instance
 * between calls. create wraps the providers, and newInstance accepts dependencies directly.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.event.EventBus;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.IFullCheckInHandler;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.IPreCheckInHandler;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInGuestInteractor_Factory implements Factory<CheckInGuestInteractor> {
  /**
   * The login helper and the two check-in handlers are typed by their interfaces, so whatever
   * binding the graph holds for those types is what gets passed in.
   */
  private final Provider<LoginLogoutHelperMethods> loginHelperProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<IPreCheckInHandler> preCheckInHandlerProvider;

  private final Provider<IFullCheckInHandler> fullCheckInHandlerProvider;

  private final Provider<EventBus> eventBusProvider;

  public CheckInGuestInteractor_Factory(Provider<LoginLogoutHelperMethods> loginHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<IPreCheckInHandler> preCheckInHandlerProvider,
      Provider<IFullCheckInHandler> fullCheckInHandlerProvider,
      Provider<EventBus> eventBusProvider) {
    this.loginHelperProvider = loginHelperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.preCheckInHandlerProvider = preCheckInHandlerProvider;
    this.fullCheckInHandlerProvider = fullCheckInHandlerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CheckInGuestInteractor get() {
    // The argument order must match the CheckInGuestInteractor constructor. Swapping the two
    // handler providers would still compile only if their types were compatible, so the order here
    // is what pairs each handler with its parameter.
    return newInstance(loginHelperProvider.get(), analyticsServiceProvider.get(), preCheckInHandlerProvider.get(), fullCheckInHandlerProvider.get(), eventBusProvider.get());
  }

  public static CheckInGuestInteractor_Factory create(
      Provider<LoginLogoutHelperMethods> loginHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<IPreCheckInHandler> preCheckInHandlerProvider,
      Provider<IFullCheckInHandler> fullCheckInHandlerProvider,
      Provider<EventBus> eventBusProvider) {
    return new CheckInGuestInteractor_Factory(loginHelperProvider, analyticsServiceProvider, preCheckInHandlerProvider, fullCheckInHandlerProvider, eventBusProvider);
  }

  public static CheckInGuestInteractor newInstance(LoginLogoutHelperMethods loginHelper,
      AnalyticsService analyticsService, IPreCheckInHandler preCheckInHandler,
      IFullCheckInHandler fullCheckInHandler, EventBus eventBus) {
    // Builds straight from given dependencies and skips the providers.
    return new CheckInGuestInteractor(loginHelper, analyticsService, preCheckInHandler, fullCheckInHandler, eventBus);
  }
}

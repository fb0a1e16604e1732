/*
 * Dagger factory that builds a CheckInFlowDataProvider from six dependency providers. The instance
 * method get resolves each provider anew and passes the results to newInstance, and the factory
 * itself caches nothing, so each call yields a new data provider. The static create wraps a set of
 * providers into a factory. The static newInstance builds straight from dependencies the caller
 * already holds.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow;

import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.IPxpPaymentInteractor;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInFlowDataProvider_Factory implements Factory<CheckInFlowDataProvider> {
  /**
   * Providers are stored rather than their values, so each dependency is looked up only when get
   * runs.
   */
  private final Provider<DataService> dataServiceProvider;

  private final Provider<GuestsManager> guestsManagerProvider;

  private final Provider<HotelHelper> hotelHelperProvider;

  private final Provider<IPxpPaymentInteractor> pxpInteractorProvider;

  private final Provider<CheckInHelper> checkInHelperProvider;

  private final Provider<LoginLogoutHelper> loginLogoutHelperProvider;

  public CheckInFlowDataProvider_Factory(Provider<DataService> dataServiceProvider,
      Provider<GuestsManager> guestsManagerProvider, Provider<HotelHelper> hotelHelperProvider,
      Provider<IPxpPaymentInteractor> pxpInteractorProvider,
      Provider<CheckInHelper> checkInHelperProvider,
      Provider<LoginLogoutHelper> loginLogoutHelperProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.guestsManagerProvider = guestsManagerProvider;
    this.hotelHelperProvider = hotelHelperProvider;
    this.pxpInteractorProvider = pxpInteractorProvider;
    this.checkInHelperProvider = checkInHelperProvider;
    this.loginLogoutHelperProvider = loginLogoutHelperProvider;
  }

  @Override
  public CheckInFlowDataProvider get() {
    // The argument order must match the CheckInFlowDataProvider constructor. Each provider is
    // asked exactly once per get call.
    return newInstance(dataServiceProvider.get(), guestsManagerProvider.get(), hotelHelperProvider.get(), pxpInteractorProvider.get(), checkInHelperProvider.get(), loginLogoutHelperProvider.get());
  }

  public static CheckInFlowDataProvider_Factory create(
      Provider<DataService> dataServiceProvider,
      Provider<GuestsManager> guestsManagerProvider,
      Provider<HotelHelper> hotelHelperProvider,
      Provider<IPxpPaymentInteractor> pxpInteractorProvider,
      Provider<CheckInHelper> checkInHelperProvider,
      Provider<LoginLogoutHelper> loginLogoutHelperProvider) {
    // Only wraps the providers. Nothing is resolved until get is called on the result.
    return new CheckInFlowDataProvider_Factory(dataServiceProvider, guestsManagerProvider, hotelHelperProvider, pxpInteractorProvider, checkInHelperProvider, loginLogoutHelperProvider);
  }

  public static CheckInFlowDataProvider newInstance(DataService dataService,
      GuestsManager guestsManager, HotelHelper hotelHelper, IPxpPaymentInteractor pxpInteractor,
      CheckInHelper checkInHelper, LoginLogoutHelper loginLogoutHelper) {
    // Skips the providers entirely and builds from ready dependencies, as get does after resolving
    // them.
    return new CheckInFlowDataProvider(dataService, guestsManager, hotelHelper, pxpInteractor, checkInHelper, loginLogoutHelper);
  }
}

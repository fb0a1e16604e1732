/*
 * Dagger members injector for TacApplication. It holds one Provider for each injected field, and
 * in injectMembers it pulls a value from each one and writes it into the instance. The six
 * ConciergeApplication fields go through that class's own static setters. The four TacApplication
 * fields go through the static setters at the bottom of this class. Both create and the
 * constructor take the providers in one fixed order.
 */
package com.gartenix.tac.mobile.concierge;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.helpers.CampaignHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInStatusChangeCheck;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.PairHelper;
import com.gartenix.ilumio.mobile.concierge.salesforce.SalesForceService;
import com.gartenix.tac.mobile.concierge.config.activities.AtlantisActivityRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TacApplication_MembersInjector implements MembersInjector<TacApplication> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again.
   */
  private final Provider<HotelHelper> hotelHelperProvider;

  private final Provider<CampaignHelper> campaignHelperProvider;

  private final Provider<PairHelper> pairHelperProvider;

  private final Provider<CheckInStatusChangeCheck> checkInStatusChangeCheckProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SalesForceService> salesForceServiceProvider;

  private final Provider<AtlantisActivityRouter> atlantisActivityRouterProvider;

  /**
   * The second HotelHelper provider; it feeds TacApplication's own hotelHelper field through the
   * setter below, while hotelHelperProvider feeds the ConciergeApplication one.
   */
  private final Provider<HotelHelper> hotelHelperProvider2;

  /**
   * Both HotelHelper parameters share a type, so swapping the first and last arguments still
   * compiles and crosses the two providers.
   */
  public TacApplication_MembersInjector(Provider<HotelHelper> hotelHelperProvider,
      Provider<CampaignHelper> campaignHelperProvider, Provider<PairHelper> pairHelperProvider,
      Provider<CheckInStatusChangeCheck> checkInStatusChangeCheckProvider,
      Provider<DataService> dataServiceProvider, Provider<RestApi> restApiProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SalesForceService> salesForceServiceProvider,
      Provider<AtlantisActivityRouter> atlantisActivityRouterProvider,
      Provider<HotelHelper> hotelHelperProvider2) {
    this.hotelHelperProvider = hotelHelperProvider;
    this.campaignHelperProvider = campaignHelperProvider;
    this.pairHelperProvider = pairHelperProvider;
    this.checkInStatusChangeCheckProvider = checkInStatusChangeCheckProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.restApiProvider = restApiProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.salesForceServiceProvider = salesForceServiceProvider;
    this.atlantisActivityRouterProvider = atlantisActivityRouterProvider;
    this.hotelHelperProvider2 = hotelHelperProvider2;
  }

  /**
   * A static factory that only forwards to the constructor, in the same argument order.
   */
  public static MembersInjector<TacApplication> create(Provider<HotelHelper> hotelHelperProvider,
      Provider<CampaignHelper> campaignHelperProvider, Provider<PairHelper> pairHelperProvider,
      Provider<CheckInStatusChangeCheck> checkInStatusChangeCheckProvider,
      Provider<DataService> dataServiceProvider, Provider<RestApi> restApiProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SalesForceService> salesForceServiceProvider,
      Provider<AtlantisActivityRouter> atlantisActivityRouterProvider,
      Provider<HotelHelper> hotelHelperProvider2) {
    return new TacApplication_MembersInjector(
        hotelHelperProvider,
        campaignHelperProvider,
        pairHelperProvider,
        checkInStatusChangeCheckProvider,
        dataServiceProvider,
        restApiProvider,
        androidInjectorProvider,
        salesForceServiceProvider,
        atlantisActivityRouterProvider,
        hotelHelperProvider2);
  }

  /**
   * The ConciergeApplication fields are set first, then TacApplication's own ones.
   */
  @Override
  public void injectMembers(TacApplication instance) {
    // get() is called at every injection, so whether repeated calls return one object depends on
    // each provider's scope.
    ConciergeApplication_MembersInjector.injectHotelHelper(instance, hotelHelperProvider.get());
    ConciergeApplication_MembersInjector.injectCampaignHelper(instance, campaignHelperProvider.get());
    ConciergeApplication_MembersInjector.injectPairHelper(instance, pairHelperProvider.get());
    ConciergeApplication_MembersInjector.injectCheckInStatusChangeCheck(instance, checkInStatusChangeCheckProvider.get());
    ConciergeApplication_MembersInjector.injectDataService(instance, dataServiceProvider.get());
    ConciergeApplication_MembersInjector.injectRestApi(instance, restApiProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSalesForceService(instance, salesForceServiceProvider.get());
    injectAtlantisActivityRouter(instance, atlantisActivityRouterProvider.get());
    injectHotelHelper(instance, hotelHelperProvider2.get());
  }

  /**
   * The static setters assign fields directly, so those TacApplication fields must be accessible
   * from this package.
   */
  public static void injectAndroidInjector(TacApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectSalesForceService(TacApplication instance,
      SalesForceService salesForceService) {
    instance.salesForceService = salesForceService;
  }

  public static void injectAtlantisActivityRouter(TacApplication instance,
      AtlantisActivityRouter atlantisActivityRouter) {
    instance.atlantisActivityRouter = atlantisActivityRouter;
  }

  /**
   * Writes TacApplication's field only; the HotelHelper set at the start of injectMembers goes
   * through ConciergeApplication_MembersInjector instead.
   */
  public static void injectHotelHelper(TacApplication instance, HotelHelper hotelHelper) {
    instance.hotelHelper = hotelHelper;
  }
}

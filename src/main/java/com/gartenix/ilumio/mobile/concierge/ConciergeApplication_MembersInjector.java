/*
 * Fills the six dependency fields of a ConciergeApplication from providers that are stored when
 * the injector is built. Construction, through create or the constructor, only stores one Provider
 * for each dependency, and no value is fetched at that point. injectMembers then calls get on each
 * provider in a fixed order and passes each result to a static setter that writes the matching
 * field directly. These static setters can also be called on their own to set one field without
 * going through the providers.
 */
package com.gartenix.ilumio.mobile.concierge;

import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.helpers.CampaignHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInStatusChangeCheck;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.PairHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each value is fetched only when injectMembers runs, so the same injector can fill several
 * application instances, asking each provider again every time.
 */
public final class ConciergeApplication_MembersInjector implements MembersInjector<ConciergeApplication> {
  private final Provider<HotelHelper> hotelHelperProvider;

  private final Provider<CampaignHelper> campaignHelperProvider;

  private final Provider<PairHelper> pairHelperProvider;

  private final Provider<CheckInStatusChangeCheck> checkInStatusChangeCheckProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<RestApi> restApiProvider;

  public ConciergeApplication_MembersInjector(Provider<HotelHelper> hotelHelperProvider,
      Provider<CampaignHelper> campaignHelperProvider, Provider<PairHelper> pairHelperProvider,
      Provider<CheckInStatusChangeCheck> checkInStatusChangeCheckProvider,
      Provider<DataService> dataServiceProvider, Provider<RestApi> restApiProvider) {
    this.hotelHelperProvider = hotelHelperProvider;
    this.campaignHelperProvider = campaignHelperProvider;
    this.pairHelperProvider = pairHelperProvider;
    this.checkInStatusChangeCheckProvider = checkInStatusChangeCheckProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.restApiProvider = restApiProvider;
  }

  /**
   * A static factory that does the same as the constructor. It hands back the instance typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<ConciergeApplication> create(
      Provider<HotelHelper> hotelHelperProvider, Provider<CampaignHelper> campaignHelperProvider,
      Provider<PairHelper> pairHelperProvider,
      Provider<CheckInStatusChangeCheck> checkInStatusChangeCheckProvider,
      Provider<DataService> dataServiceProvider, Provider<RestApi> restApiProvider) {
    return new ConciergeApplication_MembersInjector(
        hotelHelperProvider,
        campaignHelperProvider,
        pairHelperProvider,
        checkInStatusChangeCheckProvider,
        dataServiceProvider,
        restApiProvider);
  }

  @Override
  public void injectMembers(ConciergeApplication instance) {
    // Fields are filled in this order: hotel helper, campaign helper, pair helper, check-in check,
    // data service, REST API. None of these steps checks for null, so a provider that returns null
    // leaves its field null.
    injectHotelHelper(instance, hotelHelperProvider.get());
    injectCampaignHelper(instance, campaignHelperProvider.get());
    injectPairHelper(instance, pairHelperProvider.get());
    injectCheckInStatusChangeCheck(instance, checkInStatusChangeCheckProvider.get());
    injectDataService(instance, dataServiceProvider.get());
    injectRestApi(instance, restApiProvider.get());
  }

  /**
   * Writes the field directly without calling anything on the application, so any earlier value is
   * replaced. The field must be reachable from this package.
   */
  public static void injectHotelHelper(ConciergeApplication instance, HotelHelper hotelHelper) {
    instance.hotelHelper = hotelHelper;
  }

  public static void injectCampaignHelper(ConciergeApplication instance,
      CampaignHelper campaignHelper) {
    instance.campaignHelper = campaignHelper;
  }

  public static void injectPairHelper(ConciergeApplication instance, PairHelper pairHelper) {
    instance.pairHelper = pairHelper;
  }

  public static void injectCheckInStatusChangeCheck(ConciergeApplication instance,
      CheckInStatusChangeCheck checkInStatusChangeCheck) {
    instance.checkInStatusChangeCheck = checkInStatusChangeCheck;
  }

  public static void injectDataService(ConciergeApplication instance, DataService dataService) {
    instance.dataService = dataService;
  }

  public static void injectRestApi(ConciergeApplication instance, RestApi restApi) {
    instance.restApi = restApi;
  }
}

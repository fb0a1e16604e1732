/*
 * Fills the single campaignHelper field of HotelSelectionActivity. The provider is stored at
 * construction and asked once on each injectMembers call, and the static injectCampaignHelper
 * writes the field directly.
 */
package com.gartenix.ilumio.mobile.concierge.activity;

import com.gartenix.ilumio.mobile.concierge.helpers.CampaignHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelSelectionActivity_MembersInjector
    implements MembersInjector<HotelSelectionActivity> {
  private final Provider<CampaignHelper> campaignHelperProvider;

  public HotelSelectionActivity_MembersInjector(Provider<CampaignHelper> campaignHelperProvider) {
    this.campaignHelperProvider = campaignHelperProvider;
  }

  public static MembersInjector<HotelSelectionActivity> create(
      Provider<CampaignHelper> campaignHelperProvider) {
    return new HotelSelectionActivity_MembersInjector(campaignHelperProvider);
  }

  @Override
  public void injectMembers(HotelSelectionActivity instance) {
    // A null from the provider is written as is, since nothing here checks it.
    injectCampaignHelper(instance, campaignHelperProvider.get());
  }

  public static void injectCampaignHelper(
      HotelSelectionActivity instance, CampaignHelper campaignHelper) {
    instance.campaignHelper = campaignHelper;
  }
}

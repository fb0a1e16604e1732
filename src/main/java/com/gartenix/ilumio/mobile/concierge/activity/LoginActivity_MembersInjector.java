/*
 * Fills the single campaignHelper field of LoginActivity. The provider is stored at construction
 * and asked once on each injectMembers call, and the static injectCampaignHelper writes the field
 * directly.
 */
package com.gartenix.ilumio.mobile.concierge.activity;

import com.gartenix.ilumio.mobile.concierge.helpers.CampaignHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<CampaignHelper> campaignHelperProvider;

  public LoginActivity_MembersInjector(Provider<CampaignHelper> campaignHelperProvider) {
    this.campaignHelperProvider = campaignHelperProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<CampaignHelper> campaignHelperProvider) {
    return new LoginActivity_MembersInjector(campaignHelperProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null from the provider is written as is, since nothing here checks it.
    injectCampaignHelper(instance, campaignHelperProvider.get());
  }

  public static void injectCampaignHelper(LoginActivity instance, CampaignHelper campaignHelper) {
    instance.campaignHelper = campaignHelper;
  }
}

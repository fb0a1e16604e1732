/*
 * Injects the presenter and activity router fields of TermsAndConditionsAcceptanceActivity.
 * injectMembers takes one instance from each provider, presenter first and router second, and
 * assigns them through the static inject methods. Other code can also call those methods directly
 * with ready instances. Each assignment is a direct field write, so both fields must be reachable
 * from this package.
 */
package com.gartenix.ilumio.mobile.concierge.activity.termsandconditions;

import com.gartenix.ilumio.mobile.concierge.config.activities.ActivityRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsAndConditionsAcceptanceActivity_MembersInjector implements MembersInjector<TermsAndConditionsAcceptanceActivity> {
  private final Provider<TermsAndConditionsAcceptanceContract.Presenter> presenterProvider;

  private final Provider<ActivityRouter> activityRouterProvider;

  public TermsAndConditionsAcceptanceActivity_MembersInjector(Provider<TermsAndConditionsAcceptanceContract.Presenter> presenterProvider, Provider<ActivityRouter> activityRouterProvider) {
    this.presenterProvider = presenterProvider;
    this.activityRouterProvider = activityRouterProvider;
  }

  public static MembersInjector<TermsAndConditionsAcceptanceActivity> create(Provider<TermsAndConditionsAcceptanceContract.Presenter> presenterProvider, Provider<ActivityRouter> activityRouterProvider) {
    return new TermsAndConditionsAcceptanceActivity_MembersInjector(presenterProvider, activityRouterProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsAcceptanceActivity instance) {
    // Both fields are set before injectMembers returns, so the activity should use them only after
    // injection has run.
    injectPresenter(instance, presenterProvider.get());
    injectActivityRouter(instance, activityRouterProvider.get());
  }

  public static void injectPresenter(TermsAndConditionsAcceptanceActivity instance,
      TermsAndConditionsAcceptanceContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActivityRouter(TermsAndConditionsAcceptanceActivity instance,
      ActivityRouter activityRouter) {
    instance.activityRouter = activityRouter;
  }
}

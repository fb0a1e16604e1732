/*
 * Produces TermsAndConditionsPresenterImpl objects from three providers: the terms repository,
 * schedulers and an analytics service adapter. Construction only keeps the providers. get asks
 * each provider once, in that order, and hands the values to newInstance, which invokes the
 * presenter constructor. Unlike the other presenter factories here, the repository comes before
 * the schedulers.
 */
package com.gartenix.atp.mobile.loyalty.features.terms;

import com.gartenix.atp.mobile.loyalty.data.network.terms.repository.LoyaltyTermsRepository;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndConditionsPresenterImpl_Factory implements Factory<TermsAndConditionsPresenterImpl> {
  private final Provider<LoyaltyTermsRepository> repositoryProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<AnalyticsServiceAdapter> analyticsServiceProvider;

  public TermsAndConditionsPresenterImpl_Factory(
      Provider<LoyaltyTermsRepository> repositoryProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public TermsAndConditionsPresenterImpl get() {
    // A fresh presenter is built on each call. Whether its repository, schedulers and analytics
    // adapter are shared with other objects depends on the scoping of the three providers.
    return newInstance(repositoryProvider.get(), schedulersProvider.get(), analyticsServiceProvider.get());
  }

  public static TermsAndConditionsPresenterImpl_Factory create(
      Provider<LoyaltyTermsRepository> repositoryProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider) {
    return new TermsAndConditionsPresenterImpl_Factory(repositoryProvider, schedulersProvider, analyticsServiceProvider);
  }

  /**
   * The order here, repository, then schedulers, then analytics, must match the
   * TermsAndConditionsPresenterImpl constructor. Swapping the two leading types would no longer
   * compile.
   */
  public static TermsAndConditionsPresenterImpl newInstance(LoyaltyTermsRepository repositoryProvider,
      RxJavaSchedulers schedulersProvider, AnalyticsServiceAdapter analyticsServiceProvider) {
    return new TermsAndConditionsPresenterImpl(repositoryProvider, schedulersProvider, analyticsServiceProvider);
  }
}

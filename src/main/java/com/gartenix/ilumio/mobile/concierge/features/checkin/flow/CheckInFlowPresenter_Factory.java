/*
 * Dagger factory for CheckInFlowPresenter. Its five stored providers supply the flow manager, the
 * flow controller, the Rx schedulers, analytics and the flow data provider. get resolves all of
 * them on each call and builds a new presenter through newInstance. create only wraps providers,
 * and newInstance builds from values the caller already holds.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInFlowPresenter_Factory implements Factory<CheckInFlowPresenter> {
  private final Provider<CheckInFlowManager> checkInFlowManagerProvider;

  private final Provider<CheckInFlowController> adapterProvider;

  private final Provider<RxJavaSchedulers> rxJavaSchedulersProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Holds the provider of the data provider, not a data provider itself, and is asked for a new
   * value on each get.
   */
  private final Provider<ICheckInFlowDataProvider> dataProvider;

  public CheckInFlowPresenter_Factory(Provider<CheckInFlowManager> checkInFlowManagerProvider,
      Provider<CheckInFlowController> adapterProvider,
      Provider<RxJavaSchedulers> rxJavaSchedulersProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ICheckInFlowDataProvider> dataProvider) {
    this.checkInFlowManagerProvider = checkInFlowManagerProvider;
    this.adapterProvider = adapterProvider;
    this.rxJavaSchedulersProvider = rxJavaSchedulersProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public CheckInFlowPresenter get() {
    // Each get asks all five providers once, in constructor order: manager, controller,
    // schedulers, analytics, then data provider.
    return newInstance(checkInFlowManagerProvider.get(), adapterProvider.get(), rxJavaSchedulersProvider.get(), analyticsServiceProvider.get(), dataProvider.get());
  }

  public static CheckInFlowPresenter_Factory create(
      Provider<CheckInFlowManager> checkInFlowManagerProvider,
      Provider<CheckInFlowController> adapterProvider,
      Provider<RxJavaSchedulers> rxJavaSchedulersProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ICheckInFlowDataProvider> dataProvider) {
    return new CheckInFlowPresenter_Factory(checkInFlowManagerProvider, adapterProvider, rxJavaSchedulersProvider, analyticsServiceProvider, dataProvider);
  }

  public static CheckInFlowPresenter newInstance(CheckInFlowManager checkInFlowManager,
      CheckInFlowController adapter, RxJavaSchedulers rxJavaSchedulers,
      AnalyticsService analyticsService, ICheckInFlowDataProvider dataProvider) {
    // Builds from ready dependencies and skips the providers, as get does after resolving them.
    return new CheckInFlowPresenter(checkInFlowManager, adapter, rxJavaSchedulers, analyticsService, dataProvider);
  }
}

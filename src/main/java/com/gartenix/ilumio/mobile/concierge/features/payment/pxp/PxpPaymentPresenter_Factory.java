/*
 * Builds PxpPaymentPresenter instances from providers of the analytics service, the check-in flow
 * controller and the check-in flow manager. get draws one value from each provider, in that order,
 * and passes them to newInstance, which calls the constructor, while create just wraps the
 * providers in a new factory.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.pxp;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PxpPaymentPresenter_Factory implements Factory<PxpPaymentPresenter> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CheckInFlowController> controllerProvider;

  private final Provider<CheckInFlowManager> flowManagerProvider;

  public PxpPaymentPresenter_Factory(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CheckInFlowController> controllerProvider,
      Provider<CheckInFlowManager> flowManagerProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.controllerProvider = controllerProvider;
    this.flowManagerProvider = flowManagerProvider;
  }

  @Override
  public PxpPaymentPresenter get() {
    // A new presenter is built on every call, and any sharing of the controller or flow manager
    // between presenters comes only from how their providers are scoped.
    return newInstance(analyticsServiceProvider.get(), controllerProvider.get(), flowManagerProvider.get());
  }

  public static PxpPaymentPresenter_Factory create(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CheckInFlowController> controllerProvider,
      Provider<CheckInFlowManager> flowManagerProvider) {
    return new PxpPaymentPresenter_Factory(analyticsServiceProvider, controllerProvider, flowManagerProvider);
  }

  /**
   * The argument order here must match the presenter constructor: analytics, controller, flow
   * manager.
   */
  public static PxpPaymentPresenter newInstance(AnalyticsService analyticsService,
      CheckInFlowController controller, CheckInFlowManager flowManager) {
    return new PxpPaymentPresenter(analyticsService, controller, flowManager);
  }
}

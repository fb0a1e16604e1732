/*
 * A Dagger factory that builds WsPayPaymentInteractor from a REST API provider and a scheduler
 * provider, which are stored at construction. create wraps the providers, and newInstance builds
 * directly from ready dependencies.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.wspay;

import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsPayPaymentInteractor_Factory implements Factory<WsPayPaymentInteractor> {
  private final Provider<PmsRestApi> pmsRestServiceProvider;

  private final Provider<RxJavaSchedulers> rxJavaSchedulersProvider;

  public WsPayPaymentInteractor_Factory(Provider<PmsRestApi> pmsRestServiceProvider,
      Provider<RxJavaSchedulers> rxJavaSchedulersProvider) {
    this.pmsRestServiceProvider = pmsRestServiceProvider;
    this.rxJavaSchedulersProvider = rxJavaSchedulersProvider;
  }

  @Override
  public WsPayPaymentInteractor get(

      ) {
    // Each call asks both providers again and constructs a new interactor, so nothing is cached in
    // this factory.
    return newInstance(pmsRestServiceProvider.get(), rxJavaSchedulersProvider.get());
  }

  public static WsPayPaymentInteractor_Factory create(
      Provider<PmsRestApi> pmsRestServiceProvider,
      Provider<RxJavaSchedulers> rxJavaSchedulersProvider) {
    return new WsPayPaymentInteractor_Factory(pmsRestServiceProvider, rxJavaSchedulersProvider);
  }

  public static WsPayPaymentInteractor newInstance(PmsRestApi pmsRestService,
      RxJavaSchedulers rxJavaSchedulers) {
    return new WsPayPaymentInteractor(pmsRestService, rxJavaSchedulers);
  }
}

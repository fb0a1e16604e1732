/*
 * Builds PxpPaymentInteractor instances from three providers, for the REST API, the PMS REST API
 * and the RxJava schedulers. get asks each provider for a value in that order and hands them to
 * newInstance, which calls the constructor, while create only wraps the providers in a new
 * factory.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.pxp;

import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PxpPaymentInteractor_Factory implements Factory<PxpPaymentInteractor> {
  private final Provider<RestApi> restServiceProvider;

  private final Provider<PmsRestApi> pmsRestServiceProvider;

  private final Provider<RxJavaSchedulers> rxJavaSchedulersProvider;

  public PxpPaymentInteractor_Factory(Provider<RestApi> restServiceProvider,
      Provider<PmsRestApi> pmsRestServiceProvider,
      Provider<RxJavaSchedulers> rxJavaSchedulersProvider) {
    this.restServiceProvider = restServiceProvider;
    this.pmsRestServiceProvider = pmsRestServiceProvider;
    this.rxJavaSchedulersProvider = rxJavaSchedulersProvider;
  }

  @Override
  public PxpPaymentInteractor get() {
    // Each call builds a new interactor, so whether it shares its dependencies with other objects
    // depends only on how those providers are scoped.
    return newInstance(restServiceProvider.get(), pmsRestServiceProvider.get(), rxJavaSchedulersProvider.get())		 ;
    }

  public static PxpPaymentInteractor_Factory create(Provider<RestApi> restServiceProvider,
      Provider<PmsRestApi> pmsRestServiceProvider,
      Provider<RxJavaSchedulers> rxJavaSchedulersProvider) {
    return new PxpPaymentInteractor_Factory(restServiceProvider, pmsRestServiceProvider, rxJavaSchedulersProvider);
  }

  /**
   * Usable without providers when the caller already holds all three dependencies.
   */
  public static PxpPaymentInteractor newInstance(RestApi restService, PmsRestApi pmsRestService,
      RxJavaSchedulers rxJavaSchedulers) {
    return new PxpPaymentInteractor(restService, pmsRestService, rxJavaSchedulers);
  }
}

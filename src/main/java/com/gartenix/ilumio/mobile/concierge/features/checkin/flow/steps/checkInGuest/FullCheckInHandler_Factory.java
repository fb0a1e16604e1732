/*
 * Supplies FullCheckInHandler for dependency injection from four providers: an Android Context,
 * the PMS REST API, an image provider and the RxJava schedulers. Each get() resolves all four and
 * passes them in constructor order to newInstance, producing a new handler per call. create only
 * wraps the providers, so no handler or dependency is built until get() is called.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest;

import android.content.Context;

import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.images.ImageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullCheckInHandler_Factory implements Factory<FullCheckInHandler> {
  /**
   * The Context is resolved at get() time rather than held directly, so each handler receives
   * whatever Context the graph supplies when it is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PmsRestApi> pmsApiProvider;

  private final Provider<ImageProvider> imageProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  public FullCheckInHandler_Factory(
      Provider<Context> contextProvider,
      Provider<PmsRestApi> pmsApiProvider,
      Provider<ImageProvider> imageProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.pmsApiProvider = pmsApiProvider;
    this.imageProvider = imageProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FullCheckInHandler get() {
    // imageProvider.get() yields the ImageProvider object itself. The four arguments must stay in
    // the constructor's order: context, API, images, schedulers.
    return newInstance(contextProvider.get(), pmsApiProvider.get(), imageProvider.get(), schedulersProvider.get());
  }

  public static FullCheckInHandler_Factory create(Provider<Context> contextProvider,
      Provider<PmsRestApi> pmsApiProvider, Provider<ImageProvider> imageProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    return new FullCheckInHandler_Factory(contextProvider, pmsApiProvider, imageProvider, schedulersProvider);
  }

  public static FullCheckInHandler newInstance(Context context, PmsRestApi pmsApi,
      ImageProvider imageProvider, RxJavaSchedulers schedulers) {
    return new FullCheckInHandler(context, pmsApi, imageProvider, schedulers);
  }
}

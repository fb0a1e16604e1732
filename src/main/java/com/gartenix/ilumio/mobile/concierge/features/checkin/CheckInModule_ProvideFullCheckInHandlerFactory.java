/*
 * Dagger Factory that supplies an IFullCheckInHandler through
 * CheckInModule.provideFullCheckInHandler. The module method gets an Android Context, a
 * PmsRestApi, an image provider and RxJava schedulers. get() resolves the four providers again on
 * each call and passes them, with the module, to the static helper, which rejects a null result.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import android.content.Context;

import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.IFullCheckInHandler;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.images.ImageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvideFullCheckInHandlerFactory implements Factory<IFullCheckInHandler> {
  private final CheckInModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PmsRestApi> pmsRestApiProvider;

  /**
   * Named imageProvider although it holds a Provider of ImageProvider; get() calls it to obtain
   * the actual ImageProvider.
   */
  private final Provider<ImageProvider> imageProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  public CheckInModule_ProvideFullCheckInHandlerFactory(CheckInModule module,
      Provider<Context> contextProvider, Provider<PmsRestApi> pmsRestApiProvider,
      Provider<ImageProvider> imageProvider, Provider<RxJavaSchedulers> schedulersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pmsRestApiProvider = pmsRestApiProvider;
    this.imageProvider = imageProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public IFullCheckInHandler get() {
    // The argument order matches provideFullCheckInHandler: context, API, image provider,
    // schedulers.
    return provideFullCheckInHandler(module, contextProvider.get(), pmsRestApiProvider.get(), imageProvider.get(), schedulersProvider.get());
  }

  /**
   * Static wiring entry point that resolves nothing until get() runs.
   */
  public static CheckInModule_ProvideFullCheckInHandlerFactory create(CheckInModule module,
      Provider<Context> contextProvider, Provider<PmsRestApi> pmsRestApiProvider,
      Provider<ImageProvider> imageProvider, Provider<RxJavaSchedulers> schedulersProvider) {
    return new CheckInModule_ProvideFullCheckInHandlerFactory(module, contextProvider, pmsRestApiProvider, imageProvider, schedulersProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module method returns null, so
   * get() never yields null.
   */
  public static IFullCheckInHandler provideFullCheckInHandler(CheckInModule instance,
      Context context, PmsRestApi pmsRestApi, ImageProvider imageProvider,
      RxJavaSchedulers schedulers) {
    return Preconditions.checkNotNull(
        instance.provideFullCheckInHandler(context, pmsRestApi, imageProvider, schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}

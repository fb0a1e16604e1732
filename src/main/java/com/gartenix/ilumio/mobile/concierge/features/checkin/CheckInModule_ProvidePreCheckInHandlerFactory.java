/*
 * Dagger Factory that supplies an IPreCheckInHandler by resolving a PmsRestApi from its provider
 * and passing it to CheckInModule.providePreCheckInHandler. Each get() call resolves the API again
 * and goes through the static helper, which throws a NullPointerException if the module returns
 * null.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.IPreCheckInHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvidePreCheckInHandlerFactory implements Factory<IPreCheckInHandler> {
  private final CheckInModule module;

  private final Provider<PmsRestApi> pmsRestApiProvider;

  public CheckInModule_ProvidePreCheckInHandlerFactory(CheckInModule module,
      Provider<PmsRestApi> pmsRestApiProvider) {
    this.module = module;
    this.pmsRestApiProvider = pmsRestApiProvider;
  }

  @Override
  public IPreCheckInHandler get() {
    return providePreCheckInHandler(module, pmsRestApiProvider.get());
  }

  public static CheckInModule_ProvidePreCheckInHandlerFactory create(CheckInModule module,
      Provider<PmsRestApi> pmsRestApiProvider) {
    return new CheckInModule_ProvidePreCheckInHandlerFactory(module, pmsRestApiProvider);
  }

  /**
   * Can be used directly with a PmsRestApi that is already resolved; the null check is the only
   * step added to the module call.
   */
  public static IPreCheckInHandler providePreCheckInHandler(CheckInModule instance,
      PmsRestApi pmsRestApi) {
    return Preconditions.checkNotNull(
        instance.providePreCheckInHandler(pmsRestApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}

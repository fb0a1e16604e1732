/*
 * Hands out the URL string returned by TacApplicationModule.Companion.providesLucidPayApiUrl
 * through a single shared factory. Every get() asks the companion again instead of caching the
 * string.
 */
package com.gartenix.tac.mobile.concierge.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TacApplicationModule_Companion_ProvidesLucidPayApiUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return providesLucidPayApiUrl();
  }

  public static TacApplicationModule_Companion_ProvidesLucidPayApiUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesLucidPayApiUrl() {
    // A null URL stops here with a NullPointerException instead of being injected into a String
    // dependency.
    return Preconditions.checkNotNull(TacApplicationModule.Companion.providesLucidPayApiUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final TacApplicationModule_Companion_ProvidesLucidPayApiUrlFactory INSTANCE = new TacApplicationModule_Companion_ProvidesLucidPayApiUrlFactory();
  }
}

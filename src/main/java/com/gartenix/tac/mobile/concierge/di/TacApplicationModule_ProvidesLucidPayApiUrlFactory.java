/*
 * Gives out the String from TacApplicationModule.providesLucidPayApiUrl through one shared
 * factory; the module method runs on every get().
 */
package com.gartenix.tac.mobile.concierge.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TacApplicationModule_ProvidesLucidPayApiUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return providesLucidPayApiUrl();
  }

  public static TacApplicationModule_ProvidesLucidPayApiUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesLucidPayApiUrl() {
    // A null string fails right here with a NullPointerException rather than being injected.
    return Preconditions.checkNotNull(TacApplicationModule.providesLucidPayApiUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final TacApplicationModule_ProvidesLucidPayApiUrlFactory INSTANCE = new TacApplicationModule_ProvidesLucidPayApiUrlFactory();
  }
}

/*
 * Supplies the action-effect helper to the Dagger graph by delegating to the companion provider of
 * AtlantisLoyaltyModule and rejecting a null result. Every create() call returns one shared,
 * stateless factory instance.
 */
package com.gartenix.atp.mobile.loyalty;

import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelperMethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtlantisLoyaltyModule_Companion_ProvidesActionEffectHelperFactory implements Factory<ActionEffectHelperMethods> {
  @Override
  public ActionEffectHelperMethods get() {
    // Nothing is cached here, so each get() calls the module provider again.
    return providesActionEffectHelper();
  }

  public static AtlantisLoyaltyModule_Companion_ProvidesActionEffectHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionEffectHelperMethods providesActionEffectHelper() {
    // If the provider returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(AtlantisLoyaltyModule.Companion.providesActionEffectHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This class is first initialized when create() reads it, so the instance is built lazily and
   * thread-safely by the JVM.
   */
  private static final class InstanceHolder {
    private static final AtlantisLoyaltyModule_Companion_ProvidesActionEffectHelperFactory INSTANCE = new AtlantisLoyaltyModule_Companion_ProvidesActionEffectHelperFactory();
  }
}

/*
 * Supplies ActionEffectHelperMethods to the Dagger graph by delegating to a static module method
 * and rejecting a null result; create() always returns one shared factory, and get() calls the
 * module method anew each time.
 */
package com.gartenix.atp.mobile.loyalty;

import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelperMethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtlantisLoyaltyModule_ProvidesActionEffectHelperFactory implements Factory<ActionEffectHelperMethods> {
  @Override
  public ActionEffectHelperMethods get() {
    return providesActionEffectHelper();
  }

  public static AtlantisLoyaltyModule_ProvidesActionEffectHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionEffectHelperMethods providesActionEffectHelper() {
    // A null from the module method raises NullPointerException with this message instead of
    // passing null into injected classes.
    return Preconditions.checkNotNull(
        AtlantisLoyaltyModule.providesActionEffectHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AtlantisLoyaltyModule_ProvidesActionEffectHelperFactory INSTANCE = new AtlantisLoyaltyModule_ProvidesActionEffectHelperFactory();
  }
}

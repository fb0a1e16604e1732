/*
 * Supplies the OffsetDateTimeUtilsMethods object from TacApplicationModule.Companion. It takes no
 * inputs, so one factory instance is shared, and each get() forwards to the static method, which
 * calls the companion anew.
 */
package com.gartenix.tac.mobile.concierge.di;

import com.gartenix.ilumio.mobile.concierge.utils.OffsetDateTimeUtilsMethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TacApplicationModule_Companion_ProvidesOffsetDateTimeUtilsFactory implements Factory<OffsetDateTimeUtilsMethods> {
  @Override
  public OffsetDateTimeUtilsMethods get() {
    return providesOffsetDateTimeUtils();
  }

  public static TacApplicationModule_Companion_ProvidesOffsetDateTimeUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OffsetDateTimeUtilsMethods providesOffsetDateTimeUtils() {
    // Whatever the companion returns is passed on unchanged, except that null is turned into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(TacApplicationModule.Companion.providesOffsetDateTimeUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lazy holder: INSTANCE is built on the first create() call, and class initialization guarantees
   * this happens only once.
   */
  private static final class InstanceHolder {
    private static final TacApplicationModule_Companion_ProvidesOffsetDateTimeUtilsFactory INSTANCE = new TacApplicationModule_Companion_ProvidesOffsetDateTimeUtilsFactory();
  }
}

/*
 * Provides the OffsetDateTimeUtilsMethods object from the static
 * TacApplicationModule.providesOffsetDateTimeUtils. With no inputs, one factory instance is
 * shared, and every get() calls the module method again.
 */
package com.gartenix.tac.mobile.concierge.di;

import com.gartenix.ilumio.mobile.concierge.utils.OffsetDateTimeUtilsMethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TacApplicationModule_ProvidesOffsetDateTimeUtilsFactory implements Factory<OffsetDateTimeUtilsMethods> {
  @Override
  public OffsetDateTimeUtilsMethods get() {
    return providesOffsetDateTimeUtils();
  }

  public static TacApplicationModule_ProvidesOffsetDateTimeUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OffsetDateTimeUtilsMethods providesOffsetDateTimeUtils() {
    // The module's result is returned as is, unless it is null, in which case this throws a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(TacApplicationModule.providesOffsetDateTimeUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and only once.
   */
  private static final class InstanceHolder {
    private static final TacApplicationModule_ProvidesOffsetDateTimeUtilsFactory INSTANCE = new TacApplicationModule_ProvidesOffsetDateTimeUtilsFactory();
  }
}

/*
 * Provides QRCodeGenerator for the Dagger graph: get() calls the static module method on every
 * call and requires a non-null result.
 */
package com.gartenix.atp.mobile.loyalty;

import com.gartenix.atp.mobile.loyalty.utils.QRCodeGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtlantisLoyaltyModule_ProvidesQRCodeGeneratorFactory implements Factory<QRCodeGenerator> {
  @Override
  public QRCodeGenerator get() {
    return providesQRCodeGenerator();
  }

  /**
   * The factory holds no state, so one instance suffices; the holder class creates it lazily on
   * the first call.
   */
  public static AtlantisLoyaltyModule_ProvidesQRCodeGeneratorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QRCodeGenerator providesQRCodeGenerator() {
    return Preconditions.checkNotNull(
        AtlantisLoyaltyModule.providesQRCodeGenerator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AtlantisLoyaltyModule_ProvidesQRCodeGeneratorFactory INSTANCE = new AtlantisLoyaltyModule_ProvidesQRCodeGeneratorFactory();
  }
}

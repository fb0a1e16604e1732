/*
 * Hands the QR code generator to the Dagger graph through the companion provider of
 * AtlantisLoyaltyModule, failing fast on a null result.
 */
package com.gartenix.atp.mobile.loyalty;

import com.gartenix.atp.mobile.loyalty.utils.QRCodeGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtlantisLoyaltyModule_Companion_ProvidesQRCodeGeneratorFactory implements Factory<QRCodeGenerator> {
  @Override
  public QRCodeGenerator get() {
    // Each call asks the module again; any reuse of one generator is up to the provider.
    return providesQRCodeGenerator();
  }

  /**
   * Returns the same lazily built holder instance on every call.
   */
  public static AtlantisLoyaltyModule_Companion_ProvidesQRCodeGeneratorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QRCodeGenerator providesQRCodeGenerator() {
    return Preconditions.checkNotNull(AtlantisLoyaltyModule.Companion.providesQRCodeGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AtlantisLoyaltyModule_Companion_ProvidesQRCodeGeneratorFactory INSTANCE = new AtlantisLoyaltyModule_Companion_ProvidesQRCodeGeneratorFactory();
  }
}

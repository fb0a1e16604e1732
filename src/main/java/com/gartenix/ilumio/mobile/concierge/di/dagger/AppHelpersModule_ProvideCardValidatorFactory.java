/*
 * Supplies the payment CardValidator by delegating to AppHelpersModule on each get(), with no
 * other inputs. The static provide method gives the same non-null result without an instance.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.payment.validators.CardValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideCardValidatorFactory implements Factory<CardValidator> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideCardValidatorFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public CardValidator get() {
    return provideCardValidator(module);
  }

  public static AppHelpersModule_ProvideCardValidatorFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideCardValidatorFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null.
   */
  public static CardValidator provideCardValidator(AppHelpersModule instance) {
    return Preconditions.checkNotNull(instance.provideCardValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands Dagger a MessagesHelper by sending each get() to the static provideMessagesHelper, which
 * calls the stored module; the factory keeps no instance of its own.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.helpers.MessagesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideMessagesHelperFactory implements Factory<MessagesHelper> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideMessagesHelperFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public MessagesHelper get() {
    return provideMessagesHelper(module);
  }

  public static AppHelpersModule_ProvideMessagesHelperFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideMessagesHelperFactory(module);
  }

  /**
   * Being static, this can be called directly with any module and skips the factory object. A null
   * result throws NullPointerException.
   */
  public static MessagesHelper provideMessagesHelper(AppHelpersModule instance) {
    return Preconditions.checkNotNull(instance.provideMessagesHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

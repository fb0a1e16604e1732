/*
 * Produces a SaltoDoorLockHelper for Dagger from the module plus an Android Context. The Context
 * comes from a separate provider that is asked on every get(), and the module method receives it
 * as its only argument.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import android.content.Context;

import com.gartenix.ilumio.mobile.concierge.helpers.SaltoDoorLockHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHelpersModule_ProvideSaltoLockHelperFactory implements Factory<SaltoDoorLockHelper> {
  private final AppHelpersModule module;

  private final Provider<Context> contextProvider;

  public AppHelpersModule_ProvideSaltoLockHelperFactory(AppHelpersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SaltoDoorLockHelper get() {
    // The Context is resolved before the module method runs, so a failure in the context provider
    // stops creation before the module is touched.
    return provideSaltoLockHelper(module, contextProvider.get());
  }

  public static AppHelpersModule_ProvideSaltoLockHelperFactory create(AppHelpersModule module,
      Provider<Context> contextProvider) {
    return new AppHelpersModule_ProvideSaltoLockHelperFactory(module, contextProvider);
  }

  public static SaltoDoorLockHelper provideSaltoLockHelper(AppHelpersModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideSaltoLockHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

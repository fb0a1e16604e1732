/*
 * Provides the ContactInfoManager from AppHelpersModule, delegating on every get() with no other
 * inputs. Callers may use either the instance get() or the static method, which apply the same
 * non-null check.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.database.manager.contact.ContactInfoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideContactInfoManagerFactory implements Factory<ContactInfoManager> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideContactInfoManagerFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public ContactInfoManager get() {
    return provideContactInfoManager(module);
  }

  public static AppHelpersModule_ProvideContactInfoManagerFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideContactInfoManagerFactory(module);
  }

  /**
   * A null from the module is converted into NullPointerException with the fixed message.
   */
  public static ContactInfoManager provideContactInfoManager(AppHelpersModule instance) {
    return Preconditions.checkNotNull(instance.provideContactInfoManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

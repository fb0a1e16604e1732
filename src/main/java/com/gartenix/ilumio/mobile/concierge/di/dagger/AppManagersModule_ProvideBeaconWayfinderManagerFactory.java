/*
 * Gives Dagger a BeaconWayfinderManager taken from AppManagersModule on each get(). The static
 * method holds the actual call, so it can be reused with any module instance.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.modules.beacons.BeaconWayfinderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppManagersModule_ProvideBeaconWayfinderManagerFactory implements Factory<BeaconWayfinderManager> {
  private final AppManagersModule module;

  public AppManagersModule_ProvideBeaconWayfinderManagerFactory(AppManagersModule module) {
    this.module = module;
  }

  @Override
  public BeaconWayfinderManager get() {
    return provideBeaconWayfinderManager(module);
  }

  public static AppManagersModule_ProvideBeaconWayfinderManagerFactory create(
      AppManagersModule module) {
    return new AppManagersModule_ProvideBeaconWayfinderManagerFactory(module);
  }

  public static BeaconWayfinderManager provideBeaconWayfinderManager(AppManagersModule instance) {
    // NullPointerException with this message is thrown if the module returns null, so this path
    // never hands null to an injection site.
    return Preconditions.checkNotNull(instance.provideBeaconWayfinderManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger members injector that sets a GdprFragment's gdprRepository field. injectMembers takes a
 * repository from the provider on each call and hands it to the static injectGdprRepository.
 */
package com.gartenix.ilumio.mobile.concierge.features.gdpr;

import com.gartenix.ilumio.mobile.concierge.repository.GdprRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GdprFragment_MembersInjector implements MembersInjector<GdprFragment> {
  private final Provider<GdprRepository> gdprRepositoryProvider;

  public GdprFragment_MembersInjector(Provider<GdprRepository> gdprRepositoryProvider) {
    this.gdprRepositoryProvider = gdprRepositoryProvider;
  }

  public static MembersInjector<GdprFragment> create(
      Provider<GdprRepository> gdprRepositoryProvider) {
    return new GdprFragment_MembersInjector(gdprRepositoryProvider);
  }

  @Override
  public void injectMembers(GdprFragment instance) {
    injectGdprRepository(instance, gdprRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so any GdprRepository passed here, even null, replaces the current
   * value.
   */
  public static void injectGdprRepository(GdprFragment instance, GdprRepository gdprRepository) {
    instance.gdprRepository = gdprRepository;
  }
}

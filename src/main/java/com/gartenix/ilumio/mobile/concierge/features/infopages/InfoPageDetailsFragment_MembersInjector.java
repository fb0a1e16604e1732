/*
 * Members injector for InfoPageDetailsFragment. It holds one Provider for each injected field. On
 * injectMembers it asks each provider for an instance and writes it directly into the fragment's
 * calendarRepository and infoPagesRepository fields. The static inject methods make each
 * assignment on its own, and create builds the injector from the two providers.
 */
package com.gartenix.ilumio.mobile.concierge.features.infopages;

import com.gartenix.ilumio.mobile.concierge.repository.CalendarRepository;
import com.gartenix.ilumio.mobile.concierge.repository.InfoPagesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoPageDetailsFragment_MembersInjector implements MembersInjector<InfoPageDetailsFragment> {
  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<InfoPagesRepository> infoPagesRepositoryProvider;

  public InfoPageDetailsFragment_MembersInjector(
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<InfoPagesRepository> infoPagesRepositoryProvider) {
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.infoPagesRepositoryProvider = infoPagesRepositoryProvider;
  }

  public static MembersInjector<InfoPageDetailsFragment> create(
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<InfoPagesRepository> infoPagesRepositoryProvider) {
    return new InfoPageDetailsFragment_MembersInjector(calendarRepositoryProvider, infoPagesRepositoryProvider);
  }

  @Override
  public void injectMembers(InfoPageDetailsFragment instance) {
    // The providers are queried on every injectMembers call, so whether a repository instance is
    // shared depends on the scope behind each provider.
    injectCalendarRepository(instance, calendarRepositoryProvider.get());
    injectInfoPagesRepository(instance, infoPagesRepositoryProvider.get());
  }

  public static void injectCalendarRepository(InfoPageDetailsFragment instance,
      CalendarRepository calendarRepository) {
    // A direct field write like this needs the fragment field to be non-private and visible from
    // this package.
    instance.calendarRepository = calendarRepository;
  }

  public static void injectInfoPagesRepository(InfoPageDetailsFragment instance,
      InfoPagesRepository infoPagesRepository) {
    instance.infoPagesRepository = infoPagesRepository;
  }
}

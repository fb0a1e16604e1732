/*
 * Produces a CalendarDataService by fetching a DataService from dataServiceProvider and passing it
 * to provideCalendarDataService on the held AppRepositoryModule. The DataService is requested only
 * when get() runs, so constructing this factory does not build one, and each get() requests it
 * again.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.features.calendar.services.CalendarDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideCalendarDataServiceFactory implements Factory<CalendarDataService> {
  private final AppRepositoryModule module;

  private final Provider<DataService> dataServiceProvider;

  public AppRepositoryModule_ProvideCalendarDataServiceFactory(AppRepositoryModule module,
      Provider<DataService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public CalendarDataService get() {
    return provideCalendarDataService(module, dataServiceProvider.get());
  }

  public static AppRepositoryModule_ProvideCalendarDataServiceFactory create(
      AppRepositoryModule module, Provider<DataService> dataServiceProvider) {
    return new AppRepositoryModule_ProvideCalendarDataServiceFactory(module, dataServiceProvider);
  }

  public static CalendarDataService provideCalendarDataService(AppRepositoryModule instance,
      DataService dataService) {
    // A null CalendarDataService from the module is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideCalendarDataService(dataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides a WeatherRepository from an IlumioDatabase and a RestApi. get() resolves the database
 * first, then the RestApi, and the static helper hands both to the module, turning a null result
 * into a NullPointerException.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.base.database.room.IlumioDatabase;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.features.weather.repository.WeatherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideWeatherRepositoryFactory implements Factory<WeatherRepository> {
  /**
   * The module whose provideWeatherRepository does the construction. It is dereferenced only in
   * the static helper, so a null module surfaces on the first get().
   */
  private final AppRepositoryModule module;

  private final Provider<IlumioDatabase> databaseProvider;

  private final Provider<RestApi> restServiceProvider;

  public AppRepositoryModule_ProvideWeatherRepositoryFactory(AppRepositoryModule module,
      Provider<IlumioDatabase> databaseProvider, Provider<RestApi> restServiceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public WeatherRepository get() {
    return provideWeatherRepository(module, databaseProvider.get(), restServiceProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and adds no validation of its
   * own.
   */
  public static AppRepositoryModule_ProvideWeatherRepositoryFactory create(
      AppRepositoryModule module, Provider<IlumioDatabase> databaseProvider,
      Provider<RestApi> restServiceProvider) {
    return new AppRepositoryModule_ProvideWeatherRepositoryFactory(module, databaseProvider, restServiceProvider);
  }

  public static WeatherRepository provideWeatherRepository(AppRepositoryModule instance,
      IlumioDatabase ilumioDatabase, RestApi restApi) {
    return Preconditions.checkNotNull(instance.provideWeatherRepository(ilumioDatabase, restApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds MainBottomMenuRepositoryImpl instances for Dagger from four providers: a REST client, a
 * bottom-menu database, an image provider and RxJava schedulers. create wraps the providers once.
 * Each get call then asks every provider for a value and passes them to newInstance in constructor
 * order, and newInstance calls the repository constructor directly.
 */
package com.gartenix.ilumio.mobile.concierge.features.bottommenu.repository;

import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.BottomMenuImageProvider;
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.database.BottomMenuDatabase;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainBottomMenuRepositoryImpl_Factory implements Factory<MainBottomMenuRepositoryImpl> {
  private final Provider<RestApi> restServiceProvider;

  private final Provider<BottomMenuDatabase> databaseProvider;

  private final Provider<BottomMenuImageProvider> imageProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  public MainBottomMenuRepositoryImpl_Factory(Provider<RestApi> restServiceProvider,
      Provider<BottomMenuDatabase> databaseProvider, Provider<BottomMenuImageProvider> imageProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    this.restServiceProvider = restServiceProvider;
    this.databaseProvider = databaseProvider;
    this.imageProvider = imageProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MainBottomMenuRepositoryImpl get() {
    // The providers are read on every call, so whether a dependency is shared or new each time
    // depends on how its provider is scoped. The argument order here must match the repository
    // constructor.
    return newInstance(restServiceProvider.get(), databaseProvider.get(), imageProvider.get(), schedulersProvider.get());
  }

  public static MainBottomMenuRepositoryImpl_Factory create(
      Provider<RestApi> restServiceProvider, Provider<BottomMenuDatabase> databaseProvider,
      Provider<BottomMenuImageProvider> imageProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    return new MainBottomMenuRepositoryImpl_Factory(restServiceProvider, databaseProvider, imageProvider, schedulersProvider);
  }

  // Lets a caller that already holds the four dependencies build the repository without going
  // through providers.
  public static MainBottomMenuRepositoryImpl newInstance(RestApi restService,
      BottomMenuDatabase database, BottomMenuImageProvider imageProvider, RxJavaSchedulers schedulers) {
    return new MainBottomMenuRepositoryImpl(restService, database, imageProvider, schedulers);
  }
}

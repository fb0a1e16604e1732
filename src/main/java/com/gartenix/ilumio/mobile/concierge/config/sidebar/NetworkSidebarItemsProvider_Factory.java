/*
 * Builds NetworkSidebarItemsProvider objects for Dagger from five javax.inject providers: the
 * sidebar repository, an image preloader, the item wrapper factory, the visibility filter and
 * schedulers. The wrapper factory and visibility filter are the same types the local sidebar
 * factory passes on, so both sidebar sources receive the same kind of wrapping and filtering
 * helpers. get() resolves every provider on each call and passes the values to newInstance(), the
 * one place the constructor is called.
 */
package com.gartenix.ilumio.mobile.concierge.config.sidebar;

import com.gartenix.ilumio.mobile.concierge.features.sidebar.repository.SidebarRepository;
import com.gartenix.ilumio.mobile.concierge.logic.photos.ImagePreloader;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkSidebarItemsProvider_Factory implements Factory<NetworkSidebarItemsProvider> {
  /**
   * Kept as a Provider, so the repository is looked up only when an instance is requested, not
   * when the factory is built.
   */
  private final Provider<SidebarRepository> sidebarRepositoryProvider;

  /**
   * Resolved alongside the repository on every get(); whether the same preloader object arrives
   * each time depends on how its binding is scoped.
   */
  private final Provider<ImagePreloader> imagePreloaderProvider;

  private final Provider<SideBarItemWrapperFactory> sideBarItemWrapperFactoryProvider;

  private final Provider<SideBarItemVisibilityFilter> sideBarItemVisibilityFilterProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  public NetworkSidebarItemsProvider_Factory(
      Provider<SidebarRepository> sidebarRepositoryProvider,
      Provider<ImagePreloader> imagePreloaderProvider,
      Provider<SideBarItemWrapperFactory> sideBarItemWrapperFactoryProvider,
      Provider<SideBarItemVisibilityFilter> sideBarItemVisibilityFilterProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    this.sidebarRepositoryProvider = sidebarRepositoryProvider;
    this.imagePreloaderProvider = imagePreloaderProvider;
    this.sideBarItemWrapperFactoryProvider = sideBarItemWrapperFactoryProvider;
    this.sideBarItemVisibilityFilterProvider = sideBarItemVisibilityFilterProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NetworkSidebarItemsProvider get() {
    // Five get() calls run in parameter order before construction; if any of them throws, no
    // NetworkSidebarItemsProvider is created.
    return newInstance(sidebarRepositoryProvider.get(), imagePreloaderProvider.get(), sideBarItemWrapperFactoryProvider.get(), sideBarItemVisibilityFilterProvider.get(), schedulersProvider.get());
  }

  public static NetworkSidebarItemsProvider_Factory create(
      Provider<SidebarRepository> sidebarRepositoryProvider,
      Provider<ImagePreloader> imagePreloaderProvider,
      Provider<SideBarItemWrapperFactory> sideBarItemWrapperFactoryProvider,
      Provider<SideBarItemVisibilityFilter> sideBarItemVisibilityFilterProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    return new NetworkSidebarItemsProvider_Factory(sidebarRepositoryProvider, imagePreloaderProvider, sideBarItemWrapperFactoryProvider, sideBarItemVisibilityFilterProvider, schedulersProvider);
  }

  /**
   * Static entry point for code that already holds all five dependencies as plain objects.
   */
  public static NetworkSidebarItemsProvider newInstance(SidebarRepository sidebarRepository,
      ImagePreloader imagePreloader, SideBarItemWrapperFactory sideBarItemWrapperFactory,
      SideBarItemVisibilityFilter sideBarItemVisibilityFilter, RxJavaSchedulers schedulers) {
    return new NetworkSidebarItemsProvider(sidebarRepository, imagePreloader, sideBarItemWrapperFactory, sideBarItemVisibilityFilter, schedulers);
  }
}

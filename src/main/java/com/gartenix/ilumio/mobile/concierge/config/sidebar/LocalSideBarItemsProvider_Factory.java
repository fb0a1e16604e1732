/*
 * Builds LocalSideBarItemsProvider objects for Dagger from four javax.inject providers: sidebar
 * config, item wrapper factory, visibility filter and schedulers. get() pulls one value from each
 * provider and hands them to newInstance(), the only place the constructor is called, so injected
 * and hand-built instances are made the same way. Nothing is cached here, and each get() returns a
 * newly constructed object.
 */
package com.gartenix.ilumio.mobile.concierge.config.sidebar;

import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalSideBarItemsProvider_Factory implements Factory<LocalSideBarItemsProvider> {
  /**
   * Held as a Provider rather than resolved, so the config is fetched only when get() runs and
   * building the factory does no work in its dependencies.
   */
  private final Provider<SidebarConfigProvider> sidebarConfigProvider;

  private final Provider<SideBarItemWrapperFactory> sideBarItemWrapperFactoryProvider;

  private final Provider<SideBarItemVisibilityFilter> sideBarItemVisibilityFilterProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  public LocalSideBarItemsProvider_Factory(Provider<SidebarConfigProvider> sidebarConfigProvider,
      Provider<SideBarItemWrapperFactory> sideBarItemWrapperFactoryProvider,
      Provider<SideBarItemVisibilityFilter> sideBarItemVisibilityFilterProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    this.sidebarConfigProvider = sidebarConfigProvider;
    this.sideBarItemWrapperFactoryProvider = sideBarItemWrapperFactoryProvider;
    this.sideBarItemVisibilityFilterProvider = sideBarItemVisibilityFilterProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LocalSideBarItemsProvider get() {
    // The four values are resolved left to right in constructor order before the object exists; if
    // any provider throws, no instance is built.
    return newInstance(sidebarConfigProvider.get(), sideBarItemWrapperFactoryProvider.get(), sideBarItemVisibilityFilterProvider.get(), schedulersProvider.get());
  }

  public static LocalSideBarItemsProvider_Factory create(
      Provider<SidebarConfigProvider> sidebarConfigProvider,
      Provider<SideBarItemWrapperFactory> sideBarItemWrapperFactoryProvider,
      Provider<SideBarItemVisibilityFilter> sideBarItemVisibilityFilterProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    return new LocalSideBarItemsProvider_Factory(sidebarConfigProvider, sideBarItemWrapperFactoryProvider, sideBarItemVisibilityFilterProvider, schedulersProvider);
  }

  /**
   * Takes plain objects, so tests or hand-written wiring can build the provider without any
   * Provider wrappers.
   */
  public static LocalSideBarItemsProvider newInstance(SidebarConfigProvider sidebarConfigProvider,
      SideBarItemWrapperFactory sideBarItemWrapperFactory,
      SideBarItemVisibilityFilter sideBarItemVisibilityFilter, RxJavaSchedulers schedulers) {
    return new LocalSideBarItemsProvider(sidebarConfigProvider, sideBarItemWrapperFactory, sideBarItemVisibilityFilter, schedulers);
  }
}

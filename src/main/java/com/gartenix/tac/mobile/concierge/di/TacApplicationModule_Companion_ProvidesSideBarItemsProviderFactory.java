/*
 * Builds an ISideBarItemsProvider by passing four collaborators to
 * TacApplicationModule.Companion.providesSideBarItemsProvider: the sidebar config, the item
 * wrapper factory, the visibility filter and the RxJava schedulers. Unlike the dependency-free
 * factories, it holds one Provider per collaborator, given through the constructor or create, and
 * resolves them only when get() runs. Each get() therefore fetches all four dependencies and asks
 * the companion for a result, which must not be null.
 */
package com.gartenix.tac.mobile.concierge.di;

import com.gartenix.ilumio.mobile.concierge.config.sidebar.ISideBarItemsProvider;
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemVisibilityFilter;
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemWrapperFactory;
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SidebarConfigProvider;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TacApplicationModule_Companion_ProvidesSideBarItemsProviderFactory implements Factory<ISideBarItemsProvider> {
  /**
   * Each field holds a Provider rather than a resolved object, so the factory can be built before
   * any dependency is created, and lookups are deferred until get().
   */
  private final Provider<SidebarConfigProvider> sidebarConfigProvider;

  private final Provider<SideBarItemWrapperFactory> sideBarItemWrapperFactoryProvider;

  private final Provider<SideBarItemVisibilityFilter> sideBarItemVisibilityFilterProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  public TacApplicationModule_Companion_ProvidesSideBarItemsProviderFactory(
      Provider<SidebarConfigProvider> sidebarConfigProvider,
      Provider<SideBarItemWrapperFactory> sideBarItemWrapperFactoryProvider,
      Provider<SideBarItemVisibilityFilter> sideBarItemVisibilityFilterProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    this.sidebarConfigProvider = sidebarConfigProvider;
    this.sideBarItemWrapperFactoryProvider = sideBarItemWrapperFactoryProvider;
    this.sideBarItemVisibilityFilterProvider = sideBarItemVisibilityFilterProvider;
    // The constructor only stores the four providers; it neither calls nor checks them.
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ISideBarItemsProvider get() {
    // Each provider is read once per call, in the order of the companion method's parameters. If a
    // provider returns new objects each time, every sidebar items provider gets its own
    // collaborators.
    return providesSideBarItemsProvider(sidebarConfigProvider.get(), sideBarItemWrapperFactoryProvider.get(), sideBarItemVisibilityFilterProvider.get(), schedulersProvider.get());
  }

  public static TacApplicationModule_Companion_ProvidesSideBarItemsProviderFactory create(
      Provider<SidebarConfigProvider> sidebarConfigProvider,
      Provider<SideBarItemWrapperFactory> sideBarItemWrapperFactoryProvider,
      Provider<SideBarItemVisibilityFilter> sideBarItemVisibilityFilterProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    // Equivalent to the constructor: it stores the providers and resolves nothing yet.
    return new TacApplicationModule_Companion_ProvidesSideBarItemsProviderFactory(sidebarConfigProvider, sideBarItemWrapperFactoryProvider, sideBarItemVisibilityFilterProvider, schedulersProvider);
  }

  public static ISideBarItemsProvider providesSideBarItemsProvider(
      SidebarConfigProvider sidebarConfigProvider,
      SideBarItemWrapperFactory sideBarItemWrapperFactory,
      SideBarItemVisibilityFilter sideBarItemVisibilityFilter, RxJavaSchedulers schedulers) {
    // This static form lets a caller that already holds the four objects skip the providers. A
    // null from the companion becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(TacApplicationModule.Companion.providesSideBarItemsProvider(sidebarConfigProvider, sideBarItemWrapperFactory, sideBarItemVisibilityFilter, schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}

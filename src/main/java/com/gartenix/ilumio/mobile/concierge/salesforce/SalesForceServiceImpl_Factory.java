/*
 * Dagger Factory that builds SalesForceServiceImpl from a Context provider and a
 * SalesForceCloudConfig provider.
 */
package com.gartenix.ilumio.mobile.concierge.salesforce;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesForceServiceImpl_Factory implements Factory<SalesForceServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SalesForceCloudConfig> configProvider;

  public SalesForceServiceImpl_Factory(
      Provider<Context> contextProvider, Provider<SalesForceCloudConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SalesForceServiceImpl get() {
    // Both providers are queried on every call, and a new service object is built each time, so
    // any caching is left to the providers.
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static SalesForceServiceImpl_Factory create(
      Provider<Context> contextProvider, Provider<SalesForceCloudConfig> configProvider) {
    return new SalesForceServiceImpl_Factory(contextProvider, configProvider);
  }

  /**
   * Static construction path that lets callers build the service directly from values they already
   * have, without going through providers.
   */
  public static SalesForceServiceImpl newInstance(
      Context context, SalesForceCloudConfig config) {
    return new SalesForceServiceImpl(context, config);
  }
}

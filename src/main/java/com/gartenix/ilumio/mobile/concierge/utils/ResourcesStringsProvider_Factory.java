/*
 * Dagger factory that creates a new ResourcesStringsProvider on every get(), passing the Context
 * taken from the given provider; newInstance builds one directly from a context.
 */
package com.gartenix.ilumio.mobile.concierge.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("Convert2Diamond")
public final class ResourcesStringsProvider_Factory implements Factory<ResourcesStringsProvider> {
  private final Provider<Context> contextProvider;

  public ResourcesStringsProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesStringsProvider get() {
    // Nothing is cached here; each call asks contextProvider for a context.
    return newInstance(contextProvider.get());
  }

  public static ResourcesStringsProvider_Factory create(Provider<Context> contextProvider) {
    return new ResourcesStringsProvider_Factory(contextProvider);
  }

  public static ResourcesStringsProvider newInstance(Context context) {
    return new ResourcesStringsProvider(context);
  }
}

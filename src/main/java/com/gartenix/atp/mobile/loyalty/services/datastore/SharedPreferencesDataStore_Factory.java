/*
 * Dagger factory for SharedPreferencesDataStore. create wraps a Context provider, and get resolves
 * that provider on every call and passes the Context to newInstance. newInstance is the static
 * path that builds the store straight from a Context.
 */
package com.gartenix.atp.mobile.loyalty.services.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new SharedPreferencesDataStore over the shared "data_store" preferences file.
 */
public final class SharedPreferencesDataStore_Factory implements Factory<SharedPreferencesDataStore> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPreferencesDataStore_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferencesDataStore_Factory(contextProvider);
  }

  public static SharedPreferencesDataStore newInstance(Context context) {
    return new SharedPreferencesDataStore(context);
  }
}

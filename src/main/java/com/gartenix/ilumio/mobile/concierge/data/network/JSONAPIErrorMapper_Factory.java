/*
 * Dagger factory that builds a new JSONAPIErrorMapper on each get(), asking the provider for a
 * Gson at that moment. create wraps a provider in a factory, and newInstance builds a mapper
 * straight from a Gson.
 */
package com.gartenix.ilumio.mobile.concierge.data.network;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JSONAPIErrorMapper_Factory implements Factory<JSONAPIErrorMapper> {
  private final Provider<Gson> gsonProvider;

  public JSONAPIErrorMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JSONAPIErrorMapper get() {
    return newInstance(gsonProvider.get());
  }

  public static JSONAPIErrorMapper_Factory create(Provider<Gson> gsonProvider) {
    return new JSONAPIErrorMapper_Factory(gsonProvider);
  }

  public static JSONAPIErrorMapper newInstance(Gson gson) {
    return new JSONAPIErrorMapper(gson);
  }
}

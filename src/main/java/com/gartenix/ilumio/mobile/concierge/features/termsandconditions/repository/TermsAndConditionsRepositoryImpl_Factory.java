/*
 * Dagger factory for TermsAndConditionsRepositoryImpl that pairs a REST API client with a
 * TermsAndConditionsDatabase. create stores the two providers, get resolves both on each call, and
 * newInstance performs the constructor call, so callers with concrete values can bypass the
 * providers.
 */
package com.gartenix.ilumio.mobile.concierge.features.termsandconditions.repository;

import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.features.termsandconditions.database.TermsAndConditionsDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndConditionsRepositoryImpl_Factory implements Factory<TermsAndConditionsRepositoryImpl> {
  private final Provider<RestApi> restApiProvider;

  private final Provider<TermsAndConditionsDatabase> databaseProvider;

  public TermsAndConditionsRepositoryImpl_Factory(Provider<RestApi> restApiProvider,
      Provider<TermsAndConditionsDatabase> databaseProvider) {
    this.restApiProvider = restApiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TermsAndConditionsRepositoryImpl get() {
    // The providers are resolved here rather than in the constructor, so no dependency is built
    // until a repository is actually requested.
    return newInstance(restApiProvider.get(), databaseProvider.get());
  }

  public static TermsAndConditionsRepositoryImpl_Factory create(
      Provider<RestApi> restApiProvider, Provider<TermsAndConditionsDatabase> databaseProvider) {
    return new TermsAndConditionsRepositoryImpl_Factory(restApiProvider, databaseProvider);
  }

  public static TermsAndConditionsRepositoryImpl newInstance(RestApi restApi,
      TermsAndConditionsDatabase database) {
    return new TermsAndConditionsRepositoryImpl(restApi, database);
  }
}

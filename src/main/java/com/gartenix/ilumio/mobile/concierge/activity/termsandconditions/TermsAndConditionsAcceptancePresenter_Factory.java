/*
 * Creates TermsAndConditionsAcceptancePresenter instances from a TermsAndConditionsStorage. get
 * resolves the storage provider on each call and builds the presenter through newInstance. create
 * wraps a provider in the factory, and newInstance can be called directly when a storage instance
 * is already at hand.
 */
package com.gartenix.ilumio.mobile.concierge.activity.termsandconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndConditionsAcceptancePresenter_Factory implements Factory<TermsAndConditionsAcceptancePresenter> {
  private final Provider<TermsAndConditionsStorage> termsAndConditionsStorageProvider;

  public TermsAndConditionsAcceptancePresenter_Factory(
      Provider<TermsAndConditionsStorage> termsAndConditionsStorageProvider) {
    this.termsAndConditionsStorageProvider = termsAndConditionsStorageProvider;
  }

  @Override
  public TermsAndConditionsAcceptancePresenter get() {
    // Builds a new presenter on every call, though the storage is shared whenever its provider
    // returns the same instance.
    return newInstance(termsAndConditionsStorageProvider.get());
  }

  public static TermsAndConditionsAcceptancePresenter_Factory create(
      Provider<TermsAndConditionsStorage> termsAndConditionsStorageProvider) {
    return new TermsAndConditionsAcceptancePresenter_Factory(termsAndConditionsStorageProvider);
  }

  public static TermsAndConditionsAcceptancePresenter newInstance(
      TermsAndConditionsStorage termsAndConditionsStorage) {
    return new TermsAndConditionsAcceptancePresenter(termsAndConditionsStorage);
  }
}

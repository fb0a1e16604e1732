/*
 * Builds OTPValidatorWithRetriesLock instances for dependency injection: get resolves a
 * LoyaltySessionRepository from the stored Provider and passes it to newInstance, which runs the
 * validator's constructor.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.otpVerification;

import com.gartenix.atp.mobile.loyalty.data.network.session.repository.LoyaltySessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OTPValidatorWithRetriesLock_Factory implements Factory<OTPValidatorWithRetriesLock> {
  private final Provider<LoyaltySessionRepository> repositoryProvider;

  public OTPValidatorWithRetriesLock_Factory(
      Provider<LoyaltySessionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OTPValidatorWithRetriesLock get() {
    // A new validator object is constructed on each call, so this factory itself keeps no single
    // shared validator.
    return newInstance(repositoryProvider.get());
  }

  public static OTPValidatorWithRetriesLock_Factory create(
      Provider<LoyaltySessionRepository> repositoryProvider) {
    return new OTPValidatorWithRetriesLock_Factory(repositoryProvider);
  }

  public static OTPValidatorWithRetriesLock newInstance(LoyaltySessionRepository repository) {
    return new OTPValidatorWithRetriesLock(repository);
  }
}

/*
 * Builds CheckInStepFactory objects for dependency injection by holding one Provider per check-in
 * step. On each get() it resolves all seven providers and passes the resulting steps to the
 * CheckInStepFactory constructor. The order is verify, type selection, guest details, preferences,
 * transaction type, payment, then check-in guest. create only wraps providers into this factory
 * without resolving them. newInstance is the single place that calls the constructor: get()
 * funnels through it, and callers that already hold the steps can use it directly.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.CheckInGuestStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInGuestDetailsStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.PaymentStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences.CheckInPreferencesStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection.TransactionTypeSelectionStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInTypeSelectionStep;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No built object is cached, so every get() call constructs a new CheckInStepFactory.
 */
public final class CheckInStepFactory_Factory implements Factory<CheckInStepFactory> {
  /**
   * Each provider is stored unresolved and kept in the same order as the CheckInStepFactory
   * constructor parameters; get() resolves them in that order.
   */
  private final Provider<VerifyCheckInPossibilityStep> verifyCheckInPossibilityStepProvider;

  private final Provider<CheckInTypeSelectionStep> typeSelectionStepProvider;

  private final Provider<CheckInGuestDetailsStep> guestDetailsStepProvider;

  private final Provider<CheckInPreferencesStep> preferencesStepProvider;

  private final Provider<TransactionTypeSelectionStep> transactionTypeStepProvider;

  private final Provider<PaymentStep> paymentStepProvider;

  private final Provider<CheckInGuestStep> checkInGuestStepProvider;

  public CheckInStepFactory_Factory(
      Provider<VerifyCheckInPossibilityStep> verifyCheckInPossibilityStepProvider,
      Provider<CheckInTypeSelectionStep> typeSelectionStepProvider,
      Provider<CheckInGuestDetailsStep> guestDetailsStepProvider,
      Provider<CheckInPreferencesStep> preferencesStepProvider,
      Provider<TransactionTypeSelectionStep> transactionTypeStepProvider,
      Provider<PaymentStep> paymentStepProvider,
      Provider<CheckInGuestStep> checkInGuestStepProvider) {
    // Only the providers are stored here; no step is requested until get(), so building this
    // factory never builds a step.
    this.verifyCheckInPossibilityStepProvider = verifyCheckInPossibilityStepProvider;
    this.typeSelectionStepProvider = typeSelectionStepProvider;
    this.guestDetailsStepProvider = guestDetailsStepProvider;
    this.preferencesStepProvider = preferencesStepProvider;
    this.transactionTypeStepProvider = transactionTypeStepProvider;
    this.paymentStepProvider = paymentStepProvider;
    this.checkInGuestStepProvider = checkInGuestStepProvider;
  }

  @Override
  public CheckInStepFactory get() {
    // Calls every provider's get() once per call, so whether two CheckInStepFactory instances
    // share step objects depends on how each provider is scoped. For example, an unscoped
    // PaymentStep provider yields a fresh PaymentStep for each call.
    return newInstance(verifyCheckInPossibilityStepProvider.get(), typeSelectionStepProvider.get(), guestDetailsStepProvider.get(), preferencesStepProvider.get(), transactionTypeStepProvider.get(), paymentStepProvider.get(), checkInGuestStepProvider.get());
  }

  /**
   * Static wiring entry point: it wraps the seven providers without resolving any of them.
   */
  public static CheckInStepFactory_Factory create(Provider<VerifyCheckInPossibilityStep> verifyCheckInPossibilityStepProvider, Provider<CheckInTypeSelectionStep> typeSelectionStepProvider, Provider<CheckInGuestDetailsStep> guestDetailsStepProvider, Provider<CheckInPreferencesStep> preferencesStepProvider, Provider<TransactionTypeSelectionStep> transactionTypeStepProvider, Provider<PaymentStep> paymentStepProvider, Provider<CheckInGuestStep> checkInGuestStepProvider) {
    return new CheckInStepFactory_Factory(verifyCheckInPossibilityStepProvider, typeSelectionStepProvider, guestDetailsStepProvider, preferencesStepProvider, transactionTypeStepProvider, paymentStepProvider, checkInGuestStepProvider);
  }

  /**
   * Builds from steps that are already resolved, bypassing the providers entirely.
   */
  public static CheckInStepFactory newInstance(VerifyCheckInPossibilityStep verifyCheckInPossibilityStep, CheckInTypeSelectionStep typeSelectionStep, CheckInGuestDetailsStep guestDetailsStep, CheckInPreferencesStep preferencesStep, TransactionTypeSelectionStep transactionTypeStep, PaymentStep paymentStep, CheckInGuestStep checkInGuestStep) {
    return new CheckInStepFactory(verifyCheckInPossibilityStep, typeSelectionStep, guestDetailsStep, preferencesStep, transactionTypeStep, paymentStep, checkInGuestStep);
  }
}

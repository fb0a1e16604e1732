/*
 * Sets the two injected fields of PaymentDataInputFragment, the credit card provider and the card
 * validator, from the providers it was built with. injectMembers asks each provider for a value on
 * every call, so whether instances are shared depends on how the providers are scoped. The static
 * setters write the package-private fields directly and can also be used on their own.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay;

import com.gartenix.ilumio.mobile.concierge.features.payment.providers.CreditCardProvider;
import com.gartenix.ilumio.mobile.concierge.features.payment.validators.CardValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentDataInputFragment_MembersInjector implements MembersInjector<PaymentDataInputFragment> {
  private final Provider<CreditCardProvider> creditCardProvider;

  private final Provider<CardValidator> cardValidatorProvider;

  public PaymentDataInputFragment_MembersInjector(
      Provider<CreditCardProvider> creditCardProvider,
      Provider<CardValidator> cardValidatorProvider) {
    this.creditCardProvider = creditCardProvider;
    this.cardValidatorProvider = cardValidatorProvider;
  }

  public static MembersInjector<PaymentDataInputFragment> create(
      Provider<CreditCardProvider> creditCardProvider,
      Provider<CardValidator> cardValidatorProvider) {
    return new PaymentDataInputFragment_MembersInjector(creditCardProvider, cardValidatorProvider);
  }

  @Override
  public void injectMembers(PaymentDataInputFragment instance) {
    injectCreditCardProvider(instance, creditCardProvider.get());
    injectCardValidator(instance, cardValidatorProvider.get());
  }

  /**
   * Works because the target fields are package-private and in this same package.
   */
  public static void injectCreditCardProvider(PaymentDataInputFragment instance,
      CreditCardProvider creditCardProvider) {
    instance.creditCardProvider = creditCardProvider;
  }

  public static void injectCardValidator(PaymentDataInputFragment instance,
      CardValidator cardValidator) {
    instance.cardValidator = cardValidator;
  }
}

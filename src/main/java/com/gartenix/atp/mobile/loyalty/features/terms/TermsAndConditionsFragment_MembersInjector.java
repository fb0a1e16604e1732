/*
 * Injects a presenter into an existing TermsAndConditionsFragment through field assignment. The
 * Provider given to the constructor or to create is kept. Each injectMembers call takes a
 * presenter from it and sets the field through injectPresenter.
 */
package com.gartenix.atp.mobile.loyalty.features.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsAndConditionsFragment_MembersInjector implements MembersInjector<TermsAndConditionsFragment> {
  private final Provider<TermsAndConditionsContract.Presenter> presenterProvider;

  public TermsAndConditionsFragment_MembersInjector(
      Provider<TermsAndConditionsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TermsAndConditionsFragment> create(
      Provider<TermsAndConditionsContract.Presenter> presenterProvider) {
    return new TermsAndConditionsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TermsAndConditionsFragment instance,
      TermsAndConditionsContract.Presenter presenter) {
    // The field is set directly without any check, so a null presenter from the caller is stored
    // as is. The field must stay visible to this package.
    instance.presenter = presenter;
  }
}

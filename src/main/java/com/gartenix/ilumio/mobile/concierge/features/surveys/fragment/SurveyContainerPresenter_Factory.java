/*
 * Creates SurveyContainerPresenter instances for Dagger from two providers. The providers are
 * queried on every get() call, not when the factory is built, and their results go to newInstance,
 * so each call returns a new presenter. Whether the SurveyManager and the schedulers are shared
 * between presenters depends on the scopes of the providers passed in.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.fragment;

import com.gartenix.ilumio.mobile.concierge.features.surveys.SurveyManager;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyContainerPresenter_Factory implements Factory<SurveyContainerPresenter> {
  private final Provider<SurveyManager> surveyManagerProvider;

  private final Provider<RxJavaSchedulers> rxJavaSchedulersProvider;

  public SurveyContainerPresenter_Factory(Provider<SurveyManager> surveyManagerProvider,
      Provider<RxJavaSchedulers> rxJavaSchedulersProvider) {
    this.surveyManagerProvider = surveyManagerProvider;
    this.rxJavaSchedulersProvider = rxJavaSchedulersProvider;
  }

  @Override
  public SurveyContainerPresenter get() {
    // Each call builds a new presenter from the values the providers return at that moment.
    return newInstance(surveyManagerProvider.get(), rxJavaSchedulersProvider.get());
  }

  public static SurveyContainerPresenter_Factory create(
      Provider<SurveyManager> surveyManagerProvider,
      Provider<RxJavaSchedulers> rxJavaSchedulersProvider) {
    return new SurveyContainerPresenter_Factory(surveyManagerProvider, rxJavaSchedulersProvider);
  }

  /**
   * Static path used by get(); it also builds a presenter from ready instances, without providers.
   */
  public static SurveyContainerPresenter newInstance(SurveyManager surveyManager,
      RxJavaSchedulers rxJavaSchedulers) {
    return new SurveyContainerPresenter(surveyManager, rxJavaSchedulers);
  }
}

/*
 * Builds CheckInPreferencesPresenterImpl from five providers: the flow controller, the guest
 * saver, the language utilities, the RxJava schedulers and the flow manager. create wraps the
 * providers in a factory, and each get() draws a fresh value from every provider and passes them
 * to newInstance. newInstance is also usable on its own when the five dependencies are already
 * built. Whether get() yields shared or separate collaborators depends only on the providers it
 * was given.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowManager;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInGuestSaver;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtilsMethods;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInPreferencesPresenterImpl_Factory implements Factory<CheckInPreferencesPresenterImpl> {
  private final Provider<CheckInFlowController> controllerProvider;

  private final Provider<CheckInGuestSaver> checkInGuestSaverProvider;

  private final Provider<LanguageUtilsMethods> languageUtilsProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<CheckInFlowManager> flowManagerProvider;

  public CheckInPreferencesPresenterImpl_Factory(
      Provider<CheckInFlowController> controllerProvider,
      Provider<CheckInGuestSaver> checkInGuestSaverProvider,
      Provider<LanguageUtilsMethods> languageUtilsProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<CheckInFlowManager> flowManagerProvider) {
    this.controllerProvider = controllerProvider;
    this.checkInGuestSaverProvider = checkInGuestSaverProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.schedulersProvider = schedulersProvider;
    this.flowManagerProvider = flowManagerProvider;
  }

  @Override
  public CheckInPreferencesPresenterImpl get() {
    // Values are fetched in constructor order (controller, guest saver, language utils,
    // schedulers, flow manager), and a new presenter is built on every call.
    return newInstance(controllerProvider.get(), checkInGuestSaverProvider.get(), languageUtilsProvider.get(), schedulersProvider.get(), flowManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public static CheckInPreferencesPresenterImpl_Factory create(
      Provider<CheckInFlowController> controllerProvider,
      Provider<CheckInGuestSaver> checkInGuestSaverProvider,
      Provider<LanguageUtilsMethods> languageUtilsProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<CheckInFlowManager> flowManagerProvider) {
    return new CheckInPreferencesPresenterImpl_Factory(controllerProvider, checkInGuestSaverProvider, languageUtilsProvider, schedulersProvider, flowManagerProvider);
  }

  /**
   * Builds the presenter from ready values without any provider, with the same argument order that
   * get() uses.
   */
  public static CheckInPreferencesPresenterImpl newInstance(CheckInFlowController controller,
      CheckInGuestSaver checkInGuestSaver, LanguageUtilsMethods languageUtils,
      RxJavaSchedulers schedulers, CheckInFlowManager flowManager) {
    return new CheckInPreferencesPresenterImpl(controller, checkInGuestSaver, languageUtils, schedulers, flowManager);
  }
}

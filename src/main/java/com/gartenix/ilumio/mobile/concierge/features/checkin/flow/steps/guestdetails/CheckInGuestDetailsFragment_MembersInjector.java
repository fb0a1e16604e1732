/*
 * Fills the injected fields of CheckInGuestDetailsFragment. It keeps one Provider per dependency;
 * injectMembers asks each provider for a value and writes it straight into the fragment's field.
 * The static inject methods each set one field and can also be called on their own. The fields are
 * set in a fixed order (init helper, configuration manager, flow controller, presenter, photo
 * taker factory), with no setter or callback on the fragment in between.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails;

import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInConfigurationManager;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.CheckInInitHelper;
import com.gartenix.ilumio.mobile.concierge.logic.photos.PhotoTakerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInGuestDetailsFragment_MembersInjector implements MembersInjector<CheckInGuestDetailsFragment> {
  /**
   * Providers rather than values are kept, so each injectMembers call takes a fresh get(); whether
   * that yields a shared object depends on the binding's scope.
   */
  private final Provider<CheckInInitHelper> checkInInitHelperProvider;

  private final Provider<CheckInConfigurationManager> checkInConfigurationManagerProvider;

  private final Provider<CheckInFlowController> controllerProvider;

  private final Provider<CheckInGuestDetailsContract.Presenter> presenterProvider;

  private final Provider<PhotoTakerFactory> photoTakerFactoryProvider;

  public CheckInGuestDetailsFragment_MembersInjector(
      Provider<CheckInInitHelper> checkInInitHelperProvider,
      Provider<CheckInConfigurationManager> checkInConfigurationManagerProvider,
      Provider<CheckInFlowController> controllerProvider,
      Provider<CheckInGuestDetailsContract.Presenter> presenterProvider,
      Provider<PhotoTakerFactory> photoTakerFactoryProvider) {
    this.checkInInitHelperProvider = checkInInitHelperProvider;
    this.checkInConfigurationManagerProvider = checkInConfigurationManagerProvider;
    this.controllerProvider = controllerProvider;
    this.presenterProvider = presenterProvider;
    this.photoTakerFactoryProvider = photoTakerFactoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the argument order must match it.
   */
  public static MembersInjector<CheckInGuestDetailsFragment> create(
      Provider<CheckInInitHelper> checkInInitHelperProvider,
      Provider<CheckInConfigurationManager> checkInConfigurationManagerProvider,
      Provider<CheckInFlowController> controllerProvider,
      Provider<CheckInGuestDetailsContract.Presenter> presenterProvider,
      Provider<PhotoTakerFactory> photoTakerFactoryProvider) {
    return new CheckInGuestDetailsFragment_MembersInjector(checkInInitHelperProvider,
        checkInConfigurationManagerProvider, controllerProvider, presenterProvider,
        photoTakerFactoryProvider);
  }

  @Override
  public void injectMembers(CheckInGuestDetailsFragment instance) {
    // A provider that throws stops injection part-way, leaving the later fields null.
    injectCheckInInitHelper(instance, checkInInitHelperProvider.get());
    injectCheckInConfigurationManager(instance, checkInConfigurationManagerProvider.get());
    injectController(instance, controllerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPhotoTakerFactory(instance, photoTakerFactoryProvider.get());
  }

  public static void injectCheckInInitHelper(CheckInGuestDetailsFragment instance,
      CheckInInitHelper checkInInitHelper) {
    // A plain field write: the field must be visible to this class, which shares the fragment's
    // package, and nothing on the fragment runs in response.
    instance.checkInInitHelper = checkInInitHelper;
  }

  public static void injectCheckInConfigurationManager(CheckInGuestDetailsFragment instance,
      CheckInConfigurationManager checkInConfigurationManager) {
    instance.checkInConfigurationManager = checkInConfigurationManager;
  }

  public static void injectController(CheckInGuestDetailsFragment instance,
      CheckInFlowController controller) {
    // The fragment receives whatever object the graph binds to CheckInFlowController, not a
    // controller it creates itself.
    instance.controller = controller;
  }

  public static void injectPresenter(CheckInGuestDetailsFragment instance,
      CheckInGuestDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPhotoTakerFactory(CheckInGuestDetailsFragment instance,
      PhotoTakerFactory photoTakerFactory) {
    instance.photoTakerFactory = photoTakerFactory;
  }
}

package com.gartenix.tac.mobile.concierge.di;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelperMethods;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_CheckInFlowFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideCardValidatorFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowManager;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInGuestSaverImpl;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInGuestDetailsPresenterImpl;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.CheckInPaidInAdvancePresenter;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.WsPayCheckInPresenter;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences.CheckInPreferencesPresenterImpl;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection.CheckInTransactionTypeSelectionPresenterImpl;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInTypeSelectionPresenter;
import com.gartenix.ilumio.mobile.concierge.features.checkin.validators.PersonModelValidatorImpl;
import com.gartenix.ilumio.mobile.concierge.features.payment.providers.CreditCardProvider;
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentPresenter;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelperMethods;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtils_Factory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Each Provider field below is non-final and is read with get() on every call, so it must be
 * assigned before any getter in the nested class runs, or that call throws a NullPointerException.
 */
public final class DaggerTacApplicationComponent implements TacApplicationComponent {
  private Provider<CheckInHelperMethods> provideCheckInHelperMethodsProvider;

  private Provider<HotelSettingsHelperMethods> provideHotelSettingsHelperMethodsProvider;

  private Provider<HotelSettingsHelper> provideHotelSettingsHelperProvider;

  private Provider<PmsRestApi> providePmsRestApiProvider;

  private Provider<RxJavaSchedulers> provideRxJavaSchedulersProvider;

  private Provider<AnalyticsService> providesAnalyticsServiceProvider;

  /**
   * Passed as-is into the card validator factory method whenever a WsPay presenter is built.
   */
  private final AppHelpersModule appHelpersModule;

  /**
   * Builds the presenters and helpers used by the check-in flow fragment.
   */
  private final class CheckInFlowFragmentSubcomponentImpl
      implements AppFragmentInjectorModule_CheckInFlowFragment.CheckInFlowFragmentSubcomponent {
    /**
     * Every presenter getter calls get() on these two providers again; whether presenters share
     * one flow manager and controller depends on how those providers are bound, not on this class.
     */
    private Provider<CheckInFlowManager> checkInFlowManagerProvider;

    private Provider<CheckInFlowController> providesCheckInFlowControllerProvider;

    /**
     * The second map is empty, so this injector dispatches only through the class-keyed factory
     * map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private CheckInTypeSelectionPresenter getCheckInTypeSelectionPresenter() {
      return new CheckInTypeSelectionPresenter(providesCheckInFlowControllerProvider.get(), checkInFlowManagerProvider.get());
    }

    /**
     * Builds a fresh saver on every call, so the guest details and preferences presenters never
     * share one saver instance.
     */
    private CheckInGuestSaverImpl getCheckInGuestSaverImpl() {
      return new CheckInGuestSaverImpl(providePmsRestApiProvider.get());
    }

    private PersonModelValidatorImpl getPersonModelValidatorImpl() {
      return new PersonModelValidatorImpl(provideHotelSettingsHelperMethodsProvider.get());
    }

    /**
     * Arguments are positional and must follow the constructor's parameter order; a swap between
     * two parameters of the same type would still compile.
     */
    private CheckInGuestDetailsPresenterImpl getCheckInGuestDetailsPresenterImpl() {
      return new CheckInGuestDetailsPresenterImpl(getCheckInFlowDataProvider(), providesCheckInFlowControllerProvider.get(), providesAnalyticsServiceProvider.get(), provideRxJavaSchedulersProvider.get(), getCheckInGuestSaverImpl(), LanguageUtils_Factory.newInstance(), provideCheckInHelperMethodsProvider.get(), getPersonModelValidatorImpl(), getICheckInConfigurationManager(), provideHotelSettingsHelperProvider.get(), checkInFlowManagerProvider.get());
    }

    private CheckInTransactionTypeSelectionPresenterImpl getCheckInTransactionTypeSelectionPresenterImpl() {
      return new CheckInTransactionTypeSelectionPresenterImpl(providesCheckInFlowControllerProvider.get(), checkInFlowManagerProvider.get());
    }

    private CheckInPreferencesPresenterImpl getCheckInPreferencesPresenterImpl() {
      // Gets its own LanguageUtils instance, separate from the one given to the guest details
      // presenter.
      return new CheckInPreferencesPresenterImpl(providesCheckInFlowControllerProvider.get(), getCheckInGuestSaverImpl(), LanguageUtils_Factory.newInstance(), provideRxJavaSchedulersProvider.get(), checkInFlowManagerProvider.get());
    }

    private PxpPaymentPresenter getPxpPaymentPresenter() {
      return new PxpPaymentPresenter(providesAnalyticsServiceProvider.get(), providesCheckInFlowControllerProvider.get(), checkInFlowManagerProvider.get());
    }

    private CheckInPaidInAdvancePresenter getCheckInPaidInAdvancePresenter() {
      return new CheckInPaidInAdvancePresenter(providesCheckInFlowControllerProvider.get(), checkInFlowManagerProvider.get());
    }

    private WsPayCheckInPresenter getWsPayCheckInPresenter() {
      // A new CreditCardProvider is made for each presenter, while the card validator comes from
      // the module held by the outer component.
      return new WsPayCheckInPresenter(providesAnalyticsServiceProvider.get(), providesCheckInFlowControllerProvider.get(), checkInFlowManagerProvider.get(), new CreditCardProvider(), AppHelpersModule_ProvideCardValidatorFactory.provideCardValidator(appHelpersModule));
    }
  }
}

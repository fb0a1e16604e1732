package com.gartenix.tac.mobile.concierge.di;

import android.content.Context;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelperMethods;
import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsRepository;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_CheckInFlowFragment;
import com.gartenix.ilumio.mobile.concierge.event.EventBus;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvideAdyenPaymentStepHandlerFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvideCheckInGuestInteractorFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvideFullCheckInHandlerFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvidePreCheckInHandlerFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvidePxpPaymentStepHandlerFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvideWsPayPaymentStepHandlerFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvidesCheckInEndProcessStepFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvidesCheckInFlowControllerFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvidesCheckInPreferencesStepFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvidesCheckInTypeSelectionStepFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvidesGuestDetailsStepFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvidesPaymentStepFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvidesTransactionTypeSelectionStepFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule_ProvidesVerifyCheckInPossibilityStepFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_CheckInCheckInTypeSelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_CheckInGuestDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_CheckInPaidInAdvanceFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_CheckInPreferencesFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_CheckInTransactionTypeSelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_PxpPaymentFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_WsPayCheckInFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowDataProvider;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowDataProvider_Factory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowFragmentFactory_Factory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowManager;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowManager_Factory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInGuestInteractor;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.CheckInStepFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.CheckInStepFactory_Factory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.VerifyCheckInPossibilityStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.CheckInGuestStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.IFullCheckInHandler;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.IPreCheckInHandler;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInGuestDetailsStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.PaymentStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.PaymentStepHandler;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.WsPayCheckInFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.WsPayCheckInFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences.CheckInPreferencesStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection.TransactionTypeSelectionStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInTypeSelectionStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.validators.CheckInReservationValidatorImpl_Factory;
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentInteractor;
import com.gartenix.ilumio.mobile.concierge.features.payment.wspay.WsPayPaymentInteractor;
import com.gartenix.ilumio.mobile.concierge.features.payment.wspay.WsPayPaymentInteractor_Factory;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.images.ImageProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its fields hold the app-wide bindings that the per-fragment subcomponents below
 * build their own providers from.
 */
public final class DaggerTacApplicationComponent implements TacApplicationComponent {

    /**
     * The application-level providers below are read by
     * CheckInFlowFragmentSubcomponentImpl.initialize at call time. Each must already be assigned
     * by then, because the factories it creates keep whatever Provider reference they receive,
     * including null.
     */
    private Provider<AnalyticsService> providesAnalyticsServiceProvider;

    private Provider<DataService> provideDataServiceProvider;

    private Provider<GuestsManager> provideGuestsManagerProvider;

    private Provider<GuestsRepository> providesGuestsRepositoryProvider;

    private Provider<HotelHelper> provideHotelHelperProvider;

    private Provider<PxpPaymentInteractor> pxpPaymentInteractorProvider;

    private Provider<CheckInHelper> provideCheckInHelperProvider;

    private Provider<LoginLogoutHelper> provideLoginLogoutHelperProvider;

    private Provider<PmsRestApi> providePmsRestApiProvider;

    private Provider<RxJavaSchedulers> provideRxJavaSchedulersProvider;

    private Provider<EventBus> bindEventBusProvider;

    private Provider<CheckInHelperMethods> provideCheckInHelperMethodsProvider;

    private Provider<HotelSettingsHelperMethods> provideHotelSettingsHelperMethodsProvider;

    private Provider<HotelSettingsHelper> provideHotelSettingsHelperProvider;

    private Provider<ImageProvider> providesImageProvider;

    private Provider<Context> contextProvider;

    /**
     * Object graph for one CheckInFlowFragment. Bindings wrapped in DoubleCheck here yield one
     * instance per subcomponent instance, so every step built inside one flow shares them.
     */
    private final class CheckInFlowFragmentSubcomponentImpl
            implements AppFragmentInjectorModule_CheckInFlowFragment.CheckInFlowFragmentSubcomponent {
        /**
         * Per-flow step providers. Apart from the controller and the manager they are unscoped, so
         * every get() may build a new step.
         */
        private Provider<VerifyCheckInPossibilityStep> providesVerifyCheckInPossibilityStepProvider;

        private Provider<CheckInTypeSelectionStep> providesCheckInTypeSelectionStepProvider;

        private Provider<CheckInFlowDataProvider> checkInFlowDataProvider;

        private Provider<CheckInGuestDetailsStep> providesGuestDetailsStepProvider;

        private Provider<CheckInPreferencesStep> providesCheckInPreferencesStepProvider;

        private Provider<TransactionTypeSelectionStep> providesTransactionTypeSelectionStepProvider;

        private Provider<PaymentStepHandler> providePxpPaymentStepHandlerProvider;

        private Provider<PaymentStepHandler> provideAdyenPaymentStepHandlerProvider;

        private Provider<PaymentStepHandler> provideWsPayPaymentStepHandlerProvider;

        private Provider<PaymentStep> providesPaymentStepProvider;

        private Provider<IPreCheckInHandler> providePreCheckInHandlerProvider;

        private Provider<IFullCheckInHandler> provideFullCheckInHandlerProvider;

        private Provider<CheckInGuestStep> providesCheckInEndProcessStepProvider;

        private Provider<ICheckInGuestInteractor> provideCheckInGuestInteractorProvider;

        private Provider<CheckInFlowController> providesCheckInFlowControllerProvider;

        private Provider<CheckInFlowManager> checkInFlowManagerProvider;

        /**
         * Factories for the child fragments' subcomponents. Each child graph is an inner class, so
         * it can read this flow's bindings.
         */
        private Provider<CheckInnModule_CheckInCheckInTypeSelectionFragment.CheckInTypeSelectionFragmentSubcomponent.Factory> checkInTypeSelectionFragmentSubcomponentFactoryProvider;

        private Provider<CheckInnModule_CheckInGuestDetailsFragment.CheckInGuestDetailsFragmentSubcomponent.Factory> checkInGuestDetailsFragmentSubcomponentFactoryProvider;

        private Provider<CheckInnModule_CheckInTransactionTypeSelectionFragment.CheckInTransactionTypeSelectionFragmentSubcomponent.Factory> checkInTransactionTypeSelectionFragmentSubcomponentFactoryProvider;

        private Provider<CheckInnModule_CheckInPreferencesFragment.CheckInPreferencesFragmentSubcomponent.Factory> checkInPreferencesFragmentSubcomponentFactoryProvider;

        private Provider<CheckInnModule_PxpPaymentFragment.PxpPaymentFragmentSubcomponent.Factory> pxpPaymentFragmentSubcomponentFactoryProvider;

        private Provider<CheckInnModule_CheckInPaidInAdvanceFragment.CheckInPaidInAdvanceFragmentSubcomponent.Factory> checkInPaidInAdvanceFragmentSubcomponentFactoryProvider;

        private Provider<CheckInnModule_WsPayCheckInFragment.WsPayCheckInFragmentSubcomponent.Factory> wsPayCheckInFragmentSubcomponentFactoryProvider;

        private Provider<WsPayPaymentInteractor> wsPayPaymentInteractorProvider;

        private Provider<CheckInStepFactory> checkInStepFactoryProvider;

        /**
         * Order matters. A provider passed to a later create() must be assigned first, otherwise
         * the null field value is captured and only fails when get() is later called. The
         * application-level fields must be set before this runs.
         */
        private void initialize(final CheckInModule checkInModuleParam,
                final CheckInFlowFragment checkInFlowFragmentParam) {
            // Assigned first because the verify, type-selection, guest-details, preferences,
            // transaction-type, payment and end-process steps all take it. DoubleCheck makes them
            // share one controller per flow.
            this.providesCheckInFlowControllerProvider = DoubleCheck
                    .provider(CheckInModule_ProvidesCheckInFlowControllerFactory.create(checkInModuleParam));
            // The raw (Provider) casts here and below turn off generic type checking, so the
            // compiler does not confirm that the supplied type matches the factory's parameter.
            this.providesVerifyCheckInPossibilityStepProvider = CheckInModule_ProvidesVerifyCheckInPossibilityStepFactory
                    .create(checkInModuleParam, providesGuestsRepositoryProvider,
                            (Provider) CheckInReservationValidatorImpl_Factory.create(), providesCheckInFlowControllerProvider);
            this.providesCheckInTypeSelectionStepProvider = CheckInModule_ProvidesCheckInTypeSelectionStepFactory
                    .create(checkInModuleParam, provideHotelSettingsHelperMethodsProvider,
                            (Provider) CheckInFlowFragmentFactory_Factory.create(), providesCheckInFlowControllerProvider);
            // Must come before the guest-details, preferences, Pxp and WsPay steps, which all
            // capture it. It is not wrapped in DoubleCheck, so it is not shared through this field
            // the way the controller is.
            this.checkInFlowDataProvider = CheckInFlowDataProvider_Factory.create(provideDataServiceProvider,
                    provideGuestsManagerProvider, provideHotelHelperProvider, pxpPaymentInteractorProvider,
                    provideCheckInHelperProvider, provideLoginLogoutHelperProvider);
            this.providesGuestDetailsStepProvider = CheckInModule_ProvidesGuestDetailsStepFactory.create(
                    checkInModuleParam, checkInFlowDataProvider, providesCheckInFlowControllerProvider,
                    (Provider) CheckInFlowFragmentFactory_Factory.create());
            this.providesCheckInPreferencesStepProvider = CheckInModule_ProvidesCheckInPreferencesStepFactory.create(
                    checkInModuleParam, (Provider) CheckInFlowFragmentFactory_Factory.create(),
                    (Provider) checkInFlowDataProvider, providesCheckInFlowControllerProvider);
            this.providesTransactionTypeSelectionStepProvider = CheckInModule_ProvidesTransactionTypeSelectionStepFactory
                    .create(checkInModuleParam, (Provider) CheckInFlowFragmentFactory_Factory.create(),
                            providesCheckInFlowControllerProvider);
            this.providePxpPaymentStepHandlerProvider = CheckInModule_ProvidePxpPaymentStepHandlerFactory.create(
                    checkInModuleParam, (Provider) CheckInFlowFragmentFactory_Factory.create(),
                    (Provider) checkInFlowDataProvider);
            this.provideAdyenPaymentStepHandlerProvider = CheckInModule_ProvideAdyenPaymentStepHandlerFactory
                    .create(checkInModuleParam, (Provider) CheckInFlowFragmentFactory_Factory.create());
            // Must be assigned before the WsPay handler below captures it.
            this.wsPayPaymentInteractorProvider = WsPayPaymentInteractor_Factory.create(providePmsRestApiProvider,
                    provideRxJavaSchedulersProvider);
            this.provideWsPayPaymentStepHandlerProvider = CheckInModule_ProvideWsPayPaymentStepHandlerFactory.create(
                    checkInModuleParam, (Provider) CheckInFlowFragmentFactory_Factory.create(),
                    providesAnalyticsServiceProvider, provideCheckInHelperMethodsProvider,
                    (Provider) checkInFlowDataProvider, wsPayPaymentInteractorProvider);
            // Needs all three payment handlers, so it has to follow the Pxp, Adyen and WsPay
            // handler assignments. The hotel settings helper and the controller are passed along
            // with them.
            this.providesPaymentStepProvider = CheckInModule_ProvidesPaymentStepFactory.create(checkInModuleParam,
                    providePxpPaymentStepHandlerProvider, provideAdyenPaymentStepHandlerProvider,
                    provideWsPayPaymentStepHandlerProvider, provideHotelSettingsHelperProvider,
                    providesCheckInFlowControllerProvider);
            // The pre-check-in and full-check-in handlers must exist before the guest interactor
            // that takes both.
            this.providePreCheckInHandlerProvider = CheckInModule_ProvidePreCheckInHandlerFactory
                    .create(checkInModuleParam, providePmsRestApiProvider);
            this.provideFullCheckInHandlerProvider = CheckInModule_ProvideFullCheckInHandlerFactory.create(
                    checkInModuleParam, contextProvider, providePmsRestApiProvider, providesImageProvider,
                    provideRxJavaSchedulersProvider);
            // Must precede the end-process step, which captures this interactor.
            this.provideCheckInGuestInteractorProvider = CheckInModule_ProvideCheckInGuestInteractorFactory.create(
                    checkInModuleParam, provideLoginLogoutHelperProvider, providesAnalyticsServiceProvider,
                    provideCheckInHelperMethodsProvider, providePreCheckInHandlerProvider,
                    provideFullCheckInHandlerProvider, bindEventBusProvider);
            this.providesCheckInEndProcessStepProvider = CheckInModule_ProvidesCheckInEndProcessStepFactory.create(
                    checkInModuleParam, provideCheckInGuestInteractorProvider, providesCheckInFlowControllerProvider);
            // Takes all seven step providers, so it can only be built after every one of them is
            // assigned. A step added to the flow must be wired in above this line.
            this.checkInStepFactoryProvider = CheckInStepFactory_Factory.create(providesVerifyCheckInPossibilityStepProvider,
                    providesCheckInTypeSelectionStepProvider, providesGuestDetailsStepProvider,
                    providesCheckInPreferencesStepProvider, providesTransactionTypeSelectionStepProvider,
                    providesPaymentStepProvider, providesCheckInEndProcessStepProvider);
            // Scoped with DoubleCheck, so one manager, and with it one step factory, serves the
            // whole flow for the life of this subcomponent.
            this.checkInFlowManagerProvider = DoubleCheck.provider(CheckInFlowManager_Factory
                    .create(checkInStepFactoryProvider, provideHotelSettingsHelperProvider));
            // These child-factory providers capture no other field, so their position in this
            // method does not matter. Each get() returns a new stateless factory object. They are
            // anonymous classes because the factory classes are inner and need this enclosing
            // instance.
            this.checkInTypeSelectionFragmentSubcomponentFactoryProvider = new Provider<CheckInnModule_CheckInCheckInTypeSelectionFragment.CheckInTypeSelectionFragmentSubcomponent.Factory>() {
                @Override
                public CheckInnModule_CheckInCheckInTypeSelectionFragment.CheckInTypeSelectionFragmentSubcomponent.Factory get() {
                    return new CheckInTypeSelectionFragmentSubcomponentFactory();
                }
            };
            this.checkInGuestDetailsFragmentSubcomponentFactoryProvider = new Provider<CheckInnModule_CheckInGuestDetailsFragment.CheckInGuestDetailsFragmentSubcomponent.Factory>() {
                @Override
                public CheckInnModule_CheckInGuestDetailsFragment.CheckInGuestDetailsFragmentSubcomponent.Factory get() {
                    return new CheckInGuestDetailsFragmentSubcomponentFactory();
                }
            };
            this.checkInTransactionTypeSelectionFragmentSubcomponentFactoryProvider = new Provider<CheckInnModule_CheckInTransactionTypeSelectionFragment.CheckInTransactionTypeSelectionFragmentSubcomponent.Factory>() {
                @Override
                public CheckInnModule_CheckInTransactionTypeSelectionFragment.CheckInTransactionTypeSelectionFragmentSubcomponent.Factory get() {
                    return new CheckInTransactionTypeSelectionFragmentSubcomponentFactory();
                }
            };
            this.checkInPreferencesFragmentSubcomponentFactoryProvider = new Provider<CheckInnModule_CheckInPreferencesFragment.CheckInPreferencesFragmentSubcomponent.Factory>() {
                @Override
                public CheckInnModule_CheckInPreferencesFragment.CheckInPreferencesFragmentSubcomponent.Factory get() {
                    return new CheckInPreferencesFragmentSubcomponentFactory();
                }
            };
            this.pxpPaymentFragmentSubcomponentFactoryProvider = new Provider<CheckInnModule_PxpPaymentFragment.PxpPaymentFragmentSubcomponent.Factory>() {
                @Override
                public CheckInnModule_PxpPaymentFragment.PxpPaymentFragmentSubcomponent.Factory get() {
                    return new PxpPaymentFragmentSubcomponentFactory();
                }
            };
            this.checkInPaidInAdvanceFragmentSubcomponentFactoryProvider = new Provider<CheckInnModule_CheckInPaidInAdvanceFragment.CheckInPaidInAdvanceFragmentSubcomponent.Factory>() {
                @Override
                public CheckInnModule_CheckInPaidInAdvanceFragment.CheckInPaidInAdvanceFragmentSubcomponent.Factory get() {
                    return new CheckInPaidInAdvanceFragmentSubcomponentFactory();
                }
            };
            this.wsPayCheckInFragmentSubcomponentFactoryProvider = new Provider<CheckInnModule_WsPayCheckInFragment.WsPayCheckInFragmentSubcomponent.Factory>() {
                @Override
                public CheckInnModule_WsPayCheckInFragment.WsPayCheckInFragmentSubcomponent.Factory get() {
                    return new WsPayCheckInFragmentSubcomponentFactory();
                }
            };
        }

        /**
         * Entry point used to fill a CheckInFlowFragment's injected members from this graph.
         */
        @Override
        public void inject(CheckInFlowFragment checkInFlowFragment) {
            injectCheckInFlowFragment(checkInFlowFragment);
        }

        /**
         * Sets the presenter and then the dispatching injector. The injector is what later lets
         * child fragments of this flow be injected through the subcomponent factories assigned in
         * initialize.
         */
        private CheckInFlowFragment injectCheckInFlowFragment(CheckInFlowFragment instance) {
            CheckInFlowFragment_MembersInjector.injectPresenter(instance, getCheckInFlowPresenter());
            CheckInFlowFragment_MembersInjector.injectFragmentInjector(instance,
                    getDispatchingAndroidInjectorOfObject());
            return instance;
        }

        /**
         * Builds the WsPay child graph. It is an inner class, so the resulting subcomponent stays
         * tied to this flow's instance of the enclosing subcomponent.
         */
        private final class WsPayCheckInFragmentSubcomponentFactory
                implements CheckInnModule_WsPayCheckInFragment.WsPayCheckInFragmentSubcomponent.Factory {
            @Override
            public CheckInnModule_WsPayCheckInFragment.WsPayCheckInFragmentSubcomponent create(WsPayCheckInFragment wsPayCheckInFragment) {
                // A null fragment is rejected here with a NullPointerException, before any
                // subcomponent is created.
                Preconditions.checkNotNull(wsPayCheckInFragment);
                return new WsPayCheckInFragmentSubcomponentImpl(wsPayCheckInFragment);
            }
        }

        /**
         * Child graph for one WsPayCheckInFragment. It keeps no state of its own and draws every
         * binding from the enclosing flow subcomponent.
         */
        private final class WsPayCheckInFragmentSubcomponentImpl
                implements CheckInnModule_WsPayCheckInFragment.WsPayCheckInFragmentSubcomponent {
            /**
             * The fragment argument is only validated by the factory. Nothing here stores or uses
             * it.
             */
            private WsPayCheckInFragmentSubcomponentImpl(WsPayCheckInFragment wsPayCheckInFragmentParam) {
            }

            @Override
            public void inject(WsPayCheckInFragment wsPayCheckInFragment) {
                injectWsPayCheckInFragment(wsPayCheckInFragment);
            }

            /**
             * The presenter comes from the enclosing flow subcomponent, not from a graph of this
             * class, so the WsPay fragment is wired against the same flow instance as its parent
             * fragment.
             */
            private WsPayCheckInFragment injectWsPayCheckInFragment(WsPayCheckInFragment instance) {
                WsPayCheckInFragment_MembersInjector.injectPresenter(instance,
                        CheckInFlowFragmentSubcomponentImpl.this.getWsPayCheckInPresenter());
                return instance;
            }
        }
    }
}

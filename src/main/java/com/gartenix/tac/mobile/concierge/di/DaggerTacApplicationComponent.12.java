package com.gartenix.tac.mobile.concierge.di;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.AllMessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ThreadsManager;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_CalendarCalendarFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_CalendarCurrentEventsFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_CheckInFlowFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_DoorLockFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_MessagesListFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ReservationServiceBookFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ThreadDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_WayfinderFragment;
import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarCurrentEventsFragment;
import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarCurrentEventsFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarFragment;
import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.calendar.services.CalendarDataService;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_CheckInCheckInTypeSelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_CheckInGuestDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_CheckInPaidInAdvanceFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_CheckInPreferencesFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_CheckInTransactionTypeSelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_PxpPaymentFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_WsPayCheckInFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowDataProvider;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowManager;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowPresenter;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInGuestInteractor;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.CheckInStepFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.VerifyCheckInPossibilityStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.CheckInGuestStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.IFullCheckInHandler;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.IPreCheckInHandler;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInGuestDetailsStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.PaymentStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.PaymentStepHandler;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences.CheckInPreferencesStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection.TransactionTypeSelectionStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInTypeSelectionStep;
import com.gartenix.ilumio.mobile.concierge.features.doorlock.DoorLockFragment;
import com.gartenix.ilumio.mobile.concierge.features.doorlock.DoorLockFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.messages.ThreadDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.features.messages.ThreadDetailsFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesListFragment;
import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesListFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.payment.wspay.WsPayPaymentInteractor;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.ReservationServiceBookFragment;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.ReservationServiceBookFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.WayfinderFragment;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.WayfinderFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.modules.beacons.BeaconWayfinderManager;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component holding the app-wide providers. Each fragment subcomponent below is
 * an inner class that reads these providers through DaggerTacApplicationComponent.this, so every
 * fragment draws on the same provider objects. Whether get() returns a shared instance or a new
 * one depends on how each provider is bound.
 */
public final class DaggerTacApplicationComponent implements TacApplicationComponent {

  /**
   * Provides the AnalyticsServiceAdapter type and is used only by WayfinderFragment. Its name
   * differs from providesAnalyticsServiceProvider by a single letter while the type differs, so
   * choose by type when wiring a new fragment.
   */
  private Provider<AnalyticsServiceAdapter> provideAnalyticsServiceProvider;

  private Provider<BeaconWayfinderManager> provideBeaconWayfinderManagerProvider;

  private Provider<BottomMenuConfigProvider> provideBottomMenuConfigProvider;

  private Provider<HotelHelper> provideHotelHelperProvider;

  /**
   * Provides the plain AnalyticsService type. The calendar, current-events, reservation-booking
   * and thread-details fragments use it, and so does the check-in presenter.
   */
  private Provider<AnalyticsService> providesAnalyticsServiceProvider;

  private Provider<DataService> provideDataServiceProvider;

  private Provider<LoginLogoutHelper> provideLoginLogoutHelperProvider;

  private Provider<RxJavaSchedulers> provideRxJavaSchedulersProvider;

  private Provider<CalendarDataService> provideCalendarDataServiceProvider;

  private Provider<ThreadsManager> provideThreadsManagerProvider;

  private Provider<MessagesManager> provideMessagesManagerProvider;

  private Provider<AllMessagesManager> provideAllMessagesManagerProvider;

  private Provider<GuestsManager> provideGuestsManagerProvider;

  private Provider<CheckInHelper> provideCheckInHelperProvider;

  /**
   * Factory for the wayfinder subcomponent. One factory of the same shape follows for each
   * fragment type.
   */
  private final class WayfinderFragmentSubcomponentFactory implements AppFragmentInjectorModule_WayfinderFragment.WayfinderFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_WayfinderFragment.WayfinderFragmentSubcomponent create(WayfinderFragment fragment) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on null. A null fragment
      // therefore fails here, before any subcomponent is created.
      Preconditions.checkNotNull(fragment);
      return new WayfinderFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CalendarFragmentSubcomponentFactory implements AppFragmentInjectorModule_CalendarCalendarFragment.CalendarFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_CalendarCalendarFragment.CalendarFragmentSubcomponent create(CalendarFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CalendarFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CalendarCurrentEventsFragmentSubcomponentFactory implements AppFragmentInjectorModule_CalendarCurrentEventsFragment.CalendarCurrentEventsFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_CalendarCurrentEventsFragment.CalendarCurrentEventsFragmentSubcomponent create(CalendarCurrentEventsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CalendarCurrentEventsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MessagesListFragmentSubcomponentFactory implements AppFragmentInjectorModule_MessagesListFragment.MessagesListFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_MessagesListFragment.MessagesListFragmentSubcomponent create(MessagesListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MessagesListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReservationServiceBookFragmentSubcomponentFactory implements AppFragmentInjectorModule_ReservationServiceBookFragment.ReservationServiceBookFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_ReservationServiceBookFragment.ReservationServiceBookFragmentSubcomponent create(ReservationServiceBookFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReservationServiceBookFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ThreadDetailsFragmentSubcomponentFactory implements AppFragmentInjectorModule_ThreadDetailsFragment.ThreadDetailsFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_ThreadDetailsFragment.ThreadDetailsFragmentSubcomponent create(ThreadDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ThreadDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DoorLockFragmentSubcomponentFactory implements AppFragmentInjectorModule_DoorLockFragment.DoorLockFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_DoorLockFragment.DoorLockFragmentSubcomponent create(DoorLockFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DoorLockFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WayfinderFragmentSubcomponentImpl implements AppFragmentInjectorModule_WayfinderFragment.WayfinderFragmentSubcomponent {
    /**
     * Wayfinder receives the AnalyticsServiceAdapter binding, not the AnalyticsService binding the
     * other fragments use.
     */
    private WayfinderFragment injectWayfinderFragment(WayfinderFragment instance) {
      WayfinderFragment_MembersInjector.injectAnalyticsService(instance, DaggerTacApplicationComponent.this.provideAnalyticsServiceProvider.get());
      WayfinderFragment_MembersInjector.injectBeaconWayfinderManager(instance, DaggerTacApplicationComponent.this.provideBeaconWayfinderManagerProvider.get());
      WayfinderFragment_MembersInjector.injectBottomMenuConfigProvider(instance, DaggerTacApplicationComponent.this.provideBottomMenuConfigProvider.get());
      return instance;
    }
  }

  private final class CalendarFragmentSubcomponentImpl implements AppFragmentInjectorModule_CalendarCalendarFragment.CalendarFragmentSubcomponent {
    /**
     * The fragment is not kept. inject receives it again, so the subcomponent holds no reference
     * to the fragment it was created for.
     */
    private CalendarFragmentSubcomponentImpl(CalendarFragment fragment) {
    }

    /**
     * Each get() runs at injection time, not when the subcomponent is built, so injecting the same
     * fragment twice asks the providers twice. The method returns the instance it was given.
     */
    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      CalendarFragment_MembersInjector.injectAnalyticsService(instance, DaggerTacApplicationComponent.this.providesAnalyticsServiceProvider.get());
      CalendarFragment_MembersInjector.injectCalendarDataService(instance, DaggerTacApplicationComponent.this.provideCalendarDataServiceProvider.get());
      CalendarFragment_MembersInjector.injectBottomMenuConfigProvider(instance, DaggerTacApplicationComponent.this.provideBottomMenuConfigProvider.get());
      return instance;
    }

    /**
     * The return value of injectCalendarFragment is discarded because the fragment is changed in
     * place.
     */
    @Override
    public void inject(CalendarFragment fragment) {
      injectCalendarFragment(fragment);
    }
  }

  private final class CalendarCurrentEventsFragmentSubcomponentImpl implements AppFragmentInjectorModule_CalendarCurrentEventsFragment.CalendarCurrentEventsFragmentSubcomponent {
    private CalendarCurrentEventsFragmentSubcomponentImpl(CalendarCurrentEventsFragment fragment) {
    }

    private CalendarCurrentEventsFragment injectCalendarCurrentEventsFragment(CalendarCurrentEventsFragment instance) {
      CalendarCurrentEventsFragment_MembersInjector.injectAnalyticsService(instance, DaggerTacApplicationComponent.this.providesAnalyticsServiceProvider.get());
      CalendarCurrentEventsFragment_MembersInjector.injectCalendarDataService(instance, DaggerTacApplicationComponent.this.provideCalendarDataServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(CalendarCurrentEventsFragment fragment) {
      injectCalendarCurrentEventsFragment(fragment);
    }
  }

  private final class MessagesListFragmentSubcomponentImpl implements AppFragmentInjectorModule_MessagesListFragment.MessagesListFragmentSubcomponent {
    private MessagesListFragmentSubcomponentImpl(MessagesListFragment fragment) {
    }

    private MessagesListFragment injectMessagesListFragment(MessagesListFragment instance) {
      // Chat utils come from getChatUtilsImpl on the outer component instead of a provider field.
      // ThreadDetailsFragment takes them from the same method.
      MessagesListFragment_MembersInjector.injectChatUtils(instance, getChatUtilsImpl());
      MessagesListFragment_MembersInjector.injectMessagesManager(instance, DaggerTacApplicationComponent.this.provideMessagesManagerProvider.get());
      MessagesListFragment_MembersInjector.injectThreadsManager(instance, DaggerTacApplicationComponent.this.provideThreadsManagerProvider.get());
      MessagesListFragment_MembersInjector.injectAllMessagesManager(instance, DaggerTacApplicationComponent.this.provideAllMessagesManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(MessagesListFragment fragment) {
      injectMessagesListFragment(fragment);
    }
  }

  private final class ReservationServiceBookFragmentSubcomponentImpl implements AppFragmentInjectorModule_ReservationServiceBookFragment.ReservationServiceBookFragmentSubcomponent {
    private ReservationServiceBookFragmentSubcomponentImpl(ReservationServiceBookFragment fragment) {
    }

    private ReservationServiceBookFragment injectReservationServiceBookFragment(ReservationServiceBookFragment instance) {
      ReservationServiceBookFragment_MembersInjector.injectAnalyticsService(instance, DaggerTacApplicationComponent.this.providesAnalyticsServiceProvider.get());
      ReservationServiceBookFragment_MembersInjector.injectCalendarDataService(instance, DaggerTacApplicationComponent.this.provideCalendarDataServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(ReservationServiceBookFragment fragment) {
      injectReservationServiceBookFragment(fragment);
    }
  }

  private final class ThreadDetailsFragmentSubcomponentImpl implements AppFragmentInjectorModule_ThreadDetailsFragment.ThreadDetailsFragmentSubcomponent {
    private ThreadDetailsFragmentSubcomponentImpl(ThreadDetailsFragment fragment) {
    }

    private ThreadDetailsFragment injectThreadDetailsFragment(ThreadDetailsFragment instance) {
      ThreadDetailsFragment_MembersInjector.injectBottomMenuConfigProvider(instance, DaggerTacApplicationComponent.this.provideBottomMenuConfigProvider.get());
      ThreadDetailsFragment_MembersInjector.injectAnalyticsService(instance, DaggerTacApplicationComponent.this.providesAnalyticsServiceProvider.get());
      ThreadDetailsFragment_MembersInjector.injectChatUtils(instance, getChatUtilsImpl());
      return instance;
    }

    @Override
    public void inject(ThreadDetailsFragment fragment) {
      injectThreadDetailsFragment(fragment);
    }
  }

  private final class DoorLockFragmentSubcomponentImpl implements AppFragmentInjectorModule_DoorLockFragment.DoorLockFragmentSubcomponent {
    private DoorLockFragmentSubcomponentImpl(DoorLockFragment fragment) {
    }

    private DoorLockFragment injectDoorLockFragment(DoorLockFragment instance) {
      // The presenter comes from getDoorLockPresenter instead of a provider field. It is the only
      // member set on DoorLockFragment.
      DoorLockFragment_MembersInjector.injectPresenter(instance, getDoorLockPresenter());
      return instance;
    }

    @Override
    public void inject(DoorLockFragment fragment) {
      injectDoorLockFragment(fragment);
    }
  }

  /**
   * Subcomponent for a single CheckInFlowFragment. Unlike the other fragment subcomponents, it
   * keeps its own providers for steps, handlers, the flow manager and the controller. The
   * constructor hands the CheckInModule and the fragment to initialize.
   */
  private final class CheckInFlowFragmentSubcomponentImpl implements AppFragmentInjectorModule_CheckInFlowFragment.CheckInFlowFragmentSubcomponent {
    /**
     * Factories for the check-in child fragments live in this subcomponent rather than in the
     * application component. They can only be reached through a check-in flow subcomponent.
     */
    private Provider<CheckInnModule_CheckInCheckInTypeSelectionFragment.CheckInTypeSelectionFragmentSubcomponent.Factory> checkInTypeSelectionFragmentSubcomponentFactoryProvider;

    private Provider<CheckInnModule_CheckInTransactionTypeSelectionFragment.CheckInTransactionTypeSelectionFragmentSubcomponent.Factory> checkInTransactionTypeSelectionFragmentSubcomponentFactoryProvider;

    private Provider<CheckInnModule_CheckInGuestDetailsFragment.CheckInGuestDetailsFragmentSubcomponent.Factory> checkInGuestDetailsFragmentSubcomponentFactoryProvider;

    private Provider<CheckInnModule_CheckInPreferencesFragment.CheckInPreferencesFragmentSubcomponent.Factory> checkInPreferencesFragmentSubcomponentFactoryProvider;

    private Provider<CheckInnModule_CheckInPaidInAdvanceFragment.CheckInPaidInAdvanceFragmentSubcomponent.Factory> checkInPaidInAdvanceFragmentSubcomponentFactoryProvider;

    private Provider<CheckInnModule_PxpPaymentFragment.PxpPaymentFragmentSubcomponent.Factory> pxpPaymentFragmentSubcomponentFactoryProvider;

    private Provider<CheckInnModule_WsPayCheckInFragment.WsPayCheckInFragmentSubcomponent.Factory> wsPayCheckInFragmentSubcomponentFactoryProvider;

    private Provider<WsPayPaymentInteractor> wsPayPaymentInteractorProvider;

    private Provider<CheckInStepFactory> checkInStepFactoryProvider;

    private Provider<ICheckInGuestInteractor> provideCheckInGuestInteractorProvider;

    private Provider<IPreCheckInHandler> providePreCheckInHandlerProvider;

    private Provider<IFullCheckInHandler> provideFullCheckInHandlerProvider;

    /**
     * These three providers share the PaymentStepHandler type and differ only by field name.
     * Nothing in their type tells them apart, so swapping two of them still compiles but hands a
     * payment step the wrong handler.
     */
    private Provider<PaymentStepHandler> providePxpPaymentStepHandlerProvider;

    private Provider<PaymentStepHandler> provideWsPayPaymentStepHandlerProvider;

    private Provider<PaymentStepHandler> provideAdyenPaymentStepHandlerProvider;

    /**
     * This is separate from getCheckInFlowDataProvider below, which always constructs a new object
     * instead of going through this provider.
     */
    private Provider<CheckInFlowDataProvider> checkInFlowDataProvider;

    private Provider<CheckInFlowManager> checkInFlowManagerProvider;

    private Provider<CheckInTypeSelectionStep> providesCheckInTypeSelectionStepProvider;

    private Provider<TransactionTypeSelectionStep> providesTransactionTypeSelectionStepProvider;

    private Provider<CheckInGuestDetailsStep> providesGuestDetailsStepProvider;

    private Provider<VerifyCheckInPossibilityStep> providesVerifyCheckInPossibilityStepProvider;

    private Provider<CheckInPreferencesStep> providesCheckInPreferencesStepProvider;

    private Provider<CheckInGuestStep> providesCheckInEndProcessStepProvider;

    private Provider<PaymentStep> providesPaymentStepProvider;

    private Provider<CheckInFlowController> providesCheckInFlowControllerProvider;

    private CheckInFlowFragmentSubcomponentImpl(CheckInModule module, CheckInFlowFragment fragment) {
      initialize(module, fragment);
    }

    /**
     * Builds a new instance per call and caches nothing. The arguments follow the constructor
     * order: data service, guests manager, hotel helper, the interactor from
     * getPxpPaymentInteractor, check-in helper and login/logout helper. Keep this list in step
     * when that constructor changes.
     */
    private CheckInFlowDataProvider getCheckInFlowDataProvider() {
      return new CheckInFlowDataProvider(DaggerTacApplicationComponent.this.provideDataServiceProvider.get(), DaggerTacApplicationComponent.this.provideGuestsManagerProvider.get(), DaggerTacApplicationComponent.this.provideHotelHelperProvider.get(), getPxpPaymentInteractor(), DaggerTacApplicationComponent.this.provideCheckInHelperProvider.get(), DaggerTacApplicationComponent.this.provideLoginLogoutHelperProvider.get());
    }

    /**
     * Builds a new presenter on every call. Its data provider comes from
     * getCheckInFlowDataProvider, so it is a fresh object, separate from whatever
     * checkInFlowDataProvider hands out. State held in one is not visible through the other.
     */
    private CheckInFlowPresenter getCheckInFlowPresenter() {
      return new CheckInFlowPresenter(checkInFlowManagerProvider.get(), providesCheckInFlowControllerProvider.get(), DaggerTacApplicationComponent.this.provideRxJavaSchedulersProvider.get(), DaggerTacApplicationComponent.this.providesAnalyticsServiceProvider.get(), getCheckInFlowDataProvider());
    }
  }
}

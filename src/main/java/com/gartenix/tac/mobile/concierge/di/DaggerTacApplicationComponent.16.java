package com.gartenix.tac.mobile.concierge.di;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_CheckInFlowFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_DashboardFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_DashboardListFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_MessageDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_MessagesFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ServicesFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInConfigurationManager;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInModule;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_CheckInCheckInTypeSelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_CheckInGuestDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_CheckInPaidInAdvanceFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_CheckInPreferencesFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_CheckInTransactionTypeSelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInnModule_PxpPaymentFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInGuestDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInGuestDetailsFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.CheckInPaidInAdvanceFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.CheckInPaidInAdvanceFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences.CheckInPreferencesFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences.CheckInPreferencesFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection.CheckInTransactionTypeSelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection.CheckInTransactionTypeSelectionFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInTypeSelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInTypeSelectionFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardListFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.services.DashboardRepository;
import com.gartenix.ilumio.mobile.concierge.features.messages.details.MessageDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.features.messages.details.MessageDetailsFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.messages.details.MessageDetailsPresenter;
import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesFragment;
import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.services.ServicesFragment;
import com.gartenix.ilumio.mobile.concierge.helpers.MessagesHelper;
import com.gartenix.ilumio.mobile.concierge.logic.photos.PhotoTakerFactoryImpl;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtils_Factory;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. It keeps one provider per shared dependency, and each fragment type
 * has a factory plus a subcomponent that fills that fragment's fields from these providers.
 */
public final class DaggerTacApplicationComponent implements TacApplicationComponent {
  private Provider<AnalyticsServiceAdapter> provideAnalyticsServiceProvider;

  private Provider<BottomMenuConfigProvider> provideBottomMenuConfigProvider;

  private Provider<DashboardRepository> provideDashboardDataServiceProvider;

  private Provider<HotelSettingsHelper> provideHotelSettingsHelperProvider;

  private Provider<MessagesHelper> provideMessagesHelperProvider;

  private Provider<MessagesManager> provideMessagesManagerProvider;

  private Provider<RxJavaSchedulers> provideRxJavaSchedulersProvider;

  /**
   * This provider has type AnalyticsService, while provideAnalyticsServiceProvider above has type
   * AnalyticsServiceAdapter. The names differ by one letter, so check the type before swapping one
   * for the other.
   */
  private Provider<AnalyticsService> providesAnalyticsServiceProvider;

  /**
   * Subcomponent for one check-in flow screen. The step factories and step subcomponents are inner
   * classes of it, so every step built here reads the same providesCheckInFlowControllerProvider
   * as its enclosing flow.
   */
  private final class CheckInFlowFragmentSubcomponentImpl
      implements AppFragmentInjectorModule_CheckInFlowFragment.CheckInFlowFragmentSubcomponent {
    /**
     * Controller provider for this check-in flow. Step fragments that need the flow controller
     * take it from here, not from the application component, so they are tied to the flow
     * subcomponent that created them.
     */
    private Provider<CheckInFlowController> providesCheckInFlowControllerProvider;

    /**
     * Factory for the PxP payment step. It is nested in the flow subcomponent, so the payment step
     * can only be created within a check-in flow.
     */
    private final class PxpPaymentFragmentSubcomponentFactory
        implements CheckInnModule_PxpPaymentFragment.PxpPaymentFragmentSubcomponent.Factory {
      @Override
      public CheckInnModule_PxpPaymentFragment.PxpPaymentFragmentSubcomponent create(
          PxpPaymentFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // built.
        Preconditions.checkNotNull(fragment);
        return new PxpPaymentFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CheckInTypeSelectionFragmentSubcomponentFactory
        implements
            CheckInnModule_CheckInCheckInTypeSelectionFragment.
                CheckInTypeSelectionFragmentSubcomponent.Factory {
      @Override
      public CheckInnModule_CheckInCheckInTypeSelectionFragment.CheckInTypeSelectionFragmentSubcomponent
          create(CheckInTypeSelectionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CheckInTypeSelectionFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CheckInTransactionTypeSelectionFragmentSubcomponentFactory
        implements
            CheckInnModule_CheckInTransactionTypeSelectionFragment.
                CheckInTransactionTypeSelectionFragmentSubcomponent.Factory {
      @Override
      public CheckInnModule_CheckInTransactionTypeSelectionFragment.
              CheckInTransactionTypeSelectionFragmentSubcomponent
          create(CheckInTransactionTypeSelectionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CheckInTransactionTypeSelectionFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects only the presenter. This step gets no flow controller here.
     */
    private final class CheckInTypeSelectionFragmentSubcomponentImpl
        implements
            CheckInnModule_CheckInCheckInTypeSelectionFragment.CheckInTypeSelectionFragmentSubcomponent {
      private CheckInTypeSelectionFragmentSubcomponentImpl(CheckInTypeSelectionFragment fragment) {}

      @Override
      public void inject(CheckInTypeSelectionFragment fragment) {
        injectCheckInTypeSelectionFragment(fragment);
      }

      private CheckInTypeSelectionFragment injectCheckInTypeSelectionFragment(
          CheckInTypeSelectionFragment instance) {
        // The presenter comes from a factory method reached through the enclosing classes.
        CheckInTypeSelectionFragment_MembersInjector.injectPresenter(
            instance, getCheckInTypeSelectionPresenter());
        return instance;
      }
    }

    private final class CheckInGuestDetailsFragmentSubcomponentFactory
        implements
            CheckInnModule_CheckInGuestDetailsFragment.CheckInGuestDetailsFragmentSubcomponent
                .Factory {
      @Override
      public CheckInnModule_CheckInGuestDetailsFragment.CheckInGuestDetailsFragmentSubcomponent
          create(CheckInGuestDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CheckInGuestDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CheckInPaidInAdvanceFragmentSubcomponentFactory
        implements
            CheckInnModule_CheckInPaidInAdvanceFragment.CheckInPaidInAdvanceFragmentSubcomponent
                .Factory {
      @Override
      public CheckInnModule_CheckInPaidInAdvanceFragment.CheckInPaidInAdvanceFragmentSubcomponent
          create(CheckInPaidInAdvanceFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CheckInPaidInAdvanceFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CheckInPreferencesFragmentSubcomponentImpl
        implements
            CheckInnModule_CheckInPreferencesFragment.CheckInPreferencesFragmentSubcomponent {
      private CheckInPreferencesFragmentSubcomponentImpl(CheckInPreferencesFragment fragment) {}

      @Override
      public void inject(CheckInPreferencesFragment fragment) {
        injectCheckInPreferencesFragment(fragment);
      }

      private CheckInPreferencesFragment injectCheckInPreferencesFragment(
          CheckInPreferencesFragment instance) {
        CheckInPreferencesFragment_MembersInjector.injectPresenter(
            instance, getCheckInPreferencesPresenterImpl());
        return instance;
      }
    }

    /**
     * Subcomponent for the guest details step. It is the only step shown that receives the flow
     * controller directly.
     */
    private final class CheckInGuestDetailsFragmentSubcomponentImpl
        implements
            CheckInnModule_CheckInGuestDetailsFragment.CheckInGuestDetailsFragmentSubcomponent {
      private CheckInGuestDetailsFragmentSubcomponentImpl(CheckInGuestDetailsFragment fragment) {}

      private CheckInConfigurationManager getCheckInConfigurationManager() {
        // Built new for every call, wrapping the hotel settings helper from the application-wide
        // provider. Two guest details injections therefore never share a manager instance.
        return new CheckInConfigurationManager(
            DaggerTacApplicationComponent.this.provideHotelSettingsHelperProvider.get());
      }

      @Override
      public void inject(CheckInGuestDetailsFragment fragment) {
        injectCheckInGuestDetailsFragment(fragment);
      }

      /**
       * The guest details step takes its controller from the enclosing flow's provider. The
       * configuration manager and the photo taker factory are built new on every inject call.
       */
      private CheckInGuestDetailsFragment injectCheckInGuestDetailsFragment(
          CheckInGuestDetailsFragment instance) {
        CheckInGuestDetailsFragment_MembersInjector.injectController(
            instance, providesCheckInFlowControllerProvider.get());
        CheckInGuestDetailsFragment_MembersInjector.injectPresenter(
            instance, getCheckInGuestDetailsPresenterImpl());
        CheckInGuestDetailsFragment_MembersInjector.injectCheckInConfigurationManager(
            instance, getCheckInConfigurationManager());
        CheckInGuestDetailsFragment_MembersInjector.injectCheckInInitHelper(
            instance, getCheckInInitHelper());
        CheckInGuestDetailsFragment_MembersInjector.injectPhotoTakerFactory(
            instance, new PhotoTakerFactoryImpl());
        return instance;
      }
    }

    private final class PxpPaymentFragmentSubcomponentImpl
        implements CheckInnModule_PxpPaymentFragment.PxpPaymentFragmentSubcomponent {
      private PxpPaymentFragmentSubcomponentImpl(PxpPaymentFragment fragment) {}

      @Override
      public void inject(PxpPaymentFragment fragment) {
        injectPxpPaymentFragment(fragment);
      }

      private PxpPaymentFragment injectPxpPaymentFragment(PxpPaymentFragment instance) {
        PxpPaymentFragment_MembersInjector.injectPresenter(instance, getPxpPaymentPresenter());
        return instance;
      }
    }

    private final class CheckInPreferencesFragmentSubcomponentFactory
        implements
            CheckInnModule_CheckInPreferencesFragment.CheckInPreferencesFragmentSubcomponent
                .Factory {
      @Override
      public CheckInnModule_CheckInPreferencesFragment.CheckInPreferencesFragmentSubcomponent
          create(CheckInPreferencesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CheckInPreferencesFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CheckInTransactionTypeSelectionFragmentSubcomponentImpl
        implements
            CheckInnModule_CheckInTransactionTypeSelectionFragment.
                CheckInTransactionTypeSelectionFragmentSubcomponent {
      private CheckInTransactionTypeSelectionFragmentSubcomponentImpl(
          CheckInTransactionTypeSelectionFragment fragment) {}

      @Override
      public void inject(CheckInTransactionTypeSelectionFragment fragment) {
        injectCheckInTransactionTypeSelectionFragment(fragment);
      }

      private CheckInTransactionTypeSelectionFragment injectCheckInTransactionTypeSelectionFragment(
          CheckInTransactionTypeSelectionFragment instance) {
        CheckInTransactionTypeSelectionFragment_MembersInjector.injectPresenter(
            instance, getCheckInTransactionTypeSelectionPresenterImpl());
        return instance;
      }
    }

    private final class CheckInPaidInAdvanceFragmentSubcomponentImpl
        implements
            CheckInnModule_CheckInPaidInAdvanceFragment.CheckInPaidInAdvanceFragmentSubcomponent {
      private CheckInPaidInAdvanceFragmentSubcomponentImpl(CheckInPaidInAdvanceFragment fragment) {}

      @Override
      public void inject(CheckInPaidInAdvanceFragment fragment) {
        injectCheckInPaidInAdvanceFragment(fragment);
      }

      private CheckInPaidInAdvanceFragment injectCheckInPaidInAdvanceFragment(
          CheckInPaidInAdvanceFragment instance) {
        CheckInPaidInAdvanceFragment_MembersInjector.injectPresenter(
            instance, getCheckInPaidInAdvancePresenter());
        return instance;
      }
    }
  }

  /**
   * Factory for the check-in flow subcomponent, which holds the providers its step fragments
   * share.
   */
  private final class CheckInFlowFragmentSubcomponentFactory
      implements AppFragmentInjectorModule_CheckInFlowFragment.CheckInFlowFragmentSubcomponent
          .Factory {
    @Override
    public AppFragmentInjectorModule_CheckInFlowFragment.CheckInFlowFragmentSubcomponent create(
        CheckInFlowFragment fragment) {
      // A null fragment fails here, before a CheckInModule is created.
      Preconditions.checkNotNull(fragment);
      // Each check-in flow fragment gets a new CheckInModule, so module state is never shared
      // between two flow subcomponents.
      return new CheckInFlowFragmentSubcomponentImpl(new CheckInModule(), fragment);
    }
  }

  /**
   * Factory for message details subcomponents. It rejects a null fragment.
   */
  private final class MessageDetailsFragmentSubcomponentFactory
      implements AppFragmentInjectorModule_MessageDetailsFragment.MessageDetailsFragmentSubcomponent
          .Factory {
    @Override
    public AppFragmentInjectorModule_MessageDetailsFragment.MessageDetailsFragmentSubcomponent
        create(MessageDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MessageDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * inject delegates to injectServicesFragment, which Java resolves to a method of an enclosing
   * class.
   */
  private final class ServicesFragmentSubcomponentImpl
      implements AppFragmentInjectorModule_ServicesFragment.ServicesFragmentSubcomponent {
    private ServicesFragmentSubcomponentImpl(ServicesFragment fragment) {}

    @Override
    public void inject(ServicesFragment fragment) {
      injectServicesFragment(fragment);
    }
  }

  private final class DashboardListFragmentSubcomponentFactory
      implements AppFragmentInjectorModule_DashboardListFragment.DashboardListFragmentSubcomponent
          .Factory {
    @Override
    public AppFragmentInjectorModule_DashboardListFragment.DashboardListFragmentSubcomponent create(
        DashboardListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DashboardListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DashboardFragmentSubcomponentFactory
      implements AppFragmentInjectorModule_DashboardFragment.DashboardFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_DashboardFragment.DashboardFragmentSubcomponent create(
        DashboardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DashboardFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for messages list subcomponents. It rejects a null fragment.
   */
  private final class MessagesFragmentSubcomponentFactory
      implements AppFragmentInjectorModule_MessagesFragment.MessagesFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_MessagesFragment.MessagesFragmentSubcomponent create(
        MessagesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MessagesFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MessageDetailsFragmentSubcomponentImpl
      implements AppFragmentInjectorModule_MessageDetailsFragment.MessageDetailsFragmentSubcomponent {
    private MessageDetailsFragmentSubcomponentImpl(MessageDetailsFragment fragment) {}

    /**
     * A new presenter is built on each call. The arguments follow the constructor order: messages
     * helper, messages manager, analytics adapter, bottom menu config, then schedulers.
     */
    private MessageDetailsPresenter getMessageDetailsPresenter() {
      return new MessageDetailsPresenter(
          provideMessagesHelperProvider.get(),
          provideMessagesManagerProvider.get(),
          provideAnalyticsServiceProvider.get(),
          provideBottomMenuConfigProvider.get(),
          provideRxJavaSchedulersProvider.get());
    }

    @Override
    public void inject(MessageDetailsFragment fragment) {
      injectMessageDetailsFragment(fragment);
    }

    private MessageDetailsFragment injectMessageDetailsFragment(MessageDetailsFragment instance) {
      // The fragment and its presenter each take the messages helper through a separate get() call
      // on the same provider.
      MessageDetailsFragment_MembersInjector.injectMessageHelper(
          instance, provideMessagesHelperProvider.get());
      MessageDetailsFragment_MembersInjector.injectPresenter(instance, getMessageDetailsPresenter());
      return instance;
    }
  }

  private final class DashboardFragmentSubcomponentImpl
      implements AppFragmentInjectorModule_DashboardFragment.DashboardFragmentSubcomponent {
    private DashboardFragmentSubcomponentImpl(DashboardFragment fragment) {}

    @Override
    public void inject(DashboardFragment fragment) {
      injectDashboardFragment(fragment);
    }

    /**
     * Fills the bottom menu config, the dashboard data service and LanguageUtils. The first two
     * come from application-wide providers.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectBottomMenuConfigProvider(
          instance, provideBottomMenuConfigProvider.get());
      DashboardFragment_MembersInjector.injectDashboardDataService(
          instance, provideDashboardDataServiceProvider.get());
      // newInstance() builds a fresh LanguageUtils for every injected dashboard, so no instance is
      // shared between fragments.
      DashboardFragment_MembersInjector.injectLanguageUtils(instance, LanguageUtils_Factory.newInstance());
      return instance;
    }
  }

  private final class DashboardListFragmentSubcomponentImpl
      implements AppFragmentInjectorModule_DashboardListFragment.DashboardListFragmentSubcomponent {
    private DashboardListFragmentSubcomponentImpl(DashboardListFragment fragment) {}

    @Override
    public void inject(DashboardListFragment fragment) {
      injectDashboardListFragment(fragment);
    }

    /**
     * DashboardListFragment is filled through DashboardFragment's member injectors, so it must
     * stay assignable to DashboardFragment. It receives the same three fields as the dashboard, so
     * a field added to DashboardFragment needs a matching call both here and in
     * injectDashboardFragment.
     */
    private DashboardListFragment injectDashboardListFragment(DashboardListFragment instance) {
      DashboardFragment_MembersInjector.injectBottomMenuConfigProvider(
          instance, provideBottomMenuConfigProvider.get());
      DashboardFragment_MembersInjector.injectDashboardDataService(
          instance, provideDashboardDataServiceProvider.get());
      DashboardFragment_MembersInjector.injectLanguageUtils(instance, LanguageUtils_Factory.newInstance());
      return instance;
    }
  }

  private final class MessagesFragmentSubcomponentImpl
      implements AppFragmentInjectorModule_MessagesFragment.MessagesFragmentSubcomponent {
    private MessagesFragmentSubcomponentImpl(MessagesFragment fragment) {}

    @Override
    public void inject(MessagesFragment fragment) {
      injectMessagesFragment(fragment);
    }

    /**
     * MessagesFragment receives the messages helper, bottom menu config, chat utils,
     * AnalyticsService and presenter, with the presenter set last.
     */
    private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
      MessagesFragment_MembersInjector.injectMessagesHelper(
          instance, provideMessagesHelperProvider.get());
      MessagesFragment_MembersInjector.injectBottomMenuConfigProvider(
          instance, provideBottomMenuConfigProvider.get());
      MessagesFragment_MembersInjector.injectChatUtils(instance, getChatUtilsImpl());
      // MessagesFragment takes the AnalyticsService provider, but MessageDetailsPresenter takes
      // the AnalyticsServiceAdapter provider. Swapping them changes the type handed over.
      MessagesFragment_MembersInjector.injectAnalyticsService(
          instance, providesAnalyticsServiceProvider.get());
      MessagesFragment_MembersInjector.injectPresenter(instance, getMessagesPresenter());
      return instance;
    }
  }
}

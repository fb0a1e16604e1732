package com.gartenix.tac.mobile.concierge.di;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppDatabaseModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ContactFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_DefaultDashboardFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_GdprFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_InfoPageDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_InitialDashboardFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ServicesFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppManagersModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppNetworkModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule;
import com.gartenix.ilumio.mobile.concierge.features.contact.ContactFragment;
import com.gartenix.ilumio.mobile.concierge.features.contact.ContactFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DefaultDashboardFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.InitialDashboardFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.services.DashboardRepository;
import com.gartenix.ilumio.mobile.concierge.features.gdpr.GdprFragment;
import com.gartenix.ilumio.mobile.concierge.features.gdpr.GdprFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.infopages.InfoPageDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.features.infopages.InfoPageDetailsFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.services.ServicesFragment;
import com.gartenix.ilumio.mobile.concierge.features.services.ServicesFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.repository.CalendarRepository;
import com.gartenix.ilumio.mobile.concierge.repository.ContactRepository;
import com.gartenix.ilumio.mobile.concierge.repository.GdprRepository;
import com.gartenix.ilumio.mobile.concierge.repository.InfoPagesRepository;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtils_Factory;
import com.gartenix.tac.mobile.concierge.TacApplication;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the TAC app that injects fragments through one subcomponent per fragment type.
 * Every inner class except Builder reads the provider fields below through the enclosing instance.
 */
public final class DaggerTacApplicationComponent implements TacApplicationComponent {
  /**
   * These fields are not final, so each must be set before any subcomponent injects a fragment, or
   * the get() calls below throw NullPointerException.
   */
  private Provider<BottomMenuConfigProvider> provideBottomMenuConfigProvider;
  private Provider<CalendarRepository> provideCalendarRepositoryProvider;
  private Provider<ContactRepository> provideContactRepositoryProvider;
  private Provider<DashboardRepository> provideDashboardDataServiceProvider;
  private Provider<GdprRepository> provideGdprRepositoryProvider;
  private Provider<InfoPagesRepository> provideInfoPagesRepositoryProvider;
  private Provider<RxJavaSchedulers> provideRxJavaSchedulersProvider;
  private Provider<AnalyticsService> providesAnalyticsServiceProvider;

  private final class ServicesFragmentSubcomponentImpl implements AppFragmentInjectorModule_ServicesFragment.ServicesFragmentSubcomponent {
    /**
     * The fragment argument is not stored. The same subcomponent can inject whatever instance is
     * later passed to inject().
     */
    private ServicesFragmentSubcomponentImpl(ServicesFragment servicesFragment) {


    }

    @Override
    public void inject(ServicesFragment fragment) {
      injectServicesFragment(fragment);
    }

    /**
     * Members of the DashboardFragment base class are injected first, then ServicesFragment's own
     * fields. If the subclass fields shadow the base fields, each copy gets its own value.
     */
    private ServicesFragment injectServicesFragment(ServicesFragment instance) {
      // Every get() is a separate call, so the two dashboard data services and the two bottom menu
      // configs here are the same object only if their providers return one.
      DashboardFragment_MembersInjector.injectBottomMenuConfigProvider(instance, provideBottomMenuConfigProvider.get());
      DashboardFragment_MembersInjector.injectDashboardDataService(instance, provideDashboardDataServiceProvider.get());
      // newInstance builds a new LanguageUtils for each injected fragment, so no instance is
      // shared across fragments.
      DashboardFragment_MembersInjector.injectLanguageUtils(instance, LanguageUtils_Factory.newInstance());
      // The dashboard data service and bottom menu config are requested a second time for the
      // ServicesFragment-level fields.
      ServicesFragment_MembersInjector.injectDashboardDataService(instance, provideDashboardDataServiceProvider.get());
      ServicesFragment_MembersInjector.injectAnalyticsService(instance, providesAnalyticsServiceProvider.get());
      ServicesFragment_MembersInjector.injectBottomMenuConfigProvider(instance, provideBottomMenuConfigProvider.get());
      return instance;
    }
  }

  /**
   * Creates a subcomponent for each ServicesFragment. The fragment is null-checked but not kept.
   */
  private final class ServicesFragmentSubcomponentFactory implements AppFragmentInjectorModule_ServicesFragment.ServicesFragmentSubcomponent.Factory {

    @Override
    public AppFragmentInjectorModule_ServicesFragment.ServicesFragmentSubcomponent create(
        ServicesFragment fragment) {
      // Fails fast with NullPointerException, so a null fragment never reaches a subcomponent.
      Preconditions.checkNotNull(fragment);
      return new ServicesFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects only the DashboardFragment base-class members. InitialDashboardFragment adds no
   * injected fields of its own.
   */
  private final class InitialDashboardFragmentSubcomponentImpl implements AppFragmentInjectorModule_InitialDashboardFragment.InitialDashboardFragmentSubcomponent {
    private InitialDashboardFragmentSubcomponentImpl(
        InitialDashboardFragment initialDashboardFragment) {


    }

    @Override
    public void inject(InitialDashboardFragment fragment) {
      injectInitialDashboardFragment(fragment);
    }

    /**
     * The returned instance is ignored by inject(); it is the same object that was passed in.
     */
    private InitialDashboardFragment injectInitialDashboardFragment(
        InitialDashboardFragment instance) {
      DashboardFragment_MembersInjector.injectBottomMenuConfigProvider(instance, provideBottomMenuConfigProvider.get());
      DashboardFragment_MembersInjector.injectDashboardDataService(instance, provideDashboardDataServiceProvider.get());
      DashboardFragment_MembersInjector.injectLanguageUtils(instance, LanguageUtils_Factory.newInstance());
      return instance;
    }
  }

  private final class InitialDashboardFragmentSubcomponentFactory implements AppFragmentInjectorModule_InitialDashboardFragment.InitialDashboardFragmentSubcomponent.Factory {

    @Override
    public AppFragmentInjectorModule_InitialDashboardFragment.InitialDashboardFragmentSubcomponent create(
        InitialDashboardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InitialDashboardFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Same dashboard base injection as InitialDashboardFragment, with no subclass fields.
   */
  private final class DefaultDashboardFragmentSubcomponentImpl implements AppFragmentInjectorModule_DefaultDashboardFragment.DefaultDashboardFragmentSubcomponent {
    private DefaultDashboardFragmentSubcomponentImpl(
        DefaultDashboardFragment defaultDashboardFragment) {


    }

    @Override
    public void inject(DefaultDashboardFragment fragment) {
      injectDefaultDashboardFragment(fragment);
    }

    private DefaultDashboardFragment injectDefaultDashboardFragment(
        DefaultDashboardFragment instance) {
      DashboardFragment_MembersInjector.injectBottomMenuConfigProvider(instance, provideBottomMenuConfigProvider.get());
      DashboardFragment_MembersInjector.injectDashboardDataService(instance, provideDashboardDataServiceProvider.get());
      DashboardFragment_MembersInjector.injectLanguageUtils(instance, LanguageUtils_Factory.newInstance());
      return instance;
    }
  }

  private final class DefaultDashboardFragmentSubcomponentFactory implements AppFragmentInjectorModule_DefaultDashboardFragment.DefaultDashboardFragmentSubcomponent.Factory {

    @Override
    public AppFragmentInjectorModule_DefaultDashboardFragment.DefaultDashboardFragmentSubcomponent create(
        DefaultDashboardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DefaultDashboardFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * GdprFragment takes only the GDPR repository.
   */
  private final class GdprFragmentSubcomponentImpl implements AppFragmentInjectorModule_GdprFragment.GdprFragmentSubcomponent {
    private GdprFragmentSubcomponentImpl(GdprFragment gdprFragment) {


    }

    @Override
    public void inject(GdprFragment fragment) {
      injectGdprFragment(fragment);
    }

    private GdprFragment injectGdprFragment(GdprFragment instance) {
      GdprFragment_MembersInjector.injectGdprRepository(instance, provideGdprRepositoryProvider.get());
      return instance;
    }
  }

  private final class GdprFragmentSubcomponentFactory implements AppFragmentInjectorModule_GdprFragment.GdprFragmentSubcomponent.Factory {

    @Override
    public AppFragmentInjectorModule_GdprFragment.GdprFragmentSubcomponent create(GdprFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GdprFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * ContactFragment takes a repository, chat utilities, Rx schedulers and analytics, injected in
   * that order.
   */
  private final class ContactFragmentSubcomponentImpl implements AppFragmentInjectorModule_ContactFragment.ContactFragmentSubcomponent {
    private ContactFragmentSubcomponentImpl(ContactFragment contactFragment) {


    }

    @Override
    public void inject(ContactFragment fragment) {
      injectContactFragment(fragment);
    }

    private ContactFragment injectContactFragment(ContactFragment instance) {
      ContactFragment_MembersInjector.injectContactRepository(instance, provideContactRepositoryProvider.get());
      // Chat utilities come from the outer component's getChatUtilsImpl() rather than a provider
      // field.
      ContactFragment_MembersInjector.injectChatUtils(instance, getChatUtilsImpl());
      ContactFragment_MembersInjector.injectSchedulers(instance, provideRxJavaSchedulersProvider.get());
      ContactFragment_MembersInjector.injectAnalyticsService(instance, providesAnalyticsServiceProvider.get());
      return instance;
    }
  }

  private final class ContactFragmentSubcomponentFactory implements AppFragmentInjectorModule_ContactFragment.ContactFragmentSubcomponent.Factory {

    @Override
    public AppFragmentInjectorModule_ContactFragment.ContactFragmentSubcomponent create(
        ContactFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ContactFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * InfoPageDetailsFragment takes the calendar and info-pages repositories.
   */
  private final class InfoPageDetailsFragmentSubcomponentImpl implements AppFragmentInjectorModule_InfoPageDetailsFragment.InfoPageDetailsFragmentSubcomponent {
    private InfoPageDetailsFragmentSubcomponentImpl(
        InfoPageDetailsFragment infoPageDetailsFragment) {


    }

    @Override
    public void inject(InfoPageDetailsFragment fragment) {
      injectInfoPageDetailsFragment(fragment);
    }

    private InfoPageDetailsFragment injectInfoPageDetailsFragment(
        InfoPageDetailsFragment instance) {
      InfoPageDetailsFragment_MembersInjector.injectCalendarRepository(instance, provideCalendarRepositoryProvider.get());
      InfoPageDetailsFragment_MembersInjector.injectInfoPagesRepository(instance, provideInfoPagesRepositoryProvider.get());
      return instance;
    }
  }

  private final class InfoPageDetailsFragmentSubcomponentFactory implements AppFragmentInjectorModule_InfoPageDetailsFragment.InfoPageDetailsFragmentSubcomponent.Factory {

    @Override
    public AppFragmentInjectorModule_InfoPageDetailsFragment.InfoPageDetailsFragmentSubcomponent create(
        InfoPageDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InfoPageDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Static, because it has to run before any component instance exists. Only the application is
   * supplied by the caller.
   */
  private static final class Builder implements TacApplicationComponent.Builder {
    private TacApplication application;

    @Override
    public DaggerTacApplicationComponent.Builder application(TacApplication application) {
      // Rejects null straight away, so an unset application can only come from never calling this
      // method.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public TacApplicationComponent build() {
      // Throws IllegalStateException naming TacApplication if application() was never called
      // before build().
      Preconditions.checkBuilderRequirement(application, TacApplication.class);
      // Every build() creates new module instances, so separately built components share no module
      // state.
      return new DaggerTacApplicationComponent(new AppDatabaseModule(), new AppHelpersModule(),
          new AppNetworkModule(), new AppRepositoryModule(), new AppManagersModule(), application);
    }
  }
}

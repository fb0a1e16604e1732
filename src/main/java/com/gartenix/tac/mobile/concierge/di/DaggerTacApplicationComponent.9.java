package com.gartenix.tac.mobile.concierge.di;

import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivationActivityInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivityInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyEmailFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyIntroFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyNameFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyPhoneFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeAtlantisLoyaltyVerificationCodeFragmentInjector;
import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule_ContributeTermsAndConditionsFragmentInjector;
import com.gartenix.atp.mobile.loyalty.features.activation.AtlantisLoyaltyActivationActivity;
import com.gartenix.atp.mobile.loyalty.features.activation.AtlantisLoyaltyActivationActivity_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.activation.email.AtlantisLoyaltyEmailFragment;
import com.gartenix.atp.mobile.loyalty.features.activation.email.AtlantisLoyaltyEmailFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.activation.intro.AtlantisLoyaltyIntroFragment;
import com.gartenix.atp.mobile.loyalty.features.activation.intro.AtlantisLoyaltyIntroFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.activation.name.AtlantisLoyaltyNameFragment;
import com.gartenix.atp.mobile.loyalty.features.activation.name.AtlantisLoyaltyNameFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.activation.otpVerification.AtlantisLoyaltyOTPFragment;
import com.gartenix.atp.mobile.loyalty.features.activation.otpVerification.AtlantisLoyaltyOTPFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.activation.phone.AtlantisLoyaltyPhoneFragment;
import com.gartenix.atp.mobile.loyalty.features.activation.phone.AtlantisLoyaltyPhoneFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.main.AtlantisLoyaltyActivity;
import com.gartenix.atp.mobile.loyalty.features.main.AtlantisLoyaltyActivity_MembersInjector;
import com.gartenix.atp.mobile.loyalty.features.terms.TermsAndConditionsFragment;
import com.gartenix.atp.mobile.loyalty.features.terms.TermsAndConditionsFragment_MembersInjector;
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager;
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsActivity;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.factories.FragmentFactory;
import com.gartenix.ilumio.mobile.concierge.data.DataServiceMethods;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppActivityInjectorModule_TermsAndConditionsActivity;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppServicesInjectorModule_OrderReminderService;
import com.gartenix.ilumio.mobile.concierge.features.contact.ContactFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.repository.ContactRepository;
import com.gartenix.ilumio.mobile.concierge.repository.InfoPagesRepository;
import com.gartenix.ilumio.mobile.concierge.services.OrderReminderService;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;
import com.gartenix.tac.mobile.concierge.features.contact.AtlantisContactFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Nested subcomponent implementations and factories that inject the loyalty,
 * terms, contact and order-reminder screens and services.
 */
public final class DaggerTacApplicationComponent implements TacApplicationComponent {
  /**
   * These providers are read by the inner subcomponents below, which are non-static so they can
   * reach them. All must be assigned before any inject call, because a null provider throws
   * NullPointerException on get().
   */
  private Provider<ActionEffectHelper> provideActionEffectHelperProvider;
  /**
   * Supplies the AnalyticsServiceAdapter, which goes only to AtlantisLoyaltyActivity. Its name
   * differs by one letter from providesAnalyticsServiceProvider, which yields a different type for
   * the contact fragment.
   */
  private Provider<AnalyticsServiceAdapter> provideAnalyticsServiceProvider;
  private Provider<ContactRepository> provideContactRepositoryProvider;
  private Provider<DataServiceMethods> provideDataServiceMethodsProvider;
  private Provider<FragmentFactory> provideFragmentFactoryProvider;
  private Provider<InfoPagesRepository> provideInfoPagesRepositoryProvider;
  private Provider<LoginLogoutHelperMethods> provideLoginLogoutHelperMethodsProvider;
  private Provider<RxJavaSchedulers> provideRxJavaSchedulersProvider;
  /**
   * Supplies AnalyticsService to AtlantisContactFragment only; the loyalty activity takes the
   * adapter type from provideAnalyticsServiceProvider instead.
   */
  private Provider<AnalyticsService> providesAnalyticsServiceProvider;
  /**
   * Yields a LoyaltyLoginManager, which goes to AtlantisLoyaltyActivity through
   * injectLoyaltyLoginManager.
   */
  private Provider<LoyaltyLoginManager> providesLoyaltyLoginServiceProvider;

  /**
   * Each subcomponent pairs with a Factory below. The Factory rejects null, and inject then fills
   * the target's members from the outer component.
   */
  private final class AtlantisLoyaltyNameFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyNameFragmentInjector.AtlantisLoyaltyNameFragmentSubcomponent {
    /**
     * The fragment argument is not kept. The instance actually filled is the one later passed to
     * inject, so it may differ from the one given here.
     */
    private AtlantisLoyaltyNameFragmentSubcomponentImpl(AtlantisLoyaltyNameFragment fragment) {

    }

    @Override
    public void inject(AtlantisLoyaltyNameFragment fragment) {
      injectAtlantisLoyaltyNameFragment(fragment);
    }

    /**
     * Injects only the presenter. getAtlantisLoyaltyNamePresenter() is called on each injection,
     * so a recreated fragment gets whatever that method returns at that time.
     */
    private AtlantisLoyaltyNameFragment injectAtlantisLoyaltyNameFragment(AtlantisLoyaltyNameFragment instance) {
      AtlantisLoyaltyNameFragment_MembersInjector.injectPresenter(instance, getAtlantisLoyaltyNamePresenter());return instance;
    }
  }

  private final class AtlantisLoyaltyNameFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyNameFragmentInjector.AtlantisLoyaltyNameFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyNameFragmentInjector.AtlantisLoyaltyNameFragmentSubcomponent create(AtlantisLoyaltyNameFragment fragment) {
      // checkNotNull throws NullPointerException for a null fragment, so a subcomponent is never
      // built around null.
      Preconditions.checkNotNull(fragment);return new AtlantisLoyaltyNameFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AtlantisLoyaltyOTPFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyVerificationCodeFragmentInjector.AtlantisLoyaltyOTPFragmentSubcomponent {
    private AtlantisLoyaltyOTPFragmentSubcomponentImpl(AtlantisLoyaltyOTPFragment fragment) {

    }

    @Override
    public void inject(AtlantisLoyaltyOTPFragment fragment) {
      injectAtlantisLoyaltyOTPFragment(fragment);
    }

    /**
     * The OTP fragment is reached through the VerificationCode injector module. Both names refer
     * to the same screen binding.
     */
    private AtlantisLoyaltyOTPFragment injectAtlantisLoyaltyOTPFragment(AtlantisLoyaltyOTPFragment instance) {
      AtlantisLoyaltyOTPFragment_MembersInjector.injectPresenter(instance, getAtlantisLoyaltyOTPPresenter());return instance;
    }
  }

  private final class AtlantisLoyaltyOTPFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyVerificationCodeFragmentInjector.AtlantisLoyaltyOTPFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyVerificationCodeFragmentInjector.AtlantisLoyaltyOTPFragmentSubcomponent create(AtlantisLoyaltyOTPFragment fragment) {
      Preconditions.checkNotNull(fragment);return new AtlantisLoyaltyOTPFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AtlantisLoyaltyEmailFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyEmailFragmentInjector.AtlantisLoyaltyEmailFragmentSubcomponent {
    private AtlantisLoyaltyEmailFragmentSubcomponentImpl(AtlantisLoyaltyEmailFragment fragment) {

    }

    @Override
    public void inject(AtlantisLoyaltyEmailFragment fragment) {
      injectAtlantisLoyaltyEmailFragment(fragment);
    }

    private AtlantisLoyaltyEmailFragment injectAtlantisLoyaltyEmailFragment(AtlantisLoyaltyEmailFragment instance) {
      AtlantisLoyaltyEmailFragment_MembersInjector.injectPresenter(instance, getAtlantisLoyaltyEmailPresenter());return instance;
    }
  }

  private final class AtlantisLoyaltyEmailFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyEmailFragmentInjector.AtlantisLoyaltyEmailFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyEmailFragmentInjector.AtlantisLoyaltyEmailFragmentSubcomponent create(AtlantisLoyaltyEmailFragment fragment) {
      Preconditions.checkNotNull(fragment);return new AtlantisLoyaltyEmailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AtlantisLoyaltyPhoneFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyPhoneFragmentInjector.AtlantisLoyaltyPhoneFragmentSubcomponent {
    private AtlantisLoyaltyPhoneFragmentSubcomponentImpl(AtlantisLoyaltyPhoneFragment fragment) {

    }

    @Override
    public void inject(AtlantisLoyaltyPhoneFragment fragment) {
      injectAtlantisLoyaltyPhoneFragment(fragment);
    }

    private AtlantisLoyaltyPhoneFragment injectAtlantisLoyaltyPhoneFragment(AtlantisLoyaltyPhoneFragment instance) {
      AtlantisLoyaltyPhoneFragment_MembersInjector.injectPresenter(instance, getAtlantisLoyaltyPhonePresenter());return instance;
    }
  }

  private final class AtlantisLoyaltyPhoneFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyPhoneFragmentInjector.AtlantisLoyaltyPhoneFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyPhoneFragmentInjector.AtlantisLoyaltyPhoneFragmentSubcomponent create(AtlantisLoyaltyPhoneFragment fragment) {
      Preconditions.checkNotNull(fragment);return new AtlantisLoyaltyPhoneFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AtlantisLoyaltyIntroFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyIntroFragmentInjector.AtlantisLoyaltyIntroFragmentSubcomponent {
    private AtlantisLoyaltyIntroFragmentSubcomponentImpl(AtlantisLoyaltyIntroFragment fragment) {

    }

    @Override
    public void inject(AtlantisLoyaltyIntroFragment fragment) {
      injectAtlantisLoyaltyIntroFragment(fragment);
    }

    private AtlantisLoyaltyIntroFragment injectAtlantisLoyaltyIntroFragment(AtlantisLoyaltyIntroFragment instance) {
      AtlantisLoyaltyIntroFragment_MembersInjector.injectPresenter(instance, getAtlantisLoyaltyIntroPresenter());return instance;
    }
  }

  private final class AtlantisLoyaltyIntroFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyIntroFragmentInjector.AtlantisLoyaltyIntroFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyIntroFragmentInjector.AtlantisLoyaltyIntroFragmentSubcomponent create(AtlantisLoyaltyIntroFragment fragment) {
      Preconditions.checkNotNull(fragment);return new AtlantisLoyaltyIntroFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AtlantisLoyaltyActivationActivitySubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivationActivityInjector.AtlantisLoyaltyActivationActivitySubcomponent {
    private AtlantisLoyaltyActivationActivitySubcomponentImpl(AtlantisLoyaltyActivationActivity activity) {

    }

    @Override
    public void inject(AtlantisLoyaltyActivationActivity activity) {
      injectAtlantisLoyaltyActivationActivity(activity);
    }

    private AtlantisLoyaltyActivationActivity injectAtlantisLoyaltyActivationActivity(AtlantisLoyaltyActivationActivity instance) {
      AtlantisLoyaltyActivationActivity_MembersInjector.injectPresenter(instance, getAtlantisLoyaltyActivationPresenter());return instance;
    }
  }

  private final class AtlantisLoyaltyActivationActivitySubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivationActivityInjector.AtlantisLoyaltyActivationActivitySubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivationActivityInjector.AtlantisLoyaltyActivationActivitySubcomponent create(AtlantisLoyaltyActivationActivity activity) {
      Preconditions.checkNotNull(activity);return new AtlantisLoyaltyActivationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the loyalty TermsAndConditionsFragment. It is separate from
   * TermsAndConditionsActivitySubcomponentImpl, which serves the concierge
   * TermsAndConditionsActivity and injects nothing.
   */
  private final class ALM_CTACFI_TermsAndConditionsFragmentSubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeTermsAndConditionsFragmentInjector.TermsAndConditionsFragmentSubcomponent {
    private ALM_CTACFI_TermsAndConditionsFragmentSubcomponentImpl(TermsAndConditionsFragment fragment) {

    }

    @Override
    public void inject(TermsAndConditionsFragment fragment) {
      injectTermsAndConditionsFragment(fragment);
    }

    private TermsAndConditionsFragment injectTermsAndConditionsFragment(TermsAndConditionsFragment instance) {
      // The presenter comes from getTermsAndConditionsPresenterImpl() at injection time, like the
      // other loyalty screens.
      TermsAndConditionsFragment_MembersInjector.injectPresenter(instance, getTermsAndConditionsPresenterImpl());
      return instance;
    }
  }

  private final class ALM_CTACFI_TermsAndConditionsFragmentSubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeTermsAndConditionsFragmentInjector.TermsAndConditionsFragmentSubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeTermsAndConditionsFragmentInjector.TermsAndConditionsFragmentSubcomponent create(TermsAndConditionsFragment fragment) {
      Preconditions.checkNotNull(fragment);return new ALM_CTACFI_TermsAndConditionsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The only loyalty subcomponent that injects more than a presenter. It sets nine members in
   * total.
   */
  private final class AtlantisLoyaltyActivitySubcomponentImpl
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivityInjector.AtlantisLoyaltyActivitySubcomponent {
    private AtlantisLoyaltyActivitySubcomponentImpl(AtlantisLoyaltyActivity activity) {

    }

    @Override
    public void inject(AtlantisLoyaltyActivity activity) {
      injectAtlantisLoyaltyActivity(activity);
    }

    /**
     * Each provider's get() runs once per injection, so whether two activities share an instance
     * depends on each binding's scope, not on this method. The presenter is set first, before the
     * providers are read.
     */
    private AtlantisLoyaltyActivity injectAtlantisLoyaltyActivity(AtlantisLoyaltyActivity instance) {
      AtlantisLoyaltyActivity_MembersInjector.injectPresenter(instance, getAtlantisLoyaltyPresenterImpl());
      // A new field added to AtlantisLoyaltyActivity needs its own inject call here. Otherwise it
      // stays unset after injection.
      AtlantisLoyaltyActivity_MembersInjector.injectFragmentFactory(instance, provideFragmentFactoryProvider.get());
      AtlantisLoyaltyActivity_MembersInjector.injectLoyaltyLoginManager(instance, providesLoyaltyLoginServiceProvider.get());
      AtlantisLoyaltyActivity_MembersInjector.injectLoginLogoutHelperMethods(instance, provideLoginLogoutHelperMethodsProvider.get());
      AtlantisLoyaltyActivity_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
      AtlantisLoyaltyActivity_MembersInjector.injectDataService(instance, provideDataServiceMethodsProvider.get());
      AtlantisLoyaltyActivity_MembersInjector.injectSchedulers(instance, provideRxJavaSchedulersProvider.get());
      AtlantisLoyaltyActivity_MembersInjector.injectActionEffectHelper(instance, provideActionEffectHelperProvider.get());
      AtlantisLoyaltyActivity_MembersInjector.injectInfoPagesRepository(instance, provideInfoPagesRepositoryProvider.get());
      return instance;
    }
  }

  private final class AtlantisLoyaltyActivitySubcomponentFactory
      implements AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivityInjector.AtlantisLoyaltyActivitySubcomponent.Factory {
    @Override
    public AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivityInjector.AtlantisLoyaltyActivitySubcomponent create(AtlantisLoyaltyActivity activity) {
      Preconditions.checkNotNull(activity);return new AtlantisLoyaltyActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Built from TacApplicationModule rather than the loyalty module. It is the only subcomponent
   * here whose contract comes from this application's own module.
   */
  private final class AtlantisContactFragmentSubcomponentImpl
      implements TacApplicationModule_AtlantisContactFragment.AtlantisContactFragmentSubcomponent {
    private AtlantisContactFragmentSubcomponentImpl(AtlantisContactFragment fragment) {

    }

    @Override
    public void inject(AtlantisContactFragment fragment) {
      injectAtlantisContactFragment(fragment);
    }

    /**
     * Members are set through ContactFragment_MembersInjector. AtlantisContactFragment therefore
     * receives exactly the fields that injector covers, and nothing declared only on
     * AtlantisContactFragment.
     */
    private AtlantisContactFragment injectAtlantisContactFragment(AtlantisContactFragment instance) {
      ContactFragment_MembersInjector.injectContactRepository(instance, provideContactRepositoryProvider.get());
      // getChatUtilsImpl() is called on each injection rather than read from a stored provider.
      ContactFragment_MembersInjector.injectChatUtils(instance, getChatUtilsImpl());
      ContactFragment_MembersInjector.injectSchedulers(instance, provideRxJavaSchedulersProvider.get());
      // Takes AnalyticsService from providesAnalyticsServiceProvider, not the adapter type the
      // loyalty activity receives.
      ContactFragment_MembersInjector.injectAnalyticsService(instance, providesAnalyticsServiceProvider.get());
      return instance;
    }
  }

  private final class AtlantisContactFragmentSubcomponentFactory
      implements TacApplicationModule_AtlantisContactFragment.AtlantisContactFragmentSubcomponent.Factory {
    @Override
    public TacApplicationModule_AtlantisContactFragment.AtlantisContactFragmentSubcomponent create(AtlantisContactFragment fragment) {
      Preconditions.checkNotNull(fragment);return new AtlantisContactFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Lets the service be injected through the standard subcomponent route even though it receives
   * no members here.
   */
  private final class OrderReminderServiceSubcomponentImpl
      implements AppServicesInjectorModule_OrderReminderService.OrderReminderServiceSubcomponent {
    private OrderReminderServiceSubcomponentImpl(OrderReminderService service) {

    }

    /**
     * Injects no members, so the service is left exactly as passed in. A dependency added to
     * OrderReminderService must also be injected here.
     */
    @Override
    public void inject(OrderReminderService service) {

    }
  }

  private final class OrderReminderServiceSubcomponentFactory
      implements AppServicesInjectorModule_OrderReminderService.OrderReminderServiceSubcomponent.Factory {
    @Override
    public AppServicesInjectorModule_OrderReminderService.OrderReminderServiceSubcomponent create(OrderReminderService service) {
      Preconditions.checkNotNull(service);return new OrderReminderServiceSubcomponentImpl(service);
    }
  }

  private final class TermsAndConditionsActivitySubcomponentImpl
      implements AppActivityInjectorModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent {
    private TermsAndConditionsActivitySubcomponentImpl(TermsAndConditionsActivity activity) {

    }

    /**
     * Injects no members. The activity gets nothing from this component, so a field added to it
     * stays unset until an inject call is added here.
     */
    @Override
    public void inject(TermsAndConditionsActivity activity) {

    }
  }

  private final class TermsAndConditionsActivitySubcomponentFactory
      implements AppActivityInjectorModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent.Factory {
    @Override
    public AppActivityInjectorModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent create(TermsAndConditionsActivity activity) {
      // Like the other factories, this throws NullPointerException for a null activity before
      // building the subcomponent.
      Preconditions.checkNotNull(activity);return new TermsAndConditionsActivitySubcomponentImpl(activity);
    }
  }
}

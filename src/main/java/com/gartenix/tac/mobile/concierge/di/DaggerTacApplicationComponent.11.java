package com.gartenix.tac.mobile.concierge.di;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_AdyenCheckOutPaymentFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ContributeCheckOutInitFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ContributeFaqFragmentInjector;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ContributePaymentDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ContributeShopOrderFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_ProfileFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_TermsAndConditionsFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppFragmentInjectorModule_WayfinderFragment;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule;
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule_ProvideCardValidatorFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkout.CheckOutInitFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkout.CheckOutInitFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.faq.FaqFragment;
import com.gartenix.ilumio.mobile.concierge.features.faq.FaqFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.checkout.AdyenCheckOutPaymentFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.checkout.AdyenCheckOutPaymentFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay.PaymentDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay.PaymentDataInputFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.payment.providers.CreditCardProvider;
import com.gartenix.ilumio.mobile.concierge.features.profile.ProfileFragment;
import com.gartenix.ilumio.mobile.concierge.features.profile.ProfileFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopModule_ContributeShopOrderCategorySelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopModule_ContributeShopOrderItemsExpandableListFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopModule_ContributeShopOrderItemsStandardListFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopOrderFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.ShopOrderFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopProductsFilterImpl;
import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists.ShopOrderCategorySelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists.ShopOrderItemsListBaseFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists.ShopOrderItemsStandardListFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists.ShopOrderNestedExpandableItemsListFragment;
import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists.ShopOrderNestedExpandableItemsListFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.WayfinderFragment;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtils_Factory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component that hands each supported fragment its own subcomponent. Every subcomponent is a
 * non-static inner class, so it reads the root's module and provider fields through
 * DaggerTacApplicationComponent.this rather than holding copies.
 */
public final class DaggerTacApplicationComponent implements TacApplicationComponent {
  /**
   * Passed to AppHelpersModule_ProvideCardValidatorFactory on every payment-data injection, so it
   * must be non-null before the first PaymentDataInputFragment is injected.
   */
  private final AppHelpersModule appHelpersModule;

  private Provider<BottomMenuConfigProvider> provideBottomMenuConfigProvider;

  /**
   * Not final, and read with get() from several inject methods. It must be assigned before any
   * fragment that takes analytics is injected, or those calls throw NullPointerException.
   */
  private Provider<AnalyticsService> providesAnalyticsServiceProvider;

  /**
   * Every factory here rejects a null fragment with checkNotNull before building anything, so a
   * null never reaches a subcomponent constructor.
   */
  private final class ShopOrderFragmentSubcomponentFactory implements AppFragmentInjectorModule_ContributeShopOrderFragment.ShopOrderFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_ContributeShopOrderFragment.ShopOrderFragmentSubcomponent create(
        ShopOrderFragment fragment) {
      // Throws NullPointerException at this point, so a null fragment is reported here rather than
      // later during member injection.
      Preconditions.checkNotNull(fragment);
      return new ShopOrderFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CheckOutInitFragmentSubcomponentFactory implements AppFragmentInjectorModule_ContributeCheckOutInitFragment.CheckOutInitFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_ContributeCheckOutInitFragment.CheckOutInitFragmentSubcomponent create(
        CheckOutInitFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CheckOutInitFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PaymentDataInputFragmentSubcomponentFactory implements AppFragmentInjectorModule_ContributePaymentDataInputFragment.PaymentDataInputFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_ContributePaymentDataInputFragment.PaymentDataInputFragmentSubcomponent create(
        PaymentDataInputFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentDataInputFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FaqFragmentSubcomponentFactory implements AppFragmentInjectorModule_ContributeFaqFragmentInjector.FaqFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_ContributeFaqFragmentInjector.FaqFragmentSubcomponent create(
        FaqFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FaqFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AdyenCheckOutPaymentFragmentSubcomponentFactory implements AppFragmentInjectorModule_AdyenCheckOutPaymentFragment.AdyenCheckOutPaymentFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_AdyenCheckOutPaymentFragment.AdyenCheckOutPaymentFragmentSubcomponent create(
        AdyenCheckOutPaymentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AdyenCheckOutPaymentFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AFIM_TACF_TermsAndConditionsFragmentSubcomponentFactory implements AppFragmentInjectorModule_TermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_TermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent create(
        com.gartenix.ilumio.mobile.concierge.features.termsandconditions.TermsAndConditionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AFIM_TACF_TermsAndConditionsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ProfileFragmentSubcomponentFactory implements AppFragmentInjectorModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
    @Override
    public AppFragmentInjectorModule_ProfileFragment.ProfileFragmentSubcomponent create(
        ProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Owns the factories for the three shop list fragments. They are nested and private, so those
   * list fragments can only be built through a ShopOrderFragment's subcomponent.
   */
  private final class ShopOrderFragmentSubcomponentImpl implements AppFragmentInjectorModule_ContributeShopOrderFragment.ShopOrderFragmentSubcomponent {
    private Provider<ShopModule_ContributeShopOrderItemsExpandableListFragment.ShopOrderNestedExpandableItemsListFragmentSubcomponent.Factory> shopOrderNestedExpandableItemsListFragmentSubcomponentFactoryProvider;

    private Provider<ShopModule_ContributeShopOrderCategorySelectionFragment.ShopOrderCategorySelectionFragmentSubcomponent.Factory> shopOrderCategorySelectionFragmentSubcomponentFactoryProvider;

    private Provider<ShopModule_ContributeShopOrderItemsStandardListFragment.ShopOrderItemsStandardListFragmentSubcomponent.Factory> shopOrderItemsStandardListFragmentSubcomponentFactoryProvider;

    /**
     * The fragment is only passed through to initialize. No field keeps it, and injection works on
     * the instance given to inject().
     */
    private ShopOrderFragmentSubcomponentImpl(ShopOrderFragment fragment) {

      initialize(fragment);

    }

    /**
     * A new DispatchingAndroidInjector is built on every call. Each injected ShopOrderFragment
     * therefore gets its own dispatcher, with an empty map for the second argument.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Each provider's get() returns a new factory object, and nothing is cached. Two lookups give
     * two distinct but equivalent factories.
     */
    private void initialize(final ShopOrderFragment fragment) {
      this.shopOrderNestedExpandableItemsListFragmentSubcomponentFactoryProvider = new Provider<ShopModule_ContributeShopOrderItemsExpandableListFragment.ShopOrderNestedExpandableItemsListFragmentSubcomponent.Factory>() {
        @Override
        public ShopModule_ContributeShopOrderItemsExpandableListFragment.ShopOrderNestedExpandableItemsListFragmentSubcomponent.Factory get() {
          return new ShopOrderNestedExpandableItemsListFragmentSubcomponentFactory();
        }
      };
      this.shopOrderCategorySelectionFragmentSubcomponentFactoryProvider = new Provider<ShopModule_ContributeShopOrderCategorySelectionFragment.ShopOrderCategorySelectionFragmentSubcomponent.Factory>() {
        @Override
        public ShopModule_ContributeShopOrderCategorySelectionFragment.ShopOrderCategorySelectionFragmentSubcomponent.Factory get() {
          return new ShopOrderCategorySelectionFragmentSubcomponentFactory();
        }
      };
      this.shopOrderItemsStandardListFragmentSubcomponentFactoryProvider = new Provider<ShopModule_ContributeShopOrderItemsStandardListFragment.ShopOrderItemsStandardListFragmentSubcomponent.Factory>() {
        @Override
        public ShopModule_ContributeShopOrderItemsStandardListFragment.ShopOrderItemsStandardListFragmentSubcomponent.Factory get() {
          return new ShopOrderItemsStandardListFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ShopOrderFragment fragment) {
      injectShopOrderFragment(fragment);
    }

    /**
     * Returns the same instance it received. The inject() override ignores the return value.
     */
    private ShopOrderFragment injectShopOrderFragment(ShopOrderFragment instance) {
      ShopOrderFragment_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Same null rule as the outer factories, applied to the child list fragments.
     */
    private final class ShopOrderNestedExpandableItemsListFragmentSubcomponentFactory implements ShopModule_ContributeShopOrderItemsExpandableListFragment.ShopOrderNestedExpandableItemsListFragmentSubcomponent.Factory {
      @Override
      public ShopModule_ContributeShopOrderItemsExpandableListFragment.ShopOrderNestedExpandableItemsListFragmentSubcomponent create(
          ShopOrderNestedExpandableItemsListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ShopOrderNestedExpandableItemsListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ShopOrderCategorySelectionFragmentSubcomponentFactory implements ShopModule_ContributeShopOrderCategorySelectionFragment.ShopOrderCategorySelectionFragmentSubcomponent.Factory {
      @Override
      public ShopModule_ContributeShopOrderCategorySelectionFragment.ShopOrderCategorySelectionFragmentSubcomponent create(
          ShopOrderCategorySelectionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ShopOrderCategorySelectionFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ShopOrderItemsStandardListFragmentSubcomponentFactory implements ShopModule_ContributeShopOrderItemsStandardListFragment.ShopOrderItemsStandardListFragmentSubcomponent.Factory {
      @Override
      public ShopModule_ContributeShopOrderItemsStandardListFragment.ShopOrderItemsStandardListFragmentSubcomponent create(
          ShopOrderItemsStandardListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ShopOrderItemsStandardListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ShopOrderNestedExpandableItemsListFragmentSubcomponentImpl implements ShopModule_ContributeShopOrderItemsExpandableListFragment.ShopOrderNestedExpandableItemsListFragmentSubcomponent {
      /**
       * The constructor argument is unused. Members are injected later into the instance passed to
       * inject().
       */
      private ShopOrderNestedExpandableItemsListFragmentSubcomponentImpl(
          ShopOrderNestedExpandableItemsListFragment fragment) {

      }

      @Override
      public void inject(ShopOrderNestedExpandableItemsListFragment fragment) {
        injectShopOrderNestedExpandableItemsListFragment(fragment);
      }

      private ShopOrderNestedExpandableItemsListFragment injectShopOrderNestedExpandableItemsListFragment(
          ShopOrderNestedExpandableItemsListFragment instance) {
        // Each list fragment gets a new ShopProductsFilterImpl, so filter state is never shared
        // between two list fragments or two injections.
        ShopOrderItemsListBaseFragment_MembersInjector.injectProductsFilter(instance, new ShopProductsFilterImpl());
        // Only the expandable list variant receives analytics. The category-selection and standard
        // list variants get just the products filter.
        ShopOrderNestedExpandableItemsListFragment_MembersInjector.injectAnalyticsService(instance, DaggerTacApplicationComponent.this.providesAnalyticsServiceProvider.get());
        return instance;
      }
    }

    private final class ShopOrderCategorySelectionFragmentSubcomponentImpl implements ShopModule_ContributeShopOrderCategorySelectionFragment.ShopOrderCategorySelectionFragmentSubcomponent {
      private ShopOrderCategorySelectionFragmentSubcomponentImpl(
          ShopOrderCategorySelectionFragment fragment) {

      }

      @Override
      public void inject(ShopOrderCategorySelectionFragment fragment) {
        injectShopOrderCategorySelectionFragment(fragment);
      }

      private ShopOrderCategorySelectionFragment injectShopOrderCategorySelectionFragment(
          ShopOrderCategorySelectionFragment instance) {
        // A fresh filter on each injection, matching the other two list fragments.
        ShopOrderItemsListBaseFragment_MembersInjector.injectProductsFilter(instance, new ShopProductsFilterImpl());
        return instance;
      }
    }

    private final class ShopOrderItemsStandardListFragmentSubcomponentImpl implements ShopModule_ContributeShopOrderItemsStandardListFragment.ShopOrderItemsStandardListFragmentSubcomponent {
      private ShopOrderItemsStandardListFragmentSubcomponentImpl(
          ShopOrderItemsStandardListFragment fragment) {

      }

      @Override
      public void inject(ShopOrderItemsStandardListFragment fragment) {
        injectShopOrderItemsStandardListFragment(fragment);
      }

      private ShopOrderItemsStandardListFragment injectShopOrderItemsStandardListFragment(
          ShopOrderItemsStandardListFragment instance) {
        ShopOrderItemsListBaseFragment_MembersInjector.injectProductsFilter(instance, new ShopProductsFilterImpl());
        return instance;
      }
    }
  }

  /**
   * Subcomponents from here on are created directly by the root's factories. They are not nested
   * under ShopOrderFragment, so they need no fragment injector of their own.
   */
  private final class CheckOutInitFragmentSubcomponentImpl implements AppFragmentInjectorModule_ContributeCheckOutInitFragment.CheckOutInitFragmentSubcomponent {
    private CheckOutInitFragmentSubcomponentImpl(CheckOutInitFragment fragment) {

    }

    @Override
    public void inject(CheckOutInitFragment fragment) {
      injectCheckOutInitFragment(fragment);
    }

    private CheckOutInitFragment injectCheckOutInitFragment(CheckOutInitFragment instance) {
      // Analytics comes from the shared root provider field. The presenter is obtained anew
      // through getCheckOutInitPresenter on every injection.
      CheckOutInitFragment_MembersInjector.injectAnalyticsService(instance, DaggerTacApplicationComponent.this.providesAnalyticsServiceProvider.get());
      CheckOutInitFragment_MembersInjector.injectPresenter(instance, getCheckOutInitPresenter());
      return instance;
    }
  }

  private final class PaymentDataInputFragmentSubcomponentImpl implements AppFragmentInjectorModule_ContributePaymentDataInputFragment.PaymentDataInputFragmentSubcomponent {
    private PaymentDataInputFragmentSubcomponentImpl(PaymentDataInputFragment fragment) {

    }

    @Override
    public void inject(PaymentDataInputFragment fragment) {
      injectPaymentDataInputFragment(fragment);
    }

    private PaymentDataInputFragment injectPaymentDataInputFragment(PaymentDataInputFragment instance) {
      // A new CreditCardProvider is created for each PaymentDataInputFragment injection.
      PaymentDataInputFragment_MembersInjector.injectCreditCardProvider(instance, new CreditCardProvider());
      // provideCardValidator is called again on each injection, always with the same root-held
      // module instance.
      PaymentDataInputFragment_MembersInjector.injectCardValidator(instance, AppHelpersModule_ProvideCardValidatorFactory.provideCardValidator(DaggerTacApplicationComponent.this.appHelpersModule));
      return instance;
    }
  }

  private final class FaqFragmentSubcomponentImpl implements AppFragmentInjectorModule_ContributeFaqFragmentInjector.FaqFragmentSubcomponent {
    private FaqFragmentSubcomponentImpl(FaqFragment fragment) {

    }

    @Override
    public void inject(FaqFragment fragment) {
      injectFaqFragment(fragment);
    }

    private FaqFragment injectFaqFragment(FaqFragment instance) {
      // The presenter is obtained from getLoyaltyFaqPresenter on every injection.
      FaqFragment_MembersInjector.injectPresenter(instance, getLoyaltyFaqPresenter());
      return instance;
    }
  }

  private final class AdyenCheckOutPaymentFragmentSubcomponentImpl implements AppFragmentInjectorModule_AdyenCheckOutPaymentFragment.AdyenCheckOutPaymentFragmentSubcomponent {
    private AdyenCheckOutPaymentFragmentSubcomponentImpl(AdyenCheckOutPaymentFragment fragment) {

    }

    @Override
    public void inject(AdyenCheckOutPaymentFragment fragment) {
      injectAdyenCheckOutPaymentFragment(fragment);
    }

    private AdyenCheckOutPaymentFragment injectAdyenCheckOutPaymentFragment(
        AdyenCheckOutPaymentFragment instance) {
      // LanguageUtils_Factory.newInstance() constructs a separate LanguageUtils for every injected
      // fragment, and the terms-and-conditions subcomponent does the same.
      AdyenCheckOutPaymentFragment_MembersInjector.injectLanguageUtils(instance, LanguageUtils_Factory.newInstance());
      return instance;
    }
  }

  private final class AFIM_TACF_TermsAndConditionsFragmentSubcomponentImpl implements AppFragmentInjectorModule_TermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent {
    private AFIM_TACF_TermsAndConditionsFragmentSubcomponentImpl(
        com.gartenix.ilumio.mobile.concierge.features.termsandconditions.TermsAndConditionsFragment fragment) {

    }

    @Override
    public void inject(
        com.gartenix.ilumio.mobile.concierge.features.termsandconditions.TermsAndConditionsFragment fragment) {
      injectTermsAndConditionsFragment(fragment);
    }

    private com.gartenix.ilumio.mobile.concierge.features.termsandconditions.TermsAndConditionsFragment injectTermsAndConditionsFragment(
        com.gartenix.ilumio.mobile.concierge.features.termsandconditions.TermsAndConditionsFragment instance) {
      com.gartenix.ilumio.mobile.concierge.features.termsandconditions.TermsAndConditionsFragment_MembersInjector.injectLanguageUtils(instance, LanguageUtils_Factory.newInstance());
      return instance;
    }
  }

  private final class ProfileFragmentSubcomponentImpl implements AppFragmentInjectorModule_ProfileFragment.ProfileFragmentSubcomponent {
    private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {

    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      // Both values are read from root provider fields at injection time. Each field must be set
      // before a ProfileFragment is injected, or get() fails with NullPointerException.
      ProfileFragment_MembersInjector.injectAnalyticsService(instance, DaggerTacApplicationComponent.this.providesAnalyticsServiceProvider.get());
      ProfileFragment_MembersInjector.injectBottomMenuConfigProvider(instance, DaggerTacApplicationComponent.this.provideBottomMenuConfigProvider.get());
      return instance;
    }
  }

  private final class WayfinderFragmentSubcomponentImpl implements AppFragmentInjectorModule_WayfinderFragment.WayfinderFragmentSubcomponent {
    private WayfinderFragmentSubcomponentImpl(WayfinderFragment fragment) {

    }

    @Override
    public void inject(WayfinderFragment fragment) {
      injectWayfinderFragment(fragment);
    }
  }
}

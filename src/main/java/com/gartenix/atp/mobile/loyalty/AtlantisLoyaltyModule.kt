/*
 * Wires the loyalty feature into Dagger. It maps each screen's presenter contract to its concrete
 * presenter, registers the loyalty activities and fragments for Android member injection, and
 * binds shared services such as login, data storage, OTP validation and QR code generation. Two
 * included modules add network and feature bindings that anything here may depend on. The abstract
 * @Binds methods only alias an interface to an implementation, so each implementation must be
 * buildable by Dagger elsewhere; the companion object holds the two methods that build values
 * directly. The contributed injectors create subcomponents that see these bindings, so a
 * fragment's injected presenter resolves through the matching binding below.
 */
package com.gartenix.atp.mobile.loyalty

import com.gartenix.atp.mobile.loyalty.api.AtlantisLoyaltyNetworkModule
import com.gartenix.atp.mobile.loyalty.features.LoyaltyFeaturesModule
import com.gartenix.atp.mobile.loyalty.features.activation.AtlantisLoyaltyActivationActivity
import com.gartenix.atp.mobile.loyalty.features.activation.AtlantisLoyaltyActivationContract
import com.gartenix.atp.mobile.loyalty.features.activation.AtlantisLoyaltyActivationPresenter
import com.gartenix.atp.mobile.loyalty.features.activation.birthDate.AtlantisLoyaltyBirthDateContract
import com.gartenix.atp.mobile.loyalty.features.activation.birthDate.AtlantisLoyaltyBirthDateFragment
import com.gartenix.atp.mobile.loyalty.features.activation.birthDate.AtlantisLoyaltyBirthDatePresenter
import com.gartenix.atp.mobile.loyalty.features.activation.email.AtlantisLoyaltyEmailContract
import com.gartenix.atp.mobile.loyalty.features.activation.email.AtlantisLoyaltyEmailFragment
import com.gartenix.atp.mobile.loyalty.features.activation.email.AtlantisLoyaltyEmailPresenter
import com.gartenix.atp.mobile.loyalty.features.activation.intro.AtlantisLoyaltyIntroContract
import com.gartenix.atp.mobile.loyalty.features.activation.intro.AtlantisLoyaltyIntroFragment
import com.gartenix.atp.mobile.loyalty.features.activation.intro.AtlantisLoyaltyIntroPresenter
import com.gartenix.atp.mobile.loyalty.features.activation.name.AtlantisLoyaltyNameContract
import com.gartenix.atp.mobile.loyalty.features.activation.name.AtlantisLoyaltyNameFragment
import com.gartenix.atp.mobile.loyalty.features.activation.name.AtlantisLoyaltyNamePresenter
import com.gartenix.atp.mobile.loyalty.features.activation.otpVerification.AtlantisLoyaltyOTPContract
import com.gartenix.atp.mobile.loyalty.features.activation.otpVerification.AtlantisLoyaltyOTPFragment
import com.gartenix.atp.mobile.loyalty.features.activation.otpVerification.AtlantisLoyaltyOTPPresenter
import com.gartenix.atp.mobile.loyalty.features.activation.otpVerification.OTPValidator
import com.gartenix.atp.mobile.loyalty.features.activation.otpVerification.OTPValidatorWithRetriesLock
import com.gartenix.atp.mobile.loyalty.features.activation.phone.AtlantisLoyaltyPhoneContract
import com.gartenix.atp.mobile.loyalty.features.activation.phone.AtlantisLoyaltyPhoneFragment
import com.gartenix.atp.mobile.loyalty.features.activation.phone.AtlantisLoyaltyPhonePresenter
import com.gartenix.atp.mobile.loyalty.features.dashboard.LinkedLoyaltyDashboardFragment
import com.gartenix.atp.mobile.loyalty.features.dashboard.LoyaltyDashboardFragment
import com.gartenix.atp.mobile.loyalty.features.discount.LoyaltyDiscountContract
import com.gartenix.atp.mobile.loyalty.features.discount.LoyaltyDiscountFragment
import com.gartenix.atp.mobile.loyalty.features.discount.LoyaltyDiscountPresenter
import com.gartenix.atp.mobile.loyalty.features.main.AtlantisLoyaltyActivity
import com.gartenix.atp.mobile.loyalty.features.main.AtlantisLoyaltyContract
import com.gartenix.atp.mobile.loyalty.features.main.AtlantisLoyaltyPresenterImpl
import com.gartenix.atp.mobile.loyalty.features.offers.LoyaltyOffersContract
import com.gartenix.atp.mobile.loyalty.features.offers.LoyaltyOffersFragment
import com.gartenix.atp.mobile.loyalty.features.offers.LoyaltyOffersPresenter
import com.gartenix.atp.mobile.loyalty.features.preferences.ILoyaltyPreferencesMapper
import com.gartenix.atp.mobile.loyalty.features.preferences.LoyaltyPreferencesContract
import com.gartenix.atp.mobile.loyalty.features.preferences.LoyaltyPreferencesFragment
import com.gartenix.atp.mobile.loyalty.features.preferences.LoyaltyPreferencesMapper
import com.gartenix.atp.mobile.loyalty.features.preferences.LoyaltyPreferencesPresenter
import com.gartenix.atp.mobile.loyalty.features.profile.LoyaltyProfileContract
import com.gartenix.atp.mobile.loyalty.features.profile.LoyaltyProfileFragment
import com.gartenix.atp.mobile.loyalty.features.profile.LoyaltyProfilePresenter
import com.gartenix.atp.mobile.loyalty.features.refer.LoyaltyReferContract
import com.gartenix.atp.mobile.loyalty.features.refer.LoyaltyReferFragment
import com.gartenix.atp.mobile.loyalty.features.refer.LoyaltyReferPresenter
import com.gartenix.atp.mobile.loyalty.features.rewards.LoyaltyRewardsContract
import com.gartenix.atp.mobile.loyalty.features.rewards.LoyaltyRewardsFragment
import com.gartenix.atp.mobile.loyalty.features.rewards.LoyaltyRewardsPresenter
import com.gartenix.atp.mobile.loyalty.features.terms.TermsAndConditionsContract
import com.gartenix.atp.mobile.loyalty.features.terms.TermsAndConditionsFragment
import com.gartenix.atp.mobile.loyalty.features.terms.TermsAndConditionsPresenterImpl
import com.gartenix.atp.mobile.loyalty.features.transactions.LoyaltyTransactionsContract
import com.gartenix.atp.mobile.loyalty.features.transactions.LoyaltyTransactionsFragment
import com.gartenix.atp.mobile.loyalty.features.transactions.LoyaltyTransactionsPresenter
import com.gartenix.atp.mobile.loyalty.services.datastore.DataStore
import com.gartenix.atp.mobile.loyalty.services.datastore.SharedPreferencesDataStore
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManagerImpl
import com.gartenix.atp.mobile.loyalty.utils.QRCodeGenerator
import com.gartenix.atp.mobile.loyalty.utils.QRCodeGeneratorImpl
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper
import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelperMethods

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

/**
 * Including these modules pulls their bindings into whatever component installs this one; removing
 * either makes Dagger fail at compile time for any dependency that only they satisfy.
 */
@Module(includes = [
    AtlantisLoyaltyNetworkModule::class,
    LoyaltyFeaturesModule::class
])
abstract class AtlantisLoyaltyModule {

    /**
     * Any injection point that asks for OTPValidator receives an OTPValidatorWithRetriesLock. The
     * binding adds no scope, so whether instances are shared depends only on that class's own
     * scope annotation, if it has one.
     */
    @Binds
    abstract fun providesOTPValidator(otpValidator: OTPValidatorWithRetriesLock): OTPValidator

    @ContributesAndroidInjector
    abstract fun contributeAtlantisLoyaltyIntroFragmentInjector(): AtlantisLoyaltyIntroFragment

    @ContributesAndroidInjector
    abstract fun contributeAtlantisLoyaltyPhoneFragmentInjector(): AtlantisLoyaltyPhoneFragment

    @ContributesAndroidInjector
    abstract fun contributeAtlantisLoyaltyVerificationCodeFragmentInjector(): AtlantisLoyaltyOTPFragment

    @ContributesAndroidInjector
    abstract fun contributeAtlantisLoyaltyNameFragmentInjector(): AtlantisLoyaltyNameFragment

    @ContributesAndroidInjector
    abstract fun contributeAtlantisLoyaltyBirthDateFragmentInjector(): AtlantisLoyaltyBirthDateFragment

    @ContributesAndroidInjector
    abstract fun contributeAtlantisLoyaltyEmailFragmentInjector(): AtlantisLoyaltyEmailFragment

    /**
     * The activation activity's subcomponent is a sibling of the fragment subcomponents above, not
     * their parent, because all are declared in the same module; the fragments therefore see only
     * bindings from the installing component, not anything bound inside the activity's
     * subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun contributeAtlantisLoyaltyActivationActivityInjector(): AtlantisLoyaltyActivationActivity

    /**
     * The presenter bindings in this group add no scope. A presenter is shared between injections
     * only if its class declares a scope; otherwise each injection creates a fresh presenter
     * object.
     */
    @Binds
    abstract fun providesAtlantisLoyaltyActivationPresenter(activationPresenter: AtlantisLoyaltyActivationPresenter): AtlantisLoyaltyActivationContract.Presenter

    @Binds
    abstract fun providesAtlantisLoyaltyVerificationCodePresenter(otpPresenter: AtlantisLoyaltyOTPPresenter): AtlantisLoyaltyOTPContract.Presenter

    @Binds
    abstract fun providesAtlantisLoyaltyPhonePresenter(phonePresenter: AtlantisLoyaltyPhonePresenter): AtlantisLoyaltyPhoneContract.Presenter

    @Binds
    abstract fun providesAtlantisLoyaltyIntroPresenter(introPresenter: AtlantisLoyaltyIntroPresenter): AtlantisLoyaltyIntroContract.Presenter

    @Binds
    abstract fun providesAtlantisLoyaltyNamePresenter(namePresenter: AtlantisLoyaltyNamePresenter): AtlantisLoyaltyNameContract.Presenter

    @Binds
    abstract fun providesAtlantisLoyaltyBirthDatePresenter(birthDatePresenter: AtlantisLoyaltyBirthDatePresenter): AtlantisLoyaltyBirthDateContract.Presenter

    @Binds
    abstract fun providesAtlantisLoyaltyEmailPresenter(emailPresenter: AtlantisLoyaltyEmailPresenter): AtlantisLoyaltyEmailContract.Presenter

    @Binds
    abstract fun providesAtlantisLoyaltyPresenter(mainPresenter: AtlantisLoyaltyPresenterImpl): AtlantisLoyaltyContract.Presenter

    @Binds
    abstract fun providesTermsAndConditionsPresenter(termsPresenter: TermsAndConditionsPresenterImpl): TermsAndConditionsContract.Presenter

    /**
     * A second group follows the same pattern for the main loyalty screen and its sections:
     * injector contributions first, then the matching presenter bindings further down. Dagger
     * ignores declaration order, so the grouping has no effect on the graph.
     */
    @ContributesAndroidInjector
    abstract fun contributeAtlantisPreferencesFragmentInjector(): LoyaltyPreferencesFragment

    @ContributesAndroidInjector
    abstract fun contributeAtlantisLoyaltyActivityInjector(): AtlantisLoyaltyActivity

    @ContributesAndroidInjector
    abstract fun contributeLoyaltyProfileFragment(): LoyaltyProfileFragment

    /**
     * The two dashboard fragments are registered separately because dagger.android looks injectors
     * up by the concrete class of the object being injected, so a shared base class would not be
     * enough.
     */
    @ContributesAndroidInjector
    abstract fun contributeLoyaltyDashboardFragmentInjector(): LoyaltyDashboardFragment

    @ContributesAndroidInjector
    abstract fun contributeLinkedLoyaltyDashboardFragmentInjector(): LinkedLoyaltyDashboardFragment

    @ContributesAndroidInjector
    abstract fun contributeTermsAndConditionsFragmentInjector(): TermsAndConditionsFragment

    @ContributesAndroidInjector
    abstract fun contributeAtlantisLoyaltyTransactionsFragmentInjector(): LoyaltyTransactionsFragment

    @ContributesAndroidInjector
    abstract fun contributeAtlantisLoyaltyDiscountFragmentInjector(): LoyaltyDiscountFragment

    @ContributesAndroidInjector
    abstract fun contributeAtlantisLoyaltyReferFragmentInjector(): LoyaltyReferFragment

    @ContributesAndroidInjector
    abstract fun contributeAtlantisOffersFragmentInjector(): LoyaltyOffersFragment

    @ContributesAndroidInjector
    abstract fun contributeAtlantisRewardsFragmentInjector(): LoyaltyRewardsFragment

    /**
     * These bindings pair with the fragment injectors above; a fragment that injects its
     * contract's Presenter fails to compile if its binding is removed here or in an included
     * module.
     */
    @Binds
    abstract fun providesLoyaltyProfilePresenter(profilePresenter: LoyaltyProfilePresenter): LoyaltyProfileContract.Presenter

    @Binds
    abstract fun providesAtlantisLoyaltyTransactionsPresenter(transactionsPresenter: LoyaltyTransactionsPresenter): LoyaltyTransactionsContract.Presenter

    @Binds
    abstract fun providesAtlantisLoyaltyDiscountPresenter(discountPresenter: LoyaltyDiscountPresenter): LoyaltyDiscountContract.Presenter

    @Binds
    abstract fun providesAtlantisLoyaltyReferPresenter(referPresenter: LoyaltyReferPresenter): LoyaltyReferContract.Presenter

    @Binds
    abstract fun providesAtlantisLoyaltyOffersPresenter(offersPresenter: LoyaltyOffersPresenter): LoyaltyOffersContract.Presenter

    @Binds
    abstract fun providesAtlantisLoyaltyRewardsPresenter(rewardsPresenter: LoyaltyRewardsPresenter): LoyaltyRewardsContract.Presenter

    @Binds
    abstract fun providesAtlantisLoyaltyPreferencesPresenter(preferencesPresenter: LoyaltyPreferencesPresenter): LoyaltyPreferencesContract.Presenter

    /**
     * Consumers that request ILoyaltyPreferencesMapper receive LoyaltyPreferencesMapper, with no
     * scope added by this binding.
     */
    @Binds
    abstract fun provideLoyaltyPreferencesMapper(loyaltyPreferencesMapper: LoyaltyPreferencesMapper): ILoyaltyPreferencesMapper

    @Binds
    @Singleton
    abstract fun providesLoyaltyLoginService(loyaltyLoginManagerImpl: LoyaltyLoginManagerImpl): LoyaltyLoginManager

    /**
     * Unlike the login manager, DataStore is unscoped here, so separate consumers may receive
     * separate SharedPreferencesDataStore objects unless that class declares a scope itself.
     */
    @Binds
    abstract fun providesLoyaltyPreferencesService(dataStore: SharedPreferencesDataStore): DataStore

    /**
     * Provides the action effect helper held by the shared [HotelSettingsHelper] instance.
     */
    @Module
    companion object {
        @JvmStatic
        @Provides
        @Singleton
        fun providesActionEffectHelper(): ActionEffectHelperMethods {
            // Because the method is @Singleton, the helper is read from HotelSettingsHelper once,
            // on first request, and that same object is handed out afterwards; replacing the
            // helper on that instance later would not reach any injection.
            return HotelSettingsHelper.getInstance().actionEffectHelper
        }

        @JvmStatic
        @Provides
        fun providesQRCodeGenerator(): QRCodeGenerator {
            // Unscoped and built directly, so every injection point gets a new
            // QRCodeGeneratorImpl.
            return QRCodeGeneratorImpl()
        }
    }

}

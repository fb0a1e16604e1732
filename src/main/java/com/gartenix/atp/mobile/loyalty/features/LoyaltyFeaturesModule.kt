/*
 * This Dagger module tells the graph which concrete class to inject for each loyalty interface,
 * and it pulls in LoyaltyDatabaseModule so those bindings join the same graph. Consumers ask for
 * an interface, such as a repository or local database, and Dagger resolves it to the
 * implementation paired with it here. Each implementation must itself be constructible by Dagger,
 * for example through an @Inject constructor. Most features pair a repository binding with a local
 * database binding. Dashboard, sign-up and profile-update have only a repository binding here,
 * while preferences, phone validation and referral stand alone. Dagger reads only the parameter
 * and return types, so method names carry no meaning.
 */
package com.gartenix.atp.mobile.loyalty.features

import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.database.LoyaltyAccountInfoDatabase
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.database.LoyaltyAccountInfoDatabaseImpl
import com.gartenix.atp.mobile.loyalty.data.local.accountProfile.database.LoyaltyAccountProfileDatabase
import com.gartenix.atp.mobile.loyalty.data.local.accountProfile.database.LoyaltyAccountProfileDatabaseImpl
import com.gartenix.atp.mobile.loyalty.data.local.loyaltyBottomMenuItem.database.LoyaltyBottomMenuDatabase
import com.gartenix.atp.mobile.loyalty.data.local.loyaltyBottomMenuItem.database.LoyaltyBottomMenuDatabaseImpl
import com.gartenix.atp.mobile.loyalty.data.local.loyaltySideBarItem.database.LoyaltySideBarDatabase
import com.gartenix.atp.mobile.loyalty.data.local.loyaltySideBarItem.database.LoyaltySideBarDatabaseImpl
import com.gartenix.atp.mobile.loyalty.data.local.offers.OffersDatabase
import com.gartenix.atp.mobile.loyalty.data.local.offers.OffersDatabaseImpl
import com.gartenix.atp.mobile.loyalty.data.local.rewards.RewardsDatabase
import com.gartenix.atp.mobile.loyalty.data.local.rewards.RewardsDatabaseImpl
import com.gartenix.atp.mobile.loyalty.data.local.session.database.LoyaltySessionDatabase
import com.gartenix.atp.mobile.loyalty.data.local.session.database.LoyaltySessionDatabaseImpl
import com.gartenix.atp.mobile.loyalty.data.local.terms.database.LoyaltyTermsDatabase
import com.gartenix.atp.mobile.loyalty.data.local.terms.database.LoyaltyTermsDatabaseImpl
import com.gartenix.atp.mobile.loyalty.data.local.tierData.database.TierDataDatabase
import com.gartenix.atp.mobile.loyalty.data.local.tierData.database.TierDataDatabaseImpl
import com.gartenix.atp.mobile.loyalty.data.local.transactions.database.LoyaltyTransactionsDatabase
import com.gartenix.atp.mobile.loyalty.data.local.transactions.database.LoyaltyTransactionsDatabaseImpl
import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.repository.LoyaltyAccountInfoRepository
import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.repository.LoyaltyAccountInfoRepositoryImpl
import com.gartenix.atp.mobile.loyalty.data.network.accountProfile.repository.LoyaltyAccountProfileRepository
import com.gartenix.atp.mobile.loyalty.data.network.accountProfile.repository.LoyaltyAccountProfileRepositoryImpl
import com.gartenix.atp.mobile.loyalty.data.network.accountProfileUpdate.repository.LoyaltyAccountProfileUpdateRepository
import com.gartenix.atp.mobile.loyalty.data.network.accountProfileUpdate.repository.LoyaltyAccountProfileUpdateRepositoryImpl
import com.gartenix.atp.mobile.loyalty.data.network.bottomMenu.repository.LoyaltyBottomMenuRepository
import com.gartenix.atp.mobile.loyalty.data.network.bottomMenu.repository.LoyaltyBottomMenuRepositoryImpl
import com.gartenix.atp.mobile.loyalty.data.network.dashboard.repository.LoyaltyDashboardRepository
import com.gartenix.atp.mobile.loyalty.data.network.dashboard.repository.LoyaltyDashboardRepositoryImpl
import com.gartenix.atp.mobile.loyalty.data.network.offers.LoyaltyOffersRepository
import com.gartenix.atp.mobile.loyalty.data.network.offers.LoyaltyOffersRepositoryImpl
import com.gartenix.atp.mobile.loyalty.data.network.refer.ILoyaltyReferInteractor
import com.gartenix.atp.mobile.loyalty.data.network.refer.LoyaltyReferInteractor
import com.gartenix.atp.mobile.loyalty.data.network.rewards.LoyaltyRewardsRepository
import com.gartenix.atp.mobile.loyalty.data.network.rewards.LoyaltyRewardsRepositoryImpl
import com.gartenix.atp.mobile.loyalty.data.network.session.repository.LoyaltySessionRepository
import com.gartenix.atp.mobile.loyalty.data.network.session.repository.LoyaltySessionRepositoryImpl
import com.gartenix.atp.mobile.loyalty.data.network.sidebar.repository.LoyaltySidebarRepository
import com.gartenix.atp.mobile.loyalty.data.network.sidebar.repository.LoyaltySidebarRepositoryImpl
import com.gartenix.atp.mobile.loyalty.data.network.signUp.repository.LoyaltySignUpRepository
import com.gartenix.atp.mobile.loyalty.data.network.signUp.repository.LoyaltySignUpRepositoryImpl
import com.gartenix.atp.mobile.loyalty.data.network.terms.repository.LoyaltyTermsRepository
import com.gartenix.atp.mobile.loyalty.data.network.terms.repository.LoyaltyTermsRepositoryImpl
import com.gartenix.atp.mobile.loyalty.data.network.tierData.repository.TierDataRepository
import com.gartenix.atp.mobile.loyalty.data.network.tierData.repository.TierDataRepositoryImpl
import com.gartenix.atp.mobile.loyalty.data.network.transactions.repository.LoyaltyTransactionsRepository
import com.gartenix.atp.mobile.loyalty.data.network.transactions.repository.LoyaltyTransactionsRepositoryImpl
import com.gartenix.atp.mobile.loyalty.data.room.LoyaltyDatabaseModule
import com.gartenix.atp.mobile.loyalty.features.preferences.LocalLoyaltyPreferencesProvider
import com.gartenix.atp.mobile.loyalty.features.preferences.LoyaltyPreferencesProvider
import com.gartenix.atp.mobile.loyalty.utils.BasicPhoneNumberValidator
import com.gartenix.atp.mobile.loyalty.utils.IPhoneNumberValidator
import dagger.Binds
import dagger.Module

/**
 * Any component that installs this module also receives every provider from LoyaltyDatabaseModule.
 * Dropping this include removes those bindings unless another module supplies them.
 */
@Module(
    includes = [
        LoyaltyDatabaseModule::class
    ]
)
abstract class LoyaltyFeaturesModule {
    /**
     * Requests for LoyaltyPreferencesProvider receive LocalLoyaltyPreferencesProvider. Changing
     * the parameter type is all it takes to switch the implementation for every consumer.
     */
    @Binds
    abstract fun provideLocalLoyaltyPreferencesProvider(provider: LocalLoyaltyPreferencesProvider): LoyaltyPreferencesProvider

    /**
     * Phone number checks are injected as IPhoneNumberValidator, backed by
     * BasicPhoneNumberValidator. Binding a second class to the same interface in this graph would
     * be a duplicate-binding error at compile time.
     */
    @Binds
    abstract fun providesBasicPhoneNumberValidator(validator: BasicPhoneNumberValidator): IPhoneNumberValidator

    /**
     * ILoyaltyReferInteractor resolves to LoyaltyReferInteractor. No local database binding
     * accompanies it here.
     */
    @Binds
    abstract fun providesLoyaltyReferInteractor(interactor: LoyaltyReferInteractor): ILoyaltyReferInteractor

    /*dashboard*/
    @Binds
    abstract fun provicedLoyaltyDashboardRepository(repository: LoyaltyDashboardRepositoryImpl): LoyaltyDashboardRepository

    /**
     * Terms follow the repository-plus-database pattern, with the repository bound here and the
     * local store on the next binding.
     */
    @Binds
    abstract fun providesLoyaltyTermsRepository(repository: LoyaltyTermsRepositoryImpl): LoyaltyTermsRepository
    @Binds
    abstract fun providesLoyaltyTermsDatabase(database: LoyaltyTermsDatabaseImpl): LoyaltyTermsDatabase

    /**********************************************************************************************
    Side Bar
     *********************************************************************************************/
    @Binds
    abstract fun providesSidebarRepository(repository: LoyaltySidebarRepositoryImpl): LoyaltySidebarRepository

    /**
     * Sidebar storage is injected as LoyaltySideBarDatabase, paired with the sidebar repository
     * bound just above.
     */
    @Binds
    abstract fun providesSideBarDatabase(databaseLoyalty: LoyaltySideBarDatabaseImpl): LoyaltySideBarDatabase

    /**********************************************************************************************
    Bottom menu
     *********************************************************************************************/
    @Binds
    abstract fun providesBottomMenu(repository: LoyaltyBottomMenuRepositoryImpl): LoyaltyBottomMenuRepository

    /**
     * Bottom-menu storage is requested as LoyaltyBottomMenuDatabase and served by
     * LoyaltyBottomMenuDatabaseImpl, next to its repository binding.
     */
    @Binds
    abstract fun providesBottomMenuDatabase(database: LoyaltyBottomMenuDatabaseImpl): LoyaltyBottomMenuDatabase

    /*session*/
    @Binds
    abstract fun providesLoyaltySessionRepository(repository: LoyaltySessionRepositoryImpl): LoyaltySessionRepository

    /**
     * LoyaltySessionDatabase resolves to LoyaltySessionDatabaseImpl, completing the session pair
     * with LoyaltySessionRepository.
     */
    @Binds
    abstract fun providesLoyaltySessionDatabase(repository: LoyaltySessionDatabaseImpl): LoyaltySessionDatabase

    /*tier data*/
    @Binds
    abstract fun providesTierDataRepositoryImpl(repository: TierDataRepositoryImpl): TierDataRepository

    /**
     * Tier data storage follows the same pattern: TierDataDatabase is served by
     * TierDataDatabaseImpl alongside TierDataRepository.
     */
    @Binds
    abstract fun providesTierDataDatabaseImpl(database: TierDataDatabaseImpl): TierDataDatabase

    /* sign up */
    @Binds
    abstract fun provicedSignUpRepository(repository: LoyaltySignUpRepositoryImpl): LoyaltySignUpRepository

    /*transactions*/
    @Binds
    abstract fun providesLoyaltyTransactionsRepositoryImpl(repository: LoyaltyTransactionsRepositoryImpl): LoyaltyTransactionsRepository

    /**
     * LoyaltyTransactionsDatabase is satisfied by LoyaltyTransactionsDatabaseImpl, the local half
     * of the transactions pair.
     */
    @Binds
    abstract fun providesLoyaltyTransactionsDatabase(repository: LoyaltyTransactionsDatabaseImpl): LoyaltyTransactionsDatabase

    /*offers*/
    @Binds
    abstract fun providesOffersRepository(repository: LoyaltyOffersRepositoryImpl): LoyaltyOffersRepository

    /**
     * Offers storage is requested as OffersDatabase and served by OffersDatabaseImpl, beside the
     * offers repository.
     */
    @Binds
    abstract fun providesOffersDatabase(database: OffersDatabaseImpl): OffersDatabase

    /*rewards*/
    @Binds
    abstract fun providesRewardsRepository(repository: LoyaltyRewardsRepositoryImpl): LoyaltyRewardsRepository

    /**
     * RewardsDatabase maps to RewardsDatabaseImpl, the local counterpart of
     * LoyaltyRewardsRepository.
     */
    @Binds
    abstract fun providesRewardsDatabase(database: RewardsDatabaseImpl): RewardsDatabase

    /*account-Info*/
    @Binds
    abstract fun providesLoyaltyAccountInfoRepository(repository: LoyaltyAccountInfoRepositoryImpl): LoyaltyAccountInfoRepository

    /**
     * The account-info local store is bound as LoyaltyAccountInfoDatabase and implemented by
     * LoyaltyAccountInfoDatabaseImpl.
     */
    @Binds
    abstract fun providesLoyaltyAccountInfoDatabaseRepository(
        repository: LoyaltyAccountInfoDatabaseImpl
    ): LoyaltyAccountInfoDatabase

    /*account-Profile*/
    @Binds
    abstract fun providesLoyaltyAccountProfileRepository(repository: LoyaltyAccountProfileRepositoryImpl): LoyaltyAccountProfileRepository

    /**
     * The account-profile local store resolves to LoyaltyAccountProfileDatabaseImpl. The
     * profile-update repository that follows has no database binding.
     */
    @Binds
    abstract fun providesLoyaltyAccountProfileDatabase(
        repository: LoyaltyAccountProfileDatabaseImpl
    ): LoyaltyAccountProfileDatabase

    /*account-Profile-Update*/
    @Binds
    abstract fun providesLoyaltyAccountProfileUpdateRepository(repository: LoyaltyAccountProfileUpdateRepositoryImpl): LoyaltyAccountProfileUpdateRepository
}

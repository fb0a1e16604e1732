package com.gartenix.ilumio.mobile.concierge.activity.main

import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomNavigationMenuItem
import com.gartenix.ilumio.mobile.concierge.config.sidebar.ISideBarItemsProvider
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemWrapper
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.AllMessagesManager
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.InstantAdvertManager
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.InstantAdvertMessageModel
import com.gartenix.ilumio.mobile.concierge.event.Event
import com.gartenix.ilumio.mobile.concierge.event.EventBus
import com.gartenix.ilumio.mobile.concierge.helpers.CampaignHelper
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInStatusChangeCheck
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods
import com.gartenix.ilumio.mobile.concierge.helpers.NotificationHelper
import com.gartenix.ilumio.mobile.concierge.helpers.WelcomeMessageHelper
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.common.InAppLink
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils
import com.gartenix.ilumio.mobile.concierge.utils.PreferencesUtils
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers
import org.joda.time.DateTime
import rx.Observable
import rx.Single
import timber.log.Timber
import javax.inject.Inject

class MainActivityPresenter @Inject constructor(
    private val analyticsService: AnalyticsServiceAdapter,
    private val loginLogoutHelper: LoginLogoutHelperMethods,
    private val schedulers: RxJavaSchedulers,
    private val allMessagesManager: AllMessagesManager,
    private val advertManager: InstantAdvertManager,
    private val campaignHelper: CampaignHelper,
    private val bottomMenuProvider: BottomMenuConfigProvider,
    private val notificationHelper: NotificationHelper,
    private val sideBarItemsProvider: ISideBarItemsProvider,
    private val bottomMenuConfigProvider: BottomMenuConfigProvider,
    private val checkInStatusChangeCheck: CheckInStatusChangeCheck,
    private val eventBus: EventBus
) : MvpPresenter<MainActivityContract.View>(), MainActivityContract.Presenter {

    private var lastDisplayTime: DateTime? = null

    override fun attach(view: MainActivityContract.View) {
        super.attach(view)
        // A reservation change also resets to the default dashboard, while a check-in event only
        // refreshes the sidebar.
        checkInStatusChangeCheck.reservationUpdated.applySchedulers(schedulers)
            .subscribe({
                updateSideBarActions()
                this.view?.showDefaultDashboard()
            }, { t -> Timber.e(t) }).let { addToCompositeSubscription(it) }
        eventBus.listen()
            .filter { it is Event.OnGuestCheckedInEvent }
            .subscribe {
                updateSideBarActions()
            }.let { addToCompositeSubscription(it) }
    }

    override fun unsetAdvertisingCampaignUpdatesCallbacks() {
        campaignHelper.unregisterCallbacks()
    }

    override fun logout() {
        loginLogoutHelper.logout()
        // The sidebar is refreshed after logout so its items match the logged-out state.
        updateSideBarActions()
        analyticsService.signedOut()
    }

    override fun updateMessageBadge() {
        val link = InAppLink(ItemAction.MESSAGES)
        if (bottomMenuProvider.isVisible(link)) {
            Observable.fromCallable { allMessagesManager.unreadMessagesCount }
                .applySchedulers(schedulers)
                .doOnError { Timber.e(it) }
                .onErrorResumeNext(Observable.empty())
                .subscribe { unreadMessagesCount ->
                    val badgeValue: String = if (unreadMessagesCount > 0) {
                        unreadMessagesCount.toString()
                    } else {
                        ""
                    }

                    val itemPosition =
                        bottomMenuProvider.getPosition(link)

                    view?.setMenuItemBadgeValue(badgeValue, itemPosition)
                    // The raw count is passed on here, not the badge string.
                    notificationHelper.setLatestBadgesValue(unreadMessagesCount)
                }
                .let { addToCompositeSubscription(it) }
        }
    }

    override fun checkForInstantAdverts() {
        Observable.fromCallable { advertManager.adverts }
            .applySchedulers(schedulers)
            .doOnError { Timber.e(it) }
            .onErrorResumeNext(Observable.empty())
            .subscribe { list ->
                list.forEach { advert ->
                    val advertDates = advertManager.getAdvertDates(advert.getServerId())
                    advertDates.forEach { dateTime ->
                        val today = DateTime.now()
                        // An advert is shown only if none has been shown yet on today's date, one
                        // of its dates falls on today, and it is valid.
                        if (firstDisplayDuringCurrentSession(today)
                            && filterDate(dateTime, today)
                            && advert.isValid
                        ) {
                            // Recording the time here blocks further adverts until the date
                            // changes. For example, after a display at 09:00, the 18:00 check
                            // shows nothing, but the next day's check can.
                            lastDisplayTime = DateTime.now()
                            view?.displayInstantAdvert(advert, dateTime)
                            // Only one advert is shown per check
                            return@subscribe
                        }
                    }
                }
            }
            .let { addToCompositeSubscription(it) }
    }

    /**
     * This is true when nothing has been displayed yet, or when the last display fell on a
     * different calendar day.
     */
    private fun firstDisplayDuringCurrentSession(today: DateTime): Boolean {
        val lastDisplay = lastDisplayTime
        return lastDisplay == null || !DateTimeUtils.isSameDay(lastDisplay, today)
    }

    private fun filterDate(date: DateTime, today: DateTime) = DateTimeUtils.isSameDay(date, today)

    override fun setInstantAdvertDisplayed(advert: InstantAdvertMessageModel, dateTime: DateTime) {
        advertManager.setAdvertDisplayed(advert.getServerId(), dateTime)
    }

    override fun onResume() {
        // A callback is registered on every resume. unsetAdvertisingCampaignUpdatesCallbacks
        // removes it.
        campaignHelper.registerCallback(object : CampaignHelper.CampaignHelperCallback {
            override fun onCampaignSyncCompleted() {
                checkForInstantAdverts()
            }
        })
        // This can emit on reservationUpdated, which is only observed once attach has subscribed.
        checkInStatusChangeCheck.checkIfChanged()
    }

    override fun loadNavigationItems() {
        // The zip waits for both menus. The boolean it produces is ignored and only used as a
        // completion signal.
        Single.zip(
            loadBottomMenuActions(),
            loadSidebarActions(false),
            { _, _ -> true })
            .applySchedulers(schedulers)
            .handleViewLoading(view)
            .subscribe({
                loadAppContent()
            }, {
                Timber.e(it)
                loadAppContent()
            }).let { addToCompositeSubscription(it) }
    }

    private fun loadAppContent() {
        view?.initFirstFragment()
        view?.startBeaconLocationServiceWithCheck()
        updateMessageBadge()
        campaignHelper.setupCampaignsUpdater()
        startWelcomeMessage()
    }

    private fun loadBottomMenuActions(): Single<List<BottomNavigationMenuItem>> =
        bottomMenuConfigProvider.getBottomMenuItems()
            .doOnSuccess { view?.setBottomMenuItems(it) }

    /**
     * The initial load passes false, and later refreshes pass true.
     */
    private fun loadSidebarActions(isUpdate: Boolean): Single<List<SideBarItemWrapper>> =
        sideBarItemsProvider.getSidebarItems(isUpdate).doOnSuccess {
            view?.setSideBarActions(it)
        }

    override fun updateSideBarActions() {
        loadSidebarActions(true)
            .subscribe({}, { t -> Timber.e(t) }).let { addToCompositeSubscription(it) }
    }

    private fun startWelcomeMessage() {
        // The flag defaults to false, so the welcome message is requested until the flag is stored
        // as true.
        val isWelcomeMessageDisplayed = PreferencesUtils.getInstance()
            .restoreBoolean(PreferencesUtils.PreferenceKey.WELCOME_MESSAGE, false)

        if (!isWelcomeMessageDisplayed)
            WelcomeMessageHelper.getInstance().getWelcomeMessage()
    }
}

/*
 * Loads an info page from the repository, maps it into a view model and hands it to the view, and
 * also drives the screen's navigation, calendar event lookup and podcast playback. Every Rx
 * request goes onto `compositeSubscription`, runs on `rxJavaSchedulers` and toggles the view's
 * loader through `handleViewLoading`. Mapping a page stores its id and title as a side effect, and
 * `seekAndPlay` later reports those values to analytics. Player controls do nothing until
 * `setMediaService` supplies a player, and `stopPresenting` releases it again.
 */
package com.gartenix.ilumio.mobile.concierge.features.infopages

import android.graphics.PointF

import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.data.database.model.infopages.InfoPageActionContentType
import com.gartenix.ilumio.mobile.concierge.data.database.model.infopages.InfoPageActionModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.infopages.InfoPageItemModel
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.features.infopages.data.InfoPageDetailsContactData
import com.gartenix.ilumio.mobile.concierge.features.infopages.data.InfoPageDetailsData
import com.gartenix.ilumio.mobile.concierge.features.infopages.mvp.InfoPageDetailsContract
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.repository.CalendarRepository
import com.gartenix.ilumio.mobile.concierge.repository.InfoPagesRepository
import com.gartenix.ilumio.mobile.concierge.services.mediaplayer.MediaPlayerContract
import com.gartenix.ilumio.mobile.concierge.services.mediaplayer.MediaPlayerService
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers

import timber.log.Timber

class InfoPageDetailsPresenter(
    private val infoPagesRepository: InfoPagesRepository,
    private val calendarRepository: CalendarRepository,
    private val analyticsService: AnalyticsServiceAdapter,
    val rxJavaSchedulers: RxJavaSchedulers
) : MvpPresenter<InfoPageDetailsContract.View>(), InfoPageDetailsContract.Presenter {

    companion object {
        /**
         * Whitelist used in `mapToViewModel`: actions whose content type is null or missing from
         * this list are dropped before the view sees them.
         */
        private val SUPPORTED_INFO_PAGE_ACTION_CONTENT_TYPE = listOf(
            InfoPageActionContentType.INFO_PAGE,
            InfoPageActionContentType.LINK,
            InfoPageActionContentType.MAP,
            InfoPageActionContentType.CREATE_RESERVATION,
            InfoPageActionContentType.BUY_PRODUCT,
            InfoPageActionContentType.PDF,
            InfoPageActionContentType.WAYFINDER,
            InfoPageActionContentType.RESERVATION_SERVICE,
            InfoPageActionContentType.CALENDAR,
            InfoPageActionContentType.EVENT
        )
    }

    /**
     * Set only by `mapToViewModel`. Until a page has loaded they stay 0 and null, and a seek would
     * report those values.
     */
    private var pageId: Int = 0
    private var pageTitle: String? = null
    /**
     * Null until `setMediaService` runs and null again after `stopPresenting`, so the safe calls
     * below become no-ops then.
     */
    private var player: MediaPlayerService? = null


    override fun presentPodcastError() {
        view?.handlePodcastError()
    }

    /**
     * A load or mapping failure is logged and closes the screen rather than showing partial
     * content.
     */
    override fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        view?.showNotAvailableToastAndFinish()
    }

    /**
     * Flow: fetch, scheduler switch, loader handling, mapping, then analytics followed by the view
     * update. An exception thrown in `mapToViewModel` reaches `handleError` through Rx's error
     * path.
     */
    override fun loadInfoPage(infoPageId: Int) {
        compositeSubscription.add(
            infoPagesRepository.getInfoPage(infoPageId)
                .applySchedulers(rxJavaSchedulers)
                .handleViewLoading(view)
                .map(::mapToViewModel)
                .subscribe({
                    analyticsService.infoPageDisplayed(infoPageId, it.title!!)
                    view?.setInfoPageDetails(it)
                },
                    { handleError(it) })
        )
    }

    private fun mapToViewModel(item: InfoPageItemModel): InfoPageDetailsData {
        // Captured here so that later podcast analytics can name the page without fetching it
        // again.
        pageId = item.serverId
        pageTitle = MultiLang.getValue(item.name)

        return InfoPageDetailsData(
            item.name,
            item.subtitle,
            item.description,
            item.images,
            item.image360,
            item.audio,
            item.actions?.filter { itemAction ->
                itemAction.contentType != null && SUPPORTED_INFO_PAGE_ACTION_CONTENT_TYPE.contains(
                    itemAction.contentType
                )
            },
            InfoPageDetailsContactData(
                emailAddress = item.emailAddress,
                phoneNumber = item.phoneNumber,
                mapPointF = getValidatedMapPointF(
                    item.latitude,
                    item.longitude
                ),
                mapTitle = item.mapTitle,
                restaurantMenuId = item.restaurantMenuId,
                id = item.serverId,
                title = item.name
            ),
            item.isPromoted
        )
    }

    override fun presentActionButtons(supportedActions: List<InfoPageActionModel>?) {
        // A null or empty list adds no buttons. `take(5)` cuts the list before the promoted split,
        // so for seven actions the sixth and seventh are dropped whether or not they are promoted.
        supportedActions?.let {
            // At most five action buttons are shown
            it.ifEmpty { null }?.take(5)?.forEach { actionModel ->
                if (!actionModel.promoted) {
                    view?.addActionButton(actionModel)
                }
                else {
                    view?.addPromotedActionButton(actionModel)
                }
            }
        }
    }

    private fun getValidatedMapPointF(latitude: String?, longitude: String?): PointF? {
        // Only null, blank or exactly "0.0" strings are rejected, so "0" or "0.00" still produce a
        // point at zero. For example, latitude "0.0" gives null.
        if (latitude.isNullOrBlank() || longitude.isNullOrBlank() || latitude == "0.0" || longitude == "0.0") {
            return null
        } else {
            // Latitude becomes x and longitude becomes y, so "47.5" and "8.2" give PointF(47.5f,
            // 8.2f). Non-numeric text makes `toFloat` throw, which ends in `handleError`.
            return PointF(latitude.toFloat(), longitude.toFloat())
        }
    }

    /**
     * Fetches the page again only to read `isPages` and choose the destination screen. A failure
     * here shows an unavailable message instead of closing the screen.
     */
    override fun selectNextInfoPageType(infoPageId: Int) {
        compositeSubscription.add(
            infoPagesRepository.getInfoPage(infoPageId)
                .applySchedulers(rxJavaSchedulers)
                .handleViewLoading(view)
                .subscribe({
                    if (it.isPages) view?.openInfoPagesFragment(
                        infoPageId,
                        MultiLang.getValue(it.name)
                    )
                    else view?.openInfoPageDetailsFragment(
                        infoPageId,
                        MultiLang.getValue(it.name)
                    )

                }, {
                    Timber.e(it)

                    view?.showUnavailableItemInfo()
                })
        )
    }

    override fun loadCalendarEvent(contentValue: String?) {
        // A null value starts no request, so no loader appears and the view gets no message.
        if (contentValue != null) {
            compositeSubscription.add(
                calendarRepository.getSingleEvent(contentValue)
                    .applySchedulers(rxJavaSchedulers)
                    .handleViewLoading(view)
                    .subscribe(
                        { eventModel ->
                            eventModel?.let {
                                // The dialog opens only when both the event and the view exist.
                                // `return@subscribe` then skips the fallback, while a null event
                                // falls through to the unavailable message.
                                view?.let { view ->
                                    view.showEventDialog(it)
                                    return@subscribe
                                }
                            }
                            view?.showUnavailableItemInfo()
                        },
                        {
                            Timber.e(it)

                            view?.showUnavailableItemInfo()
                        }
                    )
            )


        }
    }


    override fun pause() {
        player?.pause()
    }

    override fun seekAndPlay(position: Int) {
        // The Int position is widened to Long. A PLAYING status is broadcast, and the seek
        // analytics event is sent even when no player is set.
        player?.playAt(position.toLong())
        player?.sendBroadcastStatus(MediaPlayerContract.PlaybackStatus.PLAYING)
        analyticsService.podcastSeekEvent(pageId, pageTitle)
    }

    override fun setMediaService(player: MediaPlayerService) {
        this.player = player
    }

    /**
     * Hides the loader and releases the media. Until `setMediaService` is called again, `pause`
     * and `seekAndPlay` leave playback unchanged.
     */
    override fun stopPresenting() {
        view?.hideLoader()
        player?.stopAndReleaseMedia()
        player = null
    }

}

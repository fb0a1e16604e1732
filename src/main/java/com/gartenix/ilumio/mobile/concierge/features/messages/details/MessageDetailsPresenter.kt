/*
 * Loads one message or advert for the details screen and handles its delete and survey actions.
 * loadArguments must be called before start, since the two IDs default to 0 and decide which load
 * runs. start sets up navigation, then subscribes to the load; the result is kept in message,
 * which both click handlers depend on. All subscriptions go into the composite subscription
 * inherited from MvpPresenter. Every view call uses a null-safe call, so results arriving without
 * a view are dropped.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.details

import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageModel
import com.gartenix.ilumio.mobile.concierge.features.messages.events.MessageEvent
import com.gartenix.ilumio.mobile.concierge.features.surveys.SurveyManager
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper
import com.gartenix.ilumio.mobile.concierge.helpers.MessagesHelper
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.common.InAppLink
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers
import rx.Single
import timber.log.Timber
import javax.inject.Inject

class MessageDetailsPresenter @Inject constructor(private val messageHelper: MessagesHelper,
                                                  private val messagesManager: MessagesManager,
                                                  private val analyticsService: AnalyticsServiceAdapter,
                                                  private val bottomMenuConfigProvider: BottomMenuConfigProvider,
                                                  val rxJavaSchedulers: RxJavaSchedulers)
    : MvpPresenter<MessageDetailsContract.View>(), MessageDetailsContract.Presenter {

    private var messageId: Int = 0
    private var advertId: Int = 0
    /**
     * Null until loading succeeds; until then a survey click does nothing.
     */
    private var message: MessageModel? = null

    override fun loadArguments(messageId: Int, advertId: Int) {
        this.messageId = messageId
        this.advertId = advertId
    }

    override fun start() {
        view?.setupNavigation()
        loadMessageData()
    }

    private fun loadMessageData() {
        // The loader is shown on subscribe and hidden after either success or error. On error the
        // screen is closed after reporting, so an empty details page is never left open.
        val subscription = getMessageModel().applySchedulers(rxJavaSchedulers)
                .doOnSubscribe { view?.showLoader() }
                .doAfterTerminate { view?.hideLoader() }
                .subscribe({
                    message = it
                    view?.showMessageDetails(it)
                    analyticsService.messagesDisplayed()
                }, {
                    Timber.e("Message can't be loaded")
                    view?.handleError(it)
                    view?.back()
                })
        addToCompositeSubscription(subscription)
    }

    /**
     * The advert takes priority. For advertId 5 and messageId 12, advert 5 is loaded; only
     * advertId 0 falls back to the message.
     */
    private fun getMessageModel(): Single<MessageModel>
            = if (advertId != 0) messagesManager.getAdvertDetailsSingle(advertId)
    else messagesManager.getMessageDetailsSingle(messageId)

    override fun onDeleteClicked() {
        // On success it posts a MessageEvent, leaves the screen and logs the deletion. On failure
        // the screen stays open.
        compositeSubscription.add(messageHelper.deleteMessage(message)
                .handleViewLoading(view)
                .applySchedulers(rxJavaSchedulers)
                .subscribe({
                    MessageEvent().post()
                    view?.back()
                    analyticsService.messagesDeleted()
                }, {
                    view?.handleError(it)
                }))
    }

    override fun onStartSurveyClicked() {
        // The checks run in order: login first, then whether the survey identified by surveyId was
        // already sent, and only then the start. The start passes contentValue parsed as Int,
        // which throws NumberFormatException for non-numeric text.
        message?.let {
            if (it.isSurveyType)
                if (!LoginLogoutHelper.getInstance().isLogged()) {
                    view?.showSurveyNotLoggedWarning()
                } else if (SurveyManager.getInstance().checkIfSurveyHasAlreadyBeenSend(it.surveyId)) {
                    view?.showSurveyAlreadyCompletedWarning()
                } else {
                    view?.startSurvey(it.contentValue.toInt())
                }
        }
    }

    /**
     * The bottom-menu slot of the messages entry, looked up through the config provider; the Int?
     * type allows a null result.
     */
    override fun getBottomMenuPosition(): Int? =
        bottomMenuConfigProvider.getPosition(InAppLink(ItemAction.MESSAGES))
}

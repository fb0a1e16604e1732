/*
 * Sits between callers and a wrapped AnalyticsService and implements AnalyticsServiceAdapter by
 * delegating to it. When an event's label arrives as MultiLang, the method calls getValue with the
 * fixed Language.EN and passes the result to this object's own String overload of the same event,
 * and that overload forwards to analyticsService. Every other event goes to the wrapped service
 * with its arguments unchanged. The only shared value is the language constant in the private
 * companion object, and no field ever changes, so calls need no particular order.
 */
package com.gartenix.ilumio.mobile.concierge.utils.analytics

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.universal.model.Language

/**
 * Resolves multi-language texts to English before passing them to the analytics service.
 */
class EnglishAnalyticsDecorator(private val analyticsService: AnalyticsService) : AnalyticsServiceAdapter {

    /**
     * The companion object gives every instance the same Language value. Changing it changes the
     * text sent for every MultiLang event at once, while events that take plain strings are not
     * affected.
     */
    private companion object {
        val language : Language = Language.EN
    }

    /**
     * Only infoPageName is resolved; actionName, contentType and contentValue are already strings
     * and pass through as given. The call lands on the String overload further down, which
     * declares infoPageName non-null, and that overload reaches
     * analyticsService.infoPageActionPerformed.
     */
    override fun infoPageActionPerformed(infoPageName: MultiLang, actionName: String, contentType: String?, contentValue: String?) {
        infoPageActionPerformed(infoPageName.getValue(language), actionName, contentType, contentValue)
    }

    /**
     * The id stays as given and only name is resolved. The call goes through the local String
     * overload rather than straight to analyticsService, so any change made to that overload also
     * applies to events that started as MultiLang.
     */
    override fun contextActionButtonPerformed(id: Int, name: MultiLang, contentType: String?, contentValue: String?) {
        contextActionButtonPerformed(id, name.getValue(language), contentType, contentValue)
    }

    /**
     * Example: eventDetailsDisplayed(12, dateTime, humanName), where humanName's English value is
     * "Yoga", becomes eventDetailsDisplayed(12, dateTime, "Yoga"). Kotlin picks the String?
     * overload because the argument is no longer a MultiLang, and that overload hands all three
     * values to analyticsService. dateTime passes through untouched, even when null.
     */
    override fun eventDetailsDisplayed(eventId: Int, dateTime: String?, humanName: MultiLang) {
        eventDetailsDisplayed(eventId, dateTime, humanName.getValue(language))
    }

    /**
     * Follows the same resolve-then-redispatch path as eventDetailsDisplayed: eventId and dateTime
     * pass through, and humanName becomes its English text.
     */
    override fun subscribedTo(eventId: Int, dateTime: String?, humanName: MultiLang) {
        subscribedTo(eventId, dateTime, humanName.getValue(language))
    }

    /**
     * This is the counterpart of subscribedTo, with the same argument handling, and it ends at
     * analyticsService.unsubscribeFrom.
     */
    override fun unsubscribeFrom(eventId: Int, dateTime: String?, humanName: MultiLang) {
        unsubscribeFrom(eventId, dateTime, humanName.getValue(language))
    }

    override fun currentEventDetailsDisplayed(eventId: Int, dateTime: String?, humanName: MultiLang) {
        currentEventDetailsDisplayed(eventId, dateTime, humanName.getValue(language))
    }

    /**
     * getValue runs on every event and nothing is cached here, so each call resolves its own
     * MultiLang afresh.
     */
    override fun infoPageListed(infoPageId: Int, humanName: MultiLang) {
        infoPageListed(infoPageId, humanName.getValue(language))
    }

    override fun infoPageDisplayed(infoPageId: Int, humanName: MultiLang) {
        infoPageDisplayed(infoPageId, humanName.getValue(language))
    }

    /**
     * Example: shopDisplayed(7, name) with English text "Spa" becomes shopDisplayed(7, "Spa") on
     * the String? overload, which calls analyticsService.shopDisplayed(7, "Spa").
     */
    override fun shopDisplayed(shopId: Int, humanName: MultiLang) {
        shopDisplayed(shopId, humanName.getValue(language))
    }

    override fun shopOrderSummaryDisplayed(shopId: Int, humanName: MultiLang) {
        shopOrderSummaryDisplayed(shopId, humanName.getValue(language))
    }

    override fun dashboardDisplayed(dashboardId: Int, humanName: MultiLang) {
        dashboardDisplayed(dashboardId, humanName.getValue(language))
    }

    override fun dashboardItemSelected(actionId: Int, humanName: MultiLang) {
        dashboardItemSelected(actionId, humanName.getValue(language))
    }

    /**
     * Only the start label is resolved and sent. Nothing here keeps it for a later
     * wayFinderPathDisplayed call, which receives its own from and to.
     */
    override fun wayFinderStartPoint(from: MultiLang) {
        wayFinderStartPoint(from.getValue(language))
    }

    override fun wayFinderEndPoint(to: MultiLang) {
        wayFinderEndPoint(to.getValue(language))
    }

    /**
     * Both ends are resolved with the same Language.EN, from first and then to, so the service
     * receives the pair in one language.
     */
    override fun wayFinderPathDisplayed(from: MultiLang, to: MultiLang) {
        wayFinderPathDisplayed(from.getValue(language), to.getValue(language))
    }

    /**
     * Most overrides from here on are single-expression forwarders. Each returns whatever the
     * matching analyticsService call returns and passes every argument through, nulls included,
     * without checking it.
     */
    override fun setSelectedHotel(id: String?, name: String?) = analyticsService.setSelectedHotel(id, name)

    override fun menuItemSelected(menuItemName: String?) = analyticsService.menuItemSelected(menuItemName)

    override fun sidebarItemSelected(sideBarItemName: String?) = analyticsService.sidebarItemSelected(sideBarItemName)

    override fun podcastPlayEvent(id: Int, humanName: String?) = analyticsService.podcastPlayEvent(id, humanName)

    override fun podcastPauseEvent(id: Int, humanName: String?) = analyticsService.podcastPauseEvent(id, humanName)

    override fun podcastSeekEvent(id: Int, humanName: String?) = analyticsService.podcastSeekEvent(id, humanName)

    override fun podcastBackwardEvent(id: Int, humanName: String?) = analyticsService.podcastBackwardEvent(id, humanName)

    override fun podcastForwardEvent(id: Int, humanName: String?) = analyticsService.podcastForwardEvent(id, humanName)

    /**
     * Events without parameters carry no text to resolve, so they are plain pass-throughs.
     */
    override fun notificationOpened() = analyticsService.notificationOpened()

    override fun notificationReceived() = analyticsService.notificationReceived()

    /**
     * autoLogin is forwarded as given. The success and failure variants stay separate events
     * rather than being merged into one call with a flag.
     */
    override fun successfulPmsAuthentication(autoLogin: Boolean) = analyticsService.successfulPmsAuthentication(autoLogin)

    override fun failedPmsAuthentication(autoLogin: Boolean) = analyticsService.failedPmsAuthentication(autoLogin)

    override fun successfulCmsAuthentication(autoLogin: Boolean) = analyticsService.successfulCmsAuthentication(autoLogin)

    override fun failedCmsAuthentication(autoLogin: Boolean) = analyticsService.failedCmsAuthentication(autoLogin)

    override fun checkOutTransactionSucceeded() = analyticsService.checkOutTransactionSucceeded()

    override fun signedOut() = analyticsService.signedOut()

    override fun authenticationSkipped() = analyticsService.authenticationSkipped()

    override fun calendarDisplayed() = analyticsService.calendarDisplayed()

    /**
     * This String? overload is the second hop for the MultiLang eventDetailsDisplayed above.
     * Callers that already hold a plain name can call it directly and skip resolution.
     */
    override fun eventDetailsDisplayed(eventId: Int, dateTime: String?, humanName: String?) = analyticsService.eventDetailsDisplayed(eventId, dateTime, humanName)

    override fun subscribedTo(eventId: Int, dateTime: String?, humanName: String?) = analyticsService.subscribedTo(eventId, dateTime, humanName)

    override fun unsubscribeFrom(eventId: Int, dateTime: String?, humanName: String?) = analyticsService.unsubscribeFrom(eventId, dateTime, humanName)

    override fun currentEventsDisplayed() = analyticsService.currentEventsDisplayed()

    override fun currentEventDetailsDisplayed(eventId: Int, dateTime: String?, humanName: String?) = analyticsService.currentEventDetailsDisplayed(eventId, dateTime, humanName)

    override fun checkInStarted() = analyticsService.checkInStarted()

    override fun checkInSuccess() = analyticsService.checkInSuccess()

    override fun checkInFailure() = analyticsService.checkInFailure()

    override fun checkOutStarted() = analyticsService.checkOutStarted()

    override fun checkOutSuccess() = analyticsService.checkOutSuccess()

    override fun checkOutFailure() = analyticsService.checkOutFailure()

    override fun checkInTransactionSucceeded() = analyticsService.checkInTransactionSucceeded()

    override fun doorLockScreenDisplayed() = analyticsService.doorLockScreenDisplayed()

    override fun doorLockOpeningProcedureStarted(keyType: String?) = analyticsService.doorLockOpeningProcedureStarted(keyType)

    override fun doorLockOpeningProcedureFinished() = analyticsService.doorLockOpeningProcedureFinished()

    override fun checkOutTransactionStarted() = analyticsService.checkOutTransactionStarted()

    override fun checkOutTransactionFailed() = analyticsService.checkOutTransactionFailed()

    override fun doorOpened() = analyticsService.doorOpened()

    override fun doorFailedToOpen() = analyticsService.doorFailedToOpen()

    override fun doorLockTutorialDisplayed() = analyticsService.doorLockTutorialDisplayed()

    /**
     * Unlike most String overloads, this one declares name as non-null String, and it is the
     * overload the MultiLang contextActionButtonPerformed above hands its resolved name to.
     */
    override fun contextActionButtonPerformed(id: Int, name: String, contentType: String?, contentValue: String?) = analyticsService.contextActionButtonPerformed(id, name, contentType, contentValue)

    override fun infoPageListed(infoPageId: Int, humanName: String?) = analyticsService.infoPageListed(infoPageId, humanName)

    override fun infoPageDisplayed(infoPageId: Int, humanName: String?) = analyticsService.infoPageDisplayed(infoPageId, humanName)

    /**
     * This is the target of the MultiLang infoPageActionPerformed. infoPageName and actionName are
     * non-null here, while contentType and contentValue may be null.
     */
    override fun infoPageActionPerformed(infoPageName: String, actionName: String, contentType: String?, contentValue: String?) = analyticsService.infoPageActionPerformed(infoPageName, actionName, contentType, contentValue)

    override fun mapsListed() = analyticsService.mapsListed()

    override fun mapDisplayed(mapId: Int) = analyticsService.mapDisplayed(mapId)

    override fun mapActionPerformed(contentType: String?, contentValue: String?) = analyticsService.mapActionPerformed(contentType, contentValue)

    override fun messagesListed() = analyticsService.messagesListed()

    override fun messagesDisplayed() = analyticsService.messagesDisplayed()

    override fun messagesDeleted() = analyticsService.messagesDeleted()

    override fun adMessageCreated(adId: Int) = analyticsService.adMessageCreated(adId)

    override fun messageReminderCreated() = analyticsService.messageReminderCreated()

    override fun chatDisplayed() = analyticsService.chatDisplayed()

    override fun newChatMessageSent() = analyticsService.newChatMessageSent()

    override fun reservationServiceDisplayed(serviceId: Int) = analyticsService.reservationServiceDisplayed(serviceId)

    override fun reservationServiceBooked(serviceId: Int) = analyticsService.reservationServiceBooked(serviceId)

    override fun reservationServiceCancelled() = analyticsService.reservationServiceCancelled()

    /**
     * This is the second hop for shopDisplayed(MultiLang). A null humanName from a direct caller
     * reaches the service as null.
     */
    override fun shopDisplayed(shopId: Int, humanName: String?) = analyticsService.shopDisplayed(shopId, humanName)

    override fun shopOrderSummaryDisplayed(shopId: Int, humanName: String?) = analyticsService.shopOrderSummaryDisplayed(shopId, humanName)

    override fun shopOrderCreated(shopId: Int) = analyticsService.shopOrderCreated(shopId)

    override fun shopOrderCancelled(orderId: String?) = analyticsService.shopOrderCancelled(orderId)

    override fun shopProductAdded(productName: String?) = analyticsService.shopProductAdded(productName)

    override fun shopProductDeleted(productName: String?) = analyticsService.shopProductDeleted(productName)

    override fun shopCategoryExpanded(categoryName: String?) = analyticsService.shopCategoryExpanded(categoryName)

    /**
     * numberOfItems and totalPrice go through as raw numbers; this layer does no rounding or
     * currency handling.
     */
    override fun shopOrderConfirmed(orderId: String?, shopName: String?, numberOfItems: Int, totalPrice: Double) = analyticsService.shopOrderConfirmed(orderId, shopName, numberOfItems, totalPrice)

    override fun shopPaymentMethod(paymentMethodName: String?) = analyticsService.shopPaymentMethod(paymentMethodName)

    /**
     * productQuantity is a Double, not an Int, and productName and shopName are non-null. All five
     * values reach the service exactly as passed.
     */
    override fun shopOrderedProduct(productId: Int, productName: String, productBasePrice: Double, productQuantity: Double, shopName: String) = analyticsService.shopOrderedProduct(productId, productName, productBasePrice, productQuantity, shopName)

    override fun dashboardDisplayed(dashboardId: Int, humanName: String?) = analyticsService.dashboardDisplayed(dashboardId, humanName)

    override fun dashboardItemSelected(actionId: Int, humanName: String?) = analyticsService.dashboardItemSelected(actionId, humanName)

    override fun bookingDisplayed() = analyticsService.bookingDisplayed()

    /**
     * The url is forwarded as given, without validation or shortening.
     */
    override fun pdfDisplayed(url: String?) = analyticsService.pdfDisplayed(url)

    override fun profileDisplayed() = analyticsService.profileDisplayed()

    override fun profileEdited() = analyticsService.profileEdited()

    override fun recommendToFriendDisplayed() = analyticsService.recommendToFriendDisplayed()

    override fun recommendedToFriend() = analyticsService.recommendedToFriend()

    override fun contactUsDisplayed() = analyticsService.contactUsDisplayed()

    override fun contactActionPerformed(contentType: String?, contentValue: String?) = analyticsService.contactActionPerformed(contentType, contentValue)

    override fun privacyPolicyDisplayed() = analyticsService.privacyPolicyDisplayed()

    override fun billDisplayed() = analyticsService.billDisplayed()

    override fun hotelSelectionScreenDisplayed() = analyticsService.hotelSelectionScreenDisplayed()

    /**
     * hotelId is an Int here, while setSelectedHotel takes its id as String?. Each is forwarded in
     * its own type.
     */
    override fun hotelPropertyHasChanged(hotelId: Int) = analyticsService.hotelPropertyHasChanged(hotelId)

    override fun servicesDisplayed() = analyticsService.servicesDisplayed()

    override fun checkInTransactionStarted() = analyticsService.checkInTransactionStarted()

    override fun checkInTransactionFailed() = analyticsService.checkInTransactionFailed()

    override fun wakeUpServiceRequested(serviceId: Int) = analyticsService.wakeUpServiceRequested(serviceId)

    override fun wakeUpServiceDetailsDisplayed(serviceId: Int) = analyticsService.wakeUpServiceDetailsDisplayed(serviceId)

    override fun wakeUpServiceCancelled(serviceId: Int) = analyticsService.wakeUpServiceCancelled(serviceId)

    override fun technicalIssuesDisplayed() = analyticsService.technicalIssuesDisplayed()

    override fun websiteDisplayed(url: String?) = analyticsService.websiteDisplayed(url)

    override fun wayFinderDisplayed() = analyticsService.wayFinderDisplayed()

    override fun wayFinderLayerChanged(layer: Int) = analyticsService.wayFinderLayerChanged(layer)

    /**
     * This is the second hop for wayFinderStartPoint(MultiLang). A null from a direct caller is
     * passed on.
     */
    override fun wayFinderStartPoint(from: String?) = analyticsService.wayFinderStartPoint(from)

    override fun wayFinderEndPoint(to: String?) = analyticsService.wayFinderEndPoint(to)

    override fun wayFinderPathDisplayed(from: String?, to: String?) = analyticsService.wayFinderPathDisplayed(from, to)

    override fun wayFinderFindWayMenuCollapsed() = analyticsService.wayFinderFindWayMenuCollapsed()

    override fun wayFinderFindWayMenuExpanded() = analyticsService.wayFinderFindWayMenuExpanded()

    override fun wayFinderCancelled() = analyticsService.wayFinderCancelled()

    /**
     * The Selected start and end variants have no MultiLang overload in this class and accept only
     * strings.
     */
    override fun wayFinderSelectedStartPoint(from: String?) = analyticsService.wayFinderSelectedStartPoint(from)

    override fun wayFinderSelectedEndPoint(to: String?) = analyticsService.wayFinderSelectedEndPoint(to)

    override fun offersTitleShown(title: String?) = analyticsService.offersTitleShown(title)

    override fun offersTitleRevealed(title: String?) = analyticsService.offersTitleRevealed(title)

    /**
     * Survey events resolve only surveyName. surveyInternalName is already a plain string and
     * surveyID stays numeric.
     */
    override fun surveyViewed(surveyName: MultiLang, surveyInternalName: String?, surveyID: Int) {
        surveyViewed(surveyName.getValue(language), surveyInternalName, surveyID)
    }

    /**
     * destinationQuestion and surveyID are forwarded unchanged. Example:
     * surveyNextQuestionSelected(title, "intro", 3, 4) becomes the String? overload with title's
     * English text, "intro", 3 and 4.
     */
    override fun surveyNextQuestionSelected(surveyName: MultiLang, surveyInternalName: String?, surveyID: Int, destinationQuestion: Int) {
        surveyNextQuestionSelected(surveyName.getValue(language), surveyInternalName, surveyID, destinationQuestion)
    }

    /**
     * This mirrors surveyNextQuestionSelected: destinationQuestion is passed as given, and this
     * layer does not compare it with the current question.
     */
    override fun surveyPreviousQuestionSelected(surveyName: MultiLang, surveyInternalName: String?, surveyID: Int, destinationQuestion: Int) {
        surveyPreviousQuestionSelected(surveyName.getValue(language), surveyInternalName, surveyID, destinationQuestion)
    }

    /**
     * It resolves surveyName once and then goes through the String? surveySend below.
     */
    override fun surveySend(surveyName: MultiLang, surveyInternalName: String?, surveyID: Int) {
        surveySend(surveyName.getValue(language), surveyInternalName, surveyID)
    }

    /**
     * This is a block-bodied form of the same pass-through the expression-bodied forwarders use,
     * and it is the target of the MultiLang surveyViewed above.
     */
    override fun surveyViewed(surveyName: String?, surveyInternalName: String?, surveyID: Int) {
        analyticsService.surveyViewed(surveyName, surveyInternalName, surveyID)
    }

    override fun surveyNextQuestionSelected(surveyName: String?, surveyInternalName: String?, surveyID: Int, destinationQuestion: Int) {
        analyticsService.surveyNextQuestionSelected(surveyName, surveyInternalName, surveyID, destinationQuestion)
    }

    override fun surveyPreviousQuestionSelected(surveyName: String?, surveyInternalName: String?, surveyID: Int, destinationQuestion: Int) {
        analyticsService.surveyPreviousQuestionSelected(surveyName, surveyInternalName, surveyID, destinationQuestion)
    }

    /**
     * This is the last hop for surveySend. All three arguments reach analyticsService unchanged.
     */
    override fun surveySend(surveyName: String?, surveyInternalName: String?, surveyID: Int) {
        analyticsService.surveySend(surveyName, surveyInternalName, surveyID)
    }

    /**
     * actionName passes through as given, null included. This class has no MultiLang form of this
     * event.
     */
    override fun atlantisThePalmAction(actionName: String?) {
        analyticsService.atlantisThePalmAction(actionName)
    }
}

/*
 * Declares the analytics events the app reports, grouped by feature: authentication, dashboard and
 * menu navigation, events and info pages, check-in and check-out, door keys, messaging, shop,
 * concierge services, way finder, subscriptions, podcasts and surveys. Each method records one
 * occurrence, and the caller fires it at the matching moment. Parameters carry identifying context
 * such as a list position, an item id or a title. The interface fixes no ordering between calls;
 * how events are delivered is left to implementations.
 */
package com.gartenix.ilumio.mobile.concierge.analytics;

public interface AnalyticsService {

    // Pre booking events

    void failedPmsAuthentication(boolean rememberReservation);

    /**
     * The PMS login success and failure events both carry rememberReservation, so outcomes can be
     * split by that choice.
     */
    void successfulPmsAuthentication(boolean rememberReservation);

    // Dashboard

    void dashboardDisplayed(int position, String title);

    void dashboardItemSelected(int position, String title);

    // Menu and Sidebar

    void menuItemSelected(String title);

    void sidebarItemSelected(String title);

    void signedOut();

    // Hotel property/chain selection screen

    void hotelSelectionScreenDisplayed();

    // Technical Issues
    void technicalIssuesDisplayed();

    // Events

    void currentEventsDisplayed();

    /**
     * Current-event and general event details share the same position, id and title triple but are
     * reported as separate events.
     */
    void currentEventDetailsDisplayed(int position, String itemId, String title);

    void eventDetailsDisplayed(int position, String itemId, String title);

    // Hotel properties

    void pdfDisplayed(String pdfName);

    //websites
    void websiteDisplayed(String url);

    /**
     * Opening an info page and seeing it listed are separate events that share a position and an
     * item id.
     */
    void infoPageDisplayed(int position, String itemId);

    void infoPageListed(int position, String itemId);

    void mapDisplayed(int position);

    void mapsListed();


    // Concierge Services

    void servicesDisplayed();

    // Check-in

    void checkInTransactionStarted();

    /**
     * The overall check-in flow (started, success, failure) and the transaction inside it
     * (started, succeeded, failed) are reported as separate events.
     */
    void checkInTransactionFailed();

    void authenticationSkipped();

    void checkInSuccess();

    void checkInFailure();

    void checkInTransactionSucceeded();

    void checkInStarted();

    // Offer's trends

    void offersTitleShown(String title);

    void offersTitleRevealed(String title);

    // Digital Keys

    void doorLockScreenDisplayed();

    /**
     * Only the start of a door opening carries an id; the finish, failure and success events carry
     * none.
     */
    void doorLockOpeningProcedureStarted(String id);

    void doorLockOpeningProcedureFinished();

    void doorFailedToOpen();

    void doorOpened();

    // Ad Messages

    void messagesDisplayed();

    void messagesListed();

    // Chat

    void chatDisplayed();

    // Notifications

    void notificationReceived();

    void notificationOpened();

    // Ilumio Messenger

    void adMessageCreated(int servicePosition);

    void newChatMessageSent();

    void messageReminderCreated();

    // Check-Out

    void checkOutStarted();

    void checkOutSuccess();

    void checkOutFailure();

    void checkOutTransactionStarted();

    void checkOutTransactionFailed();

    void checkOutTransactionSucceeded();

    void calendarDisplayed();

    void messagesDeleted();

    //Settings

    //Hotels&Authentication

    void hotelPropertyHasChanged(int position);

    /**
     * The CMS login success and failure events both carry forceOpen, just as rememberReservation
     * accompanies the PMS pair.
     */
    void successfulCmsAuthentication(boolean forceOpen);

    void failedCmsAuthentication(boolean forceOpen);

    void profileDisplayed();

    void bookingDisplayed();

    void profileEdited();

    //Info&Support

    void privacyPolicyDisplayed();

    void contactUsDisplayed();

    void billDisplayed();

    void recommendToFriendDisplayed();

    void recommendedToFriend();

    // Shop

    void shopDisplayed(int position, String shopName);

    void shopProductAdded(String productId);

    void shopProductDeleted(String productId);

    void shopPaymentMethod(String paymentMethodId);

    /**
     * Order confirmation takes the quantity as an int and the total price as a double, while the
     * per-product event below takes its quantity as a double.
     */
    void shopOrderConfirmed(String specialRequest, String paymentMethod, int quantity, double totalPrice);

    void shopOrderCancelled(String specialRequest);

    void shopCategoryExpanded(String metadata);

    void shopOrderedProduct(int position, String productId, double productQuantity, double productPrice, String productName);

    void shopOrderCreated(int position);

    void shopOrderSummaryDisplayed(int position, String orderId);

    // Concierge services

    void infoPageActionPerformed(String action, String to, String label, String itemId);

    void reservationServiceDisplayed(int position);

    void reservationServiceBooked(int position);

    void reservationServiceCancelled();

    void wakeUpServiceDetailsDisplayed(int position);

    void wakeUpServiceRequested(int position);

    void wakeUpServiceCancelled(int position);

    // WayFinder

    void wayFinderDisplayed();

    void wayFinderStartPoint(String itemId);

    void wayFinderEndPoint(String itemId);

    void wayFinderSelectedStartPoint(String itemId);

    void wayFinderSelectedEndPoint(String itemId);

    /**
     * Path display reports both endpoint ids together, whereas the four calls above report each
     * endpoint on its own.
     */
    void wayFinderPathDisplayed(String startPointId, String endPointId);

    void wayFinderFindWayMenuCollapsed();

    void wayFinderFindWayMenuExpanded();

    void wayFinderCancelled();

    void wayFinderLayerChanged(int index);

    // Subscriptions

    void subscribedTo(int position, String topic, String title);

    void unsubscribeFrom(int position, String topic, String title);

    // Map actions

    void mapActionPerformed(String category, String action);

    // Contact actions

    void contactActionPerformed(String category, String action);

    // Door Lock tutorial displayed
    void doorLockTutorialDisplayed();

    // Info page actions

    void atlantisThePalmAction(String action);

    /**
     * Podcast events identify the hotel by an int id, whereas setSelectedHotel takes its id as a
     * String.
     */
    void podcastPlayEvent(int hotelId, String podcastName);

    void podcastPauseEvent(int hotelId, String podcastName);

    void podcastBackwardEvent(int hotelId, String podcastName);

    void podcastForwardEvent(int hotelId, String podcastName);

    void podcastSeekEvent(int hotelId, String podcastName);

    /**
     * position is a boxed Integer, so implementations can receive null here.
     */
    void contextActionButtonPerformed(Integer position, String screenTitle, String component, String metadata);

    void setSelectedHotel(String hotelName, String hotelId);

    /**
     * Survey events share the metadata and secondLevel strings plus questionNumbers; the question
     * navigation events also pass questionIndex.
     */
    void surveyPreviousQuestionSelected(String metadata, String secondLevel, int questionIndex, int questionNumbers);

    void surveyViewed(String metadata, String secondLevel, int questionNumbers);

    void surveyNextQuestionSelected(String metadata, String secondLevel, int questionIndex, int questionNumbers);

    void surveySend(String metadata, String secondLevel, int questionNumbers);
}

/*
 * Implements AnalyticsService by turning each call into one FirebaseAnalytics.logEvent call. Each
 * method fills a fresh Bundle with its arguments under fixed snake_case keys. It then hands the
 * Bundle and a fixed event name to the private log helper. The FirebaseAnalytics instance is
 * fetched once in the constructor and used by every call. No other state is kept, so the methods
 * may be called in any order. Events that take no arguments still send an empty Bundle rather than
 * null.
 */
package com.gartenix.ilumio.mobile.concierge.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends each app event to Firebase Analytics as an event named after the method (snake case),
 * with the arguments as its parameters.
 */
public class FirebaseAnalyticsService implements AnalyticsService {

    /**
     * Holds the tracker for the whole life of this service; every event in the class goes out
     * through it.
     */
    private final FirebaseAnalytics firebaseAnalytics;

    /**
     * Takes any Context; FirebaseAnalytics.getInstance resolves the process-wide tracker from it,
     * so building several services still shares one tracker.
     */
    public FirebaseAnalyticsService(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * This is the single exit point for all events here, so a change to this method applies to
     * every event the class sends.
     */
    private void log(String event, Bundle params) {
        firebaseAnalytics.logEvent(event, params);
    }

    /**
     * Sends remember_reservation as a boolean; the failed and successful variants use the same
     * key, so the two events can be compared on it.
     */
    @Override
    public void failedPmsAuthentication(boolean rememberReservation) {
        Bundle params = new Bundle();
        params.putBoolean("remember_reservation", rememberReservation);
        log("failed_pms_authentication", params);
    }

    @Override
    public void successfulPmsAuthentication(boolean rememberReservation) {
        Bundle params = new Bundle();
        params.putBoolean("remember_reservation", rememberReservation);
        log("successful_pms_authentication", params);
    }

    /**
     * Example: dashboardDisplayed(2, "Spa") logs dashboard_displayed with position=2 as an int and
     * title="Spa"; a null title is put into the Bundle as a null string.
     */
    @Override
    public void dashboardDisplayed(int position, String title) {
        Bundle params = new Bundle();
        params.putInt("position", position);
        params.putString("title", title);
        log("dashboard_displayed", params);
    }

    /**
     * Uses the same position and title keys as dashboard_displayed, so the two events can be
     * matched on them.
     */
    @Override
    public void dashboardItemSelected(int position, String title) {
        Bundle params = new Bundle();
        params.putInt("position", position);
        params.putString("title", title);
        log("dashboard_item_selected", params);
    }

    /**
     * Only the title is sent; unlike the dashboard events, there is no position.
     */
    @Override
    public void menuItemSelected(String title) {
        Bundle params = new Bundle();
        params.putString("title", title);
        log("menu_item_selected", params);
    }

    @Override
    public void sidebarItemSelected(String title) {
        Bundle params = new Bundle();
        params.putString("title", title);
        log("sidebar_item_selected", params);
    }

    /**
     * Parameterless events like this one pass a new empty Bundle, the pattern every argument-free
     * method below follows.
     */
    @Override
    public void signedOut() {
        log("signed_out", new Bundle());
    }

    @Override
    public void hotelSelectionScreenDisplayed() {
        log("hotel_selection_screen_displayed", new Bundle());
    }

    @Override
    public void technicalIssuesDisplayed() {
        log("technical_issues_displayed", new Bundle());
    }

    @Override
    public void currentEventsDisplayed() {
        log("current_events_displayed", new Bundle());
    }

    /**
     * Adds item_id to position and title; eventDetailsDisplayed below sends the same three keys
     * under its own event name.
     */
    @Override
    public void currentEventDetailsDisplayed(int position, String itemId, String title) {
        Bundle params = new Bundle();
        params.putInt("position", position);
        params.putString("item_id", itemId);
        params.putString("title", title);
        log("current_event_details_displayed", params);
    }

    @Override
    public void eventDetailsDisplayed(int position, String itemId, String title) {
        Bundle params = new Bundle();
        params.putInt("position", position);
        params.putString("item_id", itemId);
        params.putString("title", title);
        log("event_details_displayed", params);
    }

    /**
     * The pdf name is sent as given, under the key pdf_name.
     */
    @Override
    public void pdfDisplayed(String pdfName) {
        Bundle params = new Bundle();
        params.putString("pdf_name", pdfName);
        log("pdf_displayed", params);
    }

    /**
     * The full URL string becomes the value of the url parameter.
     */
    @Override
    public void websiteDisplayed(String url) {
        Bundle params = new Bundle();
        params.putString("url", url);
        log("website_displayed", params);
    }

    /**
     * Sends position and item_id but no title; infoPageListed below sends the same two keys.
     */
    @Override
    public void infoPageDisplayed(int position, String itemId) {
        Bundle params = new Bundle();
        params.putInt("position", position);
        params.putString("item_id", itemId);
        log("info_page_displayed", params);
    }

    @Override
    public void infoPageListed(int position, String itemId) {
        Bundle params = new Bundle();
        params.putInt("position", position);
        params.putString("item_id", itemId);
        log("info_page_listed", params);
    }

    /**
     * Sends only the int position; mapsListed below carries no parameters at all.
     */
    @Override
    public void mapDisplayed(int position) {
        Bundle params = new Bundle();
        params.putInt("position", position);
        log("map_displayed", params);
    }

    @Override
    public void mapsListed() {
        log("maps_listed", new Bundle());
    }

    @Override
    public void servicesDisplayed() {
        log("services_displayed", new Bundle());
    }

    /**
     * The check-in events (started, success, failure and the three transaction events) are
     * separate parameterless events; the order in which they are sent is up to the callers.
     */
    @Override
    public void checkInTransactionStarted() {
        log("check_in_transaction_started", new Bundle());
    }

    @Override
    public void checkInTransactionFailed() {
        log("check_in_transaction_failed", new Bundle());
    }

    @Override
    public void authenticationSkipped() {
        log("authentication_skipped", new Bundle());
    }

    @Override
    public void checkInSuccess() {
        log("check_in_success", new Bundle());
    }

    @Override
    public void checkInFailure() {
        log("check_in_failure", new Bundle());
    }

    @Override
    public void checkInTransactionSucceeded() {
        log("check_in_transaction_succeeded", new Bundle());
    }

    @Override
    public void checkInStarted() {
        log("check_in_started", new Bundle());
    }

    /**
     * offersTitleShown and offersTitleRevealed both send only the title under the same key.
     */
    @Override
    public void offersTitleShown(String title) {
        Bundle params = new Bundle();
        params.putString("title", title);
        log("offers_title_shown", params);
    }

    @Override
    public void offersTitleRevealed(String title) {
        Bundle params = new Bundle();
        params.putString("title", title);
        log("offers_title_revealed", params);
    }

    @Override
    public void doorLockScreenDisplayed() {
        log("door_lock_screen_displayed", new Bundle());
    }

    /**
     * The id argument is sent as a string under the key id.
     */
    @Override
    public void doorLockOpeningProcedureStarted(String id) {
        Bundle params = new Bundle();
        params.putString("id", id);
        log("door_lock_opening_procedure_started", params);
    }

    @Override
    public void doorLockOpeningProcedureFinished() {
        log("door_lock_opening_procedure_finished", new Bundle());
    }

    @Override
    public void doorFailedToOpen() {
        log("door_failed_to_open", new Bundle());
    }

    @Override
    public void doorOpened() {
        log("door_opened", new Bundle());
    }

    @Override
    public void messagesDisplayed() {
        log("messages_displayed", new Bundle());
    }

    @Override
    public void messagesListed() {
        log("messages_listed", new Bundle());
    }

    @Override
    public void chatDisplayed() {
        log("chat_displayed", new Bundle());
    }

    @Override
    public void notificationReceived() {
        log("notification_received", new Bundle());
    }

    @Override
    public void notificationOpened() {
        log("notification_opened", new Bundle());
    }

    /**
     * Sends the int under service_position, a key no other event in this class uses, instead of
     * position.
     */
    @Override
    public void adMessageCreated(int servicePosition) {
        Bundle params = new Bundle();
        params.putInt("service_position", servicePosition);
        log("ad_message_created", params);
    }

    @Override
    public void newChatMessageSent() {
        log("new_chat_message_sent", new Bundle());
    }

    @Override
    public void messageReminderCreated() {
        log("message_reminder_created", new Bundle());
    }

    /**
     * The check-out events mirror the check-in ones: six parameterless events named after their
     * methods.
     */
    @Override
    public void checkOutStarted() {
        log("check_out_started", new Bundle());
    }

    @Override
    public void checkOutSuccess() {
        log("check_out_success", new Bundle());
    }

    @Override
    public void checkOutFailure() {
        log("check_out_failure", new Bundle());
    }

    @Override
    public void checkOutTransactionStarted() {
        log("check_out_transaction_started", new Bundle());
    }

    @Override
    public void checkOutTransactionFailed() {
        log("check_out_transaction_failed", new Bundle());
    }

    @Override
    public void checkOutTransactionSucceeded() {
        log("check_out_transaction_succeeded", new Bundle());
    }

    @Override
    public void calendarDisplayed() {
        log("calendar_displayed", new Bundle());
    }

    @Override
    public void messagesDeleted() {
        log("messages_deleted", new Bundle());
    }

    /**
     * Sends the int position of the selected property under the key position.
     */
    @Override
    public void hotelPropertyHasChanged(int position) {
        Bundle params = new Bundle();
        params.putInt("position", position);
        log("hotel_property_has_changed", params);
    }

    /**
     * successfulCmsAuthentication and failedCmsAuthentication share the boolean force_open key.
     */
    @Override
    public void successfulCmsAuthentication(boolean forceOpen) {
        Bundle params = new Bundle();
        params.putBoolean("force_open", forceOpen);
        log("successful_cms_authentication", params);
    }

    @Override
    public void failedCmsAuthentication(boolean forceOpen) {
        Bundle params = new Bundle();
        params.putBoolean("force_open", forceOpen);
        log("failed_cms_authentication", params);
    }

    @Override
    public void profileDisplayed() {
        log("profile_displayed", new Bundle());
    }

    @Override
    public void bookingDisplayed() {
        log("booking_displayed", new Bundle());
    }

    @Override
    public void profileEdited() {
        log("profile_edited", new Bundle());
    }

    @Override
    public void privacyPolicyDisplayed() {
        log("privacy_policy_displayed", new Bundle());
    }

    @Override
    public void contactUsDisplayed() {
        log("contact_us_displayed", new Bundle());
    }

    @Override
    public void billDisplayed() {
        log("bill_displayed", new Bundle());
    }

    @Override
    public void recommendToFriendDisplayed() {
        log("recommend_to_friend_displayed", new Bundle());
    }

    @Override
    public void recommendedToFriend() {
        log("recommended_to_friend", new Bundle());
    }

    /**
     * Sends position as an int and shop_name as a string.
     */
    @Override
    public void shopDisplayed(int position, String shopName) {
        Bundle params = new Bundle();
        params.putInt("position", position);
        params.putString("shop_name", shopName);
        log("shop_displayed", params);
    }

    /**
     * shopProductAdded and shopProductDeleted both use the product_id key, so adds and deletes can
     * be matched per product.
     */
    @Override
    public void shopProductAdded(String productId) {
        Bundle params = new Bundle();
        params.putString("product_id", productId);
        log("shop_product_added", params);
    }

    @Override
    public void shopProductDeleted(String productId) {
        Bundle params = new Bundle();
        params.putString("product_id", productId);
        log("shop_product_deleted", params);
    }

    /**
     * Uses the key payment_method_id, while shopOrderConfirmed sends its method under
     * payment_method.
     */
    @Override
    public void shopPaymentMethod(String paymentMethodId) {
        Bundle params = new Bundle();
        params.putString("payment_method_id", paymentMethodId);
        log("shop_payment_method", params);
    }

    /**
     * Example: shopOrderConfirmed("No ice", "card", 3, 45.5) logs special_request="No ice",
     * payment_method="card", quantity=3 as an int and total_price=45.5 as a double.
     */
    @Override
    public void shopOrderConfirmed(String specialRequest, String paymentMethod, int quantity, double totalPrice) {
        Bundle params = new Bundle();
        params.putString("special_request", specialRequest);
        params.putString("payment_method", paymentMethod);
        params.putInt("quantity", quantity);
        params.putDouble("total_price", totalPrice);
        log("shop_order_confirmed", params);
    }

    /**
     * Only the special request is sent; there is no price or quantity for a cancelled order.
     */
    @Override
    public void shopOrderCancelled(String specialRequest) {
        Bundle params = new Bundle();
        params.putString("special_request", specialRequest);
        log("shop_order_cancelled", params);
    }

    /**
     * The metadata string is passed through unchanged under the key metadata.
     */
    @Override
    public void shopCategoryExpanded(String metadata) {
        Bundle params = new Bundle();
        params.putString("metadata", metadata);
        log("shop_category_expanded", params);
    }

    /**
     * productQuantity goes out as a double, not an int, so a quantity of 2 is logged as 2.0; price
     * and name complete the product row.
     */
    @Override
    public void shopOrderedProduct(int position, String productId, double productQuantity, double productPrice, String productName) {
        Bundle params = new Bundle();
        params.putInt("position", position);
        params.putString("product_id", productId);
        params.putDouble("product_quantity", productQuantity);
        params.putDouble("product_price", productPrice);
        params.putString("product_name", productName);
        log("shop_ordered_product", params);
    }

    /**
     * Sends only the int position of the created order.
     */
    @Override
    public void shopOrderCreated(int position) {
        Bundle params = new Bundle();
        params.putInt("position", position);
        log("shop_order_created", params);
    }

    /**
     * Pairs the int position with the order_id string.
     */
    @Override
    public void shopOrderSummaryDisplayed(int position, String orderId) {
        Bundle params = new Bundle();
        params.putInt("position", position);
        params.putString("order_id", orderId);
        log("shop_order_summary_displayed", params);
    }

    /**
     * All four arguments are strings; a null one is stored as a null entry in the Bundle.
     */
    @Override
    public void infoPageActionPerformed(String action, String to, String label, String itemId) {
        Bundle params = new Bundle();
        params.putString("action", action);
        params.putString("to", to);
        params.putString("label", label);
        params.putString("item_id", itemId);
        log("info_page_action_performed", params);
    }

    /**
     * reservationServiceDisplayed and reservationServiceBooked send the int position;
     * reservationServiceCancelled sends nothing.
     */
    @Override
    public void reservationServiceDisplayed(int position) {
        Bundle params = new Bundle();
        params.putInt("position", position);
        log("reservation_service_displayed", params);
    }

    @Override
    public void reservationServiceBooked(int position) {
        Bundle params = new Bundle();
        params.putInt("position", position);
        log("reservation_service_booked", params);
    }

    @Override
    public void reservationServiceCancelled() {
        log("reservation_service_cancelled", new Bundle());
    }

    /**
     * The three wake-up events each send only the int position.
     */
    @Override
    public void wakeUpServiceDetailsDisplayed(int position) {
        Bundle params = new Bundle();
        params.putInt("position", position);
        log("wake_up_service_details_displayed", params);
    }

    @Override
    public void wakeUpServiceRequested(int position) {
        Bundle params = new Bundle();
        params.putInt("position", position);
        log("wake_up_service_requested", params);
    }

    @Override
    public void wakeUpServiceCancelled(int position) {
        Bundle params = new Bundle();
        params.putInt("position", position);
        log("wake_up_service_cancelled", params);
    }

    @Override
    public void wayFinderDisplayed() {
        log("way_finder_displayed", new Bundle());
    }

    /**
     * The four way-finder point events each send a single item_id; only the event name tells start
     * from end, and shown from selected.
     */
    @Override
    public void wayFinderStartPoint(String itemId) {
        Bundle params = new Bundle();
        params.putString("item_id", itemId);
        log("way_finder_start_point", params);
    }

    @Override
    public void wayFinderEndPoint(String itemId) {
        Bundle params = new Bundle();
        params.putString("item_id", itemId);
        log("way_finder_end_point", params);
    }

    @Override
    public void wayFinderSelectedStartPoint(String itemId) {
        Bundle params = new Bundle();
        params.putString("item_id", itemId);
        log("way_finder_selected_start_point", params);
    }

    @Override
    public void wayFinderSelectedEndPoint(String itemId) {
        Bundle params = new Bundle();
        params.putString("item_id", itemId);
        log("way_finder_selected_end_point", params);
    }

    /**
     * Sends both point ids as strings, so a path can be matched to the start and end events above.
     */
    @Override
    public void wayFinderPathDisplayed(String startPointId, String endPointId) {
        Bundle params = new Bundle();
        params.putString("start_point_id", startPointId);
        params.putString("end_point_id", endPointId);
        log("way_finder_path_displayed", params);
    }

    /**
     * The menu collapse and expand events and wayFinderCancelled take no parameters.
     */
    @Override
    public void wayFinderFindWayMenuCollapsed() {
        log("way_finder_find_way_menu_collapsed", new Bundle());
    }

    @Override
    public void wayFinderFindWayMenuExpanded() {
        log("way_finder_find_way_menu_expanded", new Bundle());
    }

    @Override
    public void wayFinderCancelled() {
        log("way_finder_cancelled", new Bundle());
    }

    /**
     * Sends the layer as index, not position.
     */
    @Override
    public void wayFinderLayerChanged(int index) {
        Bundle params = new Bundle();
        params.putInt("index", index);
        log("way_finder_layer_changed", params);
    }

    /**
     * subscribedTo and unsubscribeFrom send the same position, topic and title keys; because the
     * event name follows the method name, the second event is unsubscribe_from.
     */
    @Override
    public void subscribedTo(int position, String topic, String title) {
        Bundle params = new Bundle();
        params.putInt("position", position);
        params.putString("topic", topic);
        params.putString("title", title);
        log("subscribed_to", params);
    }

    @Override
    public void unsubscribeFrom(int position, String topic, String title) {
        Bundle params = new Bundle();
        params.putInt("position", position);
        params.putString("topic", topic);
        params.putString("title", title);
        log("unsubscribe_from", params);
    }

    /**
     * mapActionPerformed and contactActionPerformed both send category and action as strings.
     */
    @Override
    public void mapActionPerformed(String category, String action) {
        Bundle params = new Bundle();
        params.putString("category", category);
        params.putString("action", action);
        log("map_action_performed", params);
    }

    @Override
    public void contactActionPerformed(String category, String action) {
        Bundle params = new Bundle();
        params.putString("category", category);
        params.putString("action", action);
        log("contact_action_performed", params);
    }

    @Override
    public void doorLockTutorialDisplayed() {
        log("door_lock_tutorial_displayed", new Bundle());
    }

    /**
     * The action string is the only parameter.
     */
    @Override
    public void atlantisThePalmAction(String action) {
        Bundle params = new Bundle();
        params.putString("action", action);
        log("atlantis_the_palm_action", params);
    }

    /**
     * The five podcast events share hotel_id as an int and podcast_name; only the event name
     * separates play, pause, backward, forward and seek.
     */
    @Override
    public void podcastPlayEvent(int hotelId, String podcastName) {
        Bundle params = new Bundle();
        params.putInt("hotel_id", hotelId);
        params.putString("podcast_name", podcastName);
        log("podcast_play_event", params);
    }

    @Override
    public void podcastPauseEvent(int hotelId, String podcastName) {
        Bundle params = new Bundle();
        params.putInt("hotel_id", hotelId);
        params.putString("podcast_name", podcastName);
        log("podcast_pause_event", params);
    }

    @Override
    public void podcastBackwardEvent(int hotelId, String podcastName) {
        Bundle params = new Bundle();
        params.putInt("hotel_id", hotelId);
        params.putString("podcast_name", podcastName);
        log("podcast_backward_event", params);
    }

    @Override
    public void podcastForwardEvent(int hotelId, String podcastName) {
        Bundle params = new Bundle();
        params.putInt("hotel_id", hotelId);
        params.putString("podcast_name", podcastName);
        log("podcast_forward_event", params);
    }

    @Override
    public void podcastSeekEvent(int hotelId, String podcastName) {
        Bundle params = new Bundle();
        params.putInt("hotel_id", hotelId);
        params.putString("podcast_name", podcastName);
        log("podcast_seek_event", params);
    }

    /**
     * position is a boxed Integer that is sent as text through String.valueOf, unlike the int
     * positions elsewhere. So 4 becomes "4", and null becomes the string "null".
     */
    @Override
    public void contextActionButtonPerformed(Integer position, String screenTitle, String component, String metadata) {
        Bundle params = new Bundle();
        params.putString("position", String.valueOf(position));
        params.putString("screen_title", screenTitle);
        params.putString("component", component);
        params.putString("metadata", metadata);
        log("context_action_button_performed", params);
    }

    /**
     * Here hotel_id is a string, while the podcast events send hotel_id as an int.
     */
    @Override
    public void setSelectedHotel(String hotelName, String hotelId) {
        Bundle params = new Bundle();
        params.putString("hotel_name", hotelName);
        params.putString("hotel_id", hotelId);
        log("set_selected_hotel", params);
    }

    /**
     * Example: surveyPreviousQuestionSelected(m, s, 3, 10) logs question_index=3 and
     * question_numbers=10 as ints, next to the metadata and second_level strings;
     * surveyNextQuestionSelected uses the same four keys.
     */
    @Override
    public void surveyPreviousQuestionSelected(String metadata, String secondLevel, int questionIndex, int questionNumbers) {
        Bundle params = new Bundle();
        params.putString("metadata", metadata);
        params.putString("second_level", secondLevel);
        params.putInt("question_index", questionIndex);
        params.putInt("question_numbers", questionNumbers);
        log("survey_previous_question_selected", params);
    }

    /**
     * surveyViewed and surveySend send the question count but no question_index.
     */
    @Override
    public void surveyViewed(String metadata, String secondLevel, int questionNumbers) {
        Bundle params = new Bundle();
        params.putString("metadata", metadata);
        params.putString("second_level", secondLevel);
        params.putInt("question_numbers", questionNumbers);
        log("survey_viewed", params);
    }

    @Override
    public void surveyNextQuestionSelected(String metadata, String secondLevel, int questionIndex, int questionNumbers) {
        Bundle params = new Bundle();
        params.putString("metadata", metadata);
        params.putString("second_level", secondLevel);
        params.putInt("question_index", questionIndex);
        params.putInt("question_numbers", questionNumbers);
        log("survey_next_question_selected", params);
    }

    @Override
    public void surveySend(String metadata, String secondLevel, int questionNumbers) {
        Bundle params = new Bundle();
        params.putString("metadata", metadata);
        params.putString("second_level", secondLevel);
        params.putInt("question_numbers", questionNumbers);
        log("survey_send", params);
    }
}

/*
 * Declares the content-server calls the rest of the app depends on, typed as RxJava streams so
 * that callers never see Retrofit annotations or URL paths. Each method here has a counterpart
 * with the same name and parameters in exactly one of RestApiV1 or RestApiV2. That counterpart
 * carries the HTTP verb and path, so changing a signature means changing this interface and the
 * matching versioned one together. Observable<T> and Single<T> emit the decoded body once and fail
 * the stream with an error on a non-2xx status. Observable<Response<T>> instead emits the Retrofit
 * Response for every status, so its callers must check isSuccessful() themselves and can read
 * errorBody().
 */
package com.gartenix.ilumio.mobile.concierge.data.network.rest;

import com.gartenix.ilumio.mobile.concierge.data.network.data.calendar.CalendarEventSubscriptionData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.calendar.Event;
import com.gartenix.ilumio.mobile.concierge.data.network.data.contact.MessageToFriend;
import com.gartenix.ilumio.mobile.concierge.data.network.data.digitalkey.EndpointSetupData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.digitalkey.IssueKeyData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.faq.FaqDataResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guestissues.GuestIssueReportData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.cms.SignInData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.cms.SignInResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ReadMessageRequest;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.SendMessageRequest;
import com.gartenix.ilumio.mobile.concierge.data.network.data.newsletter.NewsletterRequestData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.newsletter.NewsletterResponseData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.payments.PxpSessionRequest;
import com.gartenix.ilumio.mobile.concierge.data.network.data.reservations.CreateReservation;
import com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices.CancelReservationData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices.CreateReservationRequest;
import com.gartenix.ilumio.mobile.concierge.data.network.data.restaurantmenu.RestaurantMenuResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.data.wakeup.WakeUpRequestCreateData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.wakeup.WakeUpRequestDeleteData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.bill.BillResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.calendar.CalendarResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.calendar.CancelEventResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.calendar.EventCategoriesResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.campaign.CampaignResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.contact.ContactInfoResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.core.DeviceReport;
import com.gartenix.ilumio.mobile.concierge.data.network.response.dashboard.DashboardResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.doorlock.EndpointResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.doorlock.IssueKeyResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.gdpr.GdprResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.guestissues.GuestIssueServiceDetailsResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.hotels.HotelDetailsResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.hotels.HotelsResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.infopages.InfoPageResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.infopages.InfoPagesResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.instagram.InstagramResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.messages.MessageResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.messages.SendMessageResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.musicplayer.MusicPlayerResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.payments.PxpSessionResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.privacy.PrivacyPolicyResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.reservations.ReservationResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.reservationservices.ReservationServiceResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.reservationservices.ReservationTypeSlotResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.roomtoken.RoomTokenResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.search.SearchResultResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.settings.SettingsResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.shops.ShopOrderResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.shops.ShopResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.wakeup.WakeUpDetailsResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.wakeup.WakeUpRequestCreatedResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.wakeup.WakeUpRequestDeletedResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.wakeup.WakeUpRequestsResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.wayfinder.WayfinderCategoriesResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.wayfinder.WayfinderPathResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.wayfinder.WayfinderResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.welcome.WelcomeMessageResponse;
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.api.BottomMenuResponse;
import com.gartenix.ilumio.mobile.concierge.features.brand.data.api.BrandResponse;
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.GuestStatusBody;
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.guestIssueResponse.GuestIssueStatusResponse;
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.guestIssueResponse.GuestIssuesResponse;
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.guestServiceResponse.GuestServiceResponse;
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.repository.GuestIssueBody;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenInitSessionsParameters;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenPaymentResult;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenPaymentSession;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.verification.AdyenVerificationResult;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrder;
import com.gartenix.ilumio.mobile.concierge.features.sidebar.data.SidebarResponse;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.SurveyResponse;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.answers.SurveyAPIAnswer;
import com.gartenix.ilumio.mobile.concierge.features.termsandconditions.data.TermsAndConditionsResponse;
import com.gartenix.ilumio.mobile.concierge.features.weather.data.api.WeatherResponse;
import java.util.List;
import org.joda.time.DateTime;
import retrofit2.Response;
import rx.Observable;
import rx.Single;

/**
 * Calls of the hotel content server (base restUrl + "/admin/api/mobile/"). RestService implements it by
 * delegating to RestApiV1 or RestApiV2, whose Retrofit annotations hold the paths.
 */
public interface RestApi {

    /**
     * Served by RestApiV2 as GET welcome_message; emits one WelcomeMessageResponse and completes,
     * or errors on a non-2xx status or a body the converter cannot read.
     */
    Observable<WelcomeMessageResponse> getWelcomeMessage();

    /**
     * The overload without an id reads the singular dashboard path, while the int overload below
     * reads dashboards/{id}, so getDashboard(7) requests dashboards/7.
     */
    Observable<DashboardResponse> getDashboard();

    Observable<DashboardResponse> getDashboard(int dashboardId);

    /**
     * Separate from both getDashboard overloads: it requests services_dashboard yet decodes into
     * the same DashboardResponse type.
     */
    Observable<DashboardResponse> getServicesDashboard();

    Observable<InfoPagesResponse> getInfoPages();

    /**
     * The id is placed in the path, so getInfoPage(42) requests info_pages/42; a page the server
     * refuses surfaces as a stream error, not as an empty emission.
     */
    Observable<InfoPageResponse> getInfoPage(int id);

    Observable<ShopResponse> getShop(int shopId);

    /**
     * reservationNumber is URL-encoded into bills/{reservation_number}; Retrofit fails the call
     * with IllegalArgumentException if that path value is null.
     */
    Observable<BillResponse> getBill(String reservationNumber);

    Observable<MessageResponse> getMessages();

    /**
     * Two ways to mark messages read exist: this one posts to messages/{id}/read with no body
     * through RestApiV2, while readMessage sends a ReadMessageRequest body to chat/messages/read
     * through RestApiV1.
     */
    Observable<BaseResponse> messagesMarkAsRead(int messageId);

    Observable<BaseResponse> readMessage(ReadMessageRequest request);

    /**
     * Served by RestApiV2 as an HTTP DELETE on messages/{id}, and answered with the generic
     * BaseResponse rather than a message.
     */
    Observable<BaseResponse> deleteMessage(int messageId);

    /**
     * Posts to chat/messages through RestApiV1, whereas getMessages reads the separate messages
     * path through RestApiV2.
     */
    Observable<SendMessageResponse> sendMessage(SendMessageRequest request);

    Observable<CampaignResponse> getCampaigns();

    /**
     * Posts the DeviceReport to devices/report and decodes the answer as a RoomTokenResponse, not
     * as a BaseResponse.
     */
    Observable<RoomTokenResponse> reportDevice(DeviceReport request);

    /**
     * Both dates become the start and end query parameters; a null bound is left out of the URL,
     * because Retrofit skips null query values.
     */
    Observable<CalendarResponse> getCalendarEvents(DateTime startDate, DateTime endDate);

    Observable<Event> getCalendarSingleEvent(String eventId);

    /**
     * Because the raw Response is returned, a refused subscription (non-2xx) arrives as an item
     * and not as an error; the caller has to check isSuccessful() and read errorBody() itself.
     */
    Observable<Response<BaseResponse>> subscribeToEvent(CalendarEventSubscriptionData request);

    /**
     * Uses the same body type and the same Response wrapping as subscribeToEvent, but posts to
     * calendar_events/unsubscribe.
     */
    Observable<Response<BaseResponse>> unsubscribeFromEvent(CalendarEventSubscriptionData request);

    /**
     * The id goes in the path and cancelReservationData in the body: cancelReservation(12, data)
     * posts data to reservations/12/cancel.
     */
    Observable<CancelEventResponse> cancelReservation(int id, CancelReservationData cancelReservationData);

    Observable<ReservationResponse> getReservation(String reservationNumber);

    /**
     * Overloaded by body type: a CreateReservation goes to reservations and errors on a failure
     * status, while the CreateReservationRequest overload below goes to
     * reservation_services/reservations and returns the raw Response.
     */
    Observable<BaseResponse> createReservation(CreateReservation request);

    Observable<SurveyResponse> getSurvey(int id);

    /**
     * The SurveyAPIAnswer is posted as the body to surveys/answers; the survey itself is fetched
     * by id through getSurvey.
     */
    Observable<BaseResponse> sendSurvey(SurveyAPIAnswer answer);

    Observable<ContactInfoResponse> getContactInfo();

    Observable<BaseResponse> createMessageForFriend(MessageToFriend messageToFriend);

    Observable<HotelsResponse> getHotels();

    /**
     * Unlike getHotels, this returns a Single, so it yields exactly one HotelDetailsResponse or an
     * error.
     */
    Single<HotelDetailsResponse> getHotelDetails(int hotelId);

    Observable<PrivacyPolicyResponse> getPrivacyPolicy();

    Observable<ReservationServiceResponse> getReservationService(int reservationServiceId);

    /**
     * rsType is path-encoded into reservation_types/{type}/free_slots, so a slash inside the value
     * is escaped as %2F rather than splitting the path.
     */
    Observable<ReservationTypeSlotResponse> getReservationTypeFreeSlots(String rsType);

    Observable<Response<BaseResponse>> createReservation(CreateReservationRequest request);

    /**
     * A non-2xx order response is delivered as the Response itself; in that case body() is null
     * and the server's text is in errorBody().
     */
    Observable<Response<ShopOrderResponse>> createShopOrder(ShopOrder request);

    Observable<Response<BaseResponse>> cancelShopOrder(String orderUuid);

    /**
     * Posts SignInData to guests/sign_in; any non-2xx answer reaches the subscriber through
     * onError instead of as a SignInResponse.
     */
    Observable<SignInResponse> signIn(SignInData signInData);

    /**
     * Posts the setup data to digital_keys/endpoint; issuing a key is the separate
     * issueAssaAbloyKey call, and nothing in this interface links the two.
     */
    Observable<EndpointResponse> setupAssaAbloyEndpoint(EndpointSetupData endpointSetupData);

    Observable<IssueKeyResponse> issueAssaAbloyKey(IssueKeyData issueKeyData);

    Observable<WayfinderCategoriesResponse> getWayfinderCategories();

    Observable<WayfinderResponse> getWayfinderMaps(String areaId);

    /**
     * All four arguments are query parameters, so ("A", "B", true, "5") yields
     * wayfinder/path?from=A&to=B&disabled=true&area_id=5; a null areaId is dropped.
     */
    Observable<WayfinderPathResponse> getWayfinderPath(String fromMapGroup, String toMapGroup, boolean disabled, String areaId);

    Observable<MusicPlayerResponse> getMusicPlayerConfiguration();

    Observable<GdprResponse> getGdpr();

    /**
     * url is not joined to a fixed path: an absolute url bypasses the content server's base, and a
     * relative one is resolved against it. The body is typed as Object and left for the converter
     * to decide.
     */
    Single<Object> getPodcast(String url);

    /**
     * The value passed as reservationId fills {id} of wake_up_services/{id}; the other wake-up
     * calls below take the same path id.
     */
    Observable<WakeUpDetailsResponse> getWakeUpDetails(int reservationId);

    Observable<WakeUpRequestsResponse> fetchWakeUpRequests(int reservationId);

    Observable<WakeUpRequestDeletedResponse> deleteWakeUpRequest(int reservationId, WakeUpRequestDeleteData wakeUpRequestDeleteData);

    /**
     * Creation is wrapped in Response so the caller can inspect the status of a rejected request.
     * Deletion, above, is a POST to requests/delete and fails as a stream error instead.
     */
    Observable<Response<WakeUpRequestCreatedResponse>> createWakeUpRequest(int reservationId, WakeUpRequestCreateData wakeUpRequestCreateData);

    Observable<GuestIssueServiceDetailsResponse> getGuestIssueServiceDetails(int reservationId);

    /**
     * serviceId fills guest_issue_services/{id}/reports, the same path template that
     * getGuestIssueServiceDetails fills from its reservationId argument.
     */
    Observable<BaseResponse> createGuestIssueReport(int serviceId, GuestIssueReportData guestIssueReportData);

    Observable<EventCategoriesResponse> fetchEventsCategories();

    /**
     * restaurantId is a boxed Integer, and passing null makes Retrofit fail the call because path
     * values must not be null.
     */
    Observable<RestaurantMenuResponse> getRestaurantMenu(Integer restaurantId);

    /**
     * Starting a payment session and verifying the result are two independent Single calls, to
     * payments/adyen/sessions and payments/adyen/verify.
     */
    Single<AdyenPaymentSession> initAdyenSession(AdyenInitSessionsParameters adyenInitSessionsParameters);

    Single<AdyenVerificationResult> verifyAdyenPayment(AdyenPaymentResult adyenPaymentResult);

    Single<SidebarResponse> getSidebarItems();

    Single<BottomMenuResponse> getTabBar();

    Single<TermsAndConditionsResponse> getTermsAndConditions();

    Observable<SettingsResponse> getSettings();

    /**
     * Served by RestApiV2 under the content server's base, with userId in the path and accessToken
     * sent as the access_token query parameter.
     */
    Observable<InstagramResponse> getInstragramRecentData(String userId, String accessToken);

    /**
     * search="spa" and locale="en" give GET search?search=spa&locale=en; either value left null is
     * omitted from the query.
     */
    Single<SearchResultResponse> getSearchResult(String search, String locale);

    Single<NewsletterResponseData> postNewsletter(NewsletterRequestData newsletterRequestData);

    /**
     * The body decodes straight into a List instead of a response wrapper object; getGuestServices
     * and getAllGuestIssues do the same.
     */
    Single<List<BrandResponse>> getBrands();

    Single<WeatherResponse> getWeather();

    /**
     * Each array element becomes its own statuses[] query parameter, so {1, 3} sends one for 1 and
     * one for 3, and an empty array sends none.
     */
    Single<List<GuestIssuesResponse>> getAllGuestIssues(int[] statuses);

    Single<GuestIssuesResponse> getGuestIssue(int reservationId, int issueId);

    Single<GuestIssueStatusResponse> getGuestIssuesStatuses();

    /**
     * Create and update share the reservations/{reservation_id}/guest_issues prefix; update adds
     * /{issue_id} and uses PUT with a GuestStatusBody.
     */
    Single<GuestIssuesResponse> createGuestIssue(int reservationId, GuestIssueBody body);

    Single<GuestIssuesResponse> updateGuestIssue(int reservationId, int issueId, GuestStatusBody body);

    Single<List<GuestServiceResponse>> getGuestServices();

    /**
     * Despite the get prefix, this is served as a POST of the PxpSessionRequest to
     * payments/pxp/sessions.
     */
    Single<PxpSessionResponse> getPxpPaymentSession(PxpSessionRequest pxpSessionRequest);

    /**
     * Served by RestApiV1 as GET faq; like the other Single calls, it yields one FaqDataResponse
     * or errors on a non-2xx status.
     */
    Single<FaqDataResponse> getFaq();
}

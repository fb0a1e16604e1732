/*
 * Binds each V1 call to an HTTP verb and a path relative to the Retrofit base URL, and Retrofit
 * generates the implementation at runtime. Every method has a twin in RestApi with the same name
 * and parameters, so the two interfaces must be edited together. Paths carry no leading slash, so
 * they append to the base path; a leading '/' would resolve from the host root instead. @Path
 * values are URL-encoded and must not be null, @Query values are dropped when null, and @Body
 * objects go through the configured converter. Methods returning Response<T> see every HTTP status
 * as a normal item, while the others fail the stream on a non-2xx status.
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
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit interface of the content server calls sent with API-VERSION V1 (see RestHeadersInterceptor).
 */
public interface RestApiV1 {

    /**
     * reservationNumber fills {reservation_number} as a single encoded segment; a value like "R
     * 12/3" is sent as R%2012%2F3.
     */
    @GET("bills/{reservation_number}")
    Observable<BillResponse> getBill(@Path("reservation_number") String reservationNumber);

    /**
     * Marks messages read through a body, unlike messagesMarkAsRead in RestApiV2, which names one
     * message in the path.
     */
    @POST("chat/messages/read")
    Observable<BaseResponse> readMessage(@Body ReadMessageRequest request);

    /**
     * Shares the chat/messages base with readMessage; this call posts the whole SendMessageRequest
     * and decodes a SendMessageResponse.
     */
    @POST("chat/messages")
    Observable<SendMessageResponse> sendMessage(@Body SendMessageRequest request);

    /**
     * The DeviceReport is the only input, and the answer is decoded as a RoomTokenResponse.
     */
    @POST("devices/report")
    Observable<RoomTokenResponse> reportDevice(@Body DeviceReport request);

    /**
     * The int id is written as its decimal text, so 12 gives reservations/12/cancel, with the
     * cancel data as the body.
     */
    @POST("reservations/{id}/cancel")
    Observable<CancelEventResponse> cancelReservation(@Path("id") int id, @Body CancelReservationData cancelReservationData);

    /**
     * Same reservations prefix as the cancel call, but here the segment is a reservation number
     * string rather than an int id.
     */
    @GET("reservations/{reservation_number}")
    Observable<ReservationResponse> getReservation(@Path("reservation_number") String reservationNumber);

    /**
     * Paired by overload with the reservation_services/reservations method below; Java chooses
     * between them by the static type of the body argument.
     */
    @POST("reservations")
    Observable<BaseResponse> createReservation(@Body CreateReservation request);

    /**
     * The int id gives surveys/{id}, e.g. surveys/3; answers go back through sendSurvey, not
     * through this path.
     */
    @GET("surveys/{id}")
    Observable<SurveyResponse> getSurvey(@Path("id") int id);

    /**
     * Posts the SurveyAPIAnswer body; the server's reply is reduced to the generic BaseResponse.
     */
    @POST("surveys/answers")
    Observable<BaseResponse> sendSurvey(@Body SurveyAPIAnswer answer);

    /**
     * Takes no parameters, so the request is identical on every call.
     */
    @GET("contact_info")
    Observable<ContactInfoResponse> getContactInfo();

    /**
     * The MessageToFriend object is the whole request; only a BaseResponse comes back.
     */
    @POST("recommend_to_friend")
    Observable<BaseResponse> createMessageForFriend(@Body MessageToFriend messageToFriend);

    /**
     * Wrapped in Response, so a 4xx or 5xx answer still arrives as an item, with body() null and
     * the details in errorBody().
     */
    @POST("reservation_services/reservations")
    Observable<Response<BaseResponse>> createReservation(@Body CreateReservationRequest request);

    /**
     * Like the call above, this keeps the raw Response so the caller can read the status of a
     * refused order.
     */
    @POST("shop_orders")
    Observable<Response<ShopOrderResponse>> createShopOrder(@Body ShopOrder request);

    @POST("shop_orders/{uuid}/cancel")
    Observable<Response<BaseResponse>> cancelShopOrder(@Path("uuid") String orderUuid);

    /**
     * SignInData is serialized as the request body; a non-2xx answer errors the stream.
     */
    @POST("guests/sign_in")
    Observable<SignInResponse> signIn(@Body SignInData signInData);

    /**
     * Sets up the digital key endpoint; the separate issue call below posts IssueKeyData to its
     * own path.
     */
    @POST("digital_keys/endpoint")
    Observable<EndpointResponse> setupAssaAbloyEndpoint(@Body EndpointSetupData endpointSetupData);

    /**
     * Posts IssueKeyData to digital_keys/issue and emits one IssueKeyResponse or an error.
     */
    @POST("digital_keys/issue")
    Observable<IssueKeyResponse> issueAssaAbloyKey(@Body IssueKeyData issueKeyData);

    /**
     * Takes no parameters; the maps and path calls below are the ones that take an area.
     */
    @GET("wayfinder/categories")
    Observable<WayfinderCategoriesResponse> getWayfinderCategories();

    /**
     * area_id is a query value, so passing null requests wayfinder/maps with no filter parameter
     * at all.
     */
    @GET("wayfinder/maps")
    Observable<WayfinderResponse> getWayfinderMaps(@Query("area_id") String areaId);

    /**
     * disabled is a primitive boolean, so it is always sent as true or false; only the three
     * String parameters can be left out by passing null.
     */
    @GET("wayfinder/path")
    Observable<WayfinderPathResponse> getWayfinderPath(@Query("from") String fromMapGroup, @Query("to") String toMapGroup,
                                                       @Query("disabled") boolean disabled, @Query("area_id") String areaId);

    /**
     * The value passed as reservationId fills {id}, e.g. 4 gives wake_up_services/4.
     */
    @GET("wake_up_services/{id}")
    Observable<WakeUpDetailsResponse> getWakeUpDetails(@Path("id") int reservationId);

    /**
     * Uses the same service id as the details call, with /requests appended.
     */
    @GET("wake_up_services/{id}/requests")
    Observable<WakeUpRequestsResponse> fetchWakeUpRequests(@Path("id") int reservationId);

    /**
     * Deletion is sent as a POST to requests/delete with the delete data in the body, not as an
     * HTTP DELETE.
     */
    @POST("wake_up_services/{id}/requests/delete")
    Observable<WakeUpRequestDeletedResponse> deleteWakeUpRequest(@Path("id") int reservationId, @Body WakeUpRequestDeleteData wakeUpRequestDeleteData);

    /**
     * Posts to the same requests path that fetchWakeUpRequests reads with GET; the Response
     * wrapper exposes the status of a refused request.
     */
    @POST("wake_up_services/{id}/requests")
    Observable<Response<WakeUpRequestCreatedResponse>> createWakeUpRequest(@Path("id") int reservationId, @Body WakeUpRequestCreateData wakeUpRequestCreateData);

    /**
     * reservationId fills the {id} of guest_issue_services/{id}.
     */
    @GET("guest_issue_services/{id}")
    Observable<GuestIssueServiceDetailsResponse> getGuestIssueServiceDetails(@Path("id") int reservationId);

    /**
     * serviceId fills the same {id} template as the details call above, with /reports appended and
     * the report as the body.
     */
    @POST("guest_issue_services/{id}/reports")
    Observable<BaseResponse> createGuestIssueReport(@Path("id") int serviceId, @Body GuestIssueReportData guestIssueReportData);

    /**
     * Takes no parameters and decodes an EventCategoriesResponse.
     */
    @GET("event_categories")
    Observable<EventCategoriesResponse> fetchEventsCategories();

    /**
     * The boxed Integer allows null at compile time, but Retrofit rejects a null path value when
     * it builds the request.
     */
    @GET("restaurant_menus/{id}")
    Observable<RestaurantMenuResponse> getRestaurantMenu(@Path("id") Integer restaurantId);

    /**
     * Sends the session parameters as the body and yields one AdyenPaymentSession or an error.
     */
    @POST("payments/adyen/sessions")
    Single<AdyenPaymentSession> initAdyenSession(@Body AdyenInitSessionsParameters adyenInitSessionsParameters);

    /**
     * Posts the payment result for checking; verification is a separate request from session
     * start.
     */
    @POST("payments/adyen/verify")
    Single<AdyenVerificationResult> verifyAdyenPayment(@Body AdyenPaymentResult adyenPaymentResult);

    /**
     * sidebar_items and tab_bar_items below are fetched independently, and each Single yields one
     * menu response.
     */
    @GET("sidebar_items")
    Single<SidebarResponse> getSidebarItems();

    /**
     * Decodes tab_bar_items into a BottomMenuResponse.
     */
    @GET("tab_bar_items")
    Single<BottomMenuResponse> getTabBar();

    /**
     * The path is terms_and_condition, with no trailing s, and takes no parameters.
     */
    @GET("terms_and_condition")
    Single<TermsAndConditionsResponse> getTermsAndConditions();

    /**
     * An Observable among mostly Single calls; like the others, it emits once and completes.
     */
    @GET("settings")
    Observable<SettingsResponse> getSettings();

    /**
     * Both values are query parameters, and a null locale is simply omitted from the URL.
     */
    @GET("search")
    Single<SearchResultResponse> getSearchResult(@Query("search") String search, @Query("locale") String locale);

    /**
     * The NewsletterRequestData body is sent with POST, and the reply decodes into
     * NewsletterResponseData.
     */
    @POST("newsletter")
    Single<NewsletterResponseData> postNewsletter(@Body NewsletterRequestData newsletterRequestData);

    /**
     * The body decodes directly into a List of BrandResponse with no wrapper object.
     */
    @GET("brands")
    Single<List<BrandResponse>> getBrands();

    /**
     * Takes no parameters; whatever selects the weather data is not part of this request.
     */
    @GET("weather")
    Single<WeatherResponse> getWeather();

    /**
     * The bracketed name is kept as written, and the array is expanded into one statuses[]
     * parameter per element, so an empty array adds no parameter.
     */
    @GET("guest_issues")
    Single<List<GuestIssuesResponse>> getAllGuestIssues(@Query("statuses[]") int[] statuses);

    /**
     * The arguments fill the path in order, so getGuestIssue(5, 9) requests
     * reservations/5/guest_issues/9.
     */
    @GET("reservations/{reservation_id}/guest_issues/{issue_id}")
    Single<GuestIssuesResponse> getGuestIssue(@Path("reservation_id") int reservationId, @Path("issue_id") int issueId);

    /**
     * guest_issues/statuses is a fixed path, distinct from the guest_issues list fetched by
     * getAllGuestIssues.
     */
    @GET("guest_issues/statuses")
    Single<GuestIssueStatusResponse> getGuestIssuesStatuses();

    /**
     * Posts the GuestIssueBody under the reservation and returns the created issue as a
     * GuestIssuesResponse.
     */
    @POST("reservations/{reservation_id}/guest_issues")
    Single<GuestIssuesResponse> createGuestIssue(@Path("reservation_id") int reservationId, @Body GuestIssueBody body);

    /**
     * PUT replaces the issue's status data at the same two-id path that getGuestIssue reads.
     */
    @PUT("reservations/{reservation_id}/guest_issues/{issue_id}")
    Single<GuestIssuesResponse> updateGuestIssue(@Path("reservation_id") int reservationId, @Path("issue_id") int issueId, @Body GuestStatusBody body);

    /**
     * The body decodes into a List of GuestServiceResponse with no wrapper.
     */
    @GET("guest_services")
    Single<List<GuestServiceResponse>> getGuestServices();

    /**
     * Despite the get prefix, this is a POST carrying the PxpSessionRequest body.
     */
    @POST("payments/pxp/sessions")
    Single<PxpSessionResponse> getPxpPaymentSession(@Body PxpSessionRequest pxpSessionRequest);

    /**
     * The last V1 call; it yields one FaqDataResponse or an error.
     */
    @GET("faq")
    Single<FaqDataResponse> getFaq();
}

/*
 * Binds the V2 calls to verbs and paths under the same Retrofit base URL, and Retrofit implements
 * them at runtime. Each method matches, by name and parameters, one RestApi method that RestApiV1
 * does not declare. Besides plain GET and POST paths, it uses an HTTP DELETE for messages, Joda
 * DateTime query values for the calendar, and an @Url parameter that overrides the base URL when
 * given an absolute address.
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
 * Retrofit interface of the content server calls sent with API-VERSION V2 (see RestHeadersInterceptor).
 */
public interface RestApiV2 {

    /**
     * Takes no parameters and emits one WelcomeMessageResponse.
     */
    @GET("welcome_message")
    Observable<WelcomeMessageResponse> getWelcomeMessage();

    /**
     * Uses the singular dashboard path; the overload below switches to the plural dashboards
     * prefix with an id.
     */
    @GET("dashboard")
    Observable<DashboardResponse> getDashboard();

    /**
     * The int id fills the path, so 7 gives dashboards/7; Java chooses this overload only when an
     * int argument is passed.
     */
    @GET("dashboards/{id}")
    Observable<DashboardResponse> getDashboard(@Path("id") int dashboardId);

    /**
     * Decodes into the same DashboardResponse type as the two dashboard calls above, but from its
     * own path.
     */
    @GET("services_dashboard")
    Observable<DashboardResponse> getServicesDashboard();

    /**
     * Lists all info pages; a single page is fetched through the id path below.
     */
    @GET("info_pages")
    Observable<InfoPagesResponse> getInfoPages();

    /**
     * The int id gives info_pages/{id}, e.g. info_pages/42.
     */
    @GET("info_pages/{id}")
    Observable<InfoPageResponse> getInfoPage(@Path("id") int id);

    /**
     * The value passed as shopId fills the {service_id} placeholder.
     */
    @GET("shops/{service_id}")
    Observable<ShopResponse> getShop(@Path("service_id") int shopId);

    /**
     * Reads the messages collection; the two calls below act on one message under the same prefix.
     */
    @GET("messages")
    Observable<MessageResponse> getMessages();

    @POST("messages/{id}/read")
    Observable<BaseResponse> messagesMarkAsRead(@Path("id") int messageId);

    /**
     * A plain DELETE with no body; success or failure shows only through BaseResponse and the
     * stream's error path.
     */
    @DELETE("messages/{id}")
    Observable<BaseResponse> deleteMessage(@Path("id") int messageId);

    /**
     * Takes no parameters and decodes a CampaignResponse.
     */
    @GET("campaigns")
    Observable<CampaignResponse> getCampaigns();

    /**
     * Each DateTime becomes text through a registered string converter, or through
     * DateTime.toString() if there is none; a null bound is left out of the query.
     */
    @GET("calendar_events")
    Observable<CalendarResponse> getCalendarEvents(@Query("start") DateTime startDate, @Query("end") DateTime endDate);

    /**
     * The id is a String path value, and the body decodes straight into an Event rather than a
     * response wrapper.
     */
    @GET("calendar_events/{id}")
    Observable<Event> getCalendarSingleEvent(@Path("id") String eventId);

    /**
     * The Response wrapper hands every status to the subscriber, so a refused subscription must be
     * detected through isSuccessful().
     */
    @POST("calendar_events/subscribe")
    Observable<Response<BaseResponse>> subscribeToEvent(@Body CalendarEventSubscriptionData request);

    /**
     * Uses the same body type and wrapping as the subscribe call, posted to the unsubscribe path.
     */
    @POST("calendar_events/unsubscribe")
    Observable<Response<BaseResponse>> unsubscribeFromEvent(@Body CalendarEventSubscriptionData request);

    /**
     * Lists the hotels; details for one hotel come from the id path below.
     */
    @GET("hotels")
    Observable<HotelsResponse> getHotels();

    /**
     * A Single, unlike the Observable list call above, so it yields one HotelDetailsResponse or an
     * error.
     */
    @GET("hotels/{id}")
    Single<HotelDetailsResponse> getHotelDetails(@Path("id") int hotelId);

    /**
     * Takes no parameters and decodes a PrivacyPolicyResponse.
     */
    @GET("privacy_policy")
    Observable<PrivacyPolicyResponse> getPrivacyPolicy();

    /**
     * Reads reservation_services/{id}, while RestApiV1 posts new bookings under
     * reservation_services/reservations.
     */
    @GET("reservation_services/{id}")
    Observable<ReservationServiceResponse> getReservationService(@Path("id") int reservationServiceId);

    /**
     * rsType is path-encoded, so reserved characters in the type are escaped rather than altering
     * the route.
     */
    @GET("reservation_types/{type}/free_slots")
    Observable<ReservationTypeSlotResponse> getReservationTypeFreeSlots(@Path("type") String rsType);

    /**
     * Takes no parameters and decodes a MusicPlayerResponse.
     */
    @GET("music_player")
    Observable<MusicPlayerResponse> getMusicPlayerConfiguration();

    /**
     * Takes no parameters and decodes a GdprResponse.
     */
    @GET("gdpr")
    Observable<GdprResponse> getGdpr();

    @GET
    Single<Object> getPodcast(@Url String url);

    /**
     * userId fills the path and accessToken is appended as access_token; a null token is omitted
     * from the query.
     */
    @GET("instagram/{user_id}/media/recent")
    Observable<InstagramResponse> getInstragramRecentData(@Path("user_id") String userId, @Query("access_token") String accessToken);
}

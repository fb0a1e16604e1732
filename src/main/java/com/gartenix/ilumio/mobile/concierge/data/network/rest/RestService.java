/*
 * Sets up the app's REST access and implements RestApi by handing each call to one of two Retrofit
 * clients. The constructor reads the hotel REST URL once and appends the mobile API path. It then
 * builds one shared Gson and two OkHttp clients, which differ only in the RestApiVersion given to
 * RestHeadersInterceptor, and wraps each client in its own Retrofit instance. The public methods
 * hold no logic: each picks the V1 or V2 proxy and returns that proxy's Observable or Single
 * unchanged. The url and gson fields are shared state and must be set before either client is
 * built.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.rest;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.network.converter.DateTimeConverter;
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
import com.gartenix.ilumio.mobile.concierge.data.network.rest.interceptors.RestHeadersInterceptor;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.interceptors.RestLoggingInterceptor;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.interceptors.RestThreadStatTagInterceptor;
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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.joda.time.DateTime;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.Single;

import timber.log.Timber;

/**
 * Which version serves each endpoint is fixed by which proxy a method calls, so moving an endpoint
 * between versions only means changing the delegate here.
 */
public class RestService implements RestApi {

    /**
     * Retrofit proxy whose requests pass through RestHeadersInterceptor built with
     * RestApiVersion.V1; it is assigned only in initializeApiV1.
     */
    private RestApiV1 apiV1;
    /**
     * Retrofit proxy whose requests pass through RestHeadersInterceptor built with
     * RestApiVersion.V2; it is assigned only in initializeApiV2.
     */
    private RestApiV2 apiV2;

    /**
     * Base URL shared by both Retrofit instances, read once during construction, so later changes
     * to the hotel settings are not seen by an existing RestService.
     */
    private String url;
    /**
     * Single Gson used by both converter factories, so both API versions serialize and parse
     * bodies the same way.
     */
    private Gson gson;

    /**
     * All setup runs eagerly here, so the hotel REST URL must already be available from
     * HotelSettingsHelper when a RestService is created.
     */
    public RestService() {
        init();
    }

    private void init() {
        // A REST URL of X becomes X/admin/api/mobile/; the trailing slash matters because Retrofit
        // rejects a base URL that lacks it, and relative endpoint paths resolve beneath it.
        this.url = HotelSettingsHelper.getInstance().getRestUrl() + "/admin/api/mobile/";
        Timber.d("ILUMIO_URL: " + url);

        // Order matters: createRestApi reads both url and gson, so building either API before
        // these are set would pass null to the Retrofit builder and fail.
        initializeGson();
        initializeApiV1();
        initializeApiV2();
    }

    /**
     * Builds the V1 client and proxy; it relies on url and gson already being set by init.
     */
    private void initializeApiV1() {
        // Connect, read and write each time out after 20 seconds. Application interceptors see a
        // request in the order they were added, so logging and thread tagging run after the
        // headers interceptor has had its turn.
        final OkHttpClient client = createBaseClientBuilder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .addInterceptor(new RestHeadersInterceptor(RestApiVersion.V1))
                .addInterceptor(new RestLoggingInterceptor())
                .addInterceptor(new RestThreadStatTagInterceptor())
                .build();

        // A separate Retrofit instance is used so that the V1 interface is bound to the client
        // carrying the V1 header setup.
        apiV1 = createRestApi(client).create(RestApiV1.class);
    }

    /**
     * Identical to initializeApiV1 except that the headers interceptor is given RestApiVersion.V2;
     * the timeouts and other interceptors should be kept in step between the two.
     */
    private void initializeApiV2() {
        final OkHttpClient client = createBaseClientBuilder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .addInterceptor(new RestHeadersInterceptor(RestApiVersion.V2))
                .addInterceptor(new RestLoggingInterceptor())
                .addInterceptor(new RestThreadStatTagInterceptor())
                .build();

        apiV2 = createRestApi(client).create(RestApiV2.class);
    }

    private void initializeGson() {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient mode lets Gson accept JSON that strict parsing would reject, rather than failing
        // the whole response.
        gsonBuilder.setLenient();
        // Fields marked transient or static are neither written into request bodies nor filled
        // from responses.
        gsonBuilder.excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC);
        // This pattern applies to java.util.Date fields, which are written and read as
        // year-month-day, then hours:minutes:seconds on a 24-hour clock.
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        // Joda DateTime is not covered by the date format above, so DateTimeConverter handles
        // those fields in both directions.
        gsonBuilder.registerTypeAdapter(DateTime.class, new DateTimeConverter());

        gson = gsonBuilder.create();
    }

    /**
     * Combines the shared base URL and Gson with the given client. The RxJava adapter created by
     * create() lets interface methods return Observable or Single; such calls start only on
     * subscription and run on the subscribing thread unless a scheduler is applied.
     */
    private Retrofit createRestApi(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(this.url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
    }

    /**
     * Returns a fresh builder on every call, so the V1 and V2 clients do not share interceptors,
     * connection pool or dispatcher.
     */
    private OkHttpClient.Builder createBaseClientBuilder() {
        return new OkHttpClient.Builder();
    }

    /*
     * GETTERS
     *
     ***********************************************************************************************/

    public String getUrl() {
        // Returns the base URL computed at construction, with the /admin/api/mobile/ suffix and
        // trailing slash.
        return url;
    }

    /*
     * PUBLIC API METHODS
     *
     ***********************************************************************************************/

    @Override
    public Observable<WelcomeMessageResponse> getWelcomeMessage() {
        // Welcome message, dashboards, info pages and the message list are all served by the V2
        // API.
        return apiV2.getWelcomeMessage();
    }

    @Override
    public Observable<DashboardResponse> getDashboard() {
        return apiV2.getDashboard();
    }

    @Override
    public Observable<DashboardResponse> getDashboard(int dashboardId) {
        // Overload that fetches a specific dashboard by id instead of the default dashboard from
        // the no-argument form.
        return apiV2.getDashboard(dashboardId);
    }

    @Override
    public Observable<DashboardResponse> getServicesDashboard() {
        return apiV2.getServicesDashboard();
    }

    @Override
    public Observable<InfoPagesResponse> getInfoPages() {
        return apiV2.getInfoPages();
    }

    @Override
    public Observable<InfoPageResponse> getInfoPage(@Path("id") int id) {
        // Retrofit reads annotations only from the interface passed to create, so the @Path here
        // has no effect; the id simply reaches apiV2.
        return apiV2.getInfoPage(id);
    }

    @Override
    public Observable<BillResponse> getBill(String reservationNumber) {
        // The bill is fetched through V1 using the reservation number string as given.
        return apiV1.getBill(reservationNumber);
    }

    @Override
    public Observable<MessageResponse> getMessages() {
        return apiV2.getMessages();
    }

    @Override
    public Observable<BaseResponse> messagesMarkAsRead(int messageId) {
        // Marks a message read on V2 by id alone, while readMessage below does it on V1 with a
        // request body.
        return apiV2.messagesMarkAsRead(messageId);
    }

    @Override
    public Observable<BaseResponse> readMessage(ReadMessageRequest request) {
        return apiV1.readMessage(request);
    }

    @Override
    public Observable<BaseResponse> deleteMessage(int messageId) {
        // Deletion goes to V2 by message id, while sending goes to V1 with a request body.
        return apiV2.deleteMessage(messageId);
    }

    @Override
    public Observable<SendMessageResponse> sendMessage(SendMessageRequest request) {
        return apiV1.sendMessage(request);
    }

    @Override
    public Observable<CampaignResponse> getCampaigns() {
        return apiV2.getCampaigns();
    }

    @Override
    public Observable<RoomTokenResponse> reportDevice(@Body DeviceReport request) {
        // Device reporting goes through V1 and yields a RoomTokenResponse; the @Body annotation
        // here is not read by Retrofit.
        return apiV1.reportDevice(request);
    }

    @Override
    public Observable<CalendarResponse> getCalendarEvents(DateTime startDate, DateTime endDate) {
        // Both DateTime bounds are passed unchanged to the V2 calendar call.
        return apiV2.getCalendarEvents(startDate, endDate);
    }

    @Override
    public Observable<Event> getCalendarSingleEvent(String eventId) {
        return apiV2.getCalendarSingleEvent(eventId);
    }

    @Override
    public Observable<Response<BaseResponse>> subscribeToEvent(CalendarEventSubscriptionData request) {
        // Wrapping the body in Response means a non-2xx reply arrives as a value whose status the
        // caller must check, instead of as an error on the Observable.
        return apiV2.subscribeToEvent(request);
    }

    @Override
    public Observable<Response<BaseResponse>> unsubscribeFromEvent(CalendarEventSubscriptionData request) {
        return apiV2.unsubscribeFromEvent(request);
    }

    @Override
    public Observable<CancelEventResponse> cancelReservation(int id, CancelReservationData cancelReservationData) {
        // Cancellation is routed to V1 with both the id and the request body.
        return apiV1.cancelReservation(id, cancelReservationData);
    }

    @Override
    public Observable<ReservationResponse> getReservation(String reservationNumber) {
        return apiV1.getReservation(reservationNumber);
    }

    @Override
    public Observable<BaseResponse> createReservation(@Body CreateReservation request) {
        // Overload taking CreateReservation: it returns the bare BaseResponse, so HTTP failures
        // surface as errors rather than as a Response to inspect.
        return apiV1.createReservation(request);
    }

    @Override
    public Observable<SurveyResponse> getSurvey(int id) {
        // Survey fetch and submission both go through V1.
        return apiV1.getSurvey(id);
    }

    @Override
    public Observable<BaseResponse> sendSurvey(SurveyAPIAnswer answer) {
        return apiV1.sendSurvey(answer);
    }

    @Override
    public Observable<ContactInfoResponse> getContactInfo() {
        return apiV1.getContactInfo();
    }

    @Override
    public Observable<BaseResponse> createMessageForFriend(@Body MessageToFriend messageToFriend) {
        return apiV1.createMessageForFriend(messageToFriend);
    }

    @Override
    public Observable<HotelsResponse> getHotels() {
        return apiV2.getHotels();
    }

    @Override
    public Single<HotelDetailsResponse> getHotelDetails(int hotelId) {
        // Hotel details use Single, so exactly one value or one error is emitted, unlike the
        // Observable list call above.
        return apiV2.getHotelDetails(hotelId);
    }

    @Override
    public Observable<PrivacyPolicyResponse> getPrivacyPolicy() {
        return apiV2.getPrivacyPolicy();
    }

    @Override
    public Observable<ReservationServiceResponse> getReservationService(int reservationServiceId) {
        return apiV2.getReservationService(reservationServiceId);
    }

    @Override
    public Observable<ReservationTypeSlotResponse> getReservationTypeFreeSlots(String rsType) {
        return apiV2.getReservationTypeFreeSlots(rsType);
    }

    @Override
    public Observable<Response<BaseResponse>> createReservation(@Body CreateReservationRequest request) {
        // Overload taking CreateReservationRequest: it also goes to V1 but returns Response, so
        // the caller sees the HTTP status even on failure.
        return apiV1.createReservation(request);
    }

    @Override
    public Observable<ShopResponse> getShop(@Path("service_id") int shopId) {
        // Shop details come from V2, while ordering and cancelling go through V1.
        return apiV2.getShop(shopId);
    }

    @Override
    public Observable<Response<ShopOrderResponse>> createShopOrder(@Body ShopOrder request) {
        // Order creation returns Response<ShopOrderResponse>, so a rejected order is delivered as
        // a value with its status, not as an error.
        return apiV1.createShopOrder(request);
    }

    @Override
    public Observable<Response<BaseResponse>> cancelShopOrder(String orderUuid) {
        return apiV1.cancelShopOrder(orderUuid);
    }

    @Override
    public Observable<SignInResponse> signIn(@Body SignInData signInData) {
        // Sign-in is forwarded to V1 with the credentials body unchanged.
        return apiV1.signIn(signInData);
    }

    @Override
    public Observable<EndpointResponse> setupAssaAbloyEndpoint(EndpointSetupData endpointSetupData) {
        // The endpoint-setup and key-issue calls both go through V1; setup returns
        // EndpointResponse and issuing returns IssueKeyResponse.
        return apiV1.setupAssaAbloyEndpoint(endpointSetupData);
    }

    @Override
    public Observable<IssueKeyResponse> issueAssaAbloyKey(IssueKeyData issueKeyData) {
        return apiV1.issueAssaAbloyKey(issueKeyData);
    }

    @Override
    public Observable<WayfinderResponse> getWayfinderMaps(@Query("area_id") String areaId) {
        // Wayfinder maps, categories and paths all use V1; the @Query annotations on these
        // overrides are not read by Retrofit.
        return apiV1.getWayfinderMaps(areaId);
    }

    @Override
    public Observable<WayfinderCategoriesResponse> getWayfinderCategories() {
        return apiV1.getWayfinderCategories();
    }

    @Override
    public Observable<WayfinderPathResponse> getWayfinderPath(@Query("from") String fromMapGroup,
                                                             @Query("to") String toMapGroup,
                                                             @Query("disabled") boolean disabled,
                                                             @Query("area_id") String areaId) {
        // The four arguments are forwarded in the same order, including the disabled flag.
        return apiV1.getWayfinderPath(fromMapGroup, toMapGroup, disabled, areaId);
    }
    
    @Override
    public Observable<MusicPlayerResponse> getMusicPlayerConfiguration() {
        // Music player configuration and GDPR data are both served by V2.
        return apiV2.getMusicPlayerConfiguration();
    }

    @Override
    public Observable<GdprResponse> getGdpr() {
        return apiV2.getGdpr();
    }
    
    @Override
    public Single<Object> getPodcast(String url) {
        // The parameter shadows the url field, so the caller's value is passed, not the base URL;
        // the result is an untyped Object.
        return apiV2.getPodcast(url);
    }

    @Override
    public Observable<WakeUpDetailsResponse> getWakeUpDetails(int reservationId) {
        // Wake-up details, listing, deletion and creation all go through V1, keyed by reservation
        // id.
        return apiV1.getWakeUpDetails(reservationId);
    }

    @Override
    public Observable<WakeUpRequestsResponse> fetchWakeUpRequests(int reservationId) {
        return apiV1.fetchWakeUpRequests(reservationId);
    }

    @Override
    public Observable<WakeUpRequestDeletedResponse> deleteWakeUpRequest(int reservationId, WakeUpRequestDeleteData wakeUpRequestDeleteData) {
        return apiV1.deleteWakeUpRequest(reservationId, wakeUpRequestDeleteData);
    }

    @Override
    public Observable<Response<WakeUpRequestCreatedResponse>> createWakeUpRequest(int reservationId, WakeUpRequestCreateData wakeUpRequestCreateData) {
        // Creation returns Response, so callers can read the HTTP status of a refused wake-up
        // request; deletion returns the bare body type.
        return apiV1.createWakeUpRequest(reservationId, wakeUpRequestCreateData);
    }

    @Override
    public Observable<GuestIssueServiceDetailsResponse> getGuestIssueServiceDetails(int reservationId) {
        // Service details and report creation for guest issues use V1; the report is addressed by
        // service id, not reservation id.
        return apiV1.getGuestIssueServiceDetails(reservationId);
    }

    @Override
    public Observable<BaseResponse> createGuestIssueReport(int serviceId, GuestIssueReportData guestIssueReportData) {
        return apiV1.createGuestIssueReport(serviceId, guestIssueReportData);
    }

    @Override
    public Observable<EventCategoriesResponse> fetchEventsCategories() {
        return apiV1.fetchEventsCategories();
    }

    @Override
    public Observable<RestaurantMenuResponse> getRestaurantMenu(Integer restaurantId) {
        // The boxed restaurant id is passed unchanged to V1.
        return apiV1.getRestaurantMenu(restaurantId);
    }

    @Override
    public Single<AdyenPaymentSession> initAdyenSession(AdyenInitSessionsParameters adyenInitSessionsParameters) {
        // Payment session setup and result verification both use V1 and return Single, emitting
        // one result or an error.
        return apiV1.initAdyenSession(adyenInitSessionsParameters);
    }

    @Override
    public Single<AdyenVerificationResult> verifyAdyenPayment(AdyenPaymentResult adyenPaymentResult) {
        return apiV1.verifyAdyenPayment(adyenPaymentResult);
    }

    @Override
    public Single<SidebarResponse> getSidebarItems() {
        // Sidebar items, tab bar and terms are single-shot V1 calls returning Single.
        return apiV1.getSidebarItems();
    }

    @Override
    public Single<BottomMenuResponse> getTabBar() {
        return apiV1.getTabBar();
    }

    @Override
    public Single<TermsAndConditionsResponse> getTermsAndConditions() {
        return apiV1.getTermsAndConditions();
    }

    @Override
    public Observable<SettingsResponse> getSettings() {
        return apiV1.getSettings();
    }

    @Override
    public Observable<InstagramResponse> getInstragramRecentData(String userId, String accessToken) {
        // The user id and access token are passed as given to the V2 recent-data call.
        return apiV2.getInstragramRecentData(userId, accessToken);
    }

    @Override
    public Single<SearchResultResponse> getSearchResult(String search, String locale) {
        // Search sends the query text and locale through V1.
        return apiV1.getSearchResult(search, locale);
    }

    @Override
    public Single<NewsletterResponseData> postNewsletter(NewsletterRequestData newsletterRequestData) {
        return apiV1.postNewsletter(newsletterRequestData);
    }

    @Override
    public Single<List<BrandResponse>> getBrands() {
        // Brands arrive as a list, and weather as a single response, both from V1.
        return apiV1.getBrands();
    }

    @Override
    public Single<WeatherResponse> getWeather() {
        return apiV1.getWeather();
    }

    @Override
    public Single<List<GuestIssuesResponse>> getAllGuestIssues(int[] statuses) {
        // The statuses array is forwarded unchanged to V1 to filter the guest issues returned.
        return apiV1.getAllGuestIssues(statuses);
    }

    @Override
    public Single<GuestIssuesResponse> getGuestIssue(int reservationId, int issueId) {
        return apiV1.getGuestIssue(reservationId, issueId);
    }

    @Override
    public Single<GuestIssueStatusResponse> getGuestIssuesStatuses() {
        return apiV1.getGuestIssuesStatuses();
    }

    @Override
    public Single<GuestIssuesResponse> createGuestIssue(int reservationId, GuestIssueBody body) {
        // Creation and status updates are addressed by reservation id, with updates also taking
        // the issue id, and both return the resulting GuestIssuesResponse.
        return apiV1.createGuestIssue(reservationId, body);
    }

    @Override
    public Single<GuestIssuesResponse> updateGuestIssue(int reservationId, int issueId, GuestStatusBody body) {
        return apiV1.updateGuestIssue(reservationId, issueId, body);
    }

    @Override
    public Single<List<GuestServiceResponse>> getGuestServices() {
        // Guest services are returned as a list from V1.
        return apiV1.getGuestServices();
    }

    @Override
    public Single<PxpSessionResponse> getPxpPaymentSession(PxpSessionRequest pxpSessionRequest) {
        // The payment session request body is forwarded unchanged to V1.
        return apiV1.getPxpPaymentSession(pxpSessionRequest);
    }

    @Override
    public Single<FaqDataResponse> getFaq() {
        // FAQ data is fetched from V1 as a Single.
        return apiV1.getFaq();
    }
}

/*
 * Gathers the app's data access behind one injected service. Each method either builds an
 * Observable from an OnSubscribe object that produces a model, or forwards a request to RestApi,
 * often through ServerRequestWrapper. Most chains subscribe on the io scheduler and deliver on the
 * Android main thread. The subscribe/unsubscribe-to-event calls, getHotelDetails and the
 * Single-returning payment, search and newsletter calls leave threading to the caller. The
 * instance holds only its three injected collaborators, while wake-up creation and cancellation
 * also clear WakeUpRequestModel data through the static ModelLoaderManager, and cancelEvent picks
 * its server call by the event's content type.
 */
package com.gartenix.ilumio.mobile.concierge.data;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.calendar.CalendarManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.orderreminder.OrderReminderManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.bill.BillModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventCategoryModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.contact.ContactInfoModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.DashboardModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.CountryModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.DocumentTypeModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.GuestPreferenceOptionModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.NationalityModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestProfileModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guestissues.GuestIssueServiceDetailsModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.hotels.HotelModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.infopages.InfoPageItemModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.musicplayer.MusicChannelModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.privacy.PrivacyPolicyModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.reservationservices.ReservationServiceModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopDetails;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wakeup.WakeUpDetailsModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wakeup.WakeUpRequestModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderCategoryModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderLayerModel;
import com.gartenix.ilumio.mobile.concierge.data.network.ServerRequestWrapper;
import com.gartenix.ilumio.mobile.concierge.data.network.data.calendar.CalendarEventSubscriptionData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.contact.MessageToFriend;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guest.GuestProfileDetailsData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guestissues.GuestIssueReportData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ReadMessageRequest;
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.SendMessageRequest;
import com.gartenix.ilumio.mobile.concierge.data.network.data.newsletter.NewsletterRequestData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.newsletter.NewsletterResponseData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices.CancelReservationData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices.CreateReservationRequest;
import com.gartenix.ilumio.mobile.concierge.data.network.data.restaurantmenu.RestaurantMenuResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.data.wakeup.WakeUpRequestCreateData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.wakeup.WakeUpRequestDeleteData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.core.DeviceReport;
import com.gartenix.ilumio.mobile.concierge.data.network.response.hotels.HotelDetails;
import com.gartenix.ilumio.mobile.concierge.data.network.response.messages.SendMessageResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.reservationservices.ReservationTypeSlotResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.roomtoken.RoomTokenResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.search.SearchResultResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.settings.SettingsResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.shops.ShopOrderResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.wakeup.WakeUpRequestCreatedResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.wayfinder.WayfinderPathResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.welcome.WelcomeMessageResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.BaseOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.bill.BillOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.calendar.EventsCategoriesNotEmptySubscriber;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.calendar.GetCalendarSubscriber;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.contact.ContactInfoOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.dashboard.DashboardDetailsOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.dashboard.DefaultDashboardOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.dashboard.ServicesDashboardOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.dictionaries.CountriesOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.dictionaries.DocumentTypesOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.dictionaries.GuestPreferencesOptionsOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.dictionaries.NationalitiesOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.guestissues.GuestIssuesServiceDetailsOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.guests.GuestProfileDetailsOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.hotels.ActiveHotelsOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.hotels.HotelsOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.infopages.InfoPageOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.infopages.InfoPagesOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.messages.AllMessagesContainer;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.messages.AllMessagesSubscriber;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.musicplayer.MusicPlayerOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.privacy.PrivacyPolicyOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.reservationservices.ReservationServiceOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.shops.ShopDetailsOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.wakeup.WakeUpDetailsOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.wakeup.WakeUpRequestsOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.wayfinder.WayfinderCategoriesOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.wayfinder.WayfinderMapsOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenInitSessionsParameters;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenPaymentResult;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenPaymentSession;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.verification.AdyenVerificationResult;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrder;
import com.gartenix.ilumio.mobile.concierge.features.surveys.SurveysOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.database.SurveyModel;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.answers.SurveyAPIAnswer;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelperMethods;
import com.gartenix.ilumio.mobile.concierge.repository.InfoPagesRepository;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Response;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Handles all the business logic connected with data.
 */
public class DataService implements DataServiceMethods
{
    /**
     * Used for each direct server call in this class, either on its own or passed into
     * ServerRequestWrapper.
     */
    private final RestApi restApi;
    /**
     * Only cancelEvent uses it, to record a cancelled reservation or wake-up request once the
     * server call emits.
     */
    private final AnalyticsService analyticsService;
    /**
     * Read only by getHotelDetails to learn which hotel is selected.
     */
    private final HotelHelperMethods hotelHelper;

    /**
     * The collaborators are stored as given with no null checks, so a missing one surfaces only
     * when a method that uses it runs.
     */
    @Inject
    public DataService( RestApi restApi, HotelHelperMethods hotelHelper, AnalyticsService analyticsService )
    {
        this.restApi = restApi;
        this.analyticsService = analyticsService;
        this.hotelHelper = hotelHelper;
    }

    /**
     * Observable.create defers work until subscribe, so each subscription runs
     * DefaultDashboardOnSubscribe afresh. subscribeOn moves that work to the io scheduler and
     * observeOn delivers the DashboardModel on the main thread. In RxJava 1 the position of
     * subscribeOn does not change where the source runs, so this order matches the reverse order
     * used in sendChatMessage.
     */
    public Observable<DashboardModel> getDefaultDashboard( int dashboardId )
    {
        return Observable.create( new DefaultDashboardOnSubscribe( dashboardId ) )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    /**
     * Same threading as getDefaultDashboard, but the id goes to DashboardDetailsOnSubscribe, a
     * separate loader from the default and services dashboards that emit the same model type.
     */
    public Observable<DashboardModel> getDashboard( int dashboardId )
    {
        return Observable.create( new DashboardDetailsOnSubscribe( dashboardId ) )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    /**
     * Loads a single survey by id through SurveysOnSubscribe; nothing is fetched until the caller
     * subscribes.
     */
    public Observable<SurveyModel> getSurvey( int surveyId )
    {
        return Observable.create( new SurveysOnSubscribe( surveyId ) )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    /**
     * Posts the collected answers through wrapWithErrorsHandling instead of the wrap used by the
     * other server calls here, so its error behaviour is whatever that variant gives.
     */
    public Observable<BaseResponse> sendSurvey( SurveyAPIAnswer surveys )
    {
        return ServerRequestWrapper.wrapWithErrorsHandling( restApi.sendSurvey( surveys ) )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribeOn( Schedulers.io() );
    }

    /**
     * Third dashboard loader; the same int id is interpreted by ServicesDashboardOnSubscribe, so
     * the method chosen, not the id, picks the loader.
     */
    public Observable<DashboardModel> getServicesDashboard( int dashboardId )
    {
        return Observable.create( new ServicesDashboardOnSubscribe( dashboardId ) )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    /**
     * The network policy is passed through untouched; how it weighs cached against remote data is
     * decided inside InfoPagesOnSubscribe.
     */
    public Observable<List<InfoPageItemModel>> getInfoPages( BaseOnSubscribe.NetworkPolicy networkPolicy )
    {
        return Observable.create( new InfoPagesOnSubscribe( networkPolicy ) )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    /**
     * The loader receives the caller's own InfoPagesRepository instance rather than one held by
     * this service.
     */
    @Override
    public Observable<InfoPageItemModel> getInfoPage( int infoPageId, InfoPagesRepository infoPagesRepository )
    {
        return Observable.create( new InfoPageOnSubscribe( infoPageId, infoPagesRepository ) )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    /**
     * Takes the dashboard id as a String, unlike the int ids of the dashboard loaders, and emits a
     * list of bill entries.
     */
    public Observable<List<BillModel>> getBill( String dashboardId )
    {
        return Observable.create( new BillOnSubscribe( dashboardId ) )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    /**
     * Emits AllMessagesContainer values rather than a plain list; AllMessagesSubscriber is run
     * again on each subscription.
     */
    @Override
    public Observable<AllMessagesContainer> getMessages()
    {
        return Observable.create( new AllMessagesSubscriber() )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    /**
     * Marks one message read by id on the server; calling it twice sends two requests, as nothing
     * here remembers earlier calls.
     */
    public Observable<BaseResponse> readMessage( int messageId )
    {
        return ServerRequestWrapper.wrap( restApi.messagesMarkAsRead( messageId ) )
                                   .observeOn( AndroidSchedulers.mainThread() )
                                   .subscribeOn( Schedulers.io() );
    }

    /**
     * Deletes by id on the server; this method itself changes no local message data.
     */
    public Observable<BaseResponse> deleteMessage( int messageId )
    {
        return ServerRequestWrapper.wrap( restApi.deleteMessage( messageId ) )
                                   .observeOn( AndroidSchedulers.mainThread() )
                                   .subscribeOn( Schedulers.io() );
    }

    /**
     * subscribeOn is written before observeOn here, which in RxJava 1 gives the same threading as
     * the opposite order used by most methods.
     */
    public Observable<SendMessageResponse> sendChatMessage( SendMessageRequest request )
    {
        return ServerRequestWrapper.wrap( restApi.sendMessage( request ) )
                                   .subscribeOn( Schedulers.io() )
                                   .observeOn( AndroidSchedulers.mainThread() );
    }
    /**
     * Takes a full ReadMessageRequest body and uses a different RestApi method from readMessage,
     * which marks a message by its int id.
     */
    public Observable<BaseResponse> readChatMessage( ReadMessageRequest request )
    {
        return ServerRequestWrapper.wrap( restApi.readMessage( request ) )
                                   .subscribeOn( Schedulers.io() )
                                   .observeOn( AndroidSchedulers.mainThread() );
    }

    /**
     * Goes straight to RestApi without ServerRequestWrapper, so the caller receives that
     * Observable's values and errors, only re-threaded.
     */
    public Observable<WelcomeMessageResponse> getWelcomeMessage()
    {
        return restApi.getWelcomeMessage()
                      .observeOn( AndroidSchedulers.mainThread() )
                      .subscribeOn( Schedulers.io() );
    }

    /**
     * The reservation type string is forwarded as is; like getWelcomeMessage it skips
     * ServerRequestWrapper.
     */
    public Observable<ReservationTypeSlotResponse> getReservationServiceFreeSlots( String reservationType )
    {
        return restApi.getReservationTypeFreeSlots( reservationType )
                      .observeOn( AndroidSchedulers.mainThread() )
                      .subscribeOn( Schedulers.io() );
    }

    /**
     * The caller gets the retrofit Response itself, so it can read the HTTP status and error body
     * as well as the BaseResponse.
     */
    public Observable<Response<BaseResponse>> createReservation( CreateReservationRequest request )
    {
        return ServerRequestWrapper.wrap( restApi.createReservation( request ) )
                                   .observeOn( AndroidSchedulers.mainThread() )
                                   .subscribeOn( Schedulers.io() );
    }

    /**
     * Both dates are handed unchanged to GetCalendarSubscriber; no ordering between start and end
     * is checked here.
     */
    @Override
    public Observable<List<EventModel>> getCalendarEvents( DateTime startDate, DateTime endDate )
    {
        return Observable.create( new GetCalendarSubscriber( startDate, endDate ) )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    /**
     * loadCustomEvents and the date range are passed on in that order; which categories count as
     * not empty is decided by EventsCategoriesNotEmptySubscriber.
     */
    @Override
    public Observable<List<EventCategoryModel>> getCalendarEventNotEmptyCategories( boolean loadCustomEvents, DateTime startDate,
                                                                                   DateTime endDate )
    {
        return Observable.create( new EventsCategoriesNotEmptySubscriber( loadCustomEvents,startDate,endDate ) )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    /**
     * No scheduler is applied here, so threading is left to the caller and to whatever the wrapped
     * RestApi call does.
     */
    public Observable<Response<BaseResponse>> unsubscribeFromEvent( CalendarEventSubscriptionData eventSubscriptionData )
    {
        return ServerRequestWrapper.wrap( restApi.unsubscribeFromEvent( eventSubscriptionData ) );
    }

    /**
     * Mirror of unsubscribeFromEvent with the same payload type and the same absence of
     * schedulers.
     */
    public Observable<Response<BaseResponse>> subscribeToEvent( CalendarEventSubscriptionData eventSubscriptionData )
    {
        return ServerRequestWrapper.wrap( restApi.subscribeToEvent( eventSubscriptionData ) );
    }

    /**
     * ContactInfoOnSubscribe takes no parameters, so every subscription asks for the same contact
     * data.
     */
    public Observable<ContactInfoModel> getContactInfo()
    {
        return Observable.create( new ContactInfoOnSubscribe() )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    /**
     * Sends the recommendation through createMessageForFriend; the wrapped result is delivered on
     * the main thread.
     */
    public Observable<BaseResponse> sendRecommendMessageToFriend( MessageToFriend data )
    {
        return ServerRequestWrapper.wrap( restApi.createMessageForFriend( data ) )
                                   .observeOn( AndroidSchedulers.mainThread() )
                                   .subscribeOn( Schedulers.io() );
    }

    /**
     * All hotels, whereas getActiveHotels uses a separate loader; both emit HotelModel lists with
     * the same threading.
     */
    @Override
    public Observable<List<HotelModel>> getHotels()
    {
        return Observable.create( new HotelsOnSubscribe() )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }
    @Override
    public Observable<List<HotelModel>> getActiveHotels()
    {
        return Observable.create( new ActiveHotelsOnSubscribe() )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    /**
     * The hotel id is read when this method is called, not when the Single is subscribed, so a
     * selection changed in between is not seen. On success map keeps only the hotel from the
     * response, and no scheduler is applied.
     */
    public Single<HotelDetails> getHotelDetails()
    {
        int hotelId = hotelHelper.getSelectedHotelId();

        // Only a positive id leads to a request; 0 or any negative value takes the error branch.
        if ( hotelId > 0 )
        {
            return restApi.getHotelDetails( hotelId ).map( response -> response.getHotel() );
        }
        else
        {
            // Single.error defers the failure to subscription, so callers see it in their error
            // handler rather than as an exception thrown from this call.
            return Single.error( new IllegalArgumentException( "Hotel is not selected" ) );
        }
    }

    /**
     * The policy is forwarded to PrivacyPolicyOnSubscribe the same way getInfoPages forwards it.
     */
    public Observable<PrivacyPolicyModel> getPrivacyPolicy( BaseOnSubscribe.NetworkPolicy policy )
    {
        return Observable.create( new PrivacyPolicyOnSubscribe( policy ) )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    /**
     * The guest details object is the input from which GuestProfileDetailsOnSubscribe produces a
     * GuestProfileModel.
     */
    public Observable<GuestProfileModel> getGuestProfile( GuestProfileDetailsData guestProfile )
    {
        return Observable.create( new GuestProfileDetailsOnSubscribe( guestProfile ) )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    public Observable<ReservationServiceModel> getReservationService( int serviceId )
    {
        return Observable.create( new ReservationServiceOnSubscribe( serviceId ) )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    /**
     * Looks up shop details by the given service id through ShopDetailsOnSubscribe.
     */
    public Observable<ShopDetails> getShopDetails( int serviceId )
    {
        return Observable.create( new ShopDetailsOnSubscribe( serviceId ) )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    /**
     * Returns the retrofit Response so the caller can check the status before reading
     * ShopOrderResponse.
     */
    public Observable<Response<ShopOrderResponse>> createShopOrder( ShopOrder shopOrder )
    {
        return ServerRequestWrapper.wrap( restApi.createShopOrder( shopOrder ) )
                                   .observeOn( AndroidSchedulers.mainThread() )
                                   .subscribeOn( Schedulers.io() );
    }

    /**
     * Order ids are Strings here and reach the server unchanged.
     */
    public Observable<Response<BaseResponse>> cancelShopOrder( String orderId )
    {
        return ServerRequestWrapper.wrap( restApi.cancelShopOrder( orderId ) )
                                   .observeOn( AndroidSchedulers.mainThread() )
                                   .subscribeOn( Schedulers.io() );
    }

    /**
     * The boxed Integer id goes straight into RestApi; a null id is not rejected here.
     */
    public Observable<RestaurantMenuResponse> getRestaurantMenu( Integer id )
    {
        return ServerRequestWrapper.wrap( restApi.getRestaurantMenu( id ) )
                                   .observeOn( AndroidSchedulers.mainThread() )
                                   .subscribeOn( Schedulers.io() );
    }

    /**
     * Parameterless dictionary loader; getNationalities, getDocumentTypes and
     * getGuestPreferencesOptions follow the same pattern, with only the OnSubscribe class
     * differing.
     */
    public Observable<List<CountryModel>> getCountries()
    {
        return Observable.create( new CountriesOnSubscribe() )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    public Observable<List<NationalityModel>> getNationalities()
    {
        return Observable.create( new NationalitiesOnSubscribe() )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    public Observable<List<DocumentTypeModel>> getDocumentTypes()
    {
        return Observable.create( new DocumentTypesOnSubscribe() )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    /**
     * Music channels are loaded with the same threading as the dictionaries.
     */
    public Observable<List<MusicChannelModel>> getMusicPlayerChannels()
    {
        return Observable.create( new MusicPlayerOnSubscribe() )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    public Observable<List<GuestPreferenceOptionModel>> getGuestPreferencesOptions()
    {
        return Observable.create( new GuestPreferencesOptionsOnSubscribe() )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    /**
     * Wake-up service details for one service id; the individual requests come from
     * getWakeUpRequests.
     */
    public Observable<WakeUpDetailsModel> getWakeUpDetailsService( int serviceId )
    {
        return Observable.create( new WakeUpDetailsOnSubscribe( serviceId ) )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    /**
     * Emits the map layers of the wayfinder service with the given id.
     */
    public Observable<List<WayfinderLayerModel>> getWayfinderMap( int wayfinderServiceId )
    {
        return Observable.create( new WayfinderMapsOnSubscribe( wayfinderServiceId ) )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    /**
     * Categories take no id, unlike the maps.
     */
    public Observable<List<WayfinderCategoryModel>> getWayfinderCategories()
    {
        return Observable.create( new WayfinderCategoriesOnSubscribe() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribeOn( Schedulers.io() );
    }

    /**
     * Coordinates are Strings and are sent as they come, with canUseStairs and the route target.
     * No parsing or range check happens here, and the call skips ServerRequestWrapper.
     */
    public Observable<WayfinderPathResponse> getWayfinderPath( String startingX, String startingY, boolean canUseStairs, String routeTarget )
    {
        return restApi.getWayfinderPath( startingX, startingY, canUseStairs, routeTarget )
                      .subscribeOn( Schedulers.io() )
                      .observeOn( AndroidSchedulers.mainThread() );
    }

    /**
     * createWakeUpRequest and the wake-up branch of cancelEvent clear WakeUpRequestModel data
     * through ModelLoaderManager, which this loader's model type shares.
     */
    public Observable<List<WakeUpRequestModel>> getWakeUpRequests( int serviceId )
    {
        return Observable.create( new WakeUpRequestsOnSubscribe( serviceId ) )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    /**
     * Dates become year-month-day text and the time becomes two-digit hour and minute text before
     * the request body is built; a start after end is not checked.
     */
    public Observable<Response<WakeUpRequestCreatedResponse>> createWakeUpRequest( int serviceId, DateTime startDate, DateTime endDate, int hour, int minute )
    {
        DateTimeFormatter formatter = DateTimeFormat.forPattern( "yyyy-MM-dd" );
        String startDateText = formatter.print( startDate );
        String endDateText = formatter.print( endDate );
        // %02d pads each part to two digits, so hour 7 and minute 5 give 07:05. Values are not
        // range-checked, so hour 25 and minute 0 would be sent as 25:00.
        String timeText = String.format( "%02d:%02d", hour , minute );

        // Runs as soon as this method is called, before any subscription or server reply, so the
        // data is cleared even if the returned Observable is never subscribed or the request
        // fails.
        ModelLoaderManager.clearFor( WakeUpRequestModel.class );
        WakeUpRequestCreateData wakeUpRequest = new WakeUpRequestCreateData( startDateText, endDateText, timeText );
        // The service id and the body built above are sent together; the retrofit Response is
        // returned so the caller can inspect the status.
        return ServerRequestWrapper.wrap( restApi.createWakeUpRequest( serviceId, wakeUpRequest ) )
                                   .observeOn( AndroidSchedulers.mainThread() )
                                   .subscribeOn( Schedulers.io() );
    }

    /**
     * Loads guest-issue service details by id through GuestIssuesServiceDetailsOnSubscribe.
     */
    public Observable<GuestIssueServiceDetailsModel> getGuestIssueServiceDetails( int id )
    {
        return Observable.create( new GuestIssuesServiceDetailsOnSubscribe( id ) )
                         .observeOn( AndroidSchedulers.mainThread() )
                         .subscribeOn( Schedulers.io() );
    }

    /**
     * The wildcard return type lets each branch emit its own subtype of BaseResponse.
     */
    public Observable<? extends BaseResponse> cancelEvent( EventModel eventModel )
    {
        // A null content type makes this enum switch throw NullPointerException before any request
        // is built.
        switch ( eventModel.getContentType() )
        {
            // Both reservation kinds share one cancellation path, keyed by the event's content id
            // with the service id in the body.
            case Reservation:
            case ExternalReservation:
                CancelReservationData data = new CancelReservationData( eventModel.getServiceId() );

                return ServerRequestWrapper.wrap( restApi.cancelReservation( eventModel.getContentId(), data ) )
                                           .doOnNext( response -> {
                                               analyticsService.reservationServiceCancelled();
                                               CalendarManager.getInstance().deleteSingleEvent( String.valueOf( eventModel.getContentId() ) );
                                               OrderReminderManager.getInstance().disableReminder( eventModel );
                                           } )
                                           .observeOn( AndroidSchedulers.mainThread() )
                                           .subscribeOn( Schedulers.io() );
            case GuestWakeUp:
                // Wake-up cancellation puts the content id in the body and sends the service id
                // alongside it.
                WakeUpRequestDeleteData deleteData = new WakeUpRequestDeleteData( eventModel.getContentId() );

                return ServerRequestWrapper.wrap( restApi.deleteWakeUpRequest( eventModel.getServiceId(), deleteData ) )
                                           .map( response -> {
                                               ModelLoaderManager.clearFor( WakeUpRequestModel.class );
                                               analyticsService.wakeUpServiceCancelled( eventModel.getServiceId() );

                                               return response;
                                           } )
                                           .observeOn( AndroidSchedulers.mainThread() )
                                           .subscribeOn( Schedulers.io() );
            // Any other content type needs no server call, so an immediate, new BaseResponse is
            // emitted on the subscriber's own thread, with no schedulers.
            default:
                return Observable.just( new BaseResponse() );
        }
    }

    /**
     * The category id and report data are sent together; the wrapped response arrives on the main
     * thread.
     */
    public Observable<BaseResponse> createGuestIssueReport( int categoryId, GuestIssueReportData data )
    {
        return ServerRequestWrapper.wrap( restApi.createGuestIssueReport( categoryId, data ) )
                                   .observeOn( AndroidSchedulers.mainThread() )
                                   .subscribeOn( Schedulers.io() );
    }

    /**
     * The device report goes straight to RestApi, skipping ServerRequestWrapper, and emits a
     * RoomTokenResponse.
     */
    public Observable<RoomTokenResponse> reportDevice( DeviceReport deviceReport )
    {
        return restApi.reportDevice( deviceReport )
                      .observeOn( AndroidSchedulers.mainThread() )
                      .subscribeOn( Schedulers.io() );
    }
    /**
     * Settings are fetched directly from RestApi with the usual io-to-main-thread scheduling.
     */
    public Observable<SettingsResponse> getSettings()
    {
        return restApi.getSettings()
                      .observeOn( AndroidSchedulers.mainThread() )
                      .subscribeOn( Schedulers.io() );
    }

    /**
     * The payment calls return the RestApi Single as is, with no wrapper and no scheduler, so the
     * caller decides threads and error handling.
     */
    public Single<AdyenPaymentSession> initPaymentSession( AdyenInitSessionsParameters adyenInitSessionsParameters )
    {
        return restApi.initAdyenSession( adyenInitSessionsParameters );
    }
    /**
     * Sends the payment result for verification with the same pass-through as initPaymentSession.
     */
    public Single<AdyenVerificationResult> verifyAdyenPayment(AdyenPaymentResult adyenPaymentResult )
    {
        return restApi.verifyAdyenPayment( adyenPaymentResult );
    }
    /**
     * query and locale are passed to the API in this order. Nothing is checked or transformed here.
     */
    public Single<SearchResultResponse> getSearchResult( String query, String locale )
    {
        return restApi.getSearchResult( query,locale );
    }

    /**
     * The newsletter request passes straight through, like the search call above it.
     */
    public Single<NewsletterResponseData> postNewsletter( NewsletterRequestData newsletterRequestData )
    {
        return restApi.postNewsletter( newsletterRequestData );
    }
}

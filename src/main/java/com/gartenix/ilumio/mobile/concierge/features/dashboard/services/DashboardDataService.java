/*
 * Loads a dashboard model and turns its items into a filtered, sorted and enriched list, then
 * attaches the selected hotel's brand. Each public getter passes its source observable to filter.
 * filter pairs the model with the list from filterItems, builds a Dashboard from the model name
 * and that list, and zips it with getBrand to set the brand on every top-level item. filterItems
 * applies check-in and login flags, drops items with neither an action nor children, sorts by
 * ordering, runs one loader per item chosen by its action, and finally drops invalid weather
 * items. The loaders change the element objects in place, so the list emitted afterwards already
 * holds their data.
 */
package com.gartenix.ilumio.mobile.concierge.features.dashboard.services;

import static rx.Observable.from;
import static rx.Observable.just;
import static rx.Observable.zip;

import android.util.Pair;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.data.ModelLoaderManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.calendar.CalendarManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.DashboardModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.hotels.HotelModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wakeup.WakeUpRequestModel;
import com.gartenix.ilumio.mobile.concierge.features.brand.data.Brand;
import com.gartenix.ilumio.mobile.concierge.features.brand.repository.BrandRepository;
import com.gartenix.ilumio.mobile.concierge.features.calendar.data.EventsTimeSpan;
import com.gartenix.ilumio.mobile.concierge.features.calendar.services.CalendarDataService;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.data.Dashboard;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.data.DashboardListElementData;
import com.gartenix.ilumio.mobile.concierge.features.wakeup.WakeUpHelper;
import com.gartenix.ilumio.mobile.concierge.features.weather.data.Weather;
import com.gartenix.ilumio.mobile.concierge.features.weather.repository.WeatherRepository;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods;
import com.gartenix.ilumio.mobile.concierge.logic.dashboard.DashboardItemsFilter;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;

/**
 * Repository class responsible for getting dashboard data.
 */
public class DashboardDataService implements DashboardRepository {
    private final HotelHelperMethods hotelHelper;
    private final DataService dataService;
    private final CheckInHelperMethods checkInHelper;
    private final LoginLogoutHelperMethods loginHelper;
    private final HotelSettingsHelper hotelSettingsHelper;
    private final CalendarDataService calendarDataService;
    private final CalendarManager calendarManager;
    private final RxJavaSchedulers schedulers;
    private final BrandRepository brandRepository;
    private final WeatherRepository weatherRepository;

    @Inject
    public DashboardDataService(HotelHelperMethods hotelHelper, DataService dataService,
                                CheckInHelperMethods checkInHelper, LoginLogoutHelperMethods loginHelper,
                                HotelSettingsHelper hotelSettingsHelper, CalendarDataService calendarDataService,
                                CalendarManager calendarManager, RxJavaSchedulers schedulers,
                                BrandRepository brandRepository, WeatherRepository weatherRepository) {
        this.hotelHelper = hotelHelper;
        this.dataService = dataService;
        this.checkInHelper = checkInHelper;
        this.loginHelper = loginHelper;
        this.hotelSettingsHelper = hotelSettingsHelper;
        this.calendarDataService = calendarDataService;
        this.calendarManager = calendarManager;
        this.schedulers = schedulers;
        this.brandRepository = brandRepository;
        this.weatherRepository = weatherRepository;
    }

    @Override
    public Single<Dashboard> getDefaultDashboard() {
        final int selectedHotelId = hotelHelper.getSelectedHotelId();
        // The hotel id is read at call time, so after the selected hotel changes, a new call is
        // needed to get the other hotel's dashboard.
        return filter(dataService.getDefaultDashboard(selectedHotelId));
    }

    @Override
    public Single<Dashboard> getDashboard(int dashboardId) {
        return filter(dataService.getDashboard(dashboardId));
    }

    @Override
    public Single<Dashboard> getServicesDashboard() {
        final int selectedHotelId = hotelHelper.getSelectedHotelId();
        return filter(dataService.getServicesDashboard(selectedHotelId));
    }

    @Override
    public void clear() {
        ModelLoaderManager.clearFor(DashboardModel.class);
    }

    /**
     * toSingle needs exactly one emitted dashboard: an empty source or more than one emission ends
     * the Single with an error. The brand Single is subscribed alongside it, and applyBrand runs
     * only once both have produced a value.
     */
    private Single<Dashboard> filter(Observable<DashboardModel> items) {
        return items
                .flatMap(model -> zip(just(model), filterItems(model), Pair::new))
                .map(pair -> new Dashboard(pair.first.getName(), pair.second))
                .toSingle()
                .zipWith(getBrand(), this::applyBrand);
    }

    private Observable<List<DashboardListElementData>> filterItems(DashboardModel model) {
        // All flags are read once per call. Checked-in and logged-in are true only for a resort
        // reservation, so a checked-in guest on a non-resort reservation counts as neither.
        final boolean isResort = loginHelper.isSelectedReservationResort();

        final boolean isCheckedIn = checkInHelper.isCheckedIn() && isResort;
        final boolean isLogged = loginHelper.isLogged() && isResort;

        return just(model)
                .filter(dashboardModel -> dashboardModel != null && dashboardModel.getItems() != null)
                .flatMapIterable(DashboardModel::getItems)
                .filter(dashboardItemModel -> (dashboardItemModel.getAction() != null
                    || dashboardItemModel.getChildren() != null && dashboardItemModel.getChildren() != null))
                .map(dashboardItemModel -> new DashboardListElementData(dashboardItemModel))
                .filter(data -> DashboardItemsFilter.filter(data, isCheckedIn, isLogged))
                .map(data -> {
                  DashboardItemsFilter.filterChildrenItems(data, isCheckedIn, isLogged);
                  return data;
                })
                .filter(this::removeEmptyAggregatedDashboardItems)
                .toSortedList()
                .flatMap(this::updateItemsData)
                .flatMap(this::removeWeatherElementIfInvalid);
    }

    private Observable<List<DashboardListElementData>> removeWeatherElementIfInvalid(List<DashboardListElementData> elements) {
        return Observable.from(elements)
                      .filter(DashboardItemsFilter::isValidWeatherItem)
                      .toList();
    }

    private boolean removeEmptyAggregatedDashboardItems(DashboardListElementData data) {
        return data.getData().getAction() != null || (data.getChildren() != null && data.getChildren().size() > 0);
    }


    /**
     * Waits until every per-item loader has completed, then emits the original list object. The
     * loaders' own emissions are discarded and serve only as completion signals, since each loader
     * writes into its element. A loader that never completes holds back the whole dashboard.
     */
    private Observable<List<DashboardListElementData>> updateItemsData(List<DashboardListElementData> items) {
        return zip(
                just(items),

                from(items)
                        .flatMap(this::updateItemData)
                        .toList(),

                (a, b) -> a
        );
    }

    /**
     * Link items go through updateLinkData, WhatCanIDoNowWidget items load events and
     * WeatherInfoWidget items load weather. Any other action, or a null item, model or action,
     * gets a placeholder that completes at once.
     */
    private Observable<?> updateItemData(DashboardListElementData item) {
        if (item != null && item.getData() != null && item.getData().getAction() != null) {
            switch (item.getData().getAction()) {
                case Link:
                    return updateLinkData( item );
                case WhatCanIDoNowWidget:
                    return updateEventsData( item );
                case WeatherInfoWidget:
                    return updateWeatherData( item );
            }
        }

        return just(new Object());
    }

    private Observable<?> updateLinkData(DashboardListElementData item) {
        // Only WakeUpService links load extra data. A null link type or any other type completes
        // at once with a placeholder.
        if( item.getData().getLinkType() == null) {
            return just(new Object());
        }

        switch ( item.getData().getLinkType() ) {
            case WakeUpService:
                return updateWakeUpData( item );
        }

        return just(new Object());
    }

    private Observable<?> updateWeatherData(DashboardListElementData item) {
        final int selectedHotelId = hotelHelper.getSelectedHotelId();
        // An empty weather result leaves the item's weather unset. onErrorReturn turns a failed
        // lookup into the unchanged item, so one weather error does not fail the dashboard.
        return weatherRepository.getWeather(selectedHotelId).map(weather -> {
                    if (weather.isEmpty()){
                        return new Object();
                    }
                    return updateWeatherRequests(item, weather);
                }).toObservable()
                .subscribeOn( schedulers.getIO() )
                .observeOn( schedulers.getMainThread() )
                .onErrorReturn(throwable -> item);
    }

    private DashboardListElementData updateWeatherRequests(DashboardListElementData item, Weather weather) {
        item.setWeather(weather);
        return item;
    }

    private Observable<?> updateEventsData( DashboardListElementData item ) {
        return calendarDataService
                .getCalendarDataRecommended(hotelSettingsHelper.getRecommendedEventsTimeRange())
                .map( calendarData -> {
                    // The loaded calendarData value is not used. Events are read from
                    // calendarManager for the since and till of the span computed from the same
                    // hotel time-range setting.
                    EventsTimeSpan calendarRecommendedEventsTimeRange = calendarDataService.getCalendarRecommendedEventsTimeRange(hotelSettingsHelper.getRecommendedEventsTimeRange());
                    return calendarManager.getRecommendedEvents(calendarRecommendedEventsTimeRange.getSince(), calendarRecommendedEventsTimeRange.getTill());
                })
                .map( eventModels -> updateEventsRequests( item, eventModels ) )
                .subscribeOn( schedulers.getIO() )
                .observeOn( schedulers.getMainThread() )
                .onErrorReturn( throwable -> item );
    }

    private DashboardListElementData updateEventsRequests(DashboardListElementData item, List<EventModel> events) {
        item.setEvents(events);
        return item;
    }

    private Observable<?> updateWakeUpData(DashboardListElementData item) {
        // Wake-up requests load only for a checked-in resort reservation, and otherwise the
        // reminder time is left unset. This path adds no subscribeOn or observeOn, unlike the
        // weather and events loaders.
        boolean isCheckedIn = checkInHelper.isCheckedIn() && loginHelper.isSelectedReservationResort();
        if (isCheckedIn) {
            int linkId = item.getData().getLinkId();
            return dataService.getWakeUpRequests(linkId)
                    .map(requests -> updateWakeUpRequests(item, requests))
                    .onErrorReturn(throwable -> item);
        }
        return just(new Object());
    }

    private DashboardListElementData updateWakeUpRequests(DashboardListElementData item, List<WakeUpRequestModel> requests) {
        final WakeUpRequestModel wakeup = WakeUpHelper.getFirstReminderDateTime(requests);
        // The reminder time comes only from the request WakeUpHelper picks. When it returns null,
        // the reminder time stays as it was.
        if (wakeup != null) item.setReminderDateTime(wakeup.getDateTime());

        return item;
    }

    private Single<Brand> getBrand(){
        HotelModel selectedHotel = hotelHelper.getSelectedHotel();
        // Without a selected hotel or brand id, the empty brand is used. A failed brand lookup
        // also falls back to it, so the brand side of the zip in filter does not fail for that
        // reason.
        if ( selectedHotel != null && selectedHotel.getBrandId() != null) {
            return brandRepository.getBrand(selectedHotel.getBrandId())
                    .onErrorResumeNext(brandRepository.getEmptyBrand())
                    .subscribeOn( schedulers.getIO() )
                    .observeOn( schedulers.getMainThread() );
        }
        return brandRepository.getEmptyBrand()
                .subscribeOn( schedulers.getIO() )
                .observeOn( schedulers.getMainThread() );
    }

    private Dashboard applyBrand(Dashboard dashboard, Brand brand){
        // Every top-level item gets the same brand object. Children inside groups are not visited
        // and keep a null brand.
        for (DashboardListElementData item: dashboard.getItems()) {
            item.setBrand(brand);
        }
        return dashboard;
    }
}

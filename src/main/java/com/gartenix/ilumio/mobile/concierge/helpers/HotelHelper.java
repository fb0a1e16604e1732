/*
 * Tracks which hotel the app has selected and answers queries about it. The selected hotel's
 * server id lives in preferences under SELECTED_HOTEL_ID. The model itself is cached in
 * selectedHotel and reloaded lazily from the repository by getSelectedHotel. Within this class,
 * selectHotel is the only writer of the selection: it clears the cache, stores the new id, reports
 * to analytics, resets the date and time-zone utilities and posts a SelectedHotelChangedEvent.
 * Selection by reservation looks a hotel up by its code, prefers the parent of a child hotel, and
 * falls back to the hotel flagged as default.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelperMethods;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.hotels.HotelRepository;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.hotels.HotelsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.hotels.HotelModel;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.hotels.events.SelectedHotelChangedEvent;
import com.gartenix.ilumio.mobile.concierge.logic.hotels.CurrencyFormat;
import com.gartenix.ilumio.mobile.concierge.universal.model.Language;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;
import com.gartenix.ilumio.mobile.concierge.utils.OffsetDateTimeUtils;
import com.gartenix.ilumio.mobile.concierge.utils.PreferencesUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import timber.log.Timber;

public class HotelHelper implements HotelHelperMethods {

    /**
     * Created lazily by getInstance; the injected constructor never assigns it, so an instance
     * built through injection is a separate object with its own selectedHotel cache.
     */
    private static HotelHelper instance;

    /**
     * Cache of the model for the stored id; null means not loaded yet, and selectHotel resets it
     * so the next getSelectedHotel call reloads from the repository.
     */
    private HotelModel selectedHotel;

    private final AnalyticsService analyticsService;
    private final HotelRepository hotelRepository;
    private final HotelSettingsHelperMethods hotelSettingsHelper;

    @Inject
    public HotelHelper(AnalyticsService analyticsService, HotelRepository hotelRepository, HotelSettingsHelper hotelSettingsHelper) {
        this.analyticsService = analyticsService;
        this.hotelRepository = hotelRepository;
        this.hotelSettingsHelper = hotelSettingsHelper;
    }

    public static HotelHelper getInstance() {
        // Synchronizing on the class object makes the null check and the creation one step, so
        // concurrent first calls build only one instance.
        synchronized (HotelHelper.class) {
            if (instance == null) {
                instance = new HotelHelper(Singleton.analyticsService(), HotelsManager.getInstance(), HotelSettingsHelper.getInstance());
            }
            return instance;
        }
    }

    /**
     * Selects the first repository hotel whose isDefault is true and returns what selectHotel
     * reports, which is true only if the id changed. When no hotel is flagged default, it returns
     * false and leaves the selection untouched.
     */
    public boolean selectDefaultHotel() {
        HotelModel defaultHotel = CollectionUtils.firstOrNull(hotelRepository.getAll(), HotelModel::isDefault);
        if (defaultHotel != null) {
            return selectHotel(defaultHotel);
        }
        return false;
    }

    /**
     * If do not know if hotel is already selected
     *
     * @return Event with data to be posted
     */
    public SelectedHotelChangedEvent getSelectedHotelChangedEvent(HotelModel hotelModel, boolean reload) {
        // selectHotel already posts its own event; this second event is returned to the caller,
        // with the reload flag passed in both trailing positions.
        boolean changed = selectHotel(hotelModel);
        return new SelectedHotelChangedEvent(hotelModel, changed, reload, reload);
    }

    public HotelModel getHotelById(int hotelId) {
        List<HotelModel> cachedHotels = hotelRepository.getAll();
        // Linear search by server id that returns null when no cached hotel matches, which covers
        // the stored default of 0 unless a hotel really has server id 0.
        return CollectionUtils.firstOrNull(cachedHotels, item -> item.getServerId() == hotelId);
    }

    public boolean selectHotel(HotelModel hotelModel) {
        // Cleared first so the cache cannot keep the previous hotel once the stored id changes;
        // getSelectedHotel reloads it lazily.
        selectedHotel = null;

        // Read before the new id is stored, so it still holds the previous selection for the
        // change check below.
        int prevId = getSelectedHotelId();
        Timber.i("Selecting hotel: %s, current selected hotelId id: %s",
                hotelModel != null ? hotelModel.getCode() : "NONE",
                prevId > 0 ? prevId : "NONE");

        // A null model is stored as -1, which isHotelSelected treats as no selection because it
        // requires an id above 0.
        int hotelId = hotelModel != null ? hotelModel.getServerId() : -1;
        analyticsService.hotelPropertyHasChanged(hotelId);
        PreferencesUtils.getInstance().storeInt(PreferencesUtils.PreferenceKey.SELECTED_HOTEL_ID, hotelId);

        if (hotelModel != null) {
            analyticsService.setSelectedHotel(hotelModel.code, hotelModel.name.getValue(Language.EN));
        }

        // The hotel's own zone is used only when its time-zone string is non-empty. Otherwise
        // DateTimeUtils gets the device default and OffsetDateTimeUtils gets null.
        TimeZone timeZone = TimeZone.getDefault();
        if (hotelModel != null && StringUtils.isNotEmpty(hotelModel.getTimeZone())) {
            timeZone = TimeZone.getTimeZone(hotelModel.getTimeZone());
            OffsetDateTimeUtils.reinstateTimeZone(TimeZone.getTimeZone(hotelModel.getTimeZone()));
        } else {
            OffsetDateTimeUtils.reinstateTimeZone(null);
        }
        DateTimeUtils.init(timeZone);

        // Example: with previous id 5, selecting hotel 5 gives false, and selecting null gives
        // true because -1 differs from 5. With nothing stored before, prevId is 0.
        boolean hasChanged = prevId != hotelId;

        // Posted on every call, even when hasChanged is false, so listeners also see repeated
        // selections of the same hotel.
        new SelectedHotelChangedEvent(hotelModel, hasChanged, false).post();
        return hasChanged;
    }

    @Override
    public void selectHotelById(int hotelId) {
        HotelModel hotel = hotelRepository.findByHotelId(hotelId);
        selectHotel(hotel);
    }

    public boolean isHotelSelected() {
        return getSelectedHotelId() > 0;
    }

    /**
     * HotelServerId of current selected hotel
     */
    @Override
    public int getSelectedHotelId() {
        // Defaults to 0 when nothing was ever stored; selectHotel(null) stores -1, so any value of
        // 0 or less means no selection.
        return PreferencesUtils.getInstance().restoreInt(PreferencesUtils.PreferenceKey.SELECTED_HOTEL_ID, 0);
    }

    @Override
    public HotelModel getSelectedHotel() {
        // Only a non-null result stays cached; if the id has no matching hotel, each call repeats
        // the repository search.
        if (selectedHotel == null) {
            selectedHotel = getHotelById(getSelectedHotelId());
        }
        return selectedHotel;
    }

    public String getNavigationImage() {
        HotelModel hotel = getSelectedHotel();
        if (hotel != null) {
            return hotel.getNavigationImageUrl();
        } else {
            return "";
        }
    }

    public String getSelectedHotelCode() {
        HotelModel hotel = getSelectedHotel();
        return hotel != null ? hotel.getCode() : "";
    }

    public String getSidebarImage() {
        HotelModel hotel = getSelectedHotel();
        return hotel != null ? hotel.getSideBarImageUrl() : "";
    }

    public CurrencyFormat getSelectedHotelCurrencyFormat() {
        HotelModel hotel = getSelectedHotel();
        // Falls back to the "EUR" symbol with the default position when no hotel is selected or
        // its symbol is empty.
        if (hotel != null && StringUtils.isNotEmpty(hotel.getCurrencySymbol())) {
            return new CurrencyFormat(hotel.getCurrencySymbol(), hotel.getCurrencyPosition());
        }
        return new CurrencyFormat("EUR", CurrencyHelper.DEFAULT_CURRENCY_POSITION);
    }

    /**
     * boolean if selected hotel has hotelId with hotelCode as from reservation
     */
    @Override
    public boolean selectHotelByReservation(GuestReservationModel reservation) {
        // Returns true when the reservation's hotel or its parent was selected. Otherwise it
        // returns the result of selectDefaultHotel, which is true only if the default hotel's id
        // differs from the previous selection.
        if (reservation != null) {
            List<HotelModel> hotels = hotelRepository.getAll();
            String reservationResort = reservation.getResort();

            Timber.d("Searching for hotelId with code:" + reservationResort);
            HotelModel selectedHotel = getHotelByReservationResortCode(hotels, reservationResort);

            if (selectedHotel == null) {

                Timber.w("Hotel from reservation does not exist. Select default one.");
                return selectDefaultHotel();

            } else if (selectedHotel.getParentId() > 0) {

                // A child hotel is never selected directly; its parent is looked up by server id
                // in the same list. If the parent is missing, control falls through to the
                // default-hotel selection at the end.
                int parentId = selectedHotel.getParentId();
                HotelModel parentHotel = CollectionUtils.firstOrNull(hotels, hotel -> hotel.getServerId() == parentId);

                if (parentHotel != null) {
                    selectHotel(parentHotel);
                    return true;
                }

            } else {
                selectHotel(selectedHotel);
                return true;
            }
        }

        return selectDefaultHotel();
    }

    public HotelModel getHotelByReservationResortCode(String reservationResort) {
        List<HotelModel> hotels = hotelRepository.getAll();
        return getHotelByReservationResortCode(hotels, reservationResort);
    }

    protected HotelModel getHotelByReservationResortCode(List<HotelModel> hotels, String reservationResort) {
        // Case-insensitive code match. Hotels with a null code are skipped, and a null resort code
        // matches nothing because equalsIgnoreCase returns false for null.
        return CollectionUtils.firstOrNull(hotels, hotel -> hotel.getCode() != null &&
                hotel.getCode().equalsIgnoreCase(reservationResort));
    }

    @Override
    public boolean isHotelEnabled(String reservationResort) {
        // While the special show-hotels setting is on, every resort code counts as enabled, even
        // one with no hotel. Otherwise the hotel must exist and have enabled set.
        if (hotelSettingsHelper.isSpecialShowHotelsEnabled()) {
            return true;
        } else {
            HotelModel hotel = getHotelByReservationResortCode(reservationResort);
            return hotel != null && hotel.enabled;
        }
    }
}

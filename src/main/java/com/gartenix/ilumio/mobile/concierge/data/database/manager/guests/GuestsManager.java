/*
 * Stores and reads the guest's local data: guest rows, one guest profile and one reservation, all
 * through the GuestDao that ConciergeApplication.getDatabase() supplies. Each instance keeps an
 * in-memory list of guests, which is filled only by refreshGuestsCache and emptied by deleteAll.
 * isGuestPaired and getMainGuest read that list rather than the table, so callers refresh it after
 * saving guests. The reservation helpers each query the single stored reservation again and map a
 * missing one to "", null or 0.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.guests;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestProfileModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationPersonModel;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class GuestsManager extends BaseManager<GuestModel> implements GuestsRepository {

    /**
     * Created lazily by getInstance; instances made through the injected constructor are separate
     * objects, each with its own pairedGuests list.
     */
    private static GuestsManager instance;

    /**
     * Stays empty until refreshGuestsCache runs; only getActivePairedGuests, and through it
     * isGuestPaired and getMainGuest, read this list instead of the table.
     */
    private List<GuestModel> pairedGuests = new ArrayList<>();

    @Inject
    public GuestsManager() {
    }

    @Deprecated
    public static GuestsManager getInstance() {
        // Locking on the class lets concurrent first calls create exactly one instance.
        synchronized (GuestsManager.class) {
            if (instance == null) {
                instance = new GuestsManager();
            }
            return instance;
        }
    }

    @Override
    public void refreshGuestsCache() {
        // Replaces the list reference with a fresh full query, so guests saved after the last
        // refresh stay invisible to isGuestPaired until this is called again.
        pairedGuests = getAll();
    }

    @Override
    public List<GuestModel> getActivePairedGuests() {
        List<GuestModel> activeGuests = new ArrayList<>();
        final DateTime now = DateTime.now();

        for (GuestModel guest : pairedGuests) {
            // A guest with no departure date never counts, and neither does one departing exactly
            // now, because isAfter is strict; a guest departing tomorrow counts, one who left
            // yesterday does not.
            if (guest.getDepartureDate() != null && guest.getDepartureDate().isAfter(now)) {
                activeGuests.add(guest);
            }
        }

        return activeGuests;
    }

    public List<GuestModel> getAll() {
        return ConciergeApplication.getDatabase()
                .getGuestDao()
                .getAll();
    }

    public void deleteAll() {
        ConciergeApplication.getDatabase()
                .getGuestDao()
                .deleteAll();
        // Clears the cache as well, so isGuestPaired turns false at once without another refresh.
        pairedGuests = new ArrayList<>();
    }

    /**
     * Returns the main guest when a guest is paired; otherwise a placeholder guest named after the app.
     */
    public GuestModel getMainGuest() {
        // The pairing check reads the cache, so a stale cache can return the placeholder even
        // while guest rows exist.
        return isGuestPaired() ? getMainGuestOrDefault() : getEmptyGuest();
    }

    public boolean isGuestPaired() {
        return !getActivePairedGuests().isEmpty();
    }

    private GuestModel getMainGuestOrDefault() {
        GuestModel guest = ConciergeApplication.getDatabase()
                .getGuestDao()
                .getMainGuest();

        if (guest != null) {
            return guest;
        }

        // Falls back to the first stored guest in query order; the predicate accepts every row.
        guest = CollectionUtils.firstOrNull(getAll(), model -> true);

        if (guest != null) {
            return guest;
        }

        // Reached when the table holds no rows although the cache still lists active guests.
        return getEmptyGuest();
    }

    private GuestModel getEmptyGuest() {
        GuestModel guestModel = new GuestModel();
        // Only the name is set, taken from the app_name string resource; every other field keeps
        // the GuestModel defaults.
        guestModel.setName(ConciergeApplication.getContext().getString(R.string.app_name));

        return guestModel;
    }

    public GuestProfileModel getGuestProfile() {
        return ConciergeApplication.getDatabase()
                .getGuestDao()
                .getGuestProfile();
    }

    public void deleteGuestProfile() {
        ConciergeApplication.getDatabase()
                .getGuestDao()
                .deleteGuestProfile();
    }

    public void saveGuestProfile(GuestProfileModel model) {
        ConciergeApplication.getDatabase()
                .getGuestDao()
                .saveGuestProfile(model);
    }

    public void saveGuestReservation(GuestReservationModel model) {
        ConciergeApplication.getDatabase()
                .getGuestDao()
                .saveGuestReservation(model);
    }

    public void deleteGuestReservation() {
        ConciergeApplication.getDatabase()
                .getGuestDao()
                .deleteGuestReservation();
    }

    @Override
    public GuestReservationModel getGuestReservation() {
        return ConciergeApplication.getDatabase()
                .getGuestDao()
                .getGuestReservation();
    }

    @Override
    public String getGuestReservationResortCode() {
        GuestReservationModel guestReservationModel = getGuestReservation();
        // A missing reservation and a reservation without a resort both yield "".
        if (guestReservationModel != null && guestReservationModel.getResort() != null) {
            return guestReservationModel.getResort();
        } else {
            return "";
        }
    }

    public void save(GuestModel model) {
        ConciergeApplication.getDatabase()
                .getGuestDao()
                .save(model);
    }

    public String getFirstName() {
        GuestReservationModel guestReservationModel = getGuestReservation();
        if (guestReservationModel == null) {
            return "";
        }

        // The first person flagged as main guest wins; with no such person the method falls
        // through to "".
        for (GuestReservationPersonModel guestReservationPersonModel : guestReservationModel.getGuests()) {
            if (guestReservationPersonModel.isMainGuest()) {
                return guestReservationPersonModel.getFistName();
            }
        }
        return "";
    }

    public String getLastName() {
        GuestReservationModel guestReservationModel = getGuestReservation();
        if (guestReservationModel == null) {
            return "";
        }

        for (GuestReservationPersonModel guestReservationPersonModel : guestReservationModel.getGuests()) {
            if (guestReservationPersonModel.isMainGuest()) {
                return guestReservationPersonModel.getLastName();
            }
        }
        return "";
    }

    public String getReservationId() {
        GuestReservationModel guestReservationModel = getGuestReservation();
        if (guestReservationModel == null) {
            // Unlike the name getters, a missing reservation gives null here and in getRoomNumber.
            return null;
        }
        return guestReservationModel.getPmsReservationID();
    }

    public String getRoomNumber() {
        GuestReservationModel guestReservationModel = getGuestReservation();
        if (guestReservationModel == null) {
            return null;
        }
        return guestReservationModel.getRoomNumber();
    }

    public long getReservationStartDayMillis() {
        GuestReservationModel guestReservationModel = getGuestReservation();
        if (guestReservationModel == null) {
            // 0 stands for "no stored reservation"; getReservationEndDayMillis uses the same
            // convention.
            return 0;
        }
        return guestReservationModel.getArrivalDate().getMillis();
    }

    public long getReservationEndDayMillis() {
        GuestReservationModel guestReservationModel = getGuestReservation();
        if (guestReservationModel == null) {
            return 0;
        }
        return guestReservationModel.getDepartureDate().getMillis();
    }

    public static class GuestDao {

        /**
         * Matches rows whose isMainGuest column is true; executeSingle returns only one of them,
         * and getMainGuestOrDefault treats null as no match.
         */
        public GuestModel getMainGuest() {
            return new Select()
                    .from(GuestModel.class)
                    .where("isMainGuest = ?", true)
                    .executeSingle();
        }

        public GuestProfileModel getGuestProfile() {
            return new Select()
                    .from(GuestProfileModel.class)
                    .executeSingle();
        }

        public void deleteGuestProfile() {
            new Delete().from(GuestProfileModel.class)
                    .execute();
        }

        public void saveGuestProfile(GuestProfileModel model) {
            model.save();
        }

        public void saveGuestReservation(GuestReservationModel model) {
            try {
                // Running delete and insert in one transaction keeps at most one reservation row;
                // if the save throws, setTransactionSuccessful is skipped, endTransaction rolls
                // back and the previous reservation survives.
                ActiveAndroid.beginTransaction();
                new Delete().from(GuestReservationModel.class)
                        .execute();
                GuestReservationModel reservationModel =
                        new GuestReservationModel(model);
                reservationModel.save();
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
        }

        public void deleteGuestReservation() {
            new Delete().from(GuestReservationModel.class)
                    .execute();
        }

        public GuestReservationModel getGuestReservation() {
            //there is only one
            return new Select()
                    .from(GuestReservationModel.class)
                    .executeSingle();
        }

        public List<GuestModel> getAll() {
            return new Select()
                    .from(GuestModel.class)
                    .execute();
        }

        public void deleteAll() {
            new Delete().from(GuestModel.class)
                    .execute();
        }

        public void save(GuestModel model) {
            model.save();
        }
    }
}

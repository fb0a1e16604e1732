/*
 * Reads and writes stored hotel rows through the HotelsDao that ConciergeApplication.getDatabase()
 * supplies, with lookups by resort code or server id, a list sorted by position, and counts. Each
 * manager method only forwards to the matching DAO method, which builds an ActiveAndroid Select or
 * Delete on HotelModel.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.hotels;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.hotels.HotelModel;

import java.util.List;

import javax.annotation.Nullable;

public class HotelsManager extends BaseManager<HotelModel> implements HotelRepository {

    /**
     * Created lazily under a class lock by getInstance, so concurrent first calls share one
     * object.
     */
    private static HotelsManager instance;

    @Deprecated
    public static HotelsManager getInstance() {
        synchronized (HotelsManager.class) {
            if (instance == null) {
                instance = new HotelsManager();
            }
            return instance;
        }
    }

    @Override
    @Nullable
    public HotelModel findByResortCode(String hotelCode) {
        // Returns null when no hotel has this code.
        return ConciergeApplication.getDatabase().getHotelsDao().findByResortCode(hotelCode);
    }

    @Override
    @Nullable
    public HotelModel findByHotelId(int hotelId) {
        return ConciergeApplication.getDatabase().getHotelsDao().findById(hotelId);
    }

    public List<HotelModel> getAllSorted() {
        return ConciergeApplication.getDatabase().getHotelsDao().getAllSorted();
    }

    public int count() {
        return ConciergeApplication.getDatabase().getHotelsDao().count();
    }

    public int countEnabled() {
        return ConciergeApplication.getDatabase().getHotelsDao().countEnabled();
    }

    public void deleteAll() {
        ConciergeApplication.getDatabase()
                .getHotelsDao()
                .deleteAll();
    }

    public void save(HotelModel model) {
        ConciergeApplication.getDatabase()
                .getHotelsDao()
                .save(model);
    }

    @Override
    public List<HotelModel> getAll() {
        return ConciergeApplication.getDatabase().getHotelsDao().getAll();
    }

    public static class HotelsDao {

        HotelModel findByResortCode(String hotelCode) {
            // Several hotels can share a code; the loop returns the first in query order, or null
            // for an empty result.
            List<HotelModel> hotels = new Select()
                    .from(HotelModel.class)
                    .where("code = ?", hotelCode)
                    .execute();
            // first match, if any
            for (HotelModel hotelModel : hotels) {
                return hotelModel;
            }
            return null;
        }

        public List<HotelModel> getAllSorted() {
            return new Select()
                    .from(HotelModel.class)
                    .orderBy("position")
                    .execute();
        }

        public int count() {
            return new Select()
                    .from(HotelModel.class)
                    .count();
        }

        public int countEnabled() {
            return new Select()
                    .from(HotelModel.class)
                    .where("enabled = ?", true)
                    .count();
        }

        public void deleteAll() {
            new Delete().from(HotelModel.class)
                    .execute();
        }

        public void save(HotelModel model) {
            model.save();
        }

        public List<HotelModel> getAll() {
            return new Select()
                    .from(HotelModel.class)
                    .execute();
        }

        public HotelModel findById(int hotelId) {
            return new Select()
                    .from(HotelModel.class)
                    .where("serverId = ?", hotelId)
                    .executeSingle();
        }
    }
}

/*
 * Reads, saves and deletes reservation service rows through ActiveAndroid, keyed by the serverId
 * column. The singleton manager forwards each call to a DAO it fetches from the application
 * database on every call, and the nested DAO builds the actual Select, Delete or save operation.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.reservationservices;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.reservationservices.ReservationServiceModel;

public class ReservationServicesManager extends BaseManager<ReservationServiceModel> {

    private static ReservationServicesManager instance;

    /**
     * Creation is guarded by the class lock so concurrent first calls share one instance; later
     * calls return the same object.
     */
    public static ReservationServicesManager getInstance() {
        synchronized (ReservationServicesManager.class) {
            if (instance == null) {
                instance = new ReservationServicesManager();
            }
        }
        return instance;
    }

    public void save(ReservationServiceModel result) {
        ConciergeApplication.getDatabase().getReservationServicesDao().save(result);
    }

    public ReservationServiceModel getById(int serverId) {
        return ConciergeApplication.getDatabase().getReservationServicesDao().getById(serverId);
    }

    public void deleteById(int serverId) {
        ConciergeApplication.getDatabase().getReservationServicesDao().deleteById(serverId);
    }

    public static class ReservationServicesDao {

        public void save(ReservationServiceModel result) {
            result.save();
        }

        /**
         * executeSingle yields the first row whose serverId matches, or null when none does, so
         * callers must handle a missing service.
         */
        public ReservationServiceModel getById(int serverId) {
            return new Select()
                    .from(ReservationServiceModel.class)
                    .where("serverId = ?", serverId)
                    .executeSingle();
        }

        /**
         * Removes every row with this serverId, so any duplicates go too; a serverId with no row
         * is not an error.
         */
        public void deleteById(int serverId) {
            new Delete()
                    .from(ReservationServiceModel.class)
                    .where("serverId = ?", serverId)
                    .execute();
        }
    }
}

/*
 * Persists wake-up requests and their wake-up details in two ActiveAndroid tables. Request
 * operations read all rows, filter or delete by serviceId, and save; details operations read the
 * first row, fetch or delete by serverId, clear the table and save. Every public manager method
 * forwards to the wake-up DAO obtained from the application database, and the nested DAO holds the
 * queries. The two save overloads are picked by the argument's static type.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.wakeup;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wakeup.WakeUpDetailsModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wakeup.WakeUpRequestModel;

import java.util.List;

public class WakeUpRequestsManager extends BaseManager<WakeUpRequestModel> {

    private static WakeUpRequestsManager instance;

    /**
     * Lazy creation runs under the class lock so only one manager is built.
     */
    public static WakeUpRequestsManager getInstance() {
        synchronized (WakeUpRequestsManager.class) {
            if (instance == null) instance = new WakeUpRequestsManager();

        }
        return instance;
    }

    public List<WakeUpRequestModel> getAll() {
        return ConciergeApplication.getDatabase().getWakeUpRequestsDao().getAll();
    }

    public void deleteAll() {
        ConciergeApplication.getDatabase().getWakeUpRequestsDao().deleteAll();
    }

    public void save(WakeUpRequestModel model) {
        ConciergeApplication.getDatabase().getWakeUpRequestsDao().save(model);
    }

    public WakeUpDetailsModel getDetails() {
        return ConciergeApplication.getDatabase().getWakeUpRequestsDao().getDetails();
    }

    public void deleteAllDetails() {
        ConciergeApplication.getDatabase().getWakeUpRequestsDao().deleteAllDetails();
    }

    /**
     * Shares its name with the request save; passing a WakeUpDetailsModel selects this overload at
     * compile time.
     */
    public void save(WakeUpDetailsModel result) {
        ConciergeApplication.getDatabase().getWakeUpRequestsDao().save(result);
    }

    /**
     * This method and getById target the WakeUpDetailsModel table by serverId, leaving request
     * rows untouched.
     */
    public void deleteById(int serverId) {
        ConciergeApplication.getDatabase().getWakeUpRequestsDao().deleteById(serverId);
    }

    public WakeUpDetailsModel getById(int serverId) {
        return ConciergeApplication.getDatabase().getWakeUpRequestsDao().getById(serverId);
    }

    public List<WakeUpRequestModel> getByServiceId(int serviceId) {
        return ConciergeApplication.getDatabase().getWakeUpRequestsDao().getByServiceId(serviceId);
    }

    public void deleteByServiceId(int serviceId) {
        ConciergeApplication.getDatabase().getWakeUpRequestsDao().deleteByServiceId(serviceId);
    }

    public static class WakeUpRequestsDao {
        /**
         * Returns every request row in one list; an empty table gives an empty list.
         */
        public List<WakeUpRequestModel> getAll() {
            return new Select()
                    .from(WakeUpRequestModel.class)
                    .execute();
        }

        public void deleteAll() {
            new Delete().from(WakeUpRequestModel.class).execute();
        }

        public void save(WakeUpRequestModel model) {
            model.save();
        }

        /**
         * Applies no filter, so it returns whichever details row the query yields first, or null
         * when the table is empty.
         */
        public WakeUpDetailsModel getDetails() {
            return new Select()
                    .from(WakeUpDetailsModel.class)
                    .executeSingle();
        }

        public void deleteAllDetails() {
            new Delete().from(WakeUpDetailsModel.class).execute();
        }

        public void save(WakeUpDetailsModel result) {
            result.save();
        }

        public void deleteById(int serverId) {
            new Delete().from(WakeUpDetailsModel.class).where("serverId = ?", serverId).execute();
        }

        public WakeUpDetailsModel getById(int serverId) {
            return new Select()
                    .from(WakeUpDetailsModel.class)
                    .where("serverId =?", serverId)
                    .executeSingle();
        }

        /**
         * A service can own several requests, so this returns a list; for example serviceId 3
         * returns every request row stored with serviceId 3.
         */
        public List<WakeUpRequestModel> getByServiceId(int serviceId) {
            return new Select()
                    .from(WakeUpRequestModel.class)
                    .where("serviceId =?", serviceId)
                    .execute();
        }

        /**
         * Removes all requests of one service while leaving other services' requests and every
         * details row intact.
         */
        public void deleteByServiceId(int serviceId) {
            new Delete().from(WakeUpRequestModel.class).where("serviceId = ?", serviceId).execute();
        }
    }
}

/*
 * Stores and looks up dashboard records in the local ActiveAndroid database. Each public method on
 * the singleton forwards to the nested DAO obtained from the application's database. The DAO
 * builds each query on one column: serverId for a specific dashboard, or one of two hotel id
 * columns for a hotel's default and services dashboards. Lookups return a single row, and delete
 * removes every row whose serverId matches.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.dashboard;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.DashboardModel;

public class DashboardManager extends BaseManager<DashboardModel> {

    private static DashboardManager instance;

    /**
     * Creates the shared instance lazily inside a class-level lock, so concurrent first calls
     * produce one object.
     */
    public static DashboardManager getInstance() {
        synchronized (DashboardManager.class) {
            if (instance == null)
                instance = new DashboardManager();
        }
        return instance;
    }

    public static class DashboardDao {

        /**
         * Matches on the defaultDashboardHotelId column, not serverId; for hotel 5 it returns the
         * first row with defaultDashboardHotelId = 5, or null if there is none.
         */
        public DashboardModel getDefaultDashboard(int hotelId) {
            return new Select()
                    .from(DashboardModel.class)
                    .where("defaultDashboardHotelId = ?", hotelId)
                    .executeSingle();
        }

        public DashboardModel getDashboard(int dashboardServerId) {
            return new Select()
                    .from(DashboardModel.class)
                    .where("serverId = ?", dashboardServerId)
                    .executeSingle();
        }

        /**
         * Uses the separate defaultServicesHotelId column, so the same hotel id can point to a
         * different row than getDefaultDashboard.
         */
        public DashboardModel getServicesDashboard(int hotelId) {
            return new Select()
                    .from(DashboardModel.class)
                    .where("defaultServicesHotelId = ?", hotelId)
                    .executeSingle();
        }

        /**
         * Counts matching rows instead of loading one: exists(7) is true when at least one row has
         * serverId 7, and false when the count is 0.
         */
        public boolean exists(int dataServerId) {
            return new Select().from(DashboardModel.class).where("serverId = ?", dataServerId).count() > 0;
        }

        /**
         * Removes all rows with this serverId in one statement, so duplicates are cleared
         * together.
         */
        public void delete(int dashboardServerId) {
            new Delete().from(DashboardModel.class).where("serverId = ?", dashboardServerId).execute();
        }

        public void save(DashboardModel dashboard) {
            dashboard.save();
        }
    }

    public void delete(int dashboardServerId) {
        ConciergeApplication.getDatabase().getDashboardDao().delete(dashboardServerId);
    }

    public void save(DashboardModel dashboardModel) {
        ConciergeApplication.getDatabase().getDashboardDao().save(dashboardModel);
    }

    public DashboardModel getDashboard(int dashboardServerId) {
        return ConciergeApplication.getDatabase().getDashboardDao().getDashboard(dashboardServerId);
    }

    public DashboardModel getServicesDashboard(int hotelId) {
        return ConciergeApplication.getDatabase().getDashboardDao().getServicesDashboard(hotelId);
    }

    public DashboardModel getDefaultDashboard(int hotelId) {
        return ConciergeApplication.getDatabase().getDashboardDao().getDefaultDashboard(hotelId);
    }


    public boolean exists(int dataServerId) {
        return  ConciergeApplication.getDatabase().getDashboardDao().exists(dataServerId);
    }


}

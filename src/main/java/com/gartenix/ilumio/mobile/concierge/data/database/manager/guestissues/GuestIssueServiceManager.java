/*
 * Caches guest issue service details in the local ActiveAndroid database. The singleton forwards
 * each call to the nested DAO obtained from the application's database. The DAO reads or deletes
 * either the whole table or only the rows matched by serverId.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.guestissues;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guestissues.GuestIssueServiceDetailsModel;

import java.util.List;

public class GuestIssueServiceManager extends BaseManager<GuestIssueServiceDetailsModel> {

    private static GuestIssueServiceManager instance;

    /**
     * Creates the shared instance lazily under the class lock, so concurrent first calls get one
     * object.
     */
    public static GuestIssueServiceManager getInstance() {
        synchronized (GuestIssueServiceManager.class) {
            if (instance == null)
                instance = new GuestIssueServiceManager();
        }
        return instance;
    }

    public static class GuestIssuesDao {

        public List<GuestIssueServiceDetailsModel> getAll() {
            return new Select().from(GuestIssueServiceDetailsModel.class).execute();
        }

        /**
         * The id argument is compared to the serverId column, not the local row id; getById(12)
         * returns the first row with serverId 12, or null when there is none.
         */
        public GuestIssueServiceDetailsModel getById(int id) {
            return new Select().from(GuestIssueServiceDetailsModel.class).where("serverId = ?", id).executeSingle();
        }

        public void deleteAll() {
            new Delete().from(GuestIssueServiceDetailsModel.class).execute();
        }

        public void save(GuestIssueServiceDetailsModel issue) {
            issue.save();
        }

        /**
         * Deletes every row whose serverId equals id, using the same column as getById.
         */
        public void deleteById(int id) {
            new Delete().from(GuestIssueServiceDetailsModel.class).where("serverId = ?", id).execute();
        }
    }

    public List<GuestIssueServiceDetailsModel> getAll() {
        return ConciergeApplication.getDatabase().getGuestIssuesDao().getAll();
    }

    public void deleteAll() {
         ConciergeApplication.getDatabase().getGuestIssuesDao().deleteAll();
    }

    public void save(GuestIssueServiceDetailsModel issue) {
        ConciergeApplication.getDatabase().getGuestIssuesDao().save(issue);
    }

    public void deleteById(int id) {
        ConciergeApplication.getDatabase().getGuestIssuesDao().deleteById(id);
    }

    public GuestIssueServiceDetailsModel getById(int id) {
        return ConciergeApplication.getDatabase().getGuestIssuesDao().getById(id);
    }

}

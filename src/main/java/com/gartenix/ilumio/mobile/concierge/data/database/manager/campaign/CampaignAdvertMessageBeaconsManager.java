/*
 * Keeps a local ActiveAndroid table that links advertising messages to the beacons they are tied
 * to. The singleton manager forwards each call to a DAO taken from
 * ConciergeApplication.getDatabase(). A bulk save wipes the table and writes one row per
 * message-beacon pair inside a transaction. Lookups by beacon identifiers return the rows for one
 * detected beacon.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.campaign;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.campaign.CampaignAdvertMessageBeaconModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.beacon.BeaconData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.campaign.AdvertisingMessageData;

import java.util.List;

import timber.log.Timber;

public class CampaignAdvertMessageBeaconsManager extends BaseManager<CampaignAdvertMessageBeaconModel> {

    private static CampaignAdvertMessageBeaconsManager instance;

    /**
     * Lazily creates the one shared instance; the class lock stops two threads from creating
     * separate managers.
     */
    public static CampaignAdvertMessageBeaconsManager getInstance() {
        synchronized (CampaignAdvertMessageBeaconsManager.class) {
            if (instance == null) {
                instance = new CampaignAdvertMessageBeaconsManager();
            }
        }
        return instance;
    }

    public int countAll() {
        return ConciergeApplication.getDatabase().getCampaignAdvertMessageBeaconsDao().countAll();
    }

    public void save(List<AdvertisingMessageData> advertMessages) {
        ConciergeApplication.getDatabase().getCampaignAdvertMessageBeaconsDao().save(advertMessages);
    }

    public void save(CampaignAdvertMessageBeaconModel beaconModel) {
        ConciergeApplication.getDatabase().getCampaignAdvertMessageBeaconsDao().save(beaconModel);
    }

    public List<CampaignAdvertMessageBeaconModel> getLocationMessages(String uuid, int major, int minor) {
        return ConciergeApplication.getDatabase().getCampaignAdvertMessageBeaconsDao().getLocationMessages(uuid, major, minor);
    }

    public List<CampaignAdvertMessageBeaconModel> getAll() {
        return ConciergeApplication.getDatabase().getCampaignAdvertMessageBeaconsDao().getAll();
    }

    public void deleteAll() {
        ConciergeApplication.getDatabase().getCampaignAdvertMessageBeaconsDao().deleteAll();
    }

    public static class CampaignAdvertMessageBeaconsDao {

        /**
         * Counts rows with SQL COUNT instead of loading them.
         */
        public int countAll() {
            return new Select().from(CampaignAdvertMessageBeaconModel.class).count();
        }

        /**
         * Replaces the whole table in one transaction: every existing row is deleted, then each
         * message yields one row per beacon, tagged with the message's serverId. For example, two
         * messages with three and two beacons give five rows. Deletes and inserts go back through
         * the manager singleton, which routes them to this DAO. If any insert throws, the
         * transaction rolls back and the old rows survive.
         */
        public void save(List<AdvertisingMessageData> advertMessages) {
            Timber.v("Updating campaigns messages definitions");
            ActiveAndroid.beginTransaction();
            try {
                CampaignAdvertMessageBeaconsManager.getInstance().deleteAll();
                for (AdvertisingMessageData advertMessage : advertMessages) {
                    for (BeaconData beaconData : advertMessage.getBeacons()) {
                        CampaignAdvertMessageBeaconModel campaignAdvertMessageBeaconModel = new CampaignAdvertMessageBeaconModel(advertMessage.getServerId(), beaconData);
                        CampaignAdvertMessageBeaconsManager.getInstance().save(campaignAdvertMessageBeaconModel);
                    }
                }
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
        }

        public void save(CampaignAdvertMessageBeaconModel beaconModel) {
            beaconModel.save();
        }

        /**
         * The uuid is compared against the proximity column, and all three values must match
         * exactly.
         */
        public List<CampaignAdvertMessageBeaconModel> getLocationMessages(String uuid, int major, int minor) {
            return new Select()
                    .from(CampaignAdvertMessageBeaconModel.class)
                    .where("proximity = ? AND " +
                            "major = ? AND " +
                            "minor = ?",
                            uuid, major, minor)
                    .execute();
        }

        public List<CampaignAdvertMessageBeaconModel> getAll() {
            return new Select().from(CampaignAdvertMessageBeaconModel.class).execute();
        }

        public void deleteAll() {
            new Delete().from(CampaignAdvertMessageBeaconModel.class).execute();
        }

    }

}

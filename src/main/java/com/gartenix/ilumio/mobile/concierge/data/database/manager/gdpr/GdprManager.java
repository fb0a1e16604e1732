/*
 * Keeps the stored GDPR data record in the local ActiveAndroid database. The singleton forwards
 * getFirst, deleteAll and save to the nested DAO obtained from the application's database. Unlike
 * ContactInfoManager, save does not clear the table first, so keeping a single record means
 * calling deleteAll before save.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.gdpr;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.gdpr.GeneralDataProtectionRegulationModel;

public class GdprManager extends BaseManager<GeneralDataProtectionRegulationModel> {

    private static GdprManager instance;

    /**
     * Creates the shared instance lazily under the class lock, so concurrent first calls get one
     * object.
     */
    public static GdprManager getInstance() {
        synchronized (GdprManager.class) {
            if (instance == null)
                instance = new GdprManager();
        }
        return instance;
    }

    public static class GdprDao {

        /**
         * Returns the first row of the table, or null when none is stored.
         */
        public GeneralDataProtectionRegulationModel getFirst() {
            return new Select()
                    .from(GeneralDataProtectionRegulationModel.class)
                    .executeSingle();
        }

        public void deleteAll() {
            new Delete().from(GeneralDataProtectionRegulationModel.class)
                    .execute();
        }

        public void save(GeneralDataProtectionRegulationModel gdpr) {
            gdpr.save();
        }
    }

    public GeneralDataProtectionRegulationModel getFirst() {
        return ConciergeApplication.getDatabase().getGdprDao().getFirst();
    }

    public void deleteAll() {
        ConciergeApplication.getDatabase().getGdprDao().deleteAll();
    }

    public void save(GeneralDataProtectionRegulationModel gdpr) {
        ConciergeApplication.getDatabase().getGdprDao().save(gdpr);
    }
}

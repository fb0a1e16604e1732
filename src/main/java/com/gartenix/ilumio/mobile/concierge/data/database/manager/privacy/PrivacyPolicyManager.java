/*
 * Keeps the privacy policy record in the local database through ActiveAndroid. The singleton
 * manager forwards each call to a nested DAO reached through the application database, and that
 * DAO runs the queries.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.privacy;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.privacy.PrivacyPolicyModel;

public class PrivacyPolicyManager extends BaseManager<PrivacyPolicyModel> {

    private static PrivacyPolicyManager instance = null;

    public static PrivacyPolicyManager getInstance() {
        synchronized (PrivacyPolicyManager.class) {
            if (instance == null)
                instance = new PrivacyPolicyManager();
        }

        return instance;
    }

    public PrivacyPolicyModel getFirst() {
        return ConciergeApplication.getDatabase().getPrivacyPolicyDao().getFirst();
    }

    @Override
    public void deleteAll() {
        ConciergeApplication.getDatabase().getPrivacyPolicyDao().deleteAll();
    }

    @Override
    public void save(PrivacyPolicyModel value) {
        ConciergeApplication.getDatabase().getPrivacyPolicyDao().save(value);
    }

    @SuppressWarnings("unused")
    public static class PrivacyPolicyDao {
        /**
         * executeSingle yields only the first row, so any further saved policies are ignored. With
         * no rows the result is null.
         */
        public PrivacyPolicyModel getFirst() {
            return new Select().from(PrivacyPolicyModel.class)
                    .executeSingle();
        }

        public void deleteAll() {
            new Delete().from(PrivacyPolicyModel.class).execute();
        }

        /**
         * Delegates to the model's own ActiveAndroid save, which inserts a new row or updates the
         * existing one.
         */
        public void save(PrivacyPolicyModel value) {
            value.save();
        }
    }
}

/*
 * Keeps a single stored contact-info record in the local ActiveAndroid database. The singleton
 * reaches the nested DAO through the application's database object, and the DAO runs the Select,
 * Delete and save calls. save clears the table and writes the new contact inside one transaction,
 * so the table holds at most the latest record.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.contact;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.contact.ContactInfoModel;

public class ContactInfoManager extends BaseManager<ContactInfoModel> {

    private static ContactInfoManager instance;

    /**
     * Creates the shared instance lazily under a lock on the class, so concurrent first calls
     * still get one object.
     */
    public static ContactInfoManager getInstance() {
        synchronized (ContactInfoManager.class) {
            if (instance == null)
                instance = new ContactInfoManager();
        }
        return instance;
    }

    public ContactInfoModel getContactInfo() {
        return ConciergeApplication.getDatabase().getContactInfoDao().getContactInfo();
    }

    public void save(ContactInfoModel contact) {
        try {
            // The delete and the insert share this transaction: if either throws, endTransaction
            // runs without the success mark and the old row is rolled back instead of leaving the
            // table empty.
            ActiveAndroid.beginTransaction();

            ConciergeApplication.getDatabase().getContactInfoDao().deleteAll();
            ConciergeApplication.getDatabase().getContactInfoDao().save(contact);
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public static class ContactInfoDao {

        /**
         * Returns the first row of the table, or null when nothing has been saved.
         */
        public ContactInfoModel getContactInfo() {
            return new Select()
                    .from(ContactInfoModel.class)
                    .executeSingle();
        }

        public void deleteAll() {
            new Delete().from(ContactInfoModel.class).execute();
        }

        public ContactInfoModel save(ContactInfoModel contact) {
            contact.save();

            return contact;
        }
    }
}

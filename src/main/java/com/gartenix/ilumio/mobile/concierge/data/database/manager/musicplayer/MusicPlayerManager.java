/*
 * Stores and loads music channel records through ActiveAndroid. The singleton manager forwards
 * each call to a DAO reached through the application database, and the nested DAO runs the actual
 * select, delete and save queries against the MusicChannelModel table.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.musicplayer;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.musicplayer.MusicChannelModel;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.List;

public class MusicPlayerManager extends BaseManager<MusicChannelModel> {

    private static MusicPlayerManager instance = null;

    /**
     * Creation happens under the class lock, so concurrent first calls still produce one instance,
     * and later calls return that same object.
     */
    public static MusicPlayerManager getInstance() {
        synchronized (MusicPlayerManager.class) {
            if (instance == null)
                instance = new MusicPlayerManager();
        }

        return instance;
    }

    public List<MusicChannelModel> getAll() {
        return ConciergeApplication.getDatabase().getMusicPlayerDao().getAll();
    }

    @Override
    public void deleteAll() {
        ConciergeApplication.getDatabase().getMusicPlayerDao().deleteAll();
    }

    public void save(List<MusicChannelModel> list) {
        ConciergeApplication.getDatabase().getMusicPlayerDao().save(list);
    }

    @SuppressWarnings("unused")
    public static class MusicPlayerDao {
        public List<MusicChannelModel> getAll() {
            return new Select().from(MusicChannelModel.class)
                    .execute();
        }

        public void deleteAll() {
            new Delete().from(MusicChannelModel.class).execute();
        }

        /**
         * All saves run in one transaction, so the list is stored as a whole. If any save throws
         * before the transaction is marked successful, endTransaction in the finally block rolls
         * every row back.
         */
        public void save(List<MusicChannelModel> list) {
            try {
                ActiveAndroid.beginTransaction();
                CollectionUtils.forEach(list, MusicChannelModel::save);
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
        }
    }
}

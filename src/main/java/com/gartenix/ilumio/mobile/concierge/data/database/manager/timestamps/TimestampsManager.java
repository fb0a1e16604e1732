/*
 * Finds the stored timestamp record for a model class by matching the model column against the
 * class name. The manager is a lazily created singleton that forwards to the timestamps DAO from
 * the application database.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.timestamps;

import com.activeandroid.Model;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.timestamps.TimestampModel;

public class TimestampsManager extends BaseManager<TimestampModel> {

    private static TimestampsManager instance;

    public static TimestampsManager getInstance() {
        synchronized (TimestampsManager.class) {
            if (instance == null) instance = new TimestampsManager();
        }
        return instance;
    }

    public TimestampModel getTimestamp(Class<? extends Model> clazz) {
        return ConciergeApplication.getDatabase().getTimestampsDao().getTimestamp(clazz);
    }

    public static class TimestampsDao {

        /**
         * getName gives the fully qualified name, so a row for com.example.Foo matches only that
         * exact string; returns null when no row exists and throws NullPointerException for a null
         * class.
         */
        public TimestampModel getTimestamp(Class<? extends Model> clazz) {
            return new Select()
                    .from(TimestampModel.class)
                    .where("model = ?", clazz.getName())
                    .executeSingle();
        }
    }
}

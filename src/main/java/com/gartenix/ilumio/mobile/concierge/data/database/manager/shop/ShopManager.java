/*
 * Looks up, saves and deletes cached shop details by their serverId column. The singleton manager
 * delegates every call to the shop DAO it obtains from the application database, and the nested
 * DAO runs the ActiveAndroid queries directly.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.shop;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopDetails;

public class ShopManager extends BaseManager<ShopDetails> {

    private static ShopManager instance;

    /**
     * The class lock makes lazy creation happen once even when several threads ask at the same
     * time.
     */
    public static ShopManager getInstance() {
        synchronized (ShopManager.class) {
            if (instance == null) {
                instance = new ShopManager();
            }
        }
        return instance;
    }

    public ShopDetails getShopDetails(int serverId) {
        return ConciergeApplication.getDatabase().getShopDao().getShopDetails(serverId);
    }

    public void deleteShopDetails(int serverId) {
        ConciergeApplication.getDatabase().getShopDao().deleteShopDetails(serverId);
    }

    public void save(ShopDetails shopDetails) {
        ConciergeApplication.getDatabase().getShopDao().save(shopDetails);
    }

    public static class ShopDao {

        /**
         * Returns the first matching row or null, so callers must handle a shop that has not been
         * stored yet.
         */
        public ShopDetails getShopDetails(int serverId) {
            return new Select()
                    .from(ShopDetails.class)
                    .where("serverId = ?", serverId)
                    .executeSingle();
        }

        public void deleteShopDetails(int serverId) {
            new Delete()
                    .from(ShopDetails.class)
                    .where("serverId = ?", serverId)
                    .execute();
        }

        /**
         * ActiveAndroid's save inserts a new row or updates the row the model already maps to.
         */
        public void save(ShopDetails shopDetails) {
            shopDetails.save();
        }
    }
}

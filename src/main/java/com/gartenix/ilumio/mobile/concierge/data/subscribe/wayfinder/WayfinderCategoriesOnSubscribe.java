/*
 * Gives BaseOnSubscribe the wayfinder category endpoint and the stored WayfinderCategoryModel list
 * as its two sources. When a response arrives, the table is cleared and refilled from it, one save
 * per category, within a single transaction.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.wayfinder;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.wayfinder.WayfinderCategoriesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderCategoryModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder.WayfinderCategoryData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.wayfinder.WayfinderCategoriesResponse;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.BaseOnSubscribe;

import java.util.List;

import rx.Observable;

public class WayfinderCategoriesOnSubscribe extends BaseOnSubscribe<List<WayfinderCategoryModel>, WayfinderCategoriesResponse> {

    @Override
    protected Class<? extends Model> getModelClass() {
        return WayfinderCategoryModel.class;
    }

    @Override
    protected Observable<WayfinderCategoriesResponse> loadFromNetwork() {
        return ConciergeApplication.getRestService().getWayfinderCategories();
    }

    @Override
    protected List<WayfinderCategoryModel> loadDataFromDatabase() {
        return WayfinderCategoriesManager.getInstance().getAll();
    }

    @Override
    protected void handleNetworkResponse(WayfinderCategoriesResponse response) {
        // Each model is created inside the transaction, so an exception on any category rolls back
        // clearTable and every earlier save, leaving the old categories in place.
        try {
            ActiveAndroid.beginTransaction();
            WayfinderCategoriesManager.getInstance().clearTable();
            for (WayfinderCategoryData data : response) {
                WayfinderCategoriesManager.getInstance().save(new WayfinderCategoryModel(data));
            }
            // Reached only once every category has been saved; an empty response still commits,
            // leaving the cleared table.
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}

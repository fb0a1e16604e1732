/*
 * Loads one dashboard by its id, reading the local database first and calling the REST service
 * only when the base class finds no DashboardModel timestamp, finds this id not marked loaded, or
 * gets null from the database. The same id serves as the base modelId for the loaded flag, as the
 * network request argument and as the database lookup key.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.dashboard;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.dashboard.DashboardManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.DashboardModel;
import com.gartenix.ilumio.mobile.concierge.data.network.response.dashboard.DashboardResponse;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.DatabaseFirstOnSubscribe;

import rx.Observable;

public class DashboardDetailsOnSubscribe extends DatabaseFirstOnSubscribe<DashboardModel, DashboardResponse> {

    /**
     * Holds the same value as the inherited modelId; the -1 default is always replaced in the
     * constructor.
     */
    private int dashboardId = -1;

    public DashboardDetailsOnSubscribe(int id) {
        super(id);

        this.dashboardId = id;
    }

    @Override
    protected Class<? extends Model> getModelClass() {
        return DashboardModel.class;
    }

    @Override
    protected Observable<DashboardResponse> loadFromNetwork() {
        return ConciergeApplication.getRestService()
                .getDashboard(dashboardId);
    }

    @Override
    protected DashboardModel loadDataFromDatabase() {
        return DashboardManager.getInstance().getDashboard(dashboardId);
    }

    @Override
    protected void handleNetworkResponse(DashboardResponse response) {
        // A null response writes nothing, yet the base class still marks the id loaded and then
        // emits whatever the database holds.
        if (response != null) {
            try {
                // Delete and save share one transaction, so if save throws, endTransaction runs
                // without the success mark and the deletion is rolled back.
                ActiveAndroid.beginTransaction();
                DashboardManager.getInstance().delete(response.getId());
                DashboardManager.getInstance().save(new DashboardModel(response));
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
        }
    }

}

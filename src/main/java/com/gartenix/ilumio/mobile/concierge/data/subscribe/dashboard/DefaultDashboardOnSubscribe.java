/*
 * Loads the default dashboard of a hotel: the database is read by hotelId, while the network
 * request takes no argument. The base modelId is the fixed -1, so the loaded flag is keyed on -1
 * rather than on hotelId. The timestamp is looked up by DashboardModel class alone and is the same
 * one every DashboardModel loader reads. If the request fails while that timestamp exists, the
 * stored default dashboard is emitted instead, which may be null.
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

public class DefaultDashboardOnSubscribe extends DatabaseFirstOnSubscribe<DashboardModel, DashboardResponse>{

    /**
     * Used only as the base modelId key for the loaded flag; this class never sends it to the
     * server.
     */
    private static final int DEFAULT_DASHBOARD_ID = -1;

    private int hotelId = -1;

    public DefaultDashboardOnSubscribe(int hotelId) {
        super(DEFAULT_DASHBOARD_ID);

        this.hotelId = hotelId;
    }

    @Override
    protected Class<? extends Model> getModelClass() {
        return DashboardModel.class;
    }

    @Override
    protected Observable<DashboardResponse> loadFromNetwork() {
        return ConciergeApplication.getRestService().getDashboard();
    }


    @Override
    protected DashboardModel loadDataFromDatabase() {
        return DashboardManager.getInstance().getDefaultDashboard(hotelId);
    }

    @Override
    protected void handleNetworkResponse(DashboardResponse response) {
        if (response != null) {
            try {
                ActiveAndroid.beginTransaction();
                DashboardModel dashboardModel = new DashboardModel(response);
                // Tags the new model with hotelId, the same value loadDataFromDatabase passes to
                // getDefaultDashboard.
                dashboardModel.setDefaultDashboardHotelId(hotelId);
                // The row with the response id is removed inside the transaction, so a failing
                // save rolls the deletion back and the previous row stays.
                DashboardManager.getInstance().delete(response.getId());
                DashboardManager.getInstance().save(dashboardModel);

                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
        }
    }

}

/*
 * Loads the services dashboard of a hotel: the database is read by hotelId, while the network
 * request takes no argument. The base modelId is the fixed -2, which keeps its loaded flag apart
 * from the default dashboard's -1. The timestamp is still looked up by the DashboardModel class
 * alone, so it is shared with the other dashboard loaders. A failed request with that timestamp
 * present falls back to the stored services dashboard, which may be null.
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

public class ServicesDashboardOnSubscribe extends DatabaseFirstOnSubscribe<DashboardModel, DashboardResponse>{

    /**
     * Used only as the base modelId key for the loaded flag; this class never sends it to the
     * server.
     */
    private static final int DEFAULT_SERVICES_DASHBOARD_ID = -2;

    private int hotelId = -1;

    public ServicesDashboardOnSubscribe(int hotelId) {
        super(DEFAULT_SERVICES_DASHBOARD_ID);

        this.hotelId = hotelId;
    }

    @Override
    protected Class<? extends Model> getModelClass() {
        return DashboardModel.class;
    }

    @Override
    protected Observable<DashboardResponse> loadFromNetwork() {
        return ConciergeApplication.getRestService().getServicesDashboard();
    }

    @Override
    protected DashboardModel loadDataFromDatabase() {
        return DashboardManager.getInstance().getServicesDashboard(hotelId);
    }

    @Override
    protected void handleNetworkResponse(DashboardResponse response) {
        if (response != null) {
            try {
                ActiveAndroid.beginTransaction();
                DashboardModel dashboardModel = new DashboardModel(response);
                // Tags the new model with hotelId, the same value loadDataFromDatabase passes to
                // getServicesDashboard.
                dashboardModel.setDefaultServicesHotelId(hotelId);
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

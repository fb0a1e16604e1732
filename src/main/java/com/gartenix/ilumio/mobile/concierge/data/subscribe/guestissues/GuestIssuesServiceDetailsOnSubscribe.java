/*
 * Loads the details of one guest issue service, with the service id as modelId for the REST call,
 * the database lookup and the loaded flag. The database is tried first. The network is used when
 * the GuestIssueServiceDetailsModel timestamp is missing, this id is not marked loaded, or getById
 * returns null. If the request fails while the timestamp exists, getById is called again and its
 * result is emitted, possibly null.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.guestissues;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guestissues.GuestIssueServiceManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guestissues.GuestIssueServiceDetailsModel;
import com.gartenix.ilumio.mobile.concierge.data.network.response.guestissues.GuestIssueServiceDetailsResponse;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.DatabaseFirstOnSubscribe;

import rx.Observable;

/**
 * OnSubscribe object reacting with network and database.
 */

public class GuestIssuesServiceDetailsOnSubscribe extends DatabaseFirstOnSubscribe<GuestIssueServiceDetailsModel, GuestIssueServiceDetailsResponse> {

    /**
     * The service id is kept only in the inherited modelId; this class has no field of its own.
     */
    public GuestIssuesServiceDetailsOnSubscribe(int serviceId) {
        super(serviceId);
    }

    @Override
    protected Class<? extends Model> getModelClass() {
        return GuestIssueServiceDetailsModel.class;
    }

    @Override
    protected Observable<GuestIssueServiceDetailsResponse> loadFromNetwork() {
        return ConciergeApplication.getRestService().getGuestIssueServiceDetails(modelId);
    }

    @Override
    protected GuestIssueServiceDetailsModel loadDataFromDatabase() {
        return GuestIssueServiceManager.getInstance().getById(modelId);
    }

    @Override
    protected void handleNetworkResponse(GuestIssueServiceDetailsResponse response) {
        // The deletion key is the response's server id, not modelId. Delete and save share one
        // transaction, so an exception in save leaves the old row in place.
        try {
            ActiveAndroid.beginTransaction();
            GuestIssueServiceManager.getInstance().deleteById(response.getServerId());
            GuestIssueServiceManager.getInstance().save(new GuestIssueServiceDetailsModel(response));
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}

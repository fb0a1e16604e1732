/*
 * Fills in the hooks of DatabaseFirstOnSubscribe for one wake-up request's details. The inherited
 * modelId serves as the request id for the REST call, the local lookup and the replace-on-response
 * step.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.wakeup;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.wakeup.WakeUpRequestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wakeup.WakeUpDetailsModel;
import com.gartenix.ilumio.mobile.concierge.data.network.response.wakeup.WakeUpDetailsResponse;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.DatabaseFirstOnSubscribe;

import rx.Observable;

public class WakeUpDetailsOnSubscribe extends DatabaseFirstOnSubscribe<WakeUpDetailsModel, WakeUpDetailsResponse> {

    public WakeUpDetailsOnSubscribe(int modelId) {
        super(modelId);
    }

    @Override
    protected Class<? extends Model> getModelClass() {
        return WakeUpDetailsModel.class;
    }

    @Override
    protected Observable<WakeUpDetailsResponse> loadFromNetwork() {
        return ConciergeApplication.getRestService().getWakeUpDetails(modelId);
    }

    @Override
    protected WakeUpDetailsModel loadDataFromDatabase() {
        return WakeUpRequestsManager.getInstance().getById(modelId);
    }

    /**
     * Deletes the stored request with this id and saves a model built from the response inside one
     * transaction. If setTransactionSuccessful is not reached, for example because the model
     * constructor throws, the deletion is rolled back and the old row stays.
     */
    @Override
    protected void handleNetworkResponse(WakeUpDetailsResponse wakeUpDetailsResponse) {
        try {
            ActiveAndroid.beginTransaction();
            WakeUpRequestsManager.getInstance().deleteById(modelId);
            WakeUpRequestsManager.getInstance()
                    .save(new WakeUpDetailsModel(wakeUpDetailsResponse));
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

}

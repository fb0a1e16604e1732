/*
 * Loads the wake-up requests of one service, with the inherited modelId serving as the service id
 * for the REST fetch, the local query and the cache refresh. The database side returns a list,
 * while the network side returns one response whose elements become separate rows.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.wakeup;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.wakeup.WakeUpRequestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wakeup.WakeUpRequestModel;
import com.gartenix.ilumio.mobile.concierge.data.network.response.wakeup.WakeUpRequestsResponse;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.DatabaseFirstOnSubscribe;

import java.util.List;

import rx.Observable;

public class WakeUpRequestsOnSubscribe extends DatabaseFirstOnSubscribe<List<WakeUpRequestModel>, WakeUpRequestsResponse> {

    public WakeUpRequestsOnSubscribe(int modelId) {
        super(modelId);
    }

    @Override
    protected Class<? extends Model> getModelClass() {
        return WakeUpRequestModel.class;
    }

    @Override
    protected Observable<WakeUpRequestsResponse> loadFromNetwork() {
        return ConciergeApplication.getRestService().fetchWakeUpRequests(modelId);
    }

    @Override
    protected List<WakeUpRequestModel> loadDataFromDatabase() {
        return WakeUpRequestsManager.getInstance().getByServiceId(modelId);
    }

    @Override
    protected void handleNetworkResponse(WakeUpRequestsResponse wakeUpRequestsResponse) {
        // Deleting all rows for the service first makes the save a full replacement, so a response
        // with no elements leaves the service with no stored requests.
        try {
            ActiveAndroid.beginTransaction();
            WakeUpRequestsManager.getInstance().deleteByServiceId(modelId);
            // Observable.from with no scheduler emits on this thread, so every element is mapped,
            // tagged with the service id and saved before the transaction is marked successful.
            Observable.from(wakeUpRequestsResponse)
                    .map(w -> new WakeUpRequestModel(modelId, w))
                    .subscribe(w -> WakeUpRequestsManager.getInstance().save(w));
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

}

/*
 * Loads the wayfinder map layers for an area, with the inherited modelId as the area id. The
 * network call takes the id as an optional string, while the local query and the refresh step use
 * the raw number. A response is stored as one row per element.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.wayfinder;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.wayfinder.WayfinderTilesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderLayerModel;
import com.gartenix.ilumio.mobile.concierge.data.network.response.wayfinder.WayfinderResponse;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.DatabaseFirstOnSubscribe;

import java.util.List;

import rx.Observable;

import timber.log.Timber;

public class WayfinderMapsOnSubscribe extends DatabaseFirstOnSubscribe<List<WayfinderLayerModel>, WayfinderResponse> {

    public WayfinderMapsOnSubscribe(int modelId) {
        super(modelId);
    }

    @Override
    protected Class<? extends Model> getModelClass() {
        return WayfinderLayerModel.class;
    }

    @Override
    protected Observable<WayfinderResponse> loadFromNetwork() {
        // Only positive ids are sent: for example, 12 becomes "12", while 0 or -1 leaves the area
        // id null for the REST service.
        String areaId = null;
        if (modelId > 0) {
            areaId = String.valueOf(modelId);
        }
        return ConciergeApplication.getRestService().getWayfinderMaps(areaId);
    }

    @Override
    protected List<WayfinderLayerModel> loadDataFromDatabase() {
        return WayfinderTilesManager.getInstance().getByAreaId(modelId);
    }

    @Override
    protected void handleNetworkResponse(WayfinderResponse wayfinderMaps) {
        try {
            ActiveAndroid.beginTransaction();
            WayfinderTilesManager.getInstance().deleteByAreaId(modelId);
            // Each element is wrapped with the area id and saved synchronously inside the
            // transaction. Any error from mapping or saving is handed to Timber instead of being
            // thrown from this method.
            Observable.from(wayfinderMaps)
                    .map(w -> new WayfinderLayerModel(modelId, w))
                    .subscribe(w -> WayfinderTilesManager.getInstance().save(w), Timber::e);
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

}

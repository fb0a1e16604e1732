/*
 * Gives BaseOnSubscribe its hooks for the hotel list: the model class, the REST call, a read of
 * all stored hotels sorted by HotelsManager, and a step that replaces the stored hotels with the
 * response.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.hotels;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.hotels.HotelsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.hotels.HotelModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.hotels.HotelData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.hotels.HotelsResponse;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.BaseOnSubscribe;

import java.util.List;

import rx.Observable;

/**
 * All hotels, in the server's order (stored as position).
 */
public class HotelsOnSubscribe extends BaseOnSubscribe<List<HotelModel>, HotelsResponse> {

    @Override
    protected Class<? extends Model> getModelClass() {
        return HotelModel.class;
    }

    @Override
    protected Observable<HotelsResponse> loadFromNetwork() {
        return ConciergeApplication.getRestService().getHotels();
    }

    @Override
    protected List<HotelModel> loadDataFromDatabase() {
        return HotelsManager.getInstance().getAllSorted();
    }

    @Override
    protected void handleNetworkResponse(HotelsResponse response) {
        try {
            // The delete and the saves share one transaction; a failing save rolls back and the
            // previous hotels remain.
            ActiveAndroid.beginTransaction();
            HotelsManager.getInstance().deleteAll();
            // Each hotel is stored with its index in the response (first 0, second 1, third 2);
            // position++ hands the current value to the model before it increases.
            int position = 0;
            for (HotelData data : response) {
                HotelsManager.getInstance().save(new HotelModel(data, position++));
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}

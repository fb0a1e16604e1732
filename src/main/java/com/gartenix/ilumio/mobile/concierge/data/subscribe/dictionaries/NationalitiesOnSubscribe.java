/*
 * Gives BaseOnSubscribe its hooks for the nationalities of the PMS service: the model class, the
 * PMS REST call, a read of the stored nationalities, and a step that swaps the stored
 * nationalities for those in the response. The response is iterated directly, and each
 * NationalityData is saved as one model.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.dictionaries;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.dictionaries.DictionariesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.NationalityModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.dictionaries.NationalityData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.dictionaries.NationalitiesResponse;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.BaseOnSubscribe;

import java.util.List;

import rx.Observable;

/**
 * The PMS dictionary of nationalities, stored once loaded.
 */
public class NationalitiesOnSubscribe extends BaseOnSubscribe<List<NationalityModel>, NationalitiesResponse> {

    @Override
    protected Class<? extends Model> getModelClass() {
        return NationalityModel.class;
    }

    @Override
    protected Observable<NationalitiesResponse> loadFromNetwork() {
        return ConciergeApplication.getPmsRestService().getNationalities();
    }

    @Override
    protected List<NationalityModel> loadDataFromDatabase() {
        return DictionariesManager.getInstance().getNationalities();
    }

    @Override
    protected void handleNetworkResponse(NationalitiesResponse response) {
        // The delete and the saves sit in one transaction; if a save throws, endTransaction runs
        // without the success mark and rolls back, so the earlier nationalities remain readable.
        try {
            ActiveAndroid.beginTransaction();
            DictionariesManager.getInstance().deleteAllNationalities();
            for (NationalityData data : response) {
                DictionariesManager.getInstance().saveNationality(new NationalityModel(data));
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}

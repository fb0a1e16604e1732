/*
 * Gives BaseOnSubscribe its hooks for the countries of the PMS service: the model class, the PMS
 * REST call, a read of the stored countries, and a step that replaces them with the response. The
 * response is iterated directly as CountryData, and one model is saved per element, in response
 * order.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.dictionaries;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.dictionaries.DictionariesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.CountryModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.dictionaries.CountryData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.dictionaries.CountriesResponse;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.BaseOnSubscribe;

import java.util.List;

import rx.Observable;

/**
 * The PMS dictionary of countries, stored once loaded.
 */
public class CountriesOnSubscribe extends BaseOnSubscribe<List<CountryModel>, CountriesResponse> {

    @Override
    protected Class<? extends Model> getModelClass() {
        return CountryModel.class;
    }

    @Override
    protected Observable<CountriesResponse> loadFromNetwork() {
        return ConciergeApplication.getPmsRestService().getCountries();
    }

    @Override
    protected List<CountryModel> loadDataFromDatabase() {
        return DictionariesManager.getInstance().getCountries();
    }

    @Override
    protected void handleNetworkResponse(CountriesResponse response) {
        // The delete and all the saves share one transaction: if any save throws, endTransaction
        // rolls back and the earlier countries remain, so a reader never sees a half-written list.
        try {
            ActiveAndroid.beginTransaction();
            DictionariesManager.getInstance().deleteAllCountries();
            for (CountryData data : response) {
                DictionariesManager.getInstance().saveCountry(new CountryModel(data));
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}

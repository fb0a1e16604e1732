/*
 * Gives BaseOnSubscribe its hooks for the guest preference options of the PMS service: the model
 * class, the PMS REST call, a read of the stored options, and a step that replaces the stored
 * options with those of the response. The response is iterated directly; each
 * GuestPreferenceOptionData is wrapped in a model and saved in response order.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.dictionaries;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.dictionaries.DictionariesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.GuestPreferenceOptionModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.dictionaries.GuestPreferenceOptionData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.dictionaries.GuestPreferencesOptionsResponse;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.BaseOnSubscribe;

import java.util.List;

import rx.Observable;

/**
 * The PMS dictionary of guest preference options, stored once loaded.
 */
public class GuestPreferencesOptionsOnSubscribe extends BaseOnSubscribe<List<GuestPreferenceOptionModel>, GuestPreferencesOptionsResponse> {

    @Override
    protected Class<? extends Model> getModelClass() {
        return GuestPreferenceOptionModel.class;
    }

    @Override
    protected Observable<GuestPreferencesOptionsResponse> loadFromNetwork() {
        return ConciergeApplication.getPmsRestService().getGuestPreferencesOptions();
    }

    @Override
    protected List<GuestPreferenceOptionModel> loadDataFromDatabase() {
        return DictionariesManager.getInstance().getGuestPreferencesOptions();
    }

    @Override
    protected void handleNetworkResponse(GuestPreferencesOptionsResponse response) {
        // Deleting the old options and saving the new ones commit as one unit; if any step throws,
        // endTransaction rolls back and the previous options survive.
        try {
            ActiveAndroid.beginTransaction();
            DictionariesManager.getInstance().deleteAllGuestPreferencesOptions();
            for (GuestPreferenceOptionData data : response) {
                // One model per response element, so the stored count equals the response size.
                DictionariesManager.getInstance().saveGuestPreferencesOption(new GuestPreferenceOptionModel(data));
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}

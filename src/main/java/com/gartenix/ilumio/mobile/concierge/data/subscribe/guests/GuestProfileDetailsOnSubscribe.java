/*
 * Gives BaseOnSubscribe its hooks for the guest profile: the model class, a PMS call that sends
 * the GuestProfileDetailsData given at construction, a read of the stored profile, and a step that
 * swaps the stored profile for one built by GuestProfileModel.from. As in BillOnSubscribe, the
 * constructor passes NetworkPolicy.FORCE to the base class.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.guests;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestProfileModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guest.GuestProfileDetailsData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.guests.GuestProfileResponse;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.BaseOnSubscribe;

import rx.Observable;

/**
 * The signed-in guest's profile from the reservation system, loaded from it each time (the stored
 * profile when it can't be reached).
 */
public class GuestProfileDetailsOnSubscribe extends BaseOnSubscribe<GuestProfileModel, GuestProfileResponse> {
    private final GuestProfileDetailsData guestProfileDetailsData;

    public GuestProfileDetailsOnSubscribe(GuestProfileDetailsData guestProfileDetailsData) {
        super(NetworkPolicy.FORCE);
        this.guestProfileDetailsData = guestProfileDetailsData;
    }

    @Override
    protected Class<? extends Model> getModelClass() {
        return GuestProfileModel.class;
    }

    @Override
    protected Observable<GuestProfileResponse> loadFromNetwork() {
        return ConciergeApplication.getPmsRestService().getGuestProfile(guestProfileDetailsData);
    }

    @Override
    protected GuestProfileModel loadDataFromDatabase() {
        return GuestsManager.getInstance().getGuestProfile();
    }

    @Override
    protected void handleNetworkResponse(GuestProfileResponse response) {
        try {
            // The old profile is deleted and the new one saved in one transaction; if
            // GuestProfileModel.from or the save throws, endTransaction rolls the delete back and
            // the old profile stays readable for loadDataFromDatabase.
            ActiveAndroid.beginTransaction();
            GuestsManager.getInstance().deleteGuestProfile();
            GuestsManager.getInstance().saveGuestProfile(GuestProfileModel.from(response));
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}

/*
 * Gives BaseOnSubscribe its four hooks for the bill items of one reservation: the model class, a
 * REST call keyed by the reservation number, a read of the stored bill rows, and a step that
 * replaces those rows with the response's items. The constructor passes NetworkPolicy.FORCE to the
 * base class, and BaseOnSubscribe decides when each hook runs.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.bill;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.bill.BillManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.bill.BillModel;
import com.gartenix.ilumio.mobile.concierge.data.network.response.bill.BillResponse;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.BaseOnSubscribe;

import java.util.List;

import rx.Observable;

/**
 * The bill of the given reservation, loaded from the server each time (the stored bill when the
 * server can't be reached).
 */
public class BillOnSubscribe extends BaseOnSubscribe<List<BillModel>, BillResponse> {
    private final String reservationNumber;

    public BillOnSubscribe(String reservationNumber) {
        super(NetworkPolicy.FORCE);
        this.reservationNumber = reservationNumber;
    }

    @Override
    protected Class<? extends Model> getModelClass() {
        return BillModel.class;
    }

    @Override
    protected Observable<BillResponse> loadFromNetwork() {
        return ConciergeApplication.getRestService().getBill(reservationNumber);
    }

    @Override
    protected List<BillModel> loadDataFromDatabase() {
        // Returns every stored row, not only rows of reservationNumber; handleNetworkResponse
        // clears the table before it saves a reservation's items.
        return BillManager.getInstance().getAll();
    }

    @Override
    protected void handleNetworkResponse(BillResponse response) {
        try {
            // The delete and the saves share one transaction: if a save throws, endTransaction
            // runs without setTransactionSuccessful and rolls back, so the earlier rows stay.
            ActiveAndroid.beginTransaction();
            BillManager.getInstance().deleteAll();
            // A null item list still commits the delete, leaving the table empty.
            if (response.getItems() != null) {
                for (BillResponse.BillItemData item : response.getItems()) {
                    BillManager.getInstance().save(new BillModel(item));
                }
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}

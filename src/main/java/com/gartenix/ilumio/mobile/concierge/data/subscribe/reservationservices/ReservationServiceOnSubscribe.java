/*
 * Fetches or reads back a single reservation service, using the modelId passed to
 * DatabaseFirstOnSubscribe both as the argument of the REST call and as the key of the local row.
 * A network response replaces only that one stored row inside a transaction, so other reservation
 * services in the table are left alone.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.reservationservices;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.reservationservices.ReservationServicesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.reservationservices.ReservationServiceModel;
import com.gartenix.ilumio.mobile.concierge.data.network.response.reservationservices.ReservationServiceResponse;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.DatabaseFirstOnSubscribe;

import rx.Observable;

/**
 * One reservation service identified by modelId (its server id).
 */
public class ReservationServiceOnSubscribe extends DatabaseFirstOnSubscribe<ReservationServiceModel, ReservationServiceResponse> {

    /**
     * For example, modelId 7 makes loadFromNetwork request service 7, loadDataFromDatabase read
     * getById(7), and handleNetworkResponse delete id 7 before saving.
     */
    public ReservationServiceOnSubscribe(int modelId) {
        super(modelId);
    }

    @Override
    protected Class<? extends Model> getModelClass() {
        return ReservationServiceModel.class;
    }

    @Override
    protected Observable<ReservationServiceResponse> loadFromNetwork() {
        return ConciergeApplication.getRestService().getReservationService(modelId);
    }

    @Override
    protected ReservationServiceModel loadDataFromDatabase() {
        return ReservationServicesManager.getInstance().getById(modelId);
    }

    @Override
    protected void handleNetworkResponse(ReservationServiceResponse response) {
        try {
            ActiveAndroid.beginTransaction();
            ReservationServicesManager.getInstance().deleteById(modelId);
            // The model is built after the delete, inside the transaction, so a conversion that
            // throws skips setTransactionSuccessful and the deleted row is restored.
            ReservationServicesManager.getInstance().save(new ReservationServiceModel(response.getReservationService()));
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}

/*
 * Connects the single-device screen to the BMSProvider singleton. At construction it registers a
 * BMSApi callback that passes each status change to the view and hides its loader, and updateState
 * forwards a user change to the controller. Unlike the list presenter it keeps no device state,
 * and matching by device id is left to the view.
 */
package com.gartenix.ilumio.mobile.concierge.features.bms.single;

import com.gartenix.ilumio.bms.main.BMSApi;
import com.gartenix.ilumio.bms.response.BMSSingleDeviceResponse;
import com.gartenix.ilumio.implementation.cms.BMSProvider;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter;

class BMSSingleControlPresenter extends MvpPresenter<BMSSingleControlMVPView> {
    BMSSingleControlPresenter(RxJavaSchedulers rxSchedulers) {
        init();
    }

    void updateState(BMSSingleDeviceResponse response) {
        // Failures from the provider chain are logged and the view's loader is hidden.
        try {
            BMSProvider.getInstance().getCmsBaseImplementation().getCmsController().updateSingleDeviceState(response);
        } catch (Exception e) {
            e.printStackTrace();
            if (getView() != null) {
                getView().hideLoader();
            }
        }
    }

    private void init() {
        BMSProvider.getInstance().setBmsApi(new BMSApi() {
            @Override
            public void deviceStatusChanged(BMSSingleDeviceResponse response) {
                // A status change that arrives while no view is attached is dropped.
                if (getView() == null) {
                    return;
                }

                getView().updateItem(response);
                getView().hideLoader();
            }
        });
    }
}

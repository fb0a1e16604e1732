/*
 * Feeds the device list screen from the BMSProvider singleton. getLastData reads the controller's
 * last response and pushes its devices to the view. A BMSApi callback registered at construction
 * merges single-device status changes into that list, and updateState forwards a user change to
 * the controller.
 */
package com.gartenix.ilumio.mobile.concierge.features.bms.list;

import com.gartenix.ilumio.bms.main.BMSApi;
import com.gartenix.ilumio.bms.response.BMSSingleDeviceResponse;
import com.gartenix.ilumio.implementation.cms.BMSProvider;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter;

import java.util.List;

class BMSControlPresenter extends MvpPresenter<BMSControlMVPView> {
    /**
     * The same list object is given to the view, and status changes are written into it in place.
     */
    private List<BMSSingleDeviceResponse> responseList;

    BMSControlPresenter(RxJavaSchedulers rxSchedulers) {
        init();
    }

    void getLastData() {
        try {
            // When the controller has no response yet, nothing is pushed and the view keeps its
            // empty list.
            if (BMSProvider.getInstance().getCmsBaseImplementation().getCmsController().getResponse() != null) {
                this.responseList = BMSProvider.getInstance().getCmsBaseImplementation().getCmsController().getResponse().getDevices();

                // The list is kept even when no view is attached, so later status changes can
                // still be merged into it.
                if (getView() == null) {
                    return;
                }

                this.getView().updateItems(responseList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        BMSProvider.getInstance().setBmsApi(new BMSApi() {
            @Override
            public void deviceStatusChanged(BMSSingleDeviceResponse response) {
                if (getView() == null) {
                    return;
                }

                // The view is refreshed and its loader hidden only when the change actually
                // altered the stored list.
                if (updateResponseListBasedOnStatusChanged(response)) {
                    getView().updateItems(responseList);
                    getView().hideLoader();
                }
            }
        });
    }

    /**
     * Finds the first entry with the same device id and replaces it when it differs by equals.
     * Returns false when the list is unset, no entry has that id, or the matching entry is already
     * equal.
     */
    private boolean updateResponseListBasedOnStatusChanged(BMSSingleDeviceResponse response) {
        if (responseList == null) {
            return false;
        }

        for (int i = 0; i < responseList.size(); i++) {
            if (responseList.get(i).getDeviceId() == response.getDeviceId()) {
                if (!responseList.get(i).equals(response)) {
                    responseList.set(i, response);
                    return true;
                }
                return false;
            }
        }

        return false;
    }

    void updateState(BMSSingleDeviceResponse response) {
        try {
            BMSProvider.getInstance().getCmsBaseImplementation().getCmsController().updateSingleDeviceState(response);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the view is redrawn from the stored list, which puts rows back to the
            // states last reported by the provider.
            if (getView() != null) {
                if (responseList != null) {
                    getView().updateItems(responseList);
                }
                getView().hideLoader();
            }
        }
    }
}

/*
 * Loads building-management device data for the wrapper fragment and turns the result into view
 * calls. The loader is shown first; then either dataDownloaded or showError runs, and the loader
 * is hidden in both cases. On detach it shuts down the shared provider's implementation.
 */
package com.gartenix.ilumio.mobile.concierge.features.bms.wrapper;

import com.gartenix.ilumio.implementation.cms.BMSProvider;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter;

class BMSPresenter extends MvpPresenter<BMSMVPView> {

    BMSPresenter(RxJavaSchedulers schedulers) {}

    void getFreshData() {
        // Without a view there is nothing to show progress or results on, so the request is not
        // started.
        if (getView() == null) {
            return;
        }

        getView().showLoader();

        try {
            BMSProvider.getInstance().getCmsBaseImplementation().getCmsController().getBMSDevices(((bmsDevicesResponse, isSuccess) -> {
                // Success needs the flag, a non-null response and a non-null device list; an empty
                // list still counts as success.
                if (isSuccess && bmsDevicesResponse != null && bmsDevicesResponse.getDevices() != null) {
                    // The view is checked again because the callback can run after the presenter
                    // has been detached.
                    if (getView() != null) {
                        getView().dataDownloaded();
                        getView().hideLoader();
                    }
                } else {
                    if (getView() != null) {
                        getView().hideLoader();
                        getView().showError();
                    }
                }
            }));
        } catch (Exception e) {
            // A throw while starting the request gets the same loader-and-error handling as a
            // failed callback.
            e.printStackTrace();
            if (getView() != null) {
                getView().hideLoader();
                getView().showError();
            }
        }
    }

    @Override
    public void detach() {
        super.detach();
        try{
            // The null check skips teardown when no implementation exists. Any failure in destroy
            // or disconnect is only printed, so detaching always completes.
            if(BMSProvider.getInstance().getCmsBaseImplementation() != null) {
                BMSProvider.getInstance().getCmsBaseImplementation().destroy();
                BMSProvider.getInstance().getCmsBaseImplementation().disconnect();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}

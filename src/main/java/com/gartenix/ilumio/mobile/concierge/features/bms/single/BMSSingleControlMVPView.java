/*
 * View side of the one-device screen, on top of MvpContract.View: updateItem hands it one
 * BMSSingleDeviceResponse to show.
 */
package com.gartenix.ilumio.mobile.concierge.features.bms.single;

import com.gartenix.ilumio.bms.response.BMSSingleDeviceResponse;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract;

/** The details of one device. */
interface BMSSingleControlMVPView extends MvpContract.View {
    void updateItem(BMSSingleDeviceResponse response);
}

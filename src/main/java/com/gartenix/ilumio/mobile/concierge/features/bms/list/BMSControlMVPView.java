/*
 * View side of the device list screen, on top of MvpContract.View: updateItems hands it a List of
 * BMSSingleDeviceResponse items to show.
 */
package com.gartenix.ilumio.mobile.concierge.features.bms.list;

import com.gartenix.ilumio.bms.response.BMSSingleDeviceResponse;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract;

import java.util.List;

/** The list of the room's devices. */
interface BMSControlMVPView extends MvpContract.View {
    void updateItems(List<BMSSingleDeviceResponse> items);
}

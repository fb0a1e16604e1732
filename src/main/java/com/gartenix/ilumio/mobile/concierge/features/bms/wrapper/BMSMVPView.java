package com.gartenix.ilumio.mobile.concierge.features.bms.wrapper;

import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract;

/** The room-control screen: shows the device list once the devices are read. */
interface BMSMVPView extends MvpContract.View {
    void dataDownloaded();
}
